/*
 * Wires the in/out day overview fragment to its layout. Every field is looked up as a required
 * view, so a missing id or a wrong view class fails binding at once. Four views also get debounced
 * click listeners, which call the fragment's handlers for adding a new in/out entry, tapping the
 * DST indicator, adding a time entry and submitting time entries. Those four views are kept in
 * viewSource1 to viewSource4 so unbind can detach their listeners after nulling every field. The
 * binding refers to the fragment until unbind, and a second unbind throws.
 */
package com.ixranix.widget.inout.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;
import com.ixranix.customviews.DayTileView;

public class InOutDayOverviewFragment_ViewBinding implements Unbinder {
    private InOutDayOverviewFragment target;

    /**
     * Kept only so unbind can detach the listener from the add-new-entry view; viewSource2 to
     * viewSource4 do the same for the DST indicator, add and submit views.
     */
    private View viewSource1;

    private View viewSource2;

    private View viewSource3;

    private View viewSource4;

    @UiThread
    public InOutDayOverviewFragment_ViewBinding(final InOutDayOverviewFragment target, View source) {
        this.target = target;

        // Each required lookup both finds the view by id and checks its class, so a layout with a
        // different view type fails here with the field named in the message.
        target.dayTileView = Utils.findRequiredViewAsType(source, R.id.dayTileView, "field 'dayTileView'", DayTileView.class);
        target.holidayLayout = Utils.findRequiredViewAsType(source, R.id.holidayLayout, "field 'holidayLayout'", ViewGroup.class);
        target.placeHolderLayout = Utils.findRequiredViewAsType(source, R.id.placeHolderLayout, "field 'placeHolderLayout'", ViewGroup.class);
        target.dayDetailsMainLayout = Utils.findRequiredViewAsType(source, R.id.dayDetailsMainLayout, "field 'dayDetailsMainLayout'", ViewGroup.class);
        target.timeOffEntryRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeOffEntryRecyclerView, "field 'timeOffEntryRecyclerView'", RecyclerView.class);
        target.validationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.validationsRecyclerView, "field 'validationsRecyclerView'", RecyclerView.class);
        target.totalDurationLayout = Utils.findRequiredViewAsType(source, R.id.totalDurationLayout, "field 'totalDurationLayout'", ViewGroup.class);
        // These ids carry an InOut suffix that the field names do not; the container binding looks
        // up the same ids as optional.
        target.timeOffLayout = Utils.findRequiredViewAsType(source, R.id.timeOffLayoutInOut, "field 'timeOffLayout'", ViewGroup.class);
        target.breakLayout = Utils.findRequiredViewAsType(source, R.id.breakLayoutInOut, "field 'breakLayout'", ViewGroup.class);
        target.workHourView = Utils.findRequiredViewAsType(source, R.id.workHourView, "field 'workHourView'", TextView.class);
        target.timeOffHourView = Utils.findRequiredViewAsType(source, R.id.timeOffHourView, "field 'timeOffHourView'", TextView.class);
        target.breakHourView = Utils.findRequiredViewAsType(source, R.id.breakHourView, "field 'breakHourView'", TextView.class);
        target.workLabelView = Utils.findRequiredViewAsType(source, R.id.workLabelView, "field 'workLabelView'", TextView.class);
        // timeoffLabelView and timeoffImage differ in case from the timeOff ids they bind, so
        // search for both spellings when renaming.
        target.timeoffLabelView = Utils.findRequiredViewAsType(source, R.id.timeOffLabelView, "field 'timeoffLabelView'", TextView.class);
        target.breakLabelView = Utils.findRequiredViewAsType(source, R.id.breakLabelView, "field 'breakLabelView'", TextView.class);
        target.workImage = Utils.findRequiredViewAsType(source, R.id.workImage, "field 'workImage'", ImageView.class);
        target.timeoffImage = Utils.findRequiredViewAsType(source, R.id.timeOffImage, "field 'timeoffImage'", ImageView.class);
        target.breakImage = Utils.findRequiredViewAsType(source, R.id.breakImage, "field 'breakImage'", ImageView.class);
        target.timeEntryRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeEntryRecyclerView, "field 'timeEntryRecyclerView'", RecyclerView.class);
        target.timeEntrySuggestionsLayout = Utils.findRequiredViewAsType(source, R.id.timeEntrySuggestionsLayout, "field 'timeEntrySuggestionsLayout'", ViewGroup.class);
        // The suggestions title and list bind from the shorter suggestionsTitle and
        // suggestionsRecyclerView ids.
        target.timeEntrySuggestionsTitle = Utils.findRequiredViewAsType(source, R.id.suggestionsTitle, "field 'timeEntrySuggestionsTitle'", TextView.class);
        target.timeEntrySuggestionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestionsRecyclerView, "field 'timeEntrySuggestionsRecyclerView'", RecyclerView.class);
        // addNewInOutEntryLayout binds the inOutEntryLayout id, and inTime and outTime bind the
        // inOutStartTime and inOutEndTime ids.
        target.addNewInOutEntryLayout = Utils.findRequiredViewAsType(source, R.id.inOutEntryLayout, "field 'addNewInOutEntryLayout'", RelativeLayout.class);
        target.inTime = Utils.findRequiredViewAsType(source, R.id.inOutStartTime, "field 'inTime'", TextView.class);
        target.outTime = Utils.findRequiredViewAsType(source, R.id.inOutEndTime, "field 'outTime'", TextView.class);
        target.inOutEntryTotal = Utils.findRequiredViewAsType(source, R.id.inOutEntryTotal, "field 'inOutEntryTotal'", TextView.class);
        // The view is looked up once, kept in viewSource1 for unbind and cast to RelativeLayout
        // for the field; the description names both the field and the click method so a missing id
        // reports both.
        target.addNewEntry = Utils.castView(this.viewSource1 = Utils.findRequiredView(source, R.id.inOutAddNewEntry, "field 'addNewEntry' and method 'onClickNewInoutEntryLayout'"), R.id.inOutAddNewEntry, "field 'addNewEntry'", RelativeLayout.class);
        // A debouncing listener keeps a rapid double tap from running onClickNewInoutEntryLayout
        // twice; the other three listeners behave the same way.
        this.viewSource1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNewInoutEntryLayout();
            }
        });
        // Same pattern: the DST indicator is bound as an ImageView and calls onDSTIndicatorClick
        // when tapped.
        target.dstIndicator = Utils.castView(this.viewSource2 = Utils.findRequiredView(source, R.id.dstIndicator, "field 'dstIndicator' and method 'onDSTIndicatorClick'"), R.id.dstIndicator, "field 'dstIndicator'", ImageView.class);
        this.viewSource2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDSTIndicatorClick();
            }
        });
        target.inOutTimeSeparator = Utils.findRequiredViewAsType(source, R.id.inOutTimeSeparator, "field 'inOutTimeSeparator'", TextView.class);
        target.inOutEntryTotalContainer = Utils.findRequiredViewAsType(source, R.id.inOutEntryTotalContainer, "field 'inOutEntryTotalContainer'", RelativeLayout.class);
        // The add and submit controls are cast only to ViewGroup, so any container class with
        // these ids passes the type check.
        target.addTimeEntryView = Utils.castView(this.viewSource3 = Utils.findRequiredView(source, R.id.addTimeEntry, "field 'addTimeEntryView' and method 'onAddTimeEntryClick'"), R.id.addTimeEntry, "field 'addTimeEntryView'", ViewGroup.class);
        this.viewSource3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddTimeEntryClick();
            }
        });
        target.submitTimeEntryView = Utils.castView(this.viewSource4 = Utils.findRequiredView(source, R.id.submitTimeEntry, "field 'submitTimeEntryView' and method 'onSubmitTimeEntryClick'"), R.id.submitTimeEntry, "field 'submitTimeEntryView'", ViewGroup.class);
        this.viewSource4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitTimeEntryClick();
            }
        });
        target.resubmitTimeEntryMessage = Utils.findRequiredViewAsType(source, R.id.resubmitTimeEntryMessage, "field 'resubmitTimeEntryMessage'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local lets the field be cleared first, so a second unbind throws
        // instead of running again.
        InOutDayOverviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment no longer refers to
        // these views once unbound.
        target.dayTileView = null;
        target.holidayLayout = null;
        target.placeHolderLayout = null;
        target.dayDetailsMainLayout = null;
        target.timeOffEntryRecyclerView = null;
        target.validationsRecyclerView = null;
        target.totalDurationLayout = null;
        target.timeOffLayout = null;
        target.breakLayout = null;
        target.workHourView = null;
        target.timeOffHourView = null;
        target.breakHourView = null;
        target.workLabelView = null;
        target.timeoffLabelView = null;
        target.breakLabelView = null;
        target.workImage = null;
        target.timeoffImage = null;
        target.breakImage = null;
        target.timeEntryRecyclerView = null;
        target.timeEntrySuggestionsLayout = null;
        target.timeEntrySuggestionsTitle = null;
        target.timeEntrySuggestionsRecyclerView = null;
        target.addNewInOutEntryLayout = null;
        target.inTime = null;
        target.outTime = null;
        target.inOutEntryTotal = null;
        target.addNewEntry = null;
        target.dstIndicator = null;
        target.inOutTimeSeparator = null;
        target.inOutEntryTotalContainer = null;
        target.addTimeEntryView = null;
        target.submitTimeEntryView = null;
        target.resubmitTimeEntryMessage = null;

        // Listeners are removed through the stored views, not the target's fields, because those
        // fields were just set to null.
        this.viewSource1.setOnClickListener(null);
        this.viewSource1 = null;
        this.viewSource2.setOnClickListener(null);
        this.viewSource2 = null;
        this.viewSource3.setOnClickListener(null);
        this.viewSource3 = null;
        this.viewSource4.setOnClickListener(null);
        this.viewSource4 = null;
    }
}
