/*
 * Shows a dropdown list of custom-field options for one time-off row of the parent day-view
 * fragment, loaded through the timesheet controller in pages of 1000. onCreateView marks the
 * chosen dropdown as clicked, builds the adapter and a handler that receives the controller's
 * replies, requests page 1 and blocks touches on the activity window. PagingScrollListener asks
 * for the next page when the list is scrolled to its end, and PullRefreshListener reloads page 1.
 * Both go through searchInOutTimeOffCustomDropDownUdf, which picks the dispatch code from the page
 * number. pageCount, pageCheck and sectionHeaderCount are package fields that the scroll listener
 * reads and updates.
 */
package com.ixranix.timesheet.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import SharedDataHolder.FragmentTransactionHelper;

import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class InOutTimeOffCustomDropDownUdfFragment extends Hilt_InOutTimeOffCustomDropDownUdfFragment {

    public PullToRefreshListView udfDropDownListView;
    InOutTimeOffCustomDropDownUdfListAdapter objAdapter;
    private Handler handler;
    TimesheetDayViewsInOutFragment objTimesheetDayViewsInOutFragment;
    /**
     * Number of the last page requested. It starts at 1 because onCreateView loads page 1, and the
     * scroll listener increments it before each further request.
     */
    int pageCount = 1;
    int sectionHeaderCount = 0;
    RelativeLayout moreLayout;
    /**
     * Paging gate. It is false by default, so no scroll-triggered load happens until it is set to
     * true. The scroll listener resets it to false as soon as it requests a page, so one scroll
     * cannot ask for the same page twice.
     */
    boolean pageCheck;
    ProgressBar progressBar;
    /**
     * onCreateView turns an empty URI into null, so requests and listeners see either a non-empty
     * URI or null.
     */
    String customFieldUri;

    /**
     * Filled in by the generated members injector when Hilt injects the fragment. onCreateView
     * dispatches through it immediately.
     */
    @Inject
    TimesheetController timesheetController;

    /**
     * The parent day-view fragment is kept in a field. onCreateView reads its targetWeekdayData,
     * targetRowIndex and targetDropDownIndex to find the dropdown being edited.
     */
    public static InOutTimeOffCustomDropDownUdfFragment newInstance(TimesheetDayViewsInOutFragment objTimesheetDayViewsInOutFragment) {
        InOutTimeOffCustomDropDownUdfFragment customDropDownFragment = new InOutTimeOffCustomDropDownUdfFragment();
        customDropDownFragment.objTimesheetDayViewsInOutFragment = objTimesheetDayViewsInOutFragment;
        return customDropDownFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView stays null if anything throws before inflate. The catch reports the error, and
        // the method then returns null, which gives the fragment no view.
        View rootView = null;
        try {
            ((MainActivity) getActivity()).currentFragment = this;
            AppUtils.hideKeyboard(objTimesheetDayViewsInOutFragment.getActivity());
            // Follows the parent's data: the time-off row at targetRowIndex, then its custom field
            // at targetDropDownIndex, which is flagged as clicked. An out-of-range index throws
            // into the catch before any view is inflated.
            objTimesheetDayViewsInOutFragment.targetWeekdayData.getTimeOff().get(objTimesheetDayViewsInOutFragment.targetRowIndex).getCustomFieldsTimesheetDataArray().get(objTimesheetDayViewsInOutFragment.targetDropDownIndex).setDropDownClicked(true);
            rootView = inflater.inflate(LayoutIds.timeoff_customfield_dropdownview, container, false);
            progressBar = (ProgressBar) rootView.findViewById(ViewIds.listProgressBar);
            udfDropDownListView = (PullToRefreshListView) rootView.findViewById(ViewIds.puldownrefreshlist);
            // Pull-to-refresh stays off while the list is visible. onPause switches it to BOTH,
            // and onResume switches it back to DISABLED.
            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
            udfDropDownListView.enableFastScroll(true);
            // The field URI is read from the host activity's intent extras under
            // TimesheetDropDownCustomFieldUri. If the intent has no extras, getString is called on
            // null and the exception lands in the catch.
            customFieldUri = getActivity().getIntent().getExtras().getString("TimesheetDropDownCustomFieldUri");
            if (customFieldUri != null && customFieldUri.isEmpty()) {
                customFieldUri = null;
            }
            objAdapter = new InOutTimeOffCustomDropDownUdfListAdapter(IxraNixApp.getContext());
            // One handler object serves three roles: reply target for the controller dispatch,
            // target for the item click listener, and target for the downtime check.
            InOutTimeOffDropDownHandler dropDownHandler = new InOutTimeOffDropDownHandler(this, objAdapter);
            handler = dropDownHandler;
            InOutTimeOffDropDownItemClickListener itemClickListener = new InOutTimeOffDropDownItemClickListener(dropDownHandler, this);
            udfDropDownListView.setOnItemClickListener(itemClickListener);
            ((TextView) rootView.findViewById(ViewIds.title)).setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.dropdownudfsearchviewtitle));
            // Initial request: page 1, page size 1000 and the possibly-null URI. The numbers are
            // sent as strings, in the same form as searchInOutTimeOffCustomDropDownUdf uses.
            HashMap<String, Object> data = new HashMap<>();
            data.put("TimesheetDropDownCustomFieldUri", customFieldUri);
            data.put("pageSize", "1000");
            data.put("page", "1");
            // 4048 is also the code that searchInOutTimeOffCustomDropDownUdf sends for page 1, so
            // the first load and a pull-to-refresh issue the same request.
            timesheetController.dispatch(4048, handler, data);
            // Touches are blocked on the whole activity window right after the request is sent.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ServiceUtils.startDownTimeCheck(handler);
            // Both listeners receive the URI after it has been normalized and keep their own copy.
            // A later change to customFieldUri does not reach them.
            PagingScrollListener pageListener = new PagingScrollListener(rootView, customFieldUri, this);
            udfDropDownListView.setOnScrollListener(pageListener);
            PullRefreshListener refreshListener = new PullRefreshListener(rootView, customFieldUri);
            udfDropDownListView.setOnRefreshListener(refreshListener);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        try {
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onPause() {
        // If onCreateView failed before udfDropDownListView was found, the field is null. The
        // resulting exception here is caught and reported.
        try {
            super.onPause();
            udfDropDownListView.setMode(PullToRefreshBase.Mode.BOTH);
            // Ends any refresh that is still showing, so the list is not left in a refreshing
            // state when the fragment resumes.
            udfDropDownListView.onRefreshComplete();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * Sends page 1, and any page of 0 or less, with code 4048, and higher pages with 4049. The
     * page goes out as a decimal string. For example, pageCount 2 becomes "2" and is sent with
     * 4049.
     */
    public void searchInOutTimeOffCustomDropDownUdf(String str, int i) {
        HashMap<String, Object> searchData = FragmentTransactionHelper.hashMapOf("TimesheetDropDownCustomFieldUri", str, "pageSize", "1000");
        searchData.put("page", i + "");
        if (i > 1) {
            timesheetController.dispatch(4049, handler, searchData);
        } else {
            timesheetController.dispatch(4048, handler, searchData);
        }
    }

    /**
     * Inner listener. It reaches the fragment both through
     * InOutTimeOffCustomDropDownUdfFragment.this and through the stored customDropDownFragment,
     * which are the same object when the listener is built in onCreateView.
     */
    public class PagingScrollListener implements AbsListView.OnScrollListener {
        public final View view;
        public final String customDropDownUri;
        public final InOutTimeOffCustomDropDownUdfFragment customDropDownFragment;

        public PagingScrollListener(View view, String customDropDownUri, InOutTimeOffCustomDropDownUdfFragment customDropDownFragment) {
            this.view = view;
            this.customDropDownUri = customDropDownUri;
            this.customDropDownFragment = customDropDownFragment;
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            InOutTimeOffCustomDropDownUdfFragment inOutTimeOffCustomDropDownUdfFragment = InOutTimeOffCustomDropDownUdfFragment.this;
            try {
                HashMap hashMap = new HashMap();
                // The anonymous class's enclosing method is onScroll, so the breadcrumb names this
                // listener's class (getClass() here is the listener) together with onScroll. This
                // runs on every scroll callback.
                if (new Object() {}.getClass().getEnclosingMethod() != null) {
                    String num = new Object() {}.getClass().getEnclosingMethod().getName();
                    hashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + num);
                    AppUtils.addBreadcrumb(hashMap);
                }
                // firstVisibleItem+visibleItemCount==totalItemCount means the last visible row is
                // the last item, e.g. first=40, visible=10, total=50. The load also needs pageCheck
                // set, which the reply handler does, and at least 10 rows after subtracting
                // sectionHeaderCount.
                if (firstVisibleItem + visibleItemCount == totalItemCount && inOutTimeOffCustomDropDownUdfFragment.pageCheck && totalItemCount - inOutTimeOffCustomDropDownUdfFragment.sectionHeaderCount >= 10) {
                    // moreLayout is looked up again in the root view on each load and made visible
                    // before the request is sent.
                    inOutTimeOffCustomDropDownUdfFragment.moreLayout = (RelativeLayout) this.view.findViewById(ViewIds.moreLayout);
                    inOutTimeOffCustomDropDownUdfFragment.moreLayout.setVisibility(View.VISIBLE);
                    // Order matters. pageCheck is cleared first, so further onScroll calls during
                    // the same fling cannot start a second load. pageCount is then incremented, so
                    // the request carries the new page, for example 1 becomes 2.
                    inOutTimeOffCustomDropDownUdfFragment.pageCheck = false;
                    inOutTimeOffCustomDropDownUdfFragment.pageCount++;
                    // Fast scroll is switched off while the next page is requested.
                    inOutTimeOffCustomDropDownUdfFragment.udfDropDownListView.enableFastScroll(false);
                    inOutTimeOffCustomDropDownUdfFragment.searchInOutTimeOffCustomDropDownUdf(customDropDownUri, inOutTimeOffCustomDropDownUdfFragment.pageCount);
                }
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, customDropDownFragment.getActivity(), null);
            }
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }

    public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener {
        public final String customDropDownUri;

        public PullRefreshListener(View view, String customDropDownUri) {
            this.customDropDownUri = customDropDownUri;
        }

        @Override
        public final void onRefresh(PullToRefreshBase pullToRefreshBase) {
            InOutTimeOffCustomDropDownUdfFragment inOutTimeOffCustomDropDownUdfFragment = InOutTimeOffCustomDropDownUdfFragment.this;
            try {
                HashMap hashMap = new HashMap();
                if (new Object() {}.getClass().getEnclosingMethod() != null) {
                    String num = new Object() {}.getClass().getEnclosingMethod().getName();
                    hashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + num);
                    AppUtils.addBreadcrumb(hashMap);
                }
                pullToRefreshBase.getLoadingLayoutProxy();
                // Refresh always requests page 1, which searchInOutTimeOffCustomDropDownUdf sends
                // as code 4048. It leaves pageCount and pageCheck unchanged.
                inOutTimeOffCustomDropDownUdfFragment.searchInOutTimeOffCustomDropDownUdf(customDropDownUri, 1);
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, inOutTimeOffCustomDropDownUdfFragment.getActivity(), null);
            }
        }
    }
}
