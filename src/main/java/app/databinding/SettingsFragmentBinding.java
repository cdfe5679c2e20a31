/*
 * Inflates the settings layout, which has a ScrollView root. It collects the views for employee
 * name and initials, company name, privacy policy, the login-option area with its touch-id switch
 * and label, the version number and the logout button. inflate checks eleven ids in a fixed order
 * and builds the binding only when all are present. Otherwise it throws an error naming the first
 * id that failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * The scrolling root; inflate casts the inflated layout to ScrollView, and getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout loginOptionLayout;

  @NonNull
  public final TextView settingsCompanyname;

  @NonNull
  public final TextView settingsEmployeeInitials;

  @NonNull
  public final TextView settingsEmployeeName;

  @NonNull
  public final TextView settingsPrivacyPolicy;

  @NonNull
  public final Button settingsSettingsfragmentLogoutbutton;

  @NonNull
  public final TextView settingsSettingsfragmentTouchId;

  @NonNull
  public final TextView settingsSettingsfragmentVersionno;

  @NonNull
  public final SwitchCompat touchIdSwitch;

  /**
   * Stores the ten views as passed with no checks, so a caller that bypasses inflate must
   * guarantee each one.
   */
  public SettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout loginOptionLayout, @NonNull TextView settingsCompanyname,
      @NonNull TextView settingsEmployeeInitials, @NonNull TextView settingsEmployeeName,
      @NonNull TextView settingsPrivacyPolicy,
      @NonNull Button settingsSettingsfragmentLogoutbutton,
      @NonNull TextView settingsSettingsfragmentTouchId,
      @NonNull TextView settingsSettingsfragmentVersionno, @NonNull SwitchCompat touchIdSwitch) {
    this.rootView = rootView;
    this.loginOptionLayout = loginOptionLayout;
    this.settingsCompanyname = settingsCompanyname;
    this.settingsEmployeeInitials = settingsEmployeeInitials;
    this.settingsEmployeeName = settingsEmployeeName;
    this.settingsPrivacyPolicy = settingsPrivacyPolicy;
    this.settingsSettingsfragmentLogoutbutton = settingsSettingsfragmentLogoutbutton;
    this.settingsSettingsfragmentTouchId = settingsSettingsfragmentTouchId;
    this.settingsSettingsfragmentVersionno = settingsSettingsfragmentVersionno;
    this.touchIdSwitch = touchIdSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is detached and the caller
   * must attach getRoot().
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.settingsfragment, null, false);
    int id;
    missingId: {
      // The first two lookups, detailView_seperator and employee_details_layout, make inflate
      // throw if either view is absent. Their results are not passed to the constructor, so the
      // binding gives no access to them.
      id = ViewIds.detailView_seperator;
      View detailViewSeperator = ViewFinder.findChildViewById(root, id);
      if (detailViewSeperator == null) {
        break missingId;
      }

      id = ViewIds.employee_details_layout;
      LinearLayout employeeDetailsLayout = ViewFinder.findChildViewById(root, id);
      if (employeeDetailsLayout == null) {
        break missingId;
      }

      id = ViewIds.login_option_layout;
      LinearLayout loginOptionLayout = ViewFinder.findChildViewById(root, id);
      if (loginOptionLayout == null) {
        break missingId;
      }

      id = ViewIds.settings_companyname;
      TextView settingsCompanyname = ViewFinder.findChildViewById(root, id);
      if (settingsCompanyname == null) {
        break missingId;
      }

      id = ViewIds.settings_employee_initials;
      TextView settingsEmployeeInitials = ViewFinder.findChildViewById(root, id);
      if (settingsEmployeeInitials == null) {
        break missingId;
      }

      id = ViewIds.settings_employee_name;
      TextView settingsEmployeeName = ViewFinder.findChildViewById(root, id);
      if (settingsEmployeeName == null) {
        break missingId;
      }

      id = ViewIds.settings_privacy_policy;
      TextView settingsPrivacyPolicy = ViewFinder.findChildViewById(root, id);
      if (settingsPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.settings_settingsfragment_logoutbutton;
      Button settingsSettingsfragmentLogoutbutton = ViewFinder.findChildViewById(root, id);
      if (settingsSettingsfragmentLogoutbutton == null) {
        break missingId;
      }

      id = ViewIds.settings_settingsfragment_touchId;
      TextView settingsSettingsfragmentTouchId = ViewFinder.findChildViewById(root, id);
      if (settingsSettingsfragmentTouchId == null) {
        break missingId;
      }

      id = ViewIds.settings_settingsfragment_versionno;
      TextView settingsSettingsfragmentVersionno = ViewFinder.findChildViewById(root, id);
      if (settingsSettingsfragmentVersionno == null) {
        break missingId;
      }

      id = ViewIds.touch_id_switch;
      // SwitchCompat from AppCompat; its label is the separate settingsSettingsfragmentTouchId
      // TextView checked just above.
      SwitchCompat touchIdSwitch = ViewFinder.findChildViewById(root, id);
      if (touchIdSwitch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; passes nine of the found views plus the
      // root. The cast throws ClassCastException if the top element is not a ScrollView.
      return new SettingsFragmentBinding((ScrollView) root, loginOptionLayout, settingsCompanyname,
          settingsEmployeeInitials, settingsEmployeeName, settingsPrivacyPolicy,
          settingsSettingsfragmentLogoutbutton, settingsSettingsfragmentTouchId,
          settingsSettingsfragmentVersionno, touchIdSwitch);
    }
    // id still holds the failed lookup. Example: if login_option_layout is absent, the block
    // breaks with id set to ViewIds.login_option_layout, and the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
