/*
 * Wires a GalraLiaContainerFragment to its layout: five container views are assigned to its
 * fields, and one view gets a click handler that calls the fragment's addTeamMember. The
 * constructor does both. unbind reverses them by nulling the fields and detaching the handler from
 * the view kept in addTeamMemberView.
 */
package com.ixranix.galralia.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class GalraLiaContainerFragment_ViewBinding implements Unbinder {
  private GalraLiaContainerFragment target;

  /**
   * Kept here because no fragment field holds this view, and unbind needs it to remove the
   * listener.
   */
  private View addTeamMemberView;

  @UiThread
  public GalraLiaContainerFragment_ViewBinding(final GalraLiaContainerFragment target,
      View source) {
    this.target = target;

    View view;
    target.massPanel = Utils.findRequiredViewAsType(source, R.id.crew_mass_action_container_layout, "field 'massPanel'", FrameLayout.class);
    target.crewUsersRootLayout = Utils.findRequiredViewAsType(source, R.id.crew_users_added_root_layout, "field 'crewUsersRootLayout'", ViewGroup.class);
    target.noUsersLayout = Utils.findRequiredViewAsType(source, R.id.crew_iconography_users_layout, "field 'noUsersLayout'", ViewGroup.class);
    target.crewUserLayout = Utils.findRequiredViewAsType(source, R.id.crew_users_container_layout, "field 'crewUserLayout'", ViewGroup.class);
    target.crewUsersScrollView = Utils.findRequiredViewAsType(source, R.id.crew_user_list_scroll_view, "field 'crewUsersScrollView'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.crew_iconography_add_team_member, "method 'addTeamMember'");
    addTeamMemberView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a fast
    // double tap reaches addTeamMember once. The anonymous listener captures target, which is why
    // unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTeamMember();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalraLiaContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.massPanel = null;
    target.crewUsersRootLayout = null;
    target.noUsersLayout = null;
    target.crewUserLayout = null;
    target.crewUsersScrollView = null;

    // Removing the listener drops the view's hold on the captured fragment. This runs after the
    // target check, so a second unbind throws before it can touch the already-null view.
    addTeamMemberView.setOnClickListener(null);
    addTeamMemberView = null;
  }
}
