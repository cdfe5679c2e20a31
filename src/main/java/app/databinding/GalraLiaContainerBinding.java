/*
 * Wraps crew_timesheet_frame in a typed holder of a LinearLayout root plus six views. inflate
 * creates the tree and hands its root to bind. bind finds each view by id in declaration order and
 * calls the private constructor only when all six exist. The first absent id stops the search and
 * is reported in a NullPointerException, and getRoot then exposes the LinearLayout without a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.crew_timesheet_frame, as GalraLiaContainerFragment, ScrollToBottomRunnable read them.
 */
public final class GalraLiaContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final Button addTeamMemberButton;

  @NonNull
  public final LinearLayout noUsersContainer;

  @NonNull
  public final LinearLayout galraLiaUsersRootLayout;

  @NonNull
  public final LinearLayout galraLiaFragmentsLinearLayout;

  @NonNull
  public final ScrollView galraLiaFragmentsScrollView;

  /**
   * Private, so every instance passes through bind's checks. The argument order must match bind's
   * constructor call, and four parameters are LinearLayouts, so swapping two of them would compile
   * unnoticed.
   */
  private GalraLiaContainerBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull Button addTeamMemberButton,
      @NonNull LinearLayout noUsersContainer,
      @NonNull LinearLayout galraLiaUsersRootLayout,
      @NonNull LinearLayout galraLiaFragmentsLinearLayout,
      @NonNull ScrollView galraLiaFragmentsScrollView) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.addTeamMemberButton = addTeamMemberButton;
    this.noUsersContainer = noUsersContainer;
    this.galraLiaUsersRootLayout = galraLiaUsersRootLayout;
    this.galraLiaFragmentsLinearLayout = galraLiaFragmentsLinearLayout;
    this.galraLiaFragmentsScrollView = galraLiaFragmentsScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalraLiaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalraLiaContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root, which bind requires; the
    // parent only lends layout params. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.crew_timesheet_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalraLiaContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the return and reaching the throw below.
    missingId: {
      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.add_team_member_button;
      Button addTeamMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (addTeamMemberButton == null) {
        break missingId;
      }

      id = R.id.no_users_container;
      LinearLayout noUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (noUsersContainer == null) {
        break missingId;
      }

      id = R.id.galra_lia_users_root_layout;
      LinearLayout galraLiaUsersRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaUsersRootLayout == null) {
        break missingId;
      }

      // The field is named galraLiaFragmentsLinearLayout but the id is
      // crew_timesheet_fragments_linear_layout, so search the layout XML by the id, not by the
      // field name.
      id = R.id.crew_timesheet_fragments_linear_layout;
      LinearLayout galraLiaFragmentsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaFragmentsLinearLayout == null) {
        break missingId;
      }

      id = R.id.galra_lia_fragments_scroll_view;
      ScrollView galraLiaFragmentsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaFragmentsScrollView == null) {
        break missingId;
      }

      // The cast requires the root of crew_timesheet_frame to be a LinearLayout; otherwise
      // ClassCastException is thrown after all six lookups have passed.
      return new GalraLiaContainerBinding((LinearLayout) rootView, horizontalScrollView, addTeamMemberButton, noUsersContainer, galraLiaUsersRootLayout, galraLiaFragmentsLinearLayout, galraLiaFragmentsScrollView);
    }
    // Example: if no_users_container is missing, horizontal_scroll_view and add_team_member_button
    // are found first, the third lookup fails, and the exception names no_users_container. The
    // remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
