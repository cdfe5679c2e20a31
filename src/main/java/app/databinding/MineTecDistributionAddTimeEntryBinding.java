/*
 * Gathers fourteen references, twelve views and two nested bindings (CrewInOutErrorBinding and
 * CrewUserListBinding), and stores each unchanged in a public final field. The constructor does no
 * lookup or null check, so the caller must supply every reference already resolved. getRoot
 * returns rootView. The fields are final, so a new view hierarchy needs a new binding rather than
 * reassignment.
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
import com.ixranix.customviews.LocalizedNumericEditText;

/**
 * Holds views that MineTecDistributionAddTimeEntryFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class MineTecDistributionAddTimeEntryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cellOefLayout;

  @NonNull
  public final LinearLayout commentsLayout;

  /**
   * Holds a CrewInOutErrorBinding object, not a View, even though the field name ends in Layout;
   * its views are reached through that binding.
   */
  @NonNull
  public final CrewInOutErrorBinding crewAddErrorRootLayout;

  @NonNull
  public final LinearLayout crewTdAddRootLayout;

  /**
   * Also a nested binding (CrewUserListBinding) rather than a View; use it to reach the included
   * layout's views.
   */
  @NonNull
  public final CrewUserListBinding crewUserListIncludeLayout;

  @NonNull
  public final View dummyViewToFocus;

  @NonNull
  public final LinearLayout rowOefLayout;

  /**
   * Typed as the custom EditTextWithBackIntercept, so a plain EditText cannot be passed in its
   * place.
   */
  @NonNull
  public final EditTextWithBackIntercept timeEntryComments;

  /**
   * Typed as the custom LocalizedNumericEditText, so the caller must hand in that exact class or a
   * subclass of it.
   */
  @NonNull
  public final LocalizedNumericEditText timeEntryDecimalTimeEntry;

  @NonNull
  public final TextView timeEntryDecimalTimeEntryHrs;

  @NonNull
  public final TextView timeEntryHmTimeEntry;

  @NonNull
  public final LinearLayout timeEntryHourDecimalLayout;

  @NonNull
  public final LinearLayout timeEntryHoursMainLayout;

  /**
   * Six parameters are LinearLayout and two are TextView, so arguments of the same type can be
   * swapped without a compile error. A swap silently binds the wrong view to a field, so keep the
   * call-site order matched to this list.
   */
  public MineTecDistributionAddTimeEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cellOefLayout,
      @NonNull LinearLayout commentsLayout,
      @NonNull CrewInOutErrorBinding crewAddErrorRootLayout,
      @NonNull LinearLayout crewTdAddRootLayout,
      @NonNull CrewUserListBinding crewUserListIncludeLayout,
      @NonNull View dummyViewToFocus,
      @NonNull LinearLayout rowOefLayout,
      @NonNull EditTextWithBackIntercept timeEntryComments,
      @NonNull LocalizedNumericEditText timeEntryDecimalTimeEntry,
      @NonNull TextView timeEntryDecimalTimeEntryHrs,
      @NonNull TextView timeEntryHmTimeEntry,
      @NonNull LinearLayout timeEntryHourDecimalLayout,
      @NonNull LinearLayout timeEntryHoursMainLayout) {
    this.rootView = rootView;
    this.cellOefLayout = cellOefLayout;
    this.commentsLayout = commentsLayout;
    this.crewAddErrorRootLayout = crewAddErrorRootLayout;
    this.crewTdAddRootLayout = crewTdAddRootLayout;
    this.crewUserListIncludeLayout = crewUserListIncludeLayout;
    this.dummyViewToFocus = dummyViewToFocus;
    this.rowOefLayout = rowOefLayout;
    this.timeEntryComments = timeEntryComments;
    this.timeEntryDecimalTimeEntry = timeEntryDecimalTimeEntry;
    this.timeEntryDecimalTimeEntryHrs = timeEntryDecimalTimeEntryHrs;
    this.timeEntryHmTimeEntry = timeEntryHmTimeEntry;
    this.timeEntryHourDecimalLayout = timeEntryHourDecimalLayout;
    this.timeEntryHoursMainLayout = timeEntryHoursMainLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
