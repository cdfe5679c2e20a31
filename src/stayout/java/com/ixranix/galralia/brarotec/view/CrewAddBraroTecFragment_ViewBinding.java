/*
 * Binds the crew-add views of a CrewAddBraroTecFragment and wires its timezone click, after the
 * parent binding has filled the inherited punch fields. The constructor looks up each required
 * view under a fixed id and stores it on the fragment, and a missing view or a view of the wrong
 * type makes the lookup throw. unbind reverses this: it clears the fragment fields, detaches the
 * click listener and then hands over to the parent, and a second call throws
 * IllegalStateException.
 */
package com.ixranix.galralia.brarotec.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment_ViewBinding;

/**
 * Adds the crew user list, search, select-all and error views on top of the punch fields bound by
 * BraroTecWidgetAddPunchFragment_ViewBinding.
 */
public class CrewAddBraroTecFragment_ViewBinding extends BraroTecWidgetAddPunchFragment_ViewBinding {
  /**
   * Kept separately from the parent binding's own reference; it becomes null after unbind, which
   * is how a repeated unbind is detected.
   */
  private CrewAddBraroTecFragment target;

  /**
   * Held only so unbind can remove the listener, since the anonymous listener holds the fragment
   * through the captured target.
   */
  private View getTimezonesClickView;

  @UiThread
  public CrewAddBraroTecFragment_ViewBinding(final CrewAddBraroTecFragment target, View source) {
    // Runs first, so the parent's fields are already bound before the crew views are added.
    super(target, source);

    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the requested
    // type, so every one of these views must be present in the layout.
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, 2131231482, "field 'usersRecyclerView'", RecyclerView.class);
    target.crewAddUsersLayout = Utils.findRequiredViewAsType(source, 2131231431, "field 'crewAddUsersLayout'", ViewGroup.class);
    target.searchView = Utils.findRequiredViewAsType(source, 2131232792, "field 'searchView'", SearchView.class);
    target.selectAllLayout = Utils.findRequiredViewAsType(source, 2131232801, "field 'selectAllLayout'", ViewGroup.class);
    target.selectAllCheckBoxLayout = Utils.findRequiredViewAsType(source, 2131232800, "field 'selectAllCheckBoxLayout'", ViewGroup.class);
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, 2131232799, "field 'selectAllCheckBox'", CheckBox.class);
    // Bound as a plain View, so no type check is made for this id.
    target.crewErrorRootView = Utils.findRequiredView(source, 2131231403, "field 'crewErrorRootView'");
    target.massAddErrorTitleView = Utils.findRequiredViewAsType(source, 2131231414, "field 'massAddErrorTitleView'", TextView.class);
    target.massAddErrorSubTitleView = Utils.findRequiredViewAsType(source, 2131231413, "field 'massAddErrorSubTitleView'", TextView.class);
    target.massAddErrorUserView = Utils.findRequiredViewAsType(source, 2131231415, "field 'massAddErrorUserView'", ViewGroup.class);
    target.crewRootLayout = Utils.findRequiredViewAsType(source, 2131231430, "field 'crewRootLayout'", LinearLayout.class);

    View view;
    view = Utils.findRequiredView(source, 2131232639, "method 'getTimezones'");
    getTimezonesClickView = view;
    // The Butter Knife debouncing listener ignores further clicks until the main thread's next
    // pass, so a fast double tap does not run getTimezones twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getTimezones();
      }
    });
  }

  @Override
  public void unbind() {
    CrewAddBraroTecFragment target = this.target;
    // The field is read into a local first because the binding drops its own reference before the
    // fragment fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usersRecyclerView = null;
    target.crewAddUsersLayout = null;
    target.searchView = null;
    target.selectAllLayout = null;
    target.selectAllCheckBoxLayout = null;
    target.selectAllCheckBox = null;
    target.crewErrorRootView = null;
    target.massAddErrorTitleView = null;
    target.massAddErrorSubTitleView = null;
    target.massAddErrorUserView = null;
    target.crewRootLayout = null;

    // Detaching the listener drops the view's reference to the fragment held by the anonymous
    // listener.
    getTimezonesClickView.setOnClickListener(null);
    getTimezonesClickView = null;

    // Called last, after this class's fields are cleared, mirroring the constructor's order.
    super.unbind();
  }
}
