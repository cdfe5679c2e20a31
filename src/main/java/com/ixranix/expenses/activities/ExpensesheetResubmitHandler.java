/*
 * Handles messages for ExpensesheetResubmitCommentsFragment. handleMessage first lets the base
 * class process the message and dismisses the overlay on restricted hosts. It acts only if the
 * message is not yet handled and both activity and fragment are alive; it then restores touch
 * input and either reports an error, closes the fragment or shows a toast. When those checks fail
 * it still restores touch and logs a warning with the three flags.
 */
package com.ixranix.expenses.activities;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.network.SessionManager;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

public class ExpensesheetResubmitHandler extends ActivityFragmentHandler
{
    public ExpensesheetResubmitHandler(ExpensesheetResubmitCommentsFragment fragment)
    {
        super(fragment.getActivity(), fragment);
    }

    /**
     * Does nothing for a null fragment or one with no activity, which matters at the final
     * fallback where the fragment is passed without a null check. Clearing FLAG_NOT_TOUCHABLE lets
     * the window receive touches again.
     */
    public static void unblockTouch(ExpensesheetResubmitCommentsFragment fragment)
    {
        if(fragment!=null&&fragment.getActivity()!=null)
        {
            AppUtils.hideKeyboard(fragment.getActivity());
            if(fragment.getActivity().getWindow()!=null)
                fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        // The overlay is dismissed only when isNotRestrictedHost is false. This runs before the
        // liveness checks, so it happens even for a dead fragment.
        if(!SessionManager.isNotRestrictedHost()){
            OverlayHandler.getInstance().dismiss();
        }
            if(!this.messageHandled && this.isActivityAlive() && this.isFragmentAlive()) {
                ExpensesheetResubmitCommentsFragment fragment;
                fragment = ((ExpensesheetResubmitCommentsFragment)this.getFragment());
                if(fragment!=null) {
                    try {
                        if (fragment.getActivity() != null) {
                            // Touch is restored before the switch, so any message code, even one
                            // with no case, re-enables input.
                            ExpensesheetResubmitHandler.unblockTouch(fragment);
                            switch (message.what) {
                                // 1002: the progress bar is hidden if present, and message.obj is
                                // reported as the error.
                                case 1002: {
                                    View progressBar = fragment.resubmitProgressBar;
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    AppUtils.handleErrorWithTracker(message.obj, fragment.getActivity(), null);
                                    break;
                                }
                                case 5022: {
                                    Object obj = message.obj;
                                    // Example: obj null, or any value other than "Generic
                                    // Exception", removes the fragment with the popout animation
                                    // and pops the back stack. obj equal to "Generic Exception"
                                    // instead shows the message data's "description" as a long
                                    // toast and leaves the fragment open.
                                    if (obj == null || !obj.equals("Generic Exception")) {
                                        if (!SessionManager.isNotRestrictedHost()) {
                                            FragmentManager fm = fragment.getParentFragmentManager();
                                            FragmentTransaction ft = fm.beginTransaction();
                                            ft.setCustomAnimations(R.anim.popout, R.anim.popout);
                                            ft.remove(fragment);
                                            ft.commit();
                                            fragment.getParentFragmentManager().popBackStack();
                                        } else {
                                            FragmentManager fm = fragment.getParentFragmentManager();
                                            FragmentTransaction ft = fm.beginTransaction();
                                            ft.setCustomAnimations(R.anim.popout, R.anim.popout);
                                            ft.remove(fragment);
                                            ft.commit();
                                            fragment.getParentFragmentManager().popBackStack();
                                        }
                                        break;
                                    } else {
                                        Bundle data = message.getData();
                                        Toast.makeText(IxraNixApp.getContext(), data.getString("description"), Toast.LENGTH_LONG).show();
                                    }

                                }
                            }
                        }
                    }catch (Exception e)
                    {
                        AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                    }
                }
                // Returning here skips the warning log below, which only runs for messages
                // rejected by the handled or liveness checks.
                return;
        }
        ExpensesheetResubmitHandler.unblockTouch(((ExpensesheetResubmitCommentsFragment)this.getFragment()));
        LogHandler.getInstance().writeLog("WARN", ExpensesheetResubmitCommentsFragment.TAG, "messageHandled: " + this.messageHandled + ", hasActiveActivity: " + this.isActivityAlive() + ", hasActiveFragment: " + this.isFragmentAlive());
    }
}
