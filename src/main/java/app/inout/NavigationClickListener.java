/*
 * One listener class serves many unrelated buttons. The int action picks a case in onClick, and
 * target must be of the type that case casts to, or the click throws ClassCastException. The
 * day-row cases 0, 5 and 7 hide the fragment found by the row's key, add a day overview into the
 * main container, push it on the back stack and commit. The waiver cases 12 and 13 read the
 * validation message from the clicked view's tag and show a dialog, logging an
 * IllegalStateException instead of throwing it. The other cases forward the click to a fragment,
 * activity, adapter listener or posted task, and actions with no case, such as 3, 8 to 11, 14, 15,
 * 20 and 25, do nothing.
 */
package app.inout;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.punch.overview.PunchWidgetOverviewAdapter;
import app.tasks.TaskRunnable;
import app.timedistribution.overview.TimeDistributionOverviewAdapter;
import app.ui.adapter.ClientAdapter;
import app.ui.adapter.WbsFavoritesListener;
import app.widget.validation.ValidationMessageAdapter;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.ViewIds;
import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment;
import com.ixranix.approvals.activities.RejectCommentsFragment;
import com.ixranix.client.view.SelectClientFragment;
import com.ixranix.common.ui.adapter.GenericRecyclerAdapter;
import com.ixranix.dashboard.view.DashboardFragment;
import com.ixranix.login.activities.MFAMethodsActivity;
import com.ixranix.login.activities.MfaMethodsAdapter;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.pay.view.PayWidgetBaseFragment;
import com.ixranix.timeoff.activities.adapters.TimeOffTypeSelectionAdapter;
import com.ixranix.brarotec.activities.CameraFragment;
import com.ixranix.brarotec.activities.LastPunchBannerFragment;
import com.ixranix.brarotec.activities.PictureTakenCallback;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.metadata.view.adapter.WBSFavoritesAdapter;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment;
import com.ixranix.widget.validation.view.adapter.BaseValidationAdapter;

import SharedDataHolder.FragmentTransactionHelper;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this listener runs.
    public final int action;
    /**
     * The object that the chosen case casts and acts on; its type must match the action value.
     */
    public final Object target;

    /**
     * The constructor takes the target first and the action second.
     */
    public NavigationClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment;
        Fragment fragment2;
        Fragment fragment3;
        switch (this.action) {
            case 0:
                // Case 0 opens the in/out day overview for the tapped row.
                InOutOverviewAdapter.InOutOverviewViewHolder inOutOverviewViewHolder = (InOutOverviewAdapter.InOutOverviewViewHolder) this.target;
                FragmentManager supportFragmentManager = ((MainActivity) inOutOverviewViewHolder.activity).getSupportFragmentManager();
                String str = inOutOverviewViewHolder.userKey;
                // A null or empty key skips the lookup, so nothing is hidden and the new fragment
                // is simply added on top of the current one.
                if (str != null && !str.isEmpty()) {
                    fragment = supportFragmentManager.findFragmentByTag(str);
                } else {
                    fragment = null;
                }
                FragmentTransaction beginTransaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
                if (fragment != null) {
                    // Hiding keeps the list fragment in the manager, so popping the back-stack
                    // entry undoes both the hide and the add and shows the list again.
                    beginTransaction.hide(fragment);
                }
                beginTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, InOutDayOverviewFragment.newInstance(inOutOverviewViewHolder.day, inOutOverviewViewHolder.supervisorMetadata, inOutOverviewViewHolder.employeeKey), InOutDayOverviewFragment.TAG);
                // Here the back-stack name is the fragment's tag; case 7 pushes with a null name
                // instead.
                beginTransaction.addToBackStack(InOutDayOverviewFragment.TAG);
                // commit only schedules the transaction, and the fragments change on a later pass
                // of the main thread.
                beginTransaction.commit();
                return;
            case 1:
                ClientAdapter.ClientViewHolder clientViewHolder = (ClientAdapter.ClientViewHolder) this.target;
                clientViewHolder.getListener().invoke(clientViewHolder.getClient());
                return;
            case 2:
                // Case 2 does nothing when the adapter has no favorites fragment.
                WbsFavoritesListener wbsFavoritesListener = ((WBSFavoritesAdapter) this.target).getFavoritesFragment();
                if (wbsFavoritesListener != null) {
                    wbsFavoritesListener.onRemoveAllFavoritesClick();
                    return;
                }
                return;
            case 4:
                GenericRecyclerAdapter.GenericRecyclerViewHolder genericRecyclerViewHolder = (GenericRecyclerAdapter.GenericRecyclerViewHolder) this.target;
                // A null item listener turns the tap into a no-op.
                GenericRecyclerAdapter.GenericRecyclerAdapterItemClickListener genericRecyclerAdapterItemClickListener = genericRecyclerViewHolder.clickListener;
                if (genericRecyclerAdapterItemClickListener != null) {
                    genericRecyclerAdapterItemClickListener.onItemClick(genericRecyclerViewHolder.selection);
                    return;
                }
                return;
            case 5:
                // Case 5 repeats case 0's steps for the time distribution day overview, finding
                // the old fragment by userUri and passing no employee key.
                TimeDistributionOverviewAdapter.DayViewHolder dayViewHolder = (TimeDistributionOverviewAdapter.DayViewHolder) this.target;
                FragmentManager supportFragmentManager2 = ((MainActivity) dayViewHolder.context).getSupportFragmentManager();
                String str2 = dayViewHolder.userUri;
                if (str2 != null && !str2.isEmpty()) {
                    fragment2 = supportFragmentManager2.findFragmentByTag(str2);
                } else {
                    fragment2 = null;
                }
                FragmentTransaction beginTransaction2 = FragmentTransactionHelper.beginTransaction(supportFragmentManager2, supportFragmentManager2);
                if (fragment2 != null) {
                    beginTransaction2.hide(fragment2);
                }
                TimeDistributionDayOverviewFragment newInstance = TimeDistributionDayOverviewFragment.newInstance(dayViewHolder.day, dayViewHolder.supervisorMetadata);
                beginTransaction2.add(ViewIds.ixranix_containeractivity_fragment_main, newInstance, TimeDistributionDayOverviewFragment.TAG);
                beginTransaction2.addToBackStack(TimeDistributionDayOverviewFragment.TAG);
                beginTransaction2.commit();
                return;
            case 6:
                TimeOffTypeSelectionAdapter.TimeOffTypeViewHolder timeOffTypeViewHolder = (TimeOffTypeSelectionAdapter.TimeOffTypeViewHolder) this.target;
                TimeOffTypeSelectionAdapter.TimeOffTypeAdapterItemClickListener timeOffTypeAdapterItemClickListener = timeOffTypeViewHolder.clickListener;
                // The click goes through only when both the listener and the bound time-off
                // details are present.
                if (timeOffTypeAdapterItemClickListener != null) {
                    TimeoffTypeDetails timeoffTypeDetails = timeOffTypeViewHolder.boundDetails;
                    if (timeoffTypeDetails != null) {
                        timeOffTypeAdapterItemClickListener.onItemClick(timeoffTypeDetails);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Case 7 follows case 0 for the punch widget day overview, but finds the fragment
                // by the holder's tag and pushes with a null back-stack name, so it cannot be
                // popped by name.
                PunchWidgetOverviewAdapter.OverviewViewHolder overviewViewHolder = (PunchWidgetOverviewAdapter.OverviewViewHolder) this.target;
                FragmentManager supportFragmentManager3 = ((MainActivity) overviewViewHolder.activity).getSupportFragmentManager();
                String str4 = overviewViewHolder.tag;
                if (str4 != null && !str4.isEmpty()) {
                    fragment3 = supportFragmentManager3.findFragmentByTag(str4);
                } else {
                    fragment3 = null;
                }
                FragmentTransaction beginTransaction3 = FragmentTransactionHelper.beginTransaction(supportFragmentManager3, supportFragmentManager3);
                if (fragment3 != null) {
                    beginTransaction3.hide(fragment3);
                }
                beginTransaction3.add(ViewIds.ixranix_containeractivity_fragment_main, BraroTecWidgetDayOverviewFragment.newInstance(overviewViewHolder.day, overviewViewHolder.permissionSet, overviewViewHolder.supervisorMetadata), BraroTecWidgetDayOverviewFragment.TAG);
                beginTransaction3.addToBackStack(null);
                beginTransaction3.commit();
                return;
            case 12:
                // Case 12 always opens the waiver dialog with its last flag set to false, while
                // case 13 passes the holder's waiverEnabled.
                ValidationMessageAdapter.WaiverViewHolder waiverViewHolder2 = (ValidationMessageAdapter.WaiverViewHolder) this.target;
                // The clicked view's tag must hold the ObjectValidationMessage1 to show; any other
                // object type makes this cast throw.
                DialogFragment newInstance3 = WidgetPlatformWaiverDialogFragment.newInstance((ObjectValidationMessage1) view.getTag(), waiverViewHolder2.permissionSet, false);
                FragmentManager supportFragmentManager5 = ((MainActivity) waiverViewHolder2.activity).getSupportFragmentManager();
                FragmentTransaction beginTransaction5 = FragmentTransactionHelper.beginTransaction(supportFragmentManager5, supportFragmentManager5);
                // show commits the given transaction. If it throws IllegalStateException, the
                // error is logged and the click is dropped instead of crashing the app.
                try {
                    newInstance3.show(beginTransaction5, WidgetPlatformWaiverDialogFragment.TAG);
                    return;
                } catch (IllegalStateException e2) {
                    LogHandler.getInstance().writeLog("ERROR", WidgetPlatformWaiverDialogFragment.TAG, e2.toString());
                    return;
                }
            case 13:
                BaseValidationAdapter.ValidationWaiverViewHolder validationWaiverViewHolder = (BaseValidationAdapter.ValidationWaiverViewHolder) this.target;
                DialogFragment newInstance4 = WidgetPlatformWaiverDialogFragment.newInstance((ObjectValidationMessage1) view.getTag(), validationWaiverViewHolder.permissionSet, validationWaiverViewHolder.waiverEnabled);
                FragmentManager supportFragmentManager6 = ((MainActivity) validationWaiverViewHolder.activity).getSupportFragmentManager();
                FragmentTransaction beginTransaction6 = FragmentTransactionHelper.beginTransaction(supportFragmentManager6, supportFragmentManager6);
                try {
                    newInstance4.show(beginTransaction6, WidgetPlatformWaiverDialogFragment.TAG);
                    return;
                } catch (IllegalStateException e3) {
                    LogHandler.getInstance().writeLog("ERROR", WidgetPlatformWaiverDialogFragment.TAG, e3.toString());
                    return;
                }
            // Cases 16 to 18 hand the click back to the fragment's own onClick.
            case 16:
                ((ApprovalsPunchTimesheetSummaryFragment) this.target).onClick(view);
                return;
            case 17:
                ((ApprovalsWidgetPlatformTimesheetFragment) this.target).onClick(view);
                return;
            case 18:
                ((RejectCommentsFragment) this.target).onClick(view);
                return;
            case 19:
                // Cases 19, 21 and 26 forward the click through static helpers on the target's
                // class, passing the target and the view.
                SelectClientFragment.forwardCancelClick((SelectClientFragment) this.target, view);
                return;
            case 21:
                DashboardFragment.onTeamOvertimeRequestClick((DashboardFragment) this.target, view);
                return;
            case 22:
                // The holder's activity must be an MFAMethodsActivity. getAdapterPosition can
                // return RecyclerView.NO_POSITION once the holder is no longer bound to an adapter
                // item.
                MfaMethodsAdapter.MfaMethodViewHolder mfaMethodViewHolder = (MfaMethodsAdapter.MfaMethodViewHolder) this.target;
                ((MFAMethodsActivity) mfaMethodViewHolder.activity).onMFAMethodClick(mfaMethodViewHolder.getAdapterPosition());
                return;
            case 23:
                ((PayWidgetBaseFragment) this.target).viewAllEntries(view);
                return;
            case 24:
                CameraFragment cameraFragment = (CameraFragment) this.target;
                final PictureTakenCallback pictureTakenCallback = new PictureTakenCallback(cameraFragment);
                // A Handler made with no arguments posts to the calling thread's looper, so the
                // camera task runs after this click returns, not inside it.
                new Handler().post(new TaskRunnable(16, cameraFragment, pictureTakenCallback));
                return;
            case 26:
                LastPunchBannerFragment.onExpandArrowClick((LastPunchBannerFragment) this.target, view);
                return;
        }
    }
}
