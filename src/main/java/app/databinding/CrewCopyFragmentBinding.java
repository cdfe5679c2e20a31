/*
 * Bundles ten references as final fields assigned once: plain text views and layouts, plus two
 * nested bindings for an error header and a user list. The class finds nothing itself, so callers
 * locate each view first and pass them in. getRoot returns the RelativeLayout root for attaching
 * or setting as content.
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

/**
 * Holds views that CrewCopyFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class CrewCopyFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView copyAlertMessage;

  @NonNull
  public final LinearLayout copyOptionsLayout;

  @NonNull
  public final TextView copyOptionsValue;

  @NonNull
  public final TextView copyPreviousDayDate;

  @NonNull
  public final LinearLayout copyPreviousDayLayout;

  @NonNull
  public final TextView copyPreviousDayOptions;

  /**
   * errorBinding and userListBinding are bindings, not views, so the views inside them are reached
   * through their own fields rather than through this class.
   */
  @NonNull
  public final CrewInOutErrorBinding errorBinding;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CrewUserListBinding userListBinding;

  /**
   * Arguments are stored in the order given, with no checks. NonNull only informs tools, so a null
   * or swapped view is not caught here and shows up only where the field is later used.
   */
  public CrewCopyFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView copyAlertMessage,
      @NonNull LinearLayout copyOptionsLayout,
      @NonNull TextView copyOptionsValue,
      @NonNull TextView copyPreviousDayDate,
      @NonNull LinearLayout copyPreviousDayLayout,
      @NonNull TextView copyPreviousDayOptions,
      @NonNull CrewInOutErrorBinding errorBinding,
      @NonNull LinearLayout mainLayout,
      @NonNull CrewUserListBinding userListBinding) {
    this.rootLayout = rootLayout;
    this.copyAlertMessage = copyAlertMessage;
    this.copyOptionsLayout = copyOptionsLayout;
    this.copyOptionsValue = copyOptionsValue;
    this.copyPreviousDayDate = copyPreviousDayDate;
    this.copyPreviousDayLayout = copyPreviousDayLayout;
    this.copyPreviousDayOptions = copyPreviousDayOptions;
    this.errorBinding = errorBinding;
    this.mainLayout = mainLayout;
    this.userListBinding = userListBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
