/*
 * Bundles eight references, each stored once in a final field: plain views, a SwitchCompat and two
 * nested bindings. The constructor only assigns what it receives, so the caller must pass views
 * from one inflated tree. getRoot returns the outer RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import app.databinding.CrewInOutErrorBinding;
import app.databinding.CrewUserListBinding;

/**
 * Holds views that CrewCopyFromUserFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class CrewCopyFromUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView copyAlertMessage;

  /**
   * A nested binding, like crewUsers below, so the views it holds are reached through its own
   * fields, not through this class.
   */
  @NonNull
  public final CrewInOutErrorBinding crewInOutErrorBinding;

  @NonNull
  public final LinearLayout crewCopyMainLayout;

  @NonNull
  public final TextView noUsersMessage;

  @NonNull
  public final CrewUserListBinding crewUsers;

  /**
   * Typed as SwitchCompat, so callers can read or set its checked state without a cast.
   */
  @NonNull
  public final SwitchCompat overwriteSwitch;

  @NonNull
  public final TextView overwriteTitle;

  /**
   * No argument is checked, and NonNull is a hint to tools only, so a null stored here fails later
   * at first use.
   */
  public CrewCopyFromUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView copyAlertMessage,
      @NonNull CrewInOutErrorBinding crewInOutErrorBinding,
      @NonNull LinearLayout crewCopyMainLayout,
      @NonNull TextView noUsersMessage,
      @NonNull CrewUserListBinding crewUsers,
      @NonNull SwitchCompat overwriteSwitch,
      @NonNull TextView overwriteTitle) {
    this.rootView = rootView;
    this.copyAlertMessage = copyAlertMessage;
    this.crewInOutErrorBinding = crewInOutErrorBinding;
    this.crewCopyMainLayout = crewCopyMainLayout;
    this.noUsersMessage = noUsersMessage;
    this.crewUsers = crewUsers;
    this.overwriteSwitch = overwriteSwitch;
    this.overwriteTitle = overwriteTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
