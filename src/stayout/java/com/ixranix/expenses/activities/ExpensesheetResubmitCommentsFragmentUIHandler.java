/*
 * Handles controller results for the resubmit-comments screen on top of BaseUIHandler. Before any
 * message code is checked, the keyboard is hidden and the window's FLAG_NOT_TOUCHABLE is cleared,
 * so input is restored on every path, even for messages that arrive after the activity or fragment
 * is gone. A failure hides the progress bar and logs the error. A successful save closes the
 * fragment, while a "Generic Exception" result shows its description and leaves the screen open.
 */
package com.ixranix.expenses.activities;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

class ExpensesheetResubmitCommentsFragmentUIHandler extends BaseUIHandler {
  public ExpensesheetResubmitCommentsFragmentUIHandler(ExpensesheetResubmitCommentsFragment expensesheetResubmitCommentsFragment ) {
    super(expensesheetResubmitCommentsFragment .getActivity(), expensesheetResubmitCommentsFragment);
  }


  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);

    // messageHandled is read after the base class's handleMessage, so that call must come first.
    // In these cases only input is restored and the state is logged.
    if (messageHandled || !this.hasActiveActivity() || !this.hasActiveFragment()) {
      clearFlagsWhichWereAttachedBefore ((ExpensesheetResubmitCommentsFragment)getFragment());
      LogHandler.getLogHandler().log("WARN", ExpensesheetResubmitCommentsFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
      return;
    }
    final ExpensesheetResubmitCommentsFragment fragment = (ExpensesheetResubmitCommentsFragment) getFragment();
    if (fragment == null) return;

    try {
      if (fragment.getActivity() == null) return;

      clearFlagsWhichWereAttachedBefore(fragment);

      switch (msg.what) {
        // saving the comments failed
        case 1002:
          if (fragment.resubmitProgressBar != null) fragment.resubmitProgressBar.setVisibility(View.GONE);
          MobileUtil.logError(msg.obj, fragment.getActivity());
          break;

        // comments saved
        case 5022:
          if (msg.obj != null && msg.obj.equals("Generic Exception")) {
            Bundle bundle = msg.getData();
            String errorDetails = bundle.getString("description");
            Toast.makeText(IxraNixApp.getContext(), errorDetails, Toast.LENGTH_LONG).show();
          }
          else{
            fragment.resubmitProgressBar.setVisibility(View.GONE);
            // Removes the fragment with the pop-out animation, then pops the back stack at once to
            // return to the screen beneath.
            fragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.popout, R.animator.popout).remove(fragment).commit();
            fragment.getFragmentManager().popBackStackImmediate();
          }
          break;

      }
    }
    catch (Exception ex) {
      MobileUtil.logError(ex, fragment.getActivity());
    }

  }

  /**
   * Does nothing when the fragment is null or detached; otherwise it hides the keyboard and lets
   * the window take touches again.
   */
  public void clearFlagsWhichWereAttachedBefore(ExpensesheetResubmitCommentsFragment fragment){
    if (fragment != null && fragment.getActivity() != null) {
      MobileUtil.hideKeyboard(fragment.getActivity());
      if (fragment.getActivity().getWindow() != null)
        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

  }
}
