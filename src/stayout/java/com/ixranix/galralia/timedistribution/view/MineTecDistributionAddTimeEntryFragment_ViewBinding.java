/*
 * Binds every view field of a MineTecDistributionAddTimeEntryFragment after the parent binding has
 * run: the hour entry in hours-minutes and decimal form, comments, and the crew user list with its
 * search, select-all and error views. No click handlers are wired, so unbind only nulls the same
 * fields in the same order and then calls the parent's unbind. Each lookup is required, so a
 * layout that lacks any of these ids, or holds a view of another type under one, fails at bind
 * time.
 */
package com.ixranix.galralia.timedistribution.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_ViewBinding;

public class MineTecDistributionAddTimeEntryFragment_ViewBinding extends TimeEntryBaseFragment_ViewBinding {
  /**
   * Null once unbound, so a second unbind throws IllegalStateException.
   */
  private MineTecDistributionAddTimeEntryFragment target;

  @UiThread
  public MineTecDistributionAddTimeEntryFragment_ViewBinding(
      MineTecDistributionAddTimeEntryFragment target, View source) {
    // The parent binds the time-entry base fields first; this class then sets only the fields
    // below.
    super(target, source);

    this.target = target;

    target.timeEntryHourMainLayout = Utils.findRequiredViewAsType(source, 2131233133, "field 'timeEntryHourMainLayout'", ViewGroup.class);
    target.timeEntryHourDecimalLayout = Utils.findRequiredViewAsType(source, 2131233130, "field 'timeEntryHourDecimalLayout'", ViewGroup.class);
    target.timeEntryTitle = Utils.findRequiredViewAsType(source, 2131233129, "field 'timeEntryTitle'", TextView.class);
    target.timeEntryHMView = Utils.findRequiredViewAsType(source, 2131233127, "field 'timeEntryHMView'", TextView.class);
    // Typed lookups cast the found view, so the layout must hold these custom widget classes at
    // these ids; a plain EditText would fail the cast.
    target.timeEntryDecimalView = Utils.findRequiredViewAsType(source, 2131233116, "field 'timeEntryDecimalView'", LocalizedNumericEditText.class);
    target.decimalHoursPostfix = Utils.findRequiredViewAsType(source, 2131233117, "field 'decimalHoursPostfix'", TextView.class);
    target.commentsLayout = Utils.findRequiredViewAsType(source, 2131231347, "field 'commentsLayout'", ViewGroup.class);
    target.commentsView = Utils.findRequiredViewAsType(source, 2131233111, "field 'commentsView'", EditTextWithBackIntercept.class);
    // The user list, search, select-all and mass-add error ids here match those in
    // CrewAddBraroTecFragment_ViewBinding. crewRootLayout and crewAddUsersLayout use different ids
    // there, so an id edit in one file does not carry over to the other.
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, 2131231482, "field 'usersRecyclerView'", RecyclerView.class);
    target.crewRootLayout = Utils.findRequiredViewAsType(source, 2131231443, "field 'crewRootLayout'", LinearLayout.class);
    target.mineTecEntryScroll = Utils.findRequiredViewAsType(source, 2131231444, "field 'mineTecEntryScroll'", ScrollView.class);
    target.crewAddUsersLayout = Utils.findRequiredViewAsType(source, 2131231445, "field 'crewAddUsersLayout'", ViewGroup.class);
    target.searchView = Utils.findRequiredViewAsType(source, 2131232792, "field 'searchView'", SearchView.class);
    target.selectAllLayout = Utils.findRequiredViewAsType(source, 2131232801, "field 'selectAllLayout'", ViewGroup.class);
    target.selectAllCheckBoxLayout = Utils.findRequiredViewAsType(source, 2131232800, "field 'selectAllCheckBoxLayout'", ViewGroup.class);
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, 2131232799, "field 'selectAllCheckBox'", CheckBox.class);
    // A plain View lookup, so the error root may be any view type.
    target.crewErrorRootView = Utils.findRequiredView(source, 2131231403, "field 'crewErrorRootView'");
    target.massAddErrorTitleView = Utils.findRequiredViewAsType(source, 2131231414, "field 'massAddErrorTitleView'", TextView.class);
    target.massAddErrorSubTitleView = Utils.findRequiredViewAsType(source, 2131231413, "field 'massAddErrorSubTitleView'", TextView.class);
    target.massAddErrorUserView = Utils.findRequiredViewAsType(source, 2131231415, "field 'massAddErrorUserView'", ViewGroup.class);
    target.cellOefLayout = Utils.findRequiredViewAsType(source, 2131231268, "field 'cellOefLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MineTecDistributionAddTimeEntryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the fragment no longer holds its views after unbind.
    target.timeEntryHourMainLayout = null;
    target.timeEntryHourDecimalLayout = null;
    target.timeEntryTitle = null;
    target.timeEntryHMView = null;
    target.timeEntryDecimalView = null;
    target.decimalHoursPostfix = null;
    target.commentsLayout = null;
    target.commentsView = null;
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
    target.cellOefLayout = null;

    // Parent cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
