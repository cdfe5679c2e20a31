/*
 * Inflates the change-password layout and gathers its eighteen child views into one holder next to
 * the root. The screen can then reach the password fields, labels, save button, progress bar, hint
 * and requirement panels and strength indicator without repeated lookups. The static inflate
 * method is the entry point. It inflates the layout, looks up each child by id in a fixed order,
 * and calls the constructor only when every lookup succeeds. All references are final and set
 * once, so the binding always points at the views found at inflation time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class ChangePasswordBinding implements ViewBinding {
  /**
   * Top of the inflated layout. inflate casts it to RelativeLayout, and getRoot hands it back.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText confirmNewPassword;

  @NonNull
  public final TextView confirmNewPasswordLabel;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextView newPasswordLabel;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final TextView oldPasswordLabel;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Button saveNewPassword;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout passwordHintsContainer;

  @NonNull
  public final TextView passwordHintsLabel;

  @NonNull
  public final TextView passwordHintsTextview;

  @NonNull
  public final LinearLayout passwordMinReqContainer;

  @NonNull
  public final TextView passwordMinReqLabel;

  @NonNull
  public final TextView passwordMinReqTextview;

  @NonNull
  public final TextView passwordStrengthCenterView;

  @NonNull
  public final FrameLayout passwordStrengthIndicator;

  @NonNull
  public final View passwordStrengthLine;

  public ChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText confirmNewPassword, @NonNull TextView confirmNewPasswordLabel,
      @NonNull EditText newPassword, @NonNull TextView newPasswordLabel,
      @NonNull EditText oldPassword, @NonNull TextView oldPasswordLabel,
      @NonNull ProgressBar progressbar, @NonNull Button saveNewPassword,
      @NonNull ScrollView scrollView, @NonNull LinearLayout passwordHintsContainer,
      @NonNull TextView passwordHintsLabel, @NonNull TextView passwordHintsTextview,
      @NonNull LinearLayout passwordMinReqContainer, @NonNull TextView passwordMinReqLabel,
      @NonNull TextView passwordMinReqTextview, @NonNull TextView passwordStrengthCenterView,
      @NonNull FrameLayout passwordStrengthIndicator, @NonNull View passwordStrengthLine) {
    this.rootView = rootView;
    this.confirmNewPassword = confirmNewPassword;
    this.confirmNewPasswordLabel = confirmNewPasswordLabel;
    this.newPassword = newPassword;
    this.newPasswordLabel = newPasswordLabel;
    this.oldPassword = oldPassword;
    this.oldPasswordLabel = oldPasswordLabel;
    this.progressbar = progressbar;
    this.saveNewPassword = saveNewPassword;
    this.scrollView = scrollView;
    this.passwordHintsContainer = passwordHintsContainer;
    this.passwordHintsLabel = passwordHintsLabel;
    this.passwordHintsTextview = passwordHintsTextview;
    this.passwordMinReqContainer = passwordMinReqContainer;
    this.passwordMinReqLabel = passwordMinReqLabel;
    this.passwordMinReqTextview = passwordMinReqTextview;
    this.passwordStrengthCenterView = passwordStrengthCenterView;
    this.passwordStrengthIndicator = passwordStrengthIndicator;
    this.passwordStrengthLine = passwordStrengthLine;
  }

  /**
   * Returns the RelativeLayout given to the constructor, widened to View as ViewBinding requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToRoot false, so the layout is built detached and without
   * parent layout params; attaching getRoot() is up to the caller.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.login_changepasswordactivity_ui, null, false);
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message needs.
    int id;
    // The labeled block is the single failure exit. Any null lookup breaks out, skipping the
    // return and falling through to the throw. The label and the later String missingId may share
    // a name because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Each step sets id before its lookup, which keeps the reported id correct. Example: if both
      // confirm-password views are found but newPasswordEditText is not, id holds that third id
      // when the break runs, and the message names it.
      id = ViewIds.login_changepasswordactivity_confirmNewPasswordEditText;
      EditText confirmNewPassword = ViewFinder.findChildViewById(root, id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = ViewIds.login_changepasswordactivity_confirmNewPassword_label;
      TextView confirmNewPasswordLabel = ViewFinder.findChildViewById(root, id);
      if (confirmNewPasswordLabel == null) {
        break missingId;
      }

      id = ViewIds.login_changepasswordactivity_newPasswordEditText;
      EditText newPassword = ViewFinder.findChildViewById(root, id);
      if (newPassword == null) {
        break missingId;
      }

      id = ViewIds.login_changepasswordactivity_newPassword_label;
      TextView newPasswordLabel = ViewFinder.findChildViewById(root, id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      id = ViewIds.login_changepasswordactivity_oldPasswordEditText;
      EditText oldPassword = ViewFinder.findChildViewById(root, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = ViewIds.login_changepasswordactivity_oldPassword_label;
      TextView oldPasswordLabel = ViewFinder.findChildViewById(root, id);
      if (oldPasswordLabel == null) {
        break missingId;
      }

      id = ViewIds.login_changepasswordactivity_progressbar;
      ProgressBar progressbar = ViewFinder.findChildViewById(root, id);
      if (progressbar == null) {
        break missingId;
      }

      id = ViewIds.login_changepasswordactivity_savenewpassword_button;
      Button saveNewPassword = ViewFinder.findChildViewById(root, id);
      if (saveNewPassword == null) {
        break missingId;
      }

      id = ViewIds.main_scroll_view;
      ScrollView scrollView = ViewFinder.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.password_hints_container;
      LinearLayout passwordHintsContainer = ViewFinder.findChildViewById(root, id);
      if (passwordHintsContainer == null) {
        break missingId;
      }

      id = ViewIds.password_hints_label;
      TextView passwordHintsLabel = ViewFinder.findChildViewById(root, id);
      if (passwordHintsLabel == null) {
        break missingId;
      }

      id = ViewIds.password_hints_textview;
      TextView passwordHintsTextview = ViewFinder.findChildViewById(root, id);
      if (passwordHintsTextview == null) {
        break missingId;
      }

      id = ViewIds.password_min_req_container;
      LinearLayout passwordMinReqContainer = ViewFinder.findChildViewById(root, id);
      if (passwordMinReqContainer == null) {
        break missingId;
      }

      id = ViewIds.password_min_req_label;
      TextView passwordMinReqLabel = ViewFinder.findChildViewById(root, id);
      if (passwordMinReqLabel == null) {
        break missingId;
      }

      id = ViewIds.password_min_req_textview;
      TextView passwordMinReqTextview = ViewFinder.findChildViewById(root, id);
      if (passwordMinReqTextview == null) {
        break missingId;
      }

      id = ViewIds.password_strength_center_view;
      TextView passwordStrengthCenterView = ViewFinder.findChildViewById(root, id);
      if (passwordStrengthCenterView == null) {
        break missingId;
      }

      id = ViewIds.password_strength_indicator;
      FrameLayout passwordStrengthIndicator = ViewFinder.findChildViewById(root, id);
      if (passwordStrengthIndicator == null) {
        break missingId;
      }

      // Received as a plain View, so no particular widget class is asked for at this id.
      id = ViewIds.password_strength_line;
      View passwordStrengthLine = ViewFinder.findChildViewById(root, id);
      if (passwordStrengthLine == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ChangePasswordBinding((RelativeLayout) root, confirmNewPassword,
          confirmNewPasswordLabel, newPassword, newPasswordLabel, oldPassword, oldPasswordLabel,
          progressbar, saveNewPassword, scrollView, passwordHintsContainer, passwordHintsLabel,
          passwordHintsTextview, passwordMinReqContainer, passwordMinReqLabel,
          passwordMinReqTextview, passwordStrengthCenterView, passwordStrengthIndicator,
          passwordStrengthLine);
    }
    // Turns the numeric id of the failed lookup into its resource name, in the package:type/entry
    // form, so the message is readable.
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding. A layout
    // lacking any required view fails here at inflation rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
