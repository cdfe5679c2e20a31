package com.ixranix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Header row binding with a check box and name and time texts. There is no factory, so all four
 * views come from the caller via the constructor.
 */
public final class WidgetMelroRoHeaderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  public WidgetMelroRoHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
