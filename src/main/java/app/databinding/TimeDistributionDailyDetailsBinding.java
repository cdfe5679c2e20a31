package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.shared.TotalSummaryIncludeBinding;

import com.ixranix.customviews.DayTileView;

/**
 * The time distribution day screen (time_distribution_daily_details), under the name and the
 * one-letter field names its fragment uses: b the root, d the focus sink, e/f/g the sort order
 * text, its cancel button and its row, h the add entry button, i the holiday list, j the day tile,
 * k the violations, l the resubmit message, m the submit button, n/o/p the suggestions row, list
 * and title, q the summary data, r/s the time entry and time-off lists, t the totals include.
 * TimeDistributionDayOverviewFragment looks the views up and builds it.
 */
public final class TimeDistributionDailyDetailsBinding implements ViewBinding {
  public final RelativeLayout b;
  public final View d;
  public final TextView e;
  public final ImageView f;
  public final RelativeLayout g;
  public final SwitchRootBinding h;
  public final LinearLayout i;
  public final DayTileView j;
  public final RecyclerView k;
  public final TextView l;
  public final SwitchRootBinding m;
  public final RelativeLayout n;
  public final RecyclerView o;
  public final TextView p;
  public final LinearLayout q;
  public final RecyclerView r;
  public final RecyclerView s;
  public final TotalSummaryIncludeBinding t;

  public TimeDistributionDailyDetailsBinding(RelativeLayout b, View d, TextView e, ImageView f,
      RelativeLayout g, SwitchRootBinding h, LinearLayout i, DayTileView j, RecyclerView k,
      TextView l, SwitchRootBinding m, RelativeLayout n, RecyclerView o, TextView p,
      LinearLayout q, RecyclerView r, RecyclerView s, TotalSummaryIncludeBinding t) {
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
  }

  @Override
  public View getRoot() {
    return b;
  }
}
