package layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the blank in/out time-entry row of the day view: the "add new entry" row, the
 * daylight-saving indicator, the in and out times with their separator, and the total hours.
 * The kind names the layout; the screen looks the views up and hands them in.
 */
public final class TimeEntryLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;
  public final RelativeLayout addNewEntry;
  public final ImageView dstIndicator;
  public final TextView timeSeparator;
  public final RelativeLayout totalHoursContainer;
  public final TextView inTime;
  public final TextView outTime;
  public final TextView totalHours;
  public final int layoutKind;

  public TimeEntryLayoutBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout addNewEntry,
      @NonNull ImageView dstIndicator, @NonNull TextView timeSeparator, @NonNull RelativeLayout totalHoursContainer,
      @NonNull TextView inTime, @NonNull TextView outTime, @NonNull TextView totalHours, int layoutKind) {
    this.root = root;
    this.addNewEntry = addNewEntry;
    this.dstIndicator = dstIndicator;
    this.timeSeparator = timeSeparator;
    this.totalHoursContainer = totalHoursContainer;
    this.inTime = inTime;
    this.outTime = outTime;
    this.totalHours = totalHours;
    this.layoutKind = layoutKind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
