/*
 * ButterKnife binding for CrewInOutAddTimeEntryFragment, layered on the TimeEntryBaseFragment
 * binding. The constructor first lets the base binding fill its own fields, then binds this
 * fragment's comment, time, crew list, search, select-all, error and work/break tab views. The
 * work and break tabs also get debounced click handlers that call setUpWorkTab and setUpBreakTab.
 * unbind reverses this: it clears this class's fields, removes the two click listeners, and only
 * then hands off to the base unbind.
 */
package com.ixranix.galralia.inout.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_ViewBinding;

public class CrewInOutAddTimeEntryFragment_ViewBinding extends TimeEntryBaseFragment_ViewBinding {
  /**
   * Kept separately from the base binding's own target so each level can check and clear its own
   * state in unbind.
   */
  private CrewInOutAddTimeEntryFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View workTabView;

  /**
   * Held for the same reason as workTabView, for the break tab.
   */
  private View breakTabView;

  @UiThread
  public CrewInOutAddTimeEntryFragment_ViewBinding(CrewInOutAddTimeEntryFragment target, View source) {
    // Must run first so the base fields are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.commentsLayout = Utils.findRequiredViewAsType(source, R.id.comments_layout, "field 'commentsLayout'", ViewGroup.class);
    target.commentsView = Utils.findRequiredViewAsType(source, R.id.comments, "field 'commentsView'", EditTextWithBackIntercept.class);
    target.timeEntryInTime = Utils.findRequiredViewAsType(source, R.id.time_entry_in_time, "field 'timeEntryInTime'", TextView.class);
    target.timeEntryOutTime = Utils.findRequiredViewAsType(source, R.id.time_entry_out_time, "field 'timeEntryOutTime'", TextView.class);
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, R.id.crew_add_users_recycler_view, "field 'usersRecyclerView'", RecyclerView.class);
    target.crewRootLayout = Utils.findRequiredViewAsType(source, R.id.crew_root_layout, "field 'crewRootLayout'", LinearLayout.class);
    target.mineTecEntryScroll = Utils.findRequiredViewAsType(source, R.id.crew_time_entry_scroll, "field 'mineTecEntryScroll'", ScrollView.class);
    target.crewAddUsersLayout = Utils.findRequiredViewAsType(source, R.id.crew_add_users_layout, "field 'crewAddUsersLayout'", ViewGroup.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.select_crew_member_search, "field 'searchView'", SearchView.class);
    target.selectAllLayout = Utils.findRequiredViewAsType(source, R.id.select_all_layout, "field 'selectAllLayout'", ViewGroup.class);
    target.selectAllCheckBoxLayout = Utils.findRequiredViewAsType(source, R.id.select_all_checkbox_layout, "field 'selectAllCheckBoxLayout'", ViewGroup.class);
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, R.id.select_all_checkbox, "field 'selectAllCheckBox'", CheckBox.class);
    // Bound without a type check because the field is a plain View.
    target.crewErrorRootView = Utils.findRequiredView(source, R.id.crew_error_root, "field 'crewErrorRootView'");
    target.massAddErrorTitleView = Utils.findRequiredViewAsType(source, R.id.mass_add_errors_title, "field 'massAddErrorTitleView'", TextView.class);
    target.massAddErrorSubTitleView = Utils.findRequiredViewAsType(source, R.id.mass_add_errors_subtitle, "field 'massAddErrorSubTitleView'", TextView.class);
    target.massAddErrorUserView = Utils.findRequiredViewAsType(source, R.id.mass_add_errors_user, "field 'massAddErrorUserView'", ViewGroup.class);
    target.workBreakTabSelector = Utils.findRequiredViewAsType(source, R.id.work_break_tab_selector, "field 'workBreakTabSelector'", ViewGroup.class);
    // The description names both the field and the method, so a missing view reports that both
    // bindings failed.
    view = Utils.findRequiredView(source, R.id.work_tab, "field 'workTab' and method 'setUpWorkTab'");
    // castView checks the already found view's type rather than looking it up a second time.
    target.workTab = Utils.castView(view, R.id.work_tab, "field 'workTab'", ViewGroup.class);
    workTabView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the first is handled,
    // so one quick double tap calls setUpWorkTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor parameter, not the field, so the call still reaches the fragment
        // after the field is nulled.
        target.setUpWorkTab();
      }
    });
    target.workTabText = Utils.findRequiredViewAsType(source, R.id.work_tab_text, "field 'workTabText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.break_tab, "field 'breakTab' and method 'setUpBreakTab'");
    target.breakTab = Utils.castView(view, R.id.break_tab, "field 'breakTab'", ViewGroup.class);
    breakTabView = view;
    // Same debounced pattern for the break tab, calling setUpBreakTab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUpBreakTab();
      }
    });
    target.breakTabText = Utils.findRequiredViewAsType(source, R.id.break_tab_text, "field 'breakTabText'", TextView.class);
  }

  @Override
  public void unbind() {
    CrewInOutAddTimeEntryFragment target = this.target;
    // Guards only this class's target; the base binding checks its own target when super.unbind
    // runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsLayout = null;
    target.commentsView = null;
    target.timeEntryInTime = null;
    target.timeEntryOutTime = null;
    target.usersRecyclerView = null;
    target.crewRootLayout = null;
    target.mineTecEntryScroll = null;
    target.crewAddUsersLayout = null;
    target.searchView = null;
    target.selectAllLayout = null;
    target.selectAllCheckBoxLayout = null;
    target.selectAllCheckBox = null;
    target.crewErrorRootView = null;
    target.massAddErrorTitleView = null;
    target.massAddErrorSubTitleView = null;
    target.massAddErrorUserView = null;
    target.workBreakTabSelector = null;
    target.workTab = null;
    target.workTabText = null;
    target.breakTab = null;
    target.breakTabText = null;

    // Removing the listeners drops the anonymous handlers, which still refer to the fragment
    // through the captured parameter.
    workTabView.setOnClickListener(null);
    workTabView = null;
    breakTabView.setOnClickListener(null);
    breakTabView = null;

    // Runs last so the base class clears its fields after this subclass has finished with its own.
    super.unbind();
  }
}
