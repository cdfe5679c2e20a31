/*
 * Binds the attestation widget card: a CardView root holding a title, a description, a
 * SwitchCompat with its message text, and a bottom View. Only the three-argument inflate is
 * provided; it inflates fragment_attestation_widget, optionally attaches it, and hands the root to
 * bind. bind checks five ids in a fixed order and either returns a binding with all of them or
 * throws naming the first missing id. Callers can therefore use every field without null checks.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class FragmentAttestationWidgetBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View attestationBottomView;

  /**
   * Typed as SwitchCompat, so the layout must use that widget. A different class under this id
   * would fail with ClassCastException in bind.
   */
  @NonNull
  public final SwitchCompat attestationSwitch;

  @NonNull
  public final TextView attestationSwitchMessage;

  @NonNull
  public final TextView attestationWidgetDescription;

  @NonNull
  public final TextView attestationWidgetTitle;

  private FragmentAttestationWidgetBinding(@NonNull CardView rootView,
      @NonNull View attestationBottomView, @NonNull SwitchCompat attestationSwitch,
      @NonNull TextView attestationSwitchMessage, @NonNull TextView attestationWidgetDescription,
      @NonNull TextView attestationWidgetTitle) {
    this.rootView = rootView;
    this.attestationBottomView = attestationBottomView;
    this.attestationSwitch = attestationSwitch;
    this.attestationSwitchMessage = attestationSwitchMessage;
    this.attestationWidgetDescription = attestationWidgetDescription;
    this.attestationWidgetTitle = attestationWidgetTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttestationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred until after inflation so that bind always gets the card root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_attestation_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttestationWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the missing one. For example,
    // if only attestation_switch_message is absent, the first two lookups succeed and the error
    // names attestation_switch_message.
    missingId: {
      id = R.id.attestation_bottom_view;
      View attestationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (attestationBottomView == null) {
        break missingId;
      }

      id = R.id.attestation_switch;
      SwitchCompat attestationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (attestationSwitch == null) {
        break missingId;
      }

      id = R.id.attestation_switch_message;
      TextView attestationSwitchMessage = ViewBindings.findChildViewById(rootView, id);
      if (attestationSwitchMessage == null) {
        break missingId;
      }

      id = R.id.attestation_widget_description;
      TextView attestationWidgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (attestationWidgetDescription == null) {
        break missingId;
      }

      id = R.id.attestation_widget_title;
      TextView attestationWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (attestationWidgetTitle == null) {
        break missingId;
      }

      return new FragmentAttestationWidgetBinding((CardView) rootView, attestationBottomView,
          attestationSwitch, attestationSwitchMessage, attestationWidgetDescription,
          attestationWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
