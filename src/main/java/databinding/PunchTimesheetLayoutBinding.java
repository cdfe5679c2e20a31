package databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.lifecycle.task.SingleViewLayoutBinding;
import banner.NavigationNextArrowBinding;

/**
 * The views of punch_v2_timesheet that the punch timesheet screen binds: the current-period label,
 * the period arrows with the period text between them, and the scrolling content under the
 * swipe-to-refresh root. The screen looks them up and hands them in.
 */
public final class PunchTimesheetLayoutBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;
  public final TextView currentPeriodText;
  public final SingleViewLayoutBinding previousArrow;
  public final NavigationNextArrowBinding nextArrow;
  public final TextView periodText;
  public final ScrollView scrollView;
  public final SwipeRefreshLayout swipeRefresh;

  public PunchTimesheetLayoutBinding(@NonNull SwipeRefreshLayout root, @NonNull TextView currentPeriodText,
      @NonNull SingleViewLayoutBinding previousArrow, @NonNull NavigationNextArrowBinding nextArrow, @NonNull TextView periodText,
      @NonNull ScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.root = root;
    this.currentPeriodText = currentPeriodText;
    this.previousArrow = previousArrow;
    this.nextArrow = nextArrow;
    this.periodText = periodText;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
