/*
 * Binds fifteen views of the crew submit screen onto fields of a CrewSubmitFragment and later
 * releases them. The constructor looks up each view by resource id inside the given source view
 * and assigns it straight into the fragment's fields, and unbind nulls those same fields. No click
 * listeners are attached, so the only state this binding keeps is the fragment reference.
 */
package com.ixranix.galralia.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class CrewSubmitFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind. Null afterwards marks the binding as cleared,
   * which makes a second unbind fail.
   */
  private CrewSubmitFragment target;

  /**
   * Runs on the main thread. Each lookup throws IllegalStateException naming the field if the id
   * is absent from source or the found view is not the requested class. A layout change that drops
   * or retypes one of these views therefore fails here, not later as a null field. Fields assigned
   * before a failing lookup stay set on the fragment.
   */
  @UiThread
  public CrewSubmitFragment_ViewBinding(CrewSubmitFragment target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.teams_submit_search_view, "field 'searchView'", SearchView.class);
    target.selectAllLayout = Utils.findRequiredViewAsType(source, R.id.teams_submit_select_all_users, "field 'selectAllLayout'", ViewGroup.class);
    target.selectAllCheckBoxLayout = Utils.findRequiredViewAsType(source, R.id.teams_submit_select_all_users_checkbox_layout, "field 'selectAllCheckBoxLayout'", ViewGroup.class);
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, R.id.teams_submit_select_all_users_checkbox, "field 'selectAllCheckBox'", CheckBox.class);
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_crew_submit_recycler_view, "field 'usersRecyclerView'", RecyclerView.class);
    target.submitMessage = Utils.findRequiredViewAsType(source, R.id.hint, "field 'submitMessage'", TextView.class);
    target.submitComments = Utils.findRequiredViewAsType(source, R.id.crew_timeoff_submit_comments, "field 'submitComments'", EditText.class);
    target.submitMainLayout = Utils.findRequiredViewAsType(source, R.id.teams_submit_main_layout, "field 'submitMainLayout'", ViewGroup.class);
    // Looked up without a class check, so any View satisfies this field.
    target.crewErrorRootView = Utils.findRequiredView(source, R.id.crew_error_root_layout, "field 'crewErrorRootView'");
    target.massErrorTitleView = Utils.findRequiredViewAsType(source, R.id.crew_mass_action_error_title, "field 'massErrorTitleView'", TextView.class);
    target.massErrorSubTitleView = Utils.findRequiredViewAsType(source, R.id.crew_mass_action_error_text, "field 'massErrorSubTitleView'", TextView.class);
    target.massErrorUserView = Utils.findRequiredViewAsType(source, R.id.crew_mass_action_error_users_layout, "field 'massErrorUserView'", ViewGroup.class);
    target.crewUsersLayout = Utils.findRequiredViewAsType(source, R.id.crew_mass_action_users_layout, "field 'crewUsersLayout'", ViewGroup.class);
    target.crewShimmerUsersLayout = Utils.findRequiredViewAsType(source, R.id.crew_mass_action_error_shimmer_users_layout, "field 'crewShimmerUsersLayout'", ViewGroup.class);
    target.shimmerImage = Utils.findRequiredViewAsType(source, R.id.overall_view_controls_geo_fence_loader_error_image, "field 'shimmerImage'", ImageView.class);
  }

  /**
   * A subclass binding that overrides this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target and clearing it before anything else makes the method one-shot: a repeated
    // call finds null and throws instead of nulling the fields again.
    CrewSubmitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.selectAllLayout = null;
    target.selectAllCheckBoxLayout = null;
    target.selectAllCheckBox = null;
    target.usersRecyclerView = null;
    target.submitMessage = null;
    target.submitComments = null;
    target.submitMainLayout = null;
    target.crewErrorRootView = null;
    target.massErrorTitleView = null;
    target.massErrorSubTitleView = null;
    target.massErrorUserView = null;
    target.crewUsersLayout = null;
    target.crewShimmerUsersLayout = null;
    target.shimmerImage = null;
  }
}
