/*
 * Holds typed references to the views of the timeoff_in_lieu_details layout, whose root is a
 * ScrollView, so callers can read and set them without repeated lookups. A caller can use inflate,
 * which inflates the layout, optionally adds it to a parent and hands the root to bind. A caller
 * can also call bind directly on a view already inflated from that layout. bind looks up all
 * fifteen child ids in a fixed order and builds the instance only when every one is found;
 * otherwise it throws at the first missing id. Every field is final and is set once in the private
 * constructor.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;
import com.ixranix.customviews.LocalizedNumericEditText;

public final class TimeoffInLieuDetailsBinding {
  /**
   * Root of the tree that every other field was found under. getRoot returns it and bind casts it
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText timeoffInLieuDetailsAtRate;

  @NonNull
  public final TextView timeoffInLieuDetailsAtRateText;

  @NonNull
  public final EditText timeoffInLieuDetailsAvailableHours;

  @NonNull
  public final TextView timeoffInLieuDetailsAvailableHoursText;

  /**
   * Typed as LocalizedNumericEditText rather than plain EditText, so the lookup at bind fails with
   * ClassCastException, not the missing-view exception, if the view under this id is not that
   * class.
   */
  @NonNull
  public final LocalizedNumericEditText timeoffInLieuDetailsDepositDecimalHours;

  @NonNull
  public final TextView timeoffInLieuDetailsDepositHmHours;

  @NonNull
  public final TextView timeoffInLieuDetailsDepositHoursText;

  /**
   * Same narrower type as the deposit field, with the same ClassCastException risk in bind if the
   * layout holds a different class under this id.
   */
  @NonNull
  public final LocalizedNumericEditText timeoffInLieuDetailsElectDecimalHours;

  @NonNull
  public final TextView timeoffInLieuDetailsElectHmHours;

  @NonNull
  public final TextView timeoffInLieuDetailsElectHoursText;

  @NonNull
  public final EditText timeoffInLieuDetailsPaidHours;

  @NonNull
  public final TextView timeoffInLieuDetailsPaidHoursText;

  @NonNull
  public final TextView timeoffInLieuDetailsToAccount;

  /**
   * A LinearLayout that is distinct from the two to_account TextViews; bind requires all three.
   */
  @NonNull
  public final LinearLayout timeoffInLieuDetailsToAccountLayout;

  @NonNull
  public final TextView timeoffInLieuDetailsToAccountText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookup or validation of its own.
   */
  private TimeoffInLieuDetailsBinding(@NonNull ScrollView rootView,
      @NonNull EditText timeoffInLieuDetailsAtRate, @NonNull TextView timeoffInLieuDetailsAtRateText,
      @NonNull EditText timeoffInLieuDetailsAvailableHours,
      @NonNull TextView timeoffInLieuDetailsAvailableHoursText,
      @NonNull LocalizedNumericEditText timeoffInLieuDetailsDepositDecimalHours,
      @NonNull TextView timeoffInLieuDetailsDepositHmHours,
      @NonNull TextView timeoffInLieuDetailsDepositHoursText,
      @NonNull LocalizedNumericEditText timeoffInLieuDetailsElectDecimalHours,
      @NonNull TextView timeoffInLieuDetailsElectHmHours,
      @NonNull TextView timeoffInLieuDetailsElectHoursText, @NonNull EditText timeoffInLieuDetailsPaidHours,
      @NonNull TextView timeoffInLieuDetailsPaidHoursText, @NonNull TextView timeoffInLieuDetailsToAccount,
      @NonNull LinearLayout timeoffInLieuDetailsToAccountLayout,
      @NonNull TextView timeoffInLieuDetailsToAccountText) {
    this.rootView = rootView;
    this.timeoffInLieuDetailsAtRate = timeoffInLieuDetailsAtRate;
    this.timeoffInLieuDetailsAtRateText = timeoffInLieuDetailsAtRateText;
    this.timeoffInLieuDetailsAvailableHours = timeoffInLieuDetailsAvailableHours;
    this.timeoffInLieuDetailsAvailableHoursText = timeoffInLieuDetailsAvailableHoursText;
    this.timeoffInLieuDetailsDepositDecimalHours = timeoffInLieuDetailsDepositDecimalHours;
    this.timeoffInLieuDetailsDepositHmHours = timeoffInLieuDetailsDepositHmHours;
    this.timeoffInLieuDetailsDepositHoursText = timeoffInLieuDetailsDepositHoursText;
    this.timeoffInLieuDetailsElectDecimalHours = timeoffInLieuDetailsElectDecimalHours;
    this.timeoffInLieuDetailsElectHmHours = timeoffInLieuDetailsElectHmHours;
    this.timeoffInLieuDetailsElectHoursText = timeoffInLieuDetailsElectHoursText;
    this.timeoffInLieuDetailsPaidHours = timeoffInLieuDetailsPaidHours;
    this.timeoffInLieuDetailsPaidHoursText = timeoffInLieuDetailsPaidHoursText;
    this.timeoffInLieuDetailsToAccount = timeoffInLieuDetailsToAccount;
    this.timeoffInLieuDetailsToAccountLayout = timeoffInLieuDetailsToAccountLayout;
    this.timeoffInLieuDetailsToAccountText = timeoffInLieuDetailsToAccountText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false and attaches afterwards by hand; passing parent
   * still lets the inflater build the root's layout params from it. When attachToParent is true,
   * parent must not be null, because parent.addView runs on it directly. The root is added before
   * bind runs, so if bind then throws, the view is already in the parent.
   */
  @NonNull
  public static TimeoffInLieuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timeoff_in_lieu_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, but the cast happens only after all lookups succeed. A root
   * with every id present but of the wrong class fails with ClassCastException at construction,
   * while a missing id fails earlier with NullPointerException.
   */
  @NonNull
  public static TimeoffInLieuDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // For example, if timeoff_in_lieu_details_at_rate is found but
    // timeoff_in_lieu_details_at_rate_text is not, the second check breaks out with id still
    // holding R.id.timeoff_in_lieu_details_at_rate_text. The message below then names that entry,
    // and the ids after it are never looked up.
    missingId: {
      // Each id is assigned before its lookup, so id holds the one being checked when a break
      // happens. Moving an assignment after its null check would make the error name the previous
      // view instead.
      id = R.id.timeoff_in_lieu_details_at_rate;
      EditText timeoffInLieuDetailsAtRate = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsAtRate == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_at_rate_text;
      TextView timeoffInLieuDetailsAtRateText = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsAtRateText == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_available_hours;
      EditText timeoffInLieuDetailsAvailableHours = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsAvailableHours == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_available_hours_text;
      TextView timeoffInLieuDetailsAvailableHoursText = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsAvailableHoursText == null) {
        break missingId;
      }

      // The result is assigned to a LocalizedNumericEditText local, so a view of another class
      // under this id throws ClassCastException here rather than reaching the null check.
      id = R.id.timeoff_in_lieu_details_deposit_decimal_hours;
      LocalizedNumericEditText timeoffInLieuDetailsDepositDecimalHours = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsDepositDecimalHours == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_deposit_hm_hours;
      TextView timeoffInLieuDetailsDepositHmHours = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsDepositHmHours == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_deposit_hours_text;
      TextView timeoffInLieuDetailsDepositHoursText = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsDepositHoursText == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_elect_decimal_hours;
      LocalizedNumericEditText timeoffInLieuDetailsElectDecimalHours = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsElectDecimalHours == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_elect_hm_hours;
      TextView timeoffInLieuDetailsElectHmHours = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsElectHmHours == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_elect_hours_text;
      TextView timeoffInLieuDetailsElectHoursText = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsElectHoursText == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_paid_hours;
      EditText timeoffInLieuDetailsPaidHours = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsPaidHours == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_paid_hours_text;
      TextView timeoffInLieuDetailsPaidHoursText = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsPaidHoursText == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_to_account;
      TextView timeoffInLieuDetailsToAccount = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsToAccount == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so these three views are found from
      // rootView whether or not they are nested inside one another.
      id = R.id.timeoff_in_lieu_details_to_account_layout;
      LinearLayout timeoffInLieuDetailsToAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsToAccountLayout == null) {
        break missingId;
      }

      id = R.id.timeoff_in_lieu_details_to_account_text;
      TextView timeoffInLieuDetailsToAccountText = ViewBindings.findChildViewById(rootView, id);
      if (timeoffInLieuDetailsToAccountText == null) {
        break missingId;
      }

      // The locals must be passed in the constructor's parameter order. Several neighbouring
      // parameters share the TextView or EditText type, so a swap would still compile and silently
      // bind the wrong views.
      return new TimeoffInLieuDetailsBinding((ScrollView) rootView, timeoffInLieuDetailsAtRate,
          timeoffInLieuDetailsAtRateText, timeoffInLieuDetailsAvailableHours,
          timeoffInLieuDetailsAvailableHoursText, timeoffInLieuDetailsDepositDecimalHours,
          timeoffInLieuDetailsDepositHmHours, timeoffInLieuDetailsDepositHoursText,
          timeoffInLieuDetailsElectDecimalHours, timeoffInLieuDetailsElectHmHours,
          timeoffInLieuDetailsElectHoursText, timeoffInLieuDetailsPaidHours,
          timeoffInLieuDetailsPaidHoursText, timeoffInLieuDetailsToAccount,
          timeoffInLieuDetailsToAccountLayout, timeoffInLieuDetailsToAccountText);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name, and throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially built binding is ever returned; callers see a missing view only as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
