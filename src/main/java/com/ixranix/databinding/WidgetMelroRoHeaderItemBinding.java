package com.ixranix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.R;

/**
 * Header row binding with a check box, name and time texts, and the marker shown while the group
 * holds an open entry. There is no factory: the caller hands in the first four views, and the
 * marker is found in the row (widget_agile_time_entry_header_item).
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

  public final View openEntryIndicator;

  public WidgetMelroRoHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.timeText = timeText;
    this.openEntryIndicator = rootView.findViewById(R.id.open_entry_indicator);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
