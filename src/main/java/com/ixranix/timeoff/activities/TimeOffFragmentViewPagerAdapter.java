/*
 * Supplies the three time-off tabs: bookings, balances and holidays. Only the bookings page is
 * wired up here. It publishes its progress bar, list and more-layout into the fragment's fields,
 * requests the first page of ten bookings with controller code 7009, blocks window touches, starts
 * the downtime check, and attaches its scroll, refresh, click and touch listeners. The balances
 * and holidays pages are only inflated and added. The fragment must set context, uiHandler and
 * fragment before the adapter is attached.
 */
package com.ixranix.timeoff.activities;

import android.view.WindowManager;
import androidx.viewpager.widget.PagerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import app.network.SessionManager;

public final class TimeOffFragmentViewPagerAdapter extends PagerAdapter {
    public Context context;
    public TimeoffFragmentUIHandler uiHandler;
    public TimeOffFragment fragment;
    /**
     * Overwritten by every instantiateItem call, so it holds the most recently built page, which
     * is not necessarily the visible one.
     */
    public View currentView;
    /**
     * The bookings list from position 0, kept here so listeners that receive this adapter can
     * reach it.
     */
    public PullToRefreshListView listView;

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem, so it can be removed directly.
        try {
            ((ViewPager) container).removeView((View) object);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
    }

    @Override
    public final int getCount() {
        // Must stay equal to the number of positions handled in getPageTitle and instantiateItem.
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Any position outside 0 to 2 gets an empty title.
        Context context = this.context;
        String str = "";
        try {
            if (position == 0) {
                str = "" + AppUtils.getStringSafe(context, StringResources.timeoff_bookings_title);
            } else if (position == 1) {
                str = "" + AppUtils.getStringSafe(context, StringResources.timeoff_balances_title);
            } else if (position == 2) {
                str = "" + AppUtils.getStringSafe(context, StringResources.timeoff_holidays_title);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return str;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        TimeoffFragmentUIHandler uiHandler = this.uiHandler;
        TimeOffFragment fragment = this.fragment;
        try {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService("layout_inflater");
            // Hides the progress bar left from an earlier build before any page is created.
            if (fragment.progressBar != null) {
                fragment.progressBar.setVisibility(View.GONE);
            }
            if (position == 0) {
                View inflate = inflater.inflate(LayoutIds.timeoff_timeofffragment_timeoffbookingslist, (ViewGroup) null);
                currentView = inflate;
                ((ViewPager) container).addView(inflate, 0);

                ProgressBar progressBar = (ProgressBar) currentView.findViewById(ViewIds.listProgressBar);
                // The fragment's progressBar is replaced with the bar from the newly built
                // bookings page.
                fragment.progressBar = progressBar;
                progressBar.setVisibility(View.GONE);

                PullToRefreshListView pullToRefreshListView = (PullToRefreshListView)currentView.findViewById(ViewIds.puldownrefreshlist);
                listView = pullToRefreshListView;
                pullToRefreshListView.setOnTouchListener(new PullModeTouchListener(this));

                RelativeLayout relativeLayout = (RelativeLayout) currentView.findViewById(ViewIds.moreLayout);
                fragment.moreLayout = relativeLayout;

                fragment.recentTimeOffsListView = pullToRefreshListView;
                // Pull-to-refresh starts enabled only when the network is connected at build time.
                if (ServiceUtils.isNetworkConnected()) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                Map<String, Object> hashMap = new HashMap<String, Object>();
                // The page size is sent as the string "10". The page number 1 is added only when
                // SessionManager.isNotRestrictedHost() is false. The start and end dates are
                // present as null keys.
                hashMap.put("pageSize", "10");
                if (!SessionManager.isNotRestrictedHost()) {
                    hashMap.put("pageNumber", 1);
                }
                hashMap.put("startDate", null);
                hashMap.put("endDate", null);
                Boolean bool = true;
                hashMap.put("isFromTimeoff", bool);
                hashMap.put("IsFromTimeoffLandingSummaryList", bool);
                fragment.mMobileTimeoffController.dispatchRequest(7009, uiHandler, hashMap);
                // Sets FLAG_NOT_TOUCHABLE on the activity window after the request is sent, so the
                // screen ignores touches. Nothing in this adapter clears the flag.
                fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                ServiceUtils.startDownTimeCheck(uiHandler);
                // The scroll, refresh and click listeners get the handler and fragment, so later
                // loads go through the same controller.
                pullToRefreshListView.setOnScrollListener(new TimeoffScrollListener(this, uiHandler, currentView, fragment));
                pullToRefreshListView.setOnRefreshListener(new TimeoffRefreshWithBreadcrumbListener(uiHandler, fragment));
                pullToRefreshListView.setOnItemClickListener(new TimeoffItemClickListener(fragment, uiHandler));
            } else if (position == 1) {
                View inflate = inflater.inflate(LayoutIds.timeoff_timeoffbalancesfragment, (ViewGroup) null);
                currentView = inflate;
                ((ViewPager) container).addView(inflate, 0);

            } else if (position == 2) {
                View inflate = inflater.inflate(LayoutIds.timeoff_timeoffholidaysfragment, (ViewGroup) null);
                currentView = inflate;
                ((ViewPager) container).addView(inflate);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return currentView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so comparing identity is enough.
        return view == (View) object;
    }
}
