/*
 * Gives typed access to the settings screen views in the settingsfragment layout, whose root is a
 * ScrollView. Callers either use one of two inflate overloads, both of which end in bind, or call
 * bind on an existing root. bind looks up sixteen required children in a fixed order and builds
 * the object only if all of them are present. Divider and separator views are held as plain View,
 * while the touch id toggle is an appcompat SwitchCompat. No state is kept besides these final
 * references.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class SettingsfragmentBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to ScrollView, so any other root type
   * fails there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View detailViewSeperator;

  @NonNull
  public final LinearLayout employeeDetailsLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout loginOptionLayout;

  @NonNull
  public final TextView settingsCompanyname;

  @NonNull
  public final TextView settingsEmployeeInitials;

  @NonNull
  public final TextView settingsEmployeeName;

  /**
   * Typed as Button, unlike the mail log file and send feedback entries below, which bind as
   * TextView; changing a view's class in the layout means changing its type here as well.
   */
  @NonNull
  public final Button settingsSettingsfragmentLogoutbutton;

  @NonNull
  public final TextView settingsSettingsfragmentMaillogfilebutton;

  @NonNull
  public final TextView settingsSettingsfragmentSendfeedbackbutton;

  @NonNull
  public final View settingsSettingsfragmentSendfeedbackbuttonDividerview;

  @NonNull
  public final TextView settingsSettingsfragmentSupport;

  @NonNull
  public final View settingsSettingsfragmentSupportDividerview;

  @NonNull
  public final TextView settingsSettingsfragmentTouchId;

  @NonNull
  public final TextView settingsSettingsfragmentVersionno;

  /**
   * A plain Switch with this id would fail the typed assignment in bind with a ClassCastException,
   * since the field expects SwitchCompat.
   */
  @NonNull
  public final SwitchCompat touchIdSwitch;

  /**
   * Private constructor; bind is its only caller and passes only values it has already checked.
   */
  private SettingsfragmentBinding(@NonNull ScrollView rootView, @NonNull View detailViewSeperator,
      @NonNull LinearLayout employeeDetailsLayout, @NonNull LinearLayout helpLayout,
      @NonNull LinearLayout loginOptionLayout, @NonNull TextView settingsCompanyname,
      @NonNull TextView settingsEmployeeInitials, @NonNull TextView settingsEmployeeName,
      @NonNull Button settingsSettingsfragmentLogoutbutton,
      @NonNull TextView settingsSettingsfragmentMaillogfilebutton,
      @NonNull TextView settingsSettingsfragmentSendfeedbackbutton,
      @NonNull View settingsSettingsfragmentSendfeedbackbuttonDividerview,
      @NonNull TextView settingsSettingsfragmentSupport,
      @NonNull View settingsSettingsfragmentSupportDividerview,
      @NonNull TextView settingsSettingsfragmentTouchId,
      @NonNull TextView settingsSettingsfragmentVersionno, @NonNull SwitchCompat touchIdSwitch) {
    this.rootView = rootView;
    this.detailViewSeperator = detailViewSeperator;
    this.employeeDetailsLayout = employeeDetailsLayout;
    this.helpLayout = helpLayout;
    this.loginOptionLayout = loginOptionLayout;
    this.settingsCompanyname = settingsCompanyname;
    this.settingsEmployeeInitials = settingsEmployeeInitials;
    this.settingsEmployeeName = settingsEmployeeName;
    this.settingsSettingsfragmentLogoutbutton = settingsSettingsfragmentLogoutbutton;
    this.settingsSettingsfragmentMaillogfilebutton = settingsSettingsfragmentMaillogfilebutton;
    this.settingsSettingsfragmentSendfeedbackbutton = settingsSettingsfragmentSendfeedbackbutton;
    this.settingsSettingsfragmentSendfeedbackbuttonDividerview = settingsSettingsfragmentSendfeedbackbuttonDividerview;
    this.settingsSettingsfragmentSupport = settingsSettingsfragmentSupport;
    this.settingsSettingsfragmentSupportDividerview = settingsSettingsfragmentSupportDividerview;
    this.settingsSettingsfragmentTouchId = settingsSettingsfragmentTouchId;
    this.settingsSettingsfragmentVersionno = settingsSettingsfragmentVersionno;
    this.touchIdSwitch = touchIdSwitch;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout root gets no layout params from a
    // parent; callers that need those should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the ScrollView root itself rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.settingsfragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, because addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsfragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups follow the order of the fields, so when several children are absent the error always
    // names the first of them, starting with detailViewSeperator.
    missingId: {
      id = R.id.detailViewSeperator;
      // Returns null when no view with this id exists under the root, which leads to the break.
      View detailViewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (detailViewSeperator == null) {
        break missingId;
      }

      id = R.id.employee_details_layout;
      LinearLayout employeeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.help_layout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.login_option_layout;
      LinearLayout loginOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionLayout == null) {
        break missingId;
      }

      id = R.id.settings_companyname;
      TextView settingsCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (settingsCompanyname == null) {
        break missingId;
      }

      id = R.id.settings_employee_initials;
      TextView settingsEmployeeInitials = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmployeeInitials == null) {
        break missingId;
      }

      id = R.id.settings_employee_name;
      TextView settingsEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmployeeName == null) {
        break missingId;
      }

      id = R.id.settings_settingsfragment_logoutbutton;
      Button settingsSettingsfragmentLogoutbutton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsfragmentLogoutbutton == null) {
        break missingId;
      }

      id = R.id.settings_settingsfragment_maillogfilebutton;
      TextView settingsSettingsfragmentMaillogfilebutton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsfragmentMaillogfilebutton == null) {
        break missingId;
      }

      id = R.id.settings_settingsfragment_sendfeedbackbutton;
      TextView settingsSettingsfragmentSendfeedbackbutton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsfragmentSendfeedbackbutton == null) {
        break missingId;
      }

      id = R.id.settings_settingsfragment_sendfeedbackbutton_dividerview;
      // Dividers are checked like any other child, so removing one from the layout makes bind fail
      // even though it carries no data.
      View settingsSettingsfragmentSendfeedbackbuttonDividerview = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsfragmentSendfeedbackbuttonDividerview == null) {
        break missingId;
      }

      id = R.id.settings_settingsfragment_support;
      TextView settingsSettingsfragmentSupport = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsfragmentSupport == null) {
        break missingId;
      }

      id = R.id.settings_settingsfragment_support_dividerview;
      View settingsSettingsfragmentSupportDividerview = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsfragmentSupportDividerview == null) {
        break missingId;
      }

      id = R.id.settings_settingsfragment_touch_id;
      TextView settingsSettingsfragmentTouchId = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsfragmentTouchId == null) {
        break missingId;
      }

      id = R.id.settings_settingsfragment_versionno;
      TextView settingsSettingsfragmentVersionno = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsfragmentVersionno == null) {
        break missingId;
      }

      id = R.id.touch_id_switch;
      // Last lookup; a null here still leaves id set to R.id.touch_id_switch before the break, so
      // the message names it.
      SwitchCompat touchIdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (touchIdSwitch == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups succeed; the root cast happens here, after them, so
      // a wrong root type is reported only when every child exists.
      return new SettingsfragmentBinding((ScrollView) rootView, detailViewSeperator,
          employeeDetailsLayout, helpLayout, loginOptionLayout, settingsCompanyname,
          settingsEmployeeInitials, settingsEmployeeName, settingsSettingsfragmentLogoutbutton,
          settingsSettingsfragmentMaillogfilebutton, settingsSettingsfragmentSendfeedbackbutton,
          settingsSettingsfragmentSendfeedbackbuttonDividerview, settingsSettingsfragmentSupport,
          settingsSettingsfragmentSupportDividerview, settingsSettingsfragmentTouchId,
          settingsSettingsfragmentVersionno, touchIdSwitch);
    }
    // getResourceName gives the full name, for example <package>:id/help_layout if help_layout was
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with that name appended; the method never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
