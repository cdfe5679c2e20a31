/*
 * Routes a click to one of several actions, chosen by an integer code fixed at construction. Two
 * untyped slots, target and data, are cast by each action to the types it expects. onClick
 * switches on the code to do one of these: start an intent, forward a time entry to an add
 * listener, focus a text field with the keyboard, open an hours-and-minutes picker, post messages
 * to a time-off adapter's handler, or forward a menu item. Any other code builds a grouped team
 * status list and opens it scrolled to one section. If the code and the stored objects don't
 * match, the click fails with a ClassCastException.
 */
package app.lifecycle.task;

import app.inout.InOutDayOverviewAdapter;
import app.inout.AddNewTimeEntryListener;

import app.timedistribution.overview.TimeDistributionDayOverviewAdapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.PunchUserInfo;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.galralia.view.GalraLiaContainerFragment;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.view.DashboardFragment;
import com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment;
import com.ixranix.dashboard.view.tos.UserDetailsAdapterData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.StringResources;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.timedistribution.view.HoursMinutesPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click behaviour onClick runs
    public final int action;
    /**
     * The object the action works on; its type depends on action, for example a Context for 0 or a
     * boxed Integer section code for the default action.
     */
    public Object target;
    /**
     * Payload paired with target: the Intent for action 0, and for most other actions the adapter
     * or fragment that owns the work.
     */
    public Object data;

    /**
     * Leaves target and data null; every branch of onClick reads at least one of them, so the
     * public fields must be assigned before a click.
     */
    public ClickDispatcher(int action) {
        this.action = action;
    }

    public ClickDispatcher(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    /**
     * Same as the three-argument form but with data first; the boolean is ignored and only gives
     * the constructor a distinct signature.
     */
    public ClickDispatcher(Object data, Object target, int action, boolean dummy) {
        this.action = action;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Only ActivityNotFoundException is caught; it is logged and the click is dropped.
            case 0: {
                Context context = (Context) this.target;
                try {
                    context.startActivity((Intent) this.data);
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                    return;
                }
            }
            case 1: {
                InOutDayOverviewAdapter adapter = (InOutDayOverviewAdapter) this.data;
                TimeEntryDetails details = (TimeEntryDetails) this.target;
                // The adapter's listener may be unset, in which case the click does nothing.
                AddNewTimeEntryListener listener = adapter.overviewFragment;
                if (listener != null)
                    listener.onAddNewTimeEntryClick(details);
                return;
            }
            // Focus is requested before the keyboard is asked for, so the soft input goes to this
            // field; the last argument is passed straight to the retrying helper.
            case 2: {
                EditText editText = (EditText) this.target;
                Activity activity = (Activity) this.data;
                editText.requestFocus();
                KeyboardUtil.showSoftInputWithRetry(activity, editText, 1);
                return;
            }
            case 3: {
                TimeDistributionDayOverviewAdapter adapter = (TimeDistributionDayOverviewAdapter) this.data;
                TimeEntryDetails details = (TimeEntryDetails) this.target;
                FragmentManager manager;
                // The picker starts at 0:00 unless details, its interval and the interval's hours
                // object are all present; a stored 2 h 30 min opens at hours 2, minutes 30.
                int hours = 0, minutes = 0;
                if (details != null) {
                    adapter.getClass();
                    if (details.interval != null) {
                        CalendarDayDuration1 hm = details.interval.hours;
                        if (hm != null) {
                            hours = hm.hours;
                            minutes = hm.minutes;
                        }
                    }
                }
                // Assumes the adapter's activity is the main activity; a null fragment manager
                // means the dialog is never shown.
                manager = ((MainActivity) adapter.activity).getSupportFragmentManager();
                HoursMinutesPickerDialog dialog = HoursMinutesPickerDialog.newInstance(hours, adapter.permissionSet.allowNegativeTimeEntry, minutes);
                // The adapter is set as the dialog's callback, and the details, possibly null, are
                // attached so a chosen value can be tied to that entry.
                dialog.callback = adapter;
                dialog.timeEntryDetails = details;
                if (manager != null) {
                    dialog.show(manager.beginTransaction(), "o");
                }
                return;
            }
            // Hides the keyboard first, then posts the extension reference with code 18001 to the
            // adapter's handler only when data is non-null.
            case 4: {
                MultidayTimeoffRecyclerviewAdapter adapter = (MultidayTimeoffRecyclerviewAdapter) this.target;
                AppUtils.hideKeyboard((Activity) adapter.context);
                adapter.getClass();
                ObjectExtensionDefinitionReference1 ref = (ObjectExtensionDefinitionReference1) this.data;
                if (ref != null) {
                    Message msg = new Message();
                    msg.what = 18001;
                    msg.obj = ref;
                    adapter.handler.sendMessage(msg);
                }
                return;
            }
            // Unlike action 4, the response is sent even when null, wrapped in a map under a fixed
            // key with code 7018.
            case 5: {
                MultidayTimeoffRecyclerviewAdapter adapter = (MultidayTimeoffRecyclerviewAdapter) this.target;
                AppUtils.hideKeyboard((Activity) adapter.context);
                adapter.getClass();
                CustomTimeoffFieldResponse resp = (CustomTimeoffFieldResponse) this.data;
                HashMap map = new HashMap();
                map.put("TimeOffDropDownUdfData", resp);
                Message msg = new Message();
                msg.what = 7018;
                msg.obj = map;
                adapter.handler.sendMessage(msg);
                return;
            }
            // Hands the stored menu item to the fragment's own options handler as if it had been
            // selected; the return value is ignored.
            case 6: {
                GalraLiaContainerFragment fragment = (GalraLiaContainerFragment) this.data;
                MenuItem item = (MenuItem) this.target;
                fragment.onOptionsItemSelected(item);
                return;
            }
            // Any action outside 0 to 6 lands here; nothing happens while the fragment has no
            // loaded details for the date.
            default: {
                DashboardFragment fragment = (DashboardFragment) this.data;
                if (fragment.getAllUserTimeSegmentTimeOffDetailsForDate != null) {
                    ArrayList<UserDetailsAdapterData> items = new ArrayList<>();
                    fragment.dashboardUtil.getClass();
                    FragmentActivity activity = fragment.getActivity();
                    GetAllUserTimeSegmentTimeOffDetailsForDate data = fragment.getAllUserTimeSegmentTimeOffDetailsForDate;

                    // Clocked-in users section
                    List<PunchUserInfo> clockedInUsers = data.clockedInUsers;
                    String clockedInLabel = StringListHelpers.appendString(activity, StringResources.clocked_in, new StringBuilder(""));
                    String clockedInEmpty = StringListHelpers.appendString(activity, StringResources.dashboard_user_list_clokedin_no_data_message, new StringBuilder(""));
                    // Sections are appended in a fixed order: clocked in, on break, then not in,
                    // each with a header and an empty-list message; only this first section passes
                    // true.
                    DashboardUtil.addUserDetailsSection(activity, clockedInUsers, items, clockedInLabel, clockedInEmpty, true);

                    // On-break users section
                    List<PunchUserInfo> onBreakUsers = data.onBreakUsers;
                    String onBreakLabel = StringListHelpers.appendString(activity, StringResources.on_break, new StringBuilder(""));
                    String onBreakEmpty = StringListHelpers.appendString(activity, StringResources.dashboard_user_list_onbreak_no_data_message, new StringBuilder(""));
                    DashboardUtil.addUserDetailsSection(activity, onBreakUsers, items, onBreakLabel, onBreakEmpty, false);

                    // Not-in users section
                    List<PunchUserInfo> notInUsers = data.notInUsers;
                    String notInLabel = StringListHelpers.appendString(activity, StringResources.dashboard_user_list_notin_label, new StringBuilder(""));
                    String notInEmpty = StringListHelpers.appendString(activity, StringResources.dashboard_user_list_notin_no_data_message, new StringBuilder(""));
                    DashboardUtil.addUserDetailsSection(activity, notInUsers, items, notInLabel, notInEmpty, false);

                    // Header text of the requested section
                    int headerIndexType = (Integer) this.target;
                    String targetHeader = "";
                    switch (headerIndexType) {
                        case 1:
                            targetHeader = StringListHelpers.appendString(fragment.getActivity(), StringResources.clocked_in, new StringBuilder(""));
                            break;
                        case 2:
                            targetHeader = StringListHelpers.appendString(fragment.getActivity(), StringResources.dashboard_user_list_notin_label, new StringBuilder(""));
                            break;
                        case 3:
                            targetHeader = StringListHelpers.appendString(fragment.getActivity(), StringResources.on_break, new StringBuilder(""));
                            break;
                    }

                    // Find index of target header in the list
                    int scrollIndex = 0;
                    fragment.dashboardUtil.getClass();
                    for (int idx = 0; idx < items.size(); idx++) {
                        UserDetailsAdapterData item = items.get(idx);
                        // Matches on the localized header text built above, so these labels must
                        // come from the same string resources as the section headers.
                        if (item.isSectionHeader && item.headerText.equals(targetHeader)) {
                            scrollIndex = idx;
                            break;
                        }
                    }

                    String title = StringListHelpers.appendString(fragment.getActivity(), StringResources.dashboard_punch_team_status_title, new StringBuilder(""));
                    // The built list, scroll position and title go to a new detail fragment, which
                    // the dashboard then navigates to under that fragment's tag.
                    UserDetailsRecyclerViewFragment fragmentToOpen = UserDetailsRecyclerViewFragment.newInstance(items, scrollIndex, title, null);
                    DashboardFragment.navigate(fragment, fragmentToOpen, UserDetailsRecyclerViewFragment.TAG);
                }
                return;
            }
        }
    }
}
