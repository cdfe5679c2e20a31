/*
 * Click handler whose action depends on the mode chosen at construction. Modes 0 and 1 hide the
 * mask layout of an InOutFragment or a TimesheetDayViewsFragment. Any other mode treats the target
 * as a DayListInOutAdapter and moves the in/out selection to the clicked button. Before moving, it
 * checks the text of the currently focused button: times with a placeholder part are completed,
 * and other unrecognized text resets that button to its in or out label and shows an error dialog
 * instead of moving focus. Focus state lives in the adapter's previousButton, focusedInButton and
 * selectedButton fields and in the fragment's currentlyFocussedFieldId.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.ixranix.Drawables;
import com.ixranix.StringResources;
import com.ixranix.customviews.CustomInOutButton;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.utils.AppUtils;

import app.resources.ids.StringIds;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class InOutClickListener implements View.OnClickListener {
  public final int mode;
  public final Object target;

  public InOutClickListener(Object obj, int existMode) {
    mode = existMode;
    target = obj;
  }

  @Override
  public final void onClick(View v) {
    Object target = this.target;
    switch (mode) {
      case 1:
        TimesheetDayViewsFragment timesheetdayviewsfragment = (TimesheetDayViewsFragment) target;
        timesheetdayviewsfragment.maskLayout.setVisibility(View.GONE);
        return;
      // Both mask cases return, so only the other modes reach the adapter cast below.
      case 0:
        v = ((InOutFragment) target).maskLayout;
        v.setVisibility(View.GONE);
        return;
    }

    DayListInOutAdapter outAdapter = (DayListInOutAdapter) target;
    // Stays true when no button is focused yet, so the first click moves focus without any check.
    boolean isValidInOut = true;
    outAdapter.listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    if (outAdapter.focusedInButton != null) {
      // Text is accepted as it is when it is empty, still contains "In" or "Out", or fully matches
      // a time such as "9:05 AM"; only other text goes through the repair checks below.
      if (!outAdapter.focusedInButton.getText().toString().isEmpty() && outAdapter.focusedInButton.getText().toString().indexOf("In") == -1 && outAdapter.focusedInButton.getText().toString().indexOf("Out") == -1 && !Pattern.compile("[0-9]?[0-9]:[0-9]?[0-9] (AM|PM|am|pm)").matcher(outAdapter.focusedInButton.getText().toString().trim()).matches()) {
        // A time whose minutes are still the placeholder, for example "7:mm PM", becomes "7:00 PM"
        // and counts as valid.
        if (Pattern.compile("[0-9]?[0-9]:(mm) (AM|PM|am|pm)").matcher(outAdapter.focusedInButton.getText().toString().trim()).matches()) {
        // fills the minutes placeholder with 00
        String invalidToInvalid52 = outAdapter.focusedInButton.getText().toString();
        invalidToInvalid52 = invalidToInvalid52.replace("mm", "00");
        outAdapter.focusedInButton.setText(invalidToInvalid52);
        isValidInOut = true;
        } else {
          isValidInOut = false;
        }
        // Checked after the minute check and can override its false result: "hh:30" becomes "12:30
        // AM" and is valid. The pattern has no AM/PM part, so "hh:30 PM" matches neither check and
        // stays invalid.
        if (Pattern.compile("hh:[0-9]?[0-9]").matcher(outAdapter.focusedInButton.getText().toString().trim()).matches()) {
          String invalidToInvalid52 = outAdapter.focusedInButton.getText().toString();
          invalidToInvalid52 = invalidToInvalid52.replace("hh", "12");
          outAdapter.focusedInButton.setText(invalidToInvalid52 + " AM");
          isValidInOut = true;
        }
      } else {
        isValidInOut = true;
      }
    }
    if (isValidInOut) {
      // The clicked view is cast to CustomInOutButton and becomes both previousButton and, below,
      // the new focusedInButton.
      outAdapter.previousButton = (CustomInOutButton) v;
      outAdapter.fragment.currentlyFocussedFieldId = outAdapter.previousButton.getCustomId();
      if (outAdapter.focusedInButton != null) {
        // The old focused and selected buttons get the normal background before the clicked one
        // gets the selected background.
        outAdapter.focusedInButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(outAdapter.fragment.getActivity(), Drawables.inout_background));
      }
      if (outAdapter.selectedButton != null) {
        outAdapter.selectedButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(outAdapter.fragment.getActivity(), Drawables.inout_background));
      }
      outAdapter.focusedInButton = outAdapter.previousButton;
      outAdapter.focusedInButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(outAdapter.fragment.getActivity(), Drawables.inout_background_selected));
      // Selects the list row one before the button's actual list position; for example, position 5
      // selects row 4.
      outAdapter.listView.setSelection(outAdapter.focusedInButton.getActualListPosition() - 1);
      // Posts follow-up UI work, in mode 2, to run after this click handler returns.
      new Handler().post(new UiActionRunnable(this, 2));

    }
    else {
      // On invalid text, focus stays on the old button. Its text goes back to the in or out label,
      // chosen by whether its custom id contains "_in_" or "_out_". An id with neither keeps its
      // text.
      if (outAdapter.focusedInButton.getCustomId().contains("_in_")) {
        outAdapter.focusedInButton.setText(AppUtils.getStringSafe(outAdapter.fragment.getActivity(), StringResources.in_text));
      } else if (outAdapter.focusedInButton.getCustomId().contains("_out_")) {
        outAdapter.focusedInButton.setText(AppUtils.getStringSafe(outAdapter.fragment.getActivity(), StringResources.out_text));
      }
      outAdapter.focusedInButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(outAdapter.fragment.getActivity(), Drawables.inout_background_selected));
      // Dialog settings are passed by key. The OK button runs a DialogActionHandler in mode 1,
      // bound to this listener.
      HashMap<String, Object> brarotecErrorMap = new HashMap<>();
      brarotecErrorMap.put("Title", AppUtils.getStringSafe(outAdapter.fragment.getActivity(), StringResources.invalid_entry_toastmsg_text));
      brarotecErrorMap.put("Message", AppUtils.getStringSafe(outAdapter.fragment.getActivity(), StringResources.invalid_timeentry_toastmsg_text));
      brarotecErrorMap.put("PositiveButtonLabel", AppUtils.getStringSafe(outAdapter.fragment.getActivity(), StringIds.dialog_ok_msg_text));
      brarotecErrorMap.put("PositiveButtonListener", new DialogActionHandler(this, 1));
      IxnerexAlertDialog.show(outAdapter.fragment.getActivity(), false, brarotecErrorMap, "horizontal_button_mode").showDialog();
    }
  }
}
