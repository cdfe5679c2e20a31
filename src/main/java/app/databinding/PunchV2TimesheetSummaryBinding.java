/*
 * Holds typed references for a punch timesheet summary screen: a header, a list, a footer, a
 * progress bar, a banner, several text views, an overlay and a nested TotalSummaryIncludeBinding,
 * all set once from the constructor. getRoot returns the RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.shared.TotalSummaryIncludeBinding;

public final class PunchV2TimesheetSummaryBinding implements ViewBinding {

    public final RelativeLayout bannerLayout;

    public final LinearLayout headerLayout;

    public final TextView emptyText;

    public final LinearLayout footerLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final RelativeLayout root;

    public final TotalSummaryIncludeBinding summaryBinding;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView totalText;

    public final RelativeLayout overlayLayout;

    /**
     * Three RelativeLayout parameters (root first, bannerLayout seventh, overlayLayout eleventh)
     * and four TextViews (emptyText, titleText, subtitleText, totalText) share types, so each
     * position must line up with its name. The nested summary binding comes last.
     */
    public PunchV2TimesheetSummaryBinding(
            RelativeLayout root,
            LinearLayout headerLayout,
            RecyclerView recyclerView,
            LinearLayout footerLayout,
            ProgressBar progressBar,
            TextView emptyText,
            RelativeLayout bannerLayout,
            TextView titleText,
            TextView subtitleText,
            TextView totalText,
            RelativeLayout overlayLayout,
            TotalSummaryIncludeBinding summaryBinding) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.bannerLayout = bannerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
        this.overlayLayout = overlayLayout;
        this.summaryBinding = summaryBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
