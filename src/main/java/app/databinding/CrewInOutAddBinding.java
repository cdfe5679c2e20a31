/*
 * Bundles eleven references as final fields set once: plain views, a custom
 * EditTextWithBackIntercept and three nested bindings for an error header, a user list and a tab
 * selector. The constructor does no lookup, so the caller must pass views from one inflated tree.
 * getRoot returns the RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.databinding.CrewInOutErrorBinding;
import app.databinding.CrewUserListBinding;
import com.ixranix.customviews.EditTextWithBackIntercept;
import tabs.TabSelectorBinding;

/**
 * Holds views that CrewInOutAddTimeEntryFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class CrewInOutAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentsLayout;

  /**
   * Despite the Layout suffix in its name, this is a binding object, as are crewUsersList and
   * crewInOutTabLayout. The views inside each are reached through that binding's own fields.
   */
  @NonNull
  public final CrewInOutErrorBinding crewInOutAddErrorRootLayout;

  @NonNull
  public final LinearLayout crewInOutLayout;

  @NonNull
  public final CrewUserListBinding crewUsersList;

  @NonNull
  public final View dummyViewToFocus;

  @NonNull
  public final LinearLayout rowOefLayout;

  /**
   * Typed as the custom EditTextWithBackIntercept rather than EditText, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final EditTextWithBackIntercept timeEntryComments;

  @NonNull
  public final TextView timeEntryInTime;

  @NonNull
  public final TextView timeEntryOutTime;

  @NonNull
  public final TabSelectorBinding crewInOutTabLayout;

  /**
   * Parameters are assigned exactly as passed, with no checks. NonNull is a hint to tools only, so
   * a null view is not rejected here and fails at its first use instead.
   */
  public CrewInOutAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentsLayout,
      @NonNull CrewInOutErrorBinding crewInOutAddErrorRootLayout,
      @NonNull LinearLayout crewInOutLayout,
      @NonNull CrewUserListBinding crewUsersList,
      @NonNull View dummyViewToFocus,
      @NonNull LinearLayout rowOefLayout,
      @NonNull EditTextWithBackIntercept timeEntryComments,
      @NonNull TextView timeEntryInTime,
      @NonNull TextView timeEntryOutTime,
      @NonNull TabSelectorBinding crewInOutTabLayout) {
    this.rootView = rootView;
    this.commentsLayout = commentsLayout;
    this.crewInOutAddErrorRootLayout = crewInOutAddErrorRootLayout;
    this.crewInOutLayout = crewInOutLayout;
    this.crewUsersList = crewUsersList;
    this.dummyViewToFocus = dummyViewToFocus;
    this.rowOefLayout = rowOefLayout;
    this.timeEntryComments = timeEntryComments;
    this.timeEntryInTime = timeEntryInTime;
    this.timeEntryOutTime = timeEntryOutTime;
    this.crewInOutTabLayout = crewInOutTabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
