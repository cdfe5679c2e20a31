/*
 * Drives the time keyboard for a day's list of in and out fields. onKey acts on the focused
 * button: hour keys and minute keys build text such as "01:30 PM", and the negative codes close
 * the field, move forward, move back or reset the field to its placeholder. Before a field is
 * closed or left, its text goes through isValidTimeEntry, which may complete a partial entry; text
 * that still fails brings up a dialog that only its OK button closes. Moves are posted to a
 * Handler as InOutFocusRunnable or InOutFocusSearchRunnable. These read focusedPosition, which is
 * set just before posting, and they call refreshFocusedField to show the keyboard for the new
 * field. The adapter's focusedInButton, listView and selectedButton, along with the fragment's
 * currentlyFocussedFieldId, are state that these classes update together.
 */
package com.ixranix.customviews;

import android.app.AlertDialog;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixranix.Drawables;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;
import com.ixranix.timesheet.activities.DayListInOutAdapter;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;

import androidx.core.content.ContextCompat;
import app.resources.ids.StringIds;
import formatting.BoldTextFormatter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomInOutKeyboardListener implements KeyboardView.OnKeyboardActionListener {
    /**
     * Row of the field being moved to. It stays -1 until a -3 or -1 key sets it. The posted
     * runnables read it to choose the list selection, so it must be set before they are posted.
     */
    public int focusedPosition = -1;
    /**
     * Supplies the activity used for dialogs and drawables. It also holds
     * currentlyFocussedFieldId, which key handling clears or overwrites.
     */
    public final TimesheetDayViewsInOutFragment fragment;
    /**
     * Its project list is indexed by the fourth part of a field's custom id when the -2 key resets
     * a field.
     */
    public final WeekdayData weekdayData;
    /**
     * Shared with the focus runnables: focusedInButton, listView, selectedButton, getGroupCount
     * and showKeyboard all come from this adapter.
     */
    public final DayListInOutAdapter adapter;

    public CustomInOutKeyboardListener(TimesheetData timesheetData, WeekdayData weekdayData, TextView timesheetTitleTextView, int i, TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment, DayListInOutAdapter dayListInOutAdapter) {
        this.fragment = timesheetDayViewsInOutFragment;
        this.weekdayData = weekdayData;
        this.adapter = dayListInOutAdapter;
    }

    /**
     * Records the view's custom id as the focused field and asks the adapter for the keyboard that
     * fits it. The id is split on underscores and part 1 chooses the side. An "in" field whose
     * part 3 parses to 0 gets showKeyboard(view, false, true). An "out" field on the last group
     * row gets (view, true, false). Every other in or out field gets (view, false, false), and any
     * other side gets no call. For "in", part 3 must be a number, or Integer.valueOf throws
     * NumberFormatException. The view must be a CustomInOutButton, or the cast throws.
     */
    public static void refreshFocusedField(CustomInOutKeyboardListener customInOutKeyboardListener, View view) {
        CustomInOutButton customInOutButton = (CustomInOutButton) view;
        String[] split = customInOutButton.getCustomId().split("_");
        customInOutKeyboardListener.fragment.currentlyFocussedFieldId = customInOutButton.getCustomId();
        if (!split[1].equals("in")) {
            if (split[1].equals("out")) {
                if (customInOutButton.getActualListPosition() == customInOutKeyboardListener.adapter.getGroupCount() - 1) {
                    customInOutKeyboardListener.adapter.showKeyboard(view, true, false);
                    return;
                } else {
                    customInOutKeyboardListener.adapter.showKeyboard(view, false, false);
                    return;
                }
            }
            return;
        }
        if (Integer.valueOf(split[3]).intValue() == 0) {
            customInOutKeyboardListener.adapter.showKeyboard(view, false, true);
        } else {
            customInOutKeyboardListener.adapter.showKeyboard(view, false, false);
        }
    }

    /**
     * Rewrites one half of a time and keeps the other half of in. With hourValue set, the result
     * is built from hourValue, a colon and the text after the colon in in. Any AM or PM in that
     * result is then replaced by amOrPm, or amOrPm is appended after a space when neither appears.
     * With i set, the hour before the colon is kept and i becomes the minutes. Every caller passes
     * exactly one of hourValue and i as non-empty. in must contain a colon, because parts[1] is
     * read.
     */
    public static String formatTime(String in, String hourValue, String i, String amOrPm) {
        String formattedTimeString = "";

        String[] parts = in.split(":");
        if(!hourValue.isEmpty()) {
            formattedTimeString = BoldTextFormatter.builderOf(hourValue, ":").append(parts[1]).toString();
            if (formattedTimeString.indexOf("AM") != -1 || formattedTimeString.indexOf("PM") != -1) {
                // AM is checked first, so text holding both markers has only its AM occurrences
                // replaced.
                if (formattedTimeString.indexOf("AM") != -1) {
                    formattedTimeString = formattedTimeString.replace("AM", amOrPm);
                } else if (formattedTimeString.indexOf("PM") != -1) {
                    formattedTimeString = formattedTimeString.replace("PM", amOrPm);
                }
            } else {
                formattedTimeString = com.google.common.base.StringListHelpers.concat(formattedTimeString, " ", amOrPm);
            }
        }
        // For example, in "01:mm PM" with i "30" gives parts "01" and "mm PM", and the result is
        // "01:30 PM". In "hh:05" with i "10" gives "hh:10".
        if (!i.isEmpty()) {
            // The hour-less form "hh:MM" gets no marker. Otherwise the marker becomes "PM" whenever
            // parts[1] lacks "AM", including text with no marker at all.
            formattedTimeString = (parts[0] + ":" + i + (parts[0].equals("hh") ? "" : " " + (parts[1].contains("AM") ? "AM" : "PM")));
        }
        return formattedTimeString;
    }

    /**
     * Checks the trimmed button text against three forms. For two of them it completes the text in
     * place before returning true, so a call can change what the button shows. Hours and minutes
     * are only checked as one or two digits, not against a range. Text matching none of the forms
     * returns false and is left as it was.
     */
    public static boolean isValidTimeEntry(CustomInOutButton customInOutButton) {
        // A complete time such as "7:05 pm" or "11:30 AM" is accepted unchanged.
        Pattern pattern = Pattern.compile("[0-9]?[0-9]:[0-9]?[0-9] (AM|PM|am|pm)");
        Matcher matcher = pattern.matcher(customInOutButton.getText().toString().trim());
        if (matcher.matches()) {
            return true;
        }

        // An hour chosen with no minutes yet: "03:mm PM" becomes "03:00 PM".
        Pattern patternNoMinutes = Pattern.compile("[0-9]?[0-9]:(mm) (AM|PM|am|pm)");
        Matcher matcherNoMinutes = patternNoMinutes.matcher(customInOutButton.getText().toString().trim());
        if (matcherNoMinutes.matches()) {
            customInOutButton.setText(customInOutButton.getText().toString().replace("mm", "00"));
            return true;
        }
        // Minutes chosen with no hour yet: "hh:30" becomes "12:30 AM".
        Pattern patternNoHour = Pattern.compile("hh:[0-9]?[0-9]");
        Matcher matcherNoHour = patternNoHour.matcher(customInOutButton.getText().toString().trim());
        if (matcherNoHour.matches()) {
            customInOutButton.setText(customInOutButton.getText().toString().replace("hh", "12") + " AM");
            return true;
        }

        return false;
    }

    /**
     * Handles one key of the time keyboard. Codes -4 to -1 close, move or reset the field, codes 0
     * to 23 pick an hour, and codes 100 to 155 in steps of 5 pick minutes; any other code is
     * ignored.
     */
    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onKey(int keyCode, int[] keyCodes) {

        // The adapter's stored button takes precedence. The window's current focus is used only
        // when no button is stored.
        View view = this.adapter.focusedInButton;
        View currentFocus = view;
        if (view == null) {
            TimesheetDayViewsInOutFragment fragment = this.fragment;
            currentFocus = fragment.getActivity().getWindow().getCurrentFocus();
        }
        // With no time field in focus, only -4 does anything. It hides the keyboards and blocks
        // focus from reaching the list's rows.
        if (currentFocus == null || !(currentFocus instanceof CustomInOutButton)) {
            if (keyCode == -4) {
                this.adapter.clearFocusAndHideKeyboards();
                this.adapter.listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                return;
            }
            return;
        }
        CustomInOutButton customInOutButton = (CustomInOutButton) currentFocus;
        Editable text = customInOutButton.getEditableText();
        // A button with no editable text ignores every key.
        if (text != null) {
            // true while the field is empty or still shows the "In"/"Out" placeholder
            boolean noTimeEntered = false;
            // The placeholder test is a case-sensitive substring check, so any text containing
            // "In" or "Out" counts as no time entered.
            if (text.toString().isEmpty() || text.toString().indexOf("In") != -1 || text.toString().indexOf("Out") != -1) {
                noTimeEntered = true;
            }
            // colonIndex stays 0 for a placeholder, which makes the hour keys write a fresh
            // template. Otherwise it holds the colon's index, for example 2 for "03:mm AM".
            int colonIndex = 0;
            if (!noTimeEntered) {
                colonIndex = text.toString().indexOf(":");
            }
            String currentText = text.toString();
            switch (keyCode) {
                // -4 closes the field. The focused id is cleared first, even when the entry then
                // fails and the dialog keeps the field open.
                case -4:
                    this.fragment.currentlyFocussedFieldId = "";
                    // A placeholder closes without validation. Any other text must pass
                    // isValidTimeEntry, which may first fill in a missing hour or missing minutes.
                    if (!customInOutButton.getText().toString().contains("In") && !customInOutButton.getText().toString().contains("Out")) {
                        if (isValidTimeEntry(customInOutButton)) {
                            // Focus is cleared and the background reset before the adapter hides
                            // the keyboards. The list then blocks its rows from taking focus.
                            currentFocus.clearFocus();
                            currentFocus.setBackgroundDrawable(ContextCompat.getDrawable(this.fragment.getActivity(), Drawables.inout_background));
                            this.adapter.clearFocusAndHideKeyboards();
                            this.adapter.listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            return;
                        }
                        // Invalid text keeps the field focused and shows a non-cancelable dialog.
                        // Its OK button is handled by DismissAndFocusListener with argument 2.
                        AlertDialog.Builder doneBuilder = new AlertDialog.Builder(this.fragment.getActivity()).setTitle(AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.invalid_entry_toastmsg_text));
                        doneBuilder.setMessage(AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.invalid_timeentry_toastmsg_text)).setCancelable(false).setPositiveButton(AppUtils.getStringSafe(this.fragment.getActivity(), StringIds.dialog_ok_msg_text), new DismissAndFocusListener(currentFocus, 2));
                        doneBuilder.create().show();
                        return;
                    }
                    // Placeholder text is closed with the same steps as a valid entry.
                    currentFocus.clearFocus();
                    currentFocus.setBackgroundDrawable(ContextCompat.getDrawable(this.fragment.getActivity(), Drawables.inout_background));
                    this.adapter.clearFocusAndHideKeyboards();
                    this.adapter.listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    return;
                // -3 moves forward. Placeholder text may be left as it is; any other text must
                // validate first, the same rule as for -4.
                case -3:
                    if (customInOutButton.getText().toString().contains("In") || customInOutButton.getText().toString().contains("Out") || isValidTimeEntry(customInOutButton)) {
                        // Without a CustomInOutButton ahead, the key does nothing.
                        View focusSearch = currentFocus.focusSearch(View.FOCUS_FORWARD);
                        if (focusSearch == null || !(focusSearch instanceof CustomInOutButton)) {
                            return;
                        }

                        // focusedPosition takes the target's row, not the current row. A target
                        // before the last row uses variant 0, which selects the row before it: a
                        // target on row 3 selects row 2. A target on the last row uses variant 1.
                        this.focusedPosition = 0;
                        int actualListPosition = ((CustomInOutButton) focusSearch).getActualListPosition();
                        this.focusedPosition = actualListPosition;
                        if (actualListPosition < this.adapter.getGroupCount() - 1) {
                            // Handler.post queues the focus change on this thread's looper, so it
                            // runs after onKey returns.
                            new Handler().post(new InOutFocusRunnable(this, currentFocus, focusSearch, 0));
                            return;
                        } else {
                            new Handler().post(new InOutFocusRunnable(this, currentFocus, focusSearch, 1));
                            return;
                        }
                    }
                    // Invalid text blocks the move and shows the same dialog, this time with
                    // argument 1 for DismissAndFocusListener.
                    AlertDialog.Builder nextBuilder = new AlertDialog.Builder(this.fragment.getActivity()).setTitle(AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.invalid_entry_toastmsg_text));
                    nextBuilder.setMessage(AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.invalid_timeentry_toastmsg_text)).setCancelable(false).setPositiveButton(AppUtils.getStringSafe(this.fragment.getActivity(), StringIds.dialog_ok_msg_text), new DismissAndFocusListener(currentFocus, 1));
                    nextBuilder.create().show();
                    return;
                case -2:
                    // Element 3 of the id indexes weekdayData's project list, so it must be a
                    // valid index. A missing BraroTec is created before the text returns to its
                    // placeholder.
                    String[] split = customInOutButton.getCustomId().split("_");
                    TimesheetProjectData timesheetProjectData = this.weekdayData.getTimesheetProject().get(Integer.parseInt(split[3]));
                    if (timesheetProjectData.getBraroTec() == null) {
                        timesheetProjectData.setBraroTec(new BraroTec());
                    }
                    // Any side other than "in" resets to "Out".
                    if (split[1].equals("in")) {
                        customInOutButton.setText("In");
                        return;
                    } else {
                        customInOutButton.setText("Out");
                        return;
                    }
                // -1 moves back. It is blocked by the same dialog, with argument 0, when the text
                // is neither a placeholder nor valid.
                case -1:
                    if (!customInOutButton.getText().toString().contains("In") && !customInOutButton.getText().toString().contains("Out") && !isValidTimeEntry(customInOutButton)) {
                        AlertDialog.Builder previousBuilder = new AlertDialog.Builder(this.fragment.getActivity()).setTitle(AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.invalid_entry_toastmsg_text));
                        previousBuilder.setMessage(AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.invalid_timeentry_toastmsg_text)).setCancelable(false).setPositiveButton(AppUtils.getStringSafe(this.fragment.getActivity(), StringIds.dialog_ok_msg_text), new DismissAndFocusListener(currentFocus, 0));
                        previousBuilder.create().show();
                        return;
                    } else {
                        // Here focusedPosition is the current button's row. Row 0 or lower is
                        // tested before the last-row case, so a one-row list takes variant 0. In a
                        // list of 6 rows, row 5 takes variant 1 and rows 1 to 4 take variant 2.
                        this.focusedPosition = 0;
                        int actualListPosition2 = customInOutButton.getActualListPosition();
                        this.focusedPosition = actualListPosition2;
                        if (actualListPosition2 <= 0) {
                            new Handler().post(new InOutFocusSearchRunnable(this, currentFocus, 0));
                            return;
                        } else if (actualListPosition2 == this.adapter.getGroupCount() - 1) {
                            new Handler().post(new InOutFocusSearchRunnable(this, currentFocus, 1));
                            return;
                        } else {
                            new Handler().post(new InOutFocusSearchRunnable(this, currentFocus, 2));
                            return;
                        }
                    }
                // Hour keys: codes 0 to 11 give AM and codes 12 to 23 give PM. The shown hour is
                // the code modulo 12, with 0 shown as 12, so 0 gives "12" AM, 12 gives "12" PM and
                // 13 gives "01" PM. With no time yet, the field gets a template with "mm" in place
                // of the minutes. Otherwise formatTime sets the hour and the marker and keeps the
                // minutes.
                case 0:
                    if (colonIndex == 0) {
                        customInOutButton.setText("12:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "12", "", "AM"));
                        return;
                    }
                case 1:
                    if (colonIndex == 0) {
                        customInOutButton.setText("01:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "01", "", "AM"));
                        return;
                    }
                case 2:
                    if (colonIndex == 0) {
                        customInOutButton.setText("02:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "02", "", "AM"));
                        return;
                    }
                case 3:
                    if (colonIndex == 0) {
                        customInOutButton.setText("03:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "03", "", "AM"));
                        return;
                    }
                case 4:
                    if (colonIndex == 0) {
                        customInOutButton.setText("04:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "04", "", "AM"));
                        return;
                    }
                case 5:
                    if (colonIndex == 0) {
                        customInOutButton.setText("05:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "05", "", "AM"));
                        return;
                    }
                case 6:
                    if (colonIndex == 0) {
                        customInOutButton.setText("06:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "06", "", "AM"));
                        return;
                    }
                case 7:
                    if (colonIndex == 0) {
                        customInOutButton.setText("07:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "07", "", "AM"));
                        return;
                    }
                case 8:
                    if (colonIndex == 0) {
                        customInOutButton.setText("08:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "08", "", "AM"));
                        return;
                    }
                case 9:
                    if (colonIndex == 0) {
                        customInOutButton.setText("09:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "09", "", "AM"));
                        return;
                    }
                case 10:
                    if (colonIndex == 0) {
                        customInOutButton.setText("10:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "10", "", "AM"));
                        return;
                    }
                case 11:
                    if (colonIndex == 0) {
                        customInOutButton.setText("11:mm AM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "11", "", "AM"));
                        return;
                    }
                case 12:
                    if (colonIndex == 0) {
                        customInOutButton.setText("12:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "12", "", "PM"));
                        return;
                    }
                case 13:
                    if (colonIndex == 0) {
                        customInOutButton.setText("01:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "01", "", "PM"));
                        return;
                    }
                case 14:
                    if (colonIndex == 0) {
                        customInOutButton.setText("02:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "02", "", "PM"));
                        return;
                    }
                case 15:
                    if (colonIndex == 0) {
                        customInOutButton.setText("03:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "03", "", "PM"));
                        return;
                    }
                case 16:
                    if (colonIndex == 0) {
                        customInOutButton.setText("04:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "04", "", "PM"));
                        return;
                    }
                case 17:
                    if (colonIndex == 0) {
                        customInOutButton.setText("05:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "05", "", "PM"));
                        return;
                    }
                case 18:
                    if (colonIndex == 0) {
                        customInOutButton.setText("06:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "06", "", "PM"));
                        return;
                    }
                case 19:
                    if (colonIndex == 0) {
                        customInOutButton.setText("07:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "07", "", "PM"));
                        return;
                    }
                case 20:
                    if (colonIndex == 0) {
                        customInOutButton.setText("08:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "08", "", "PM"));
                        return;
                    }
                case 21:
                    if (colonIndex == 0) {
                        customInOutButton.setText("09:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "09", "", "PM"));
                        return;
                    }
                case 22:
                    if (colonIndex == 0) {
                        customInOutButton.setText("10:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "10", "", "PM"));
                        return;
                    }
                case 23:
                    if (colonIndex == 0) {
                        customInOutButton.setText("11:mm PM");
                        return;
                    } else {
                        customInOutButton.setText(formatTime(currentText, "11", "", "PM"));
                        return;
                    }
                // Minute keys: the minutes are the code minus 100, so 135 gives "35". These keys
                // test noTimeEntered, not colonIndex. A placeholder gets "hh:MM", and
                // isValidTimeEntry later turns the "hh" into 12 AM. Existing text keeps its hour
                // through formatTime, so "03:mm PM" with code 145 gives "03:45 PM".
                default:
                    switch (keyCode) {
                        case 100:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:00");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "00", ""));
                                return;
                            }
                        case 105:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:05");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "05", ""));
                                return;
                            }
                        case 110:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:10");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "10", ""));
                                return;
                            }
                        case 115:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:15");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "15", ""));
                                return;
                            }
                        case 120:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:20");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "20", ""));
                                return;
                            }
                        case 125:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:25");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "25", ""));
                                return;
                            }
                        case 130:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:30");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "30", ""));
                                return;
                            }
                        case 135:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:35");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "35", ""));
                                return;
                            }
                        case 140:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:40");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "40", ""));
                                return;
                            }
                        case 145:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:45");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "45", ""));
                                return;
                            }
                        case 150:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:50");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "50", ""));
                                return;
                            }
                        case 155:
                            if (noTimeEntered) {
                                customInOutButton.setText("hh:55");
                                return;
                            } else {
                                customInOutButton.setText(formatTime(currentText, "", "55", ""));
                                return;
                            }
                        // Any other code leaves the text unchanged.
                        default:
                            return;
                    }
            }
        }
    }

    /**
     * Only onKey reacts. Presses, releases, text and swipes do nothing.
     */
    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onPress(int primaryCode) {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onRelease(int primaryCode) {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onText(CharSequence charSequence) {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeDown() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeLeft() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeRight() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeUp() {
    }
}
