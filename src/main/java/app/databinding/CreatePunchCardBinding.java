/*
 * Pairs a RelativeLayout root with a Button and a nested CptLayoutBinding, all supplied by the
 * caller and fixed once constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import layoutbinding.CptLayoutBinding;

public final class CreatePunchCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  /**
   * This is a child binding object, not a View, so whatever it wraps is reached through that
   * binding's own members.
   */
  @NonNull
  public final CptLayoutBinding listBinding;

  public CreatePunchCardBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull CptLayoutBinding listBinding) {
    this.rootView = rootView;
    this.button = button;
    this.listBinding = listBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
