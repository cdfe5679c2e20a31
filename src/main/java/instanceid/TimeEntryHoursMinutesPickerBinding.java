package instanceid;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of time_entry_hours_minutes_picker: the focus sink, the hours, minutes and sign
 * pickers, the sign row and the cancel and done buttons. HoursMinutesPickerDialog looks them up
 * and hands them in; DurationPickerClickListener reads them.
 */
public final class TimeEntryHoursMinutesPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  public final View focusView;
  public final NumberPicker hoursPicker;
  public final NumberPicker minutesPicker;
  public final Button numberPickerCancel;
  public final Button numberPickerDone;
  public final RelativeLayout signLayout;
  public final NumberPicker signPicker;

  public TimeEntryHoursMinutesPickerBinding(@NonNull RelativeLayout rootView, View focusView, NumberPicker hoursPicker,
      NumberPicker minutesPicker, Button numberPickerCancel, Button numberPickerDone,
      RelativeLayout signLayout, NumberPicker signPicker) {
    this.rootView = rootView;
    this.focusView = focusView;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.numberPickerCancel = numberPickerCancel;
    this.numberPickerDone = numberPickerDone;
    this.signLayout = signLayout;
    this.signPicker = signPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
