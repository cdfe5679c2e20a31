/*
 * Extends PunchTimelineAdapter for a punch timeline list and changes two things: how rows are
 * created and how post-bind work is scheduled. Each row is a MineTecPunchDetailsAction built on
 * the same list item layout whatever its viewType. Follow-up work after binding is not done
 * inline; it is posted to the adapter's handler as a DispatchTask.
 */
package com.ixranix.galralia.brarotec.view.adapter;

import app.shared.DispatchTask;

import app.punch.overview.PunchTimelineAdapter;

import app.cyroza.action.MineTecPunchDetailsAction;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.databinding.PunchV2StringOfPearlsListItemBinding;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

/**
 * Punch timeline adapter whose rows are MineTecPunchDetailsAction holders instead of the base
 * adapter's holders.
 */
public class MineTecPunchTimelineAdapter extends PunchTimelineAdapter {

    /**
     * All eight arguments pass straight to the base adapter; this class keeps no fields of its
     * own.
     */
    public MineTecPunchTimelineAdapter(Activity activity, String str, PunchPermissionSet punchPermissionSet,
                                 BraroTecTimesheetUtil braroTecTimesheetUtil, PunchUtil punchUtil,
                                        WidgetPlatformUtil widgetPlatformUtil, ILaunchDarklyConfigUtil launchDarklyConfigUtil, DstTimeUtil dstTimeUtil) {
        super(activity, str, punchPermissionSet, braroTecTimesheetUtil, punchUtil, widgetPlatformUtil, launchDarklyConfigUtil, dstTimeUtil);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent ViewGroup is not passed on, so createViewHolder inflates each row with no
        // parent.
        return createViewHolder(viewType);
    }

    @Override
    public final PunchViewHolder createViewHolder(int i) {
        // Builds the holder from the adapter's activity, fragmentTag, permissions and dstTimeUtil,
        // so the base constructor must have set these before the first row is created.
        PunchViewHolder holder = new MineTecPunchDetailsAction(PunchV2StringOfPearlsListItemBinding.inflate(LayoutInflater.from(this.activity)), this.activity, this.fragmentTag, this.permissions, this.dstTimeUtil);
        // The layout is the same for every type, so the viewType is recorded on the holder.
        holder.viewType = i;
        return holder;
    }

    @Override
    public final void postBindingUpdate(PunchViewHolder holder) {
        // Posting defers the task until the handler's looper reaches it, after the current bind
        // call has returned; the task holds the holder for that later run.
        DispatchTask task = new DispatchTask(5, this, holder);
        this.handler.post(task);
    }
}
