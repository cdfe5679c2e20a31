/*
 * Stores a CardView root, a SwitchCompat and three TextViews exactly as passed. There is no
 * inflate or bind here, so whoever builds it must find every view first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that AttestationWidgetContainerFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class FragmentAttestationWidgetBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SwitchCompat attestationSwitch;

  @NonNull
  public final TextView attestationSwitchMessage;

  @NonNull
  public final TextView attestationWidgetDescription;

  @NonNull
  public final TextView attestationWidgetTitle;

  public FragmentAttestationWidgetBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat attestationSwitch,
      @NonNull TextView attestationSwitchMessage,
      @NonNull TextView attestationWidgetDescription,
      @NonNull TextView attestationWidgetTitle) {
    this.rootView = rootView;
    this.attestationSwitch = attestationSwitch;
    this.attestationSwitchMessage = attestationSwitchMessage;
    this.attestationWidgetDescription = attestationWidgetDescription;
    this.attestationWidgetTitle = attestationWidgetTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
