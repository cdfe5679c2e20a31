/*
 * Shows the selectable values of one drop-down custom field as a list opened from a
 * TimesheetDayViewsFragment. onCreateView reads the field URI from the host intent, requests page
 * 1 with page size "1000" through the timesheet controller and blocks window touches. A
 * TimeEntryCustomDropDownUdfHandler built there receives the results and backs the item-click
 * listener. UdfScrollListener asks for later pages through searchTimeEntryCustomDropDownUdf, which
 * picks the request by page number, and pull-to-refresh is disabled while the fragment is resumed.
 * Detaching sets the app-wide canAutoSave and canBackSave flags to true.
 */
package com.ixranix.timesheet.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;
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

import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimeEntryCustomDropDownUdfFragment extends Hilt_TimeEntryCustomDropDownUdfFragment {

    static final String TAG = "TimeEntryCustomDropDownUdfFragment";
    public PullToRefreshListView udfDropDownListView;
    /**
     * Last page requested, starting at 1; the scroll listener pre-increments it, so its first load
     * asks for page 2.
     */
    int pageCount = 1;
    /**
     * Subtracted from the row count before the 10-row paging threshold is applied, so section
     * header rows do not count as items.
     */
    int sectionHeaderCount = 0;
	/**
	 * Scroll paging requests another page only while this is true.
	 */
	boolean pageCheck;
    String customFieldUri;

	ProgressBar progressBar;
    RelativeLayout moreLayout;
    TimeEntryCustomDropDownUdfListAdapter objAdapter;

    @Inject
    TimesheetController timesheetController;

    /**
     * Set only by newInstance; onCreateView needs it to hide the keyboard.
     */
    TimesheetDayViewsFragment objTimesheetDayViewsFragment;

    /**
     * Use this factory rather than the constructor, since it is the only place the day-views
     * fragment is attached.
     */
    public static TimeEntryCustomDropDownUdfFragment newInstance(TimesheetDayViewsFragment timesheetDayViewsFragment)
    {
        TimeEntryCustomDropDownUdfFragment timeEntryCustomDropDownUdfFragment = new TimeEntryCustomDropDownUdfFragment();
        timeEntryCustomDropDownUdfFragment.objTimesheetDayViewsFragment = timesheetDayViewsFragment;
        return timeEntryCustomDropDownUdfFragment;
    }

    private Handler handler;

    @Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
      
        View view = null;
        try {
            ((MainActivity) getActivity()).currentFragment = this;
            AppUtils.hideKeyboard(objTimesheetDayViewsFragment.getActivity());

            view = inflater.inflate(LayoutIds.timeoff_customfield_dropdownview, container, false);

            progressBar = view.findViewById(ViewIds.listProgressBar);

            udfDropDownListView =  view
                    .findViewById(ViewIds.puldownrefreshlist);
            // Pull-to-refresh is off while the list is showing; onPause and onResume switch the
            // mode.
            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
            udfDropDownListView.enableFastScroll(true);

            Intent mParentIntent = getActivity().getIntent();
            final BaseBundle bundle = mParentIntent.getExtras();

            customFieldUri = bundle.getString("TimesheetDropDownCustomFieldUri");

            // An empty URI is turned into null, so requests never carry an empty string for it.
            if (customFieldUri != null && customFieldUri.isEmpty())
                customFieldUri = null;

            objAdapter = new TimeEntryCustomDropDownUdfListAdapter(
                                        IxraNixApp.getContext());

            // This handler receives both the first and the later pages and is shared with the
            // item-click listener; the cast on the next statement holds because it was just built
            // with this type.
            handler = new TimeEntryCustomDropDownUdfHandler(this, objAdapter);

            final DropDownItemClickListener dropDownItemClickListener = new DropDownItemClickListener((TimeEntryCustomDropDownUdfHandler) handler, this);
            udfDropDownListView.setOnItemClickListener(dropDownItemClickListener);

            TextView title = (TextView) view.findViewById(ViewIds.title);
            title.setText(AppUtils.getStringSafe(getActivity(), StringResources.dropdownudfsearchviewtitle));
            // Page 1 goes out directly as request 4048 with page size "1000", the same request
            // searchTimeEntryCustomDropDownUdf sends for page 1.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("TimesheetDropDownCustomFieldUri", customFieldUri);
            hashMap.put("pageSize", "1000");
            hashMap.put("page", "1");
            timesheetController.dispatch(4048, handler, hashMap);

            // Blocks touch input on the whole window while the first page loads; nothing in this
            // method clears the flag.
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            ServiceUtils.startDownTimeCheck(handler);

            //If user scrolls the search list - begin
            UdfScrollListener udfScrollListener = new UdfScrollListener(view, customFieldUri);
            udfDropDownListView.setOnScrollListener(udfScrollListener);
            UdfRefreshListener udfRefreshListener = new UdfRefreshListener(view, customFieldUri);
            udfDropDownListView.setOnRefreshListener(udfRefreshListener);

        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }

        return view;
	}

    @Override
    public void onPause() {
        try
        {
            super.onPause();
            // Enables both pull directions and ends any refresh animation in progress; onResume
            // disables pulling again.
            udfDropDownListView.setMode(PullToRefreshBase.Mode.BOTH);
            udfDropDownListView.onRefreshComplete();
        }
        catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    @Override
    public void onResume() {
        try
        {
            super.onResume();
            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    /**
     * Reloads page 1 for the URI captured at construction; pageCount is not reset.
     */
    public class UdfRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

        public final String customFieldUri;

        public UdfRefreshListener(View view, String customFieldUri){
            this.customFieldUri = customFieldUri;
        }

        @Override
        public final void onRefresh(PullToRefreshBase<ListView> refreshView) {

            try
            {
                // breadcrumb with this listener's class and enclosing method name
                HashMap<String,String> eventProperties = new HashMap<>();
                if (new Object(){}.getClass().getEnclosingMethod() != null) {
                    String name = new Object(){}.getClass().getEnclosingMethod().getName();
                    eventProperties.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                    AppUtils.addBreadcrumb(eventProperties);
                }

                refreshView.getLoadingLayoutProxy();
                int page = 1;

                searchTimeEntryCustomDropDownUdf(customFieldUri, page);
            }
            catch (Exception ex){
                AppUtils.handleErrorWithTracker(ex, getActivity(), null);
            }
        }
    }

    @Override
    public void onDetach() {
        try
        {
            // These are static flags on the application class, so detaching sets them to true for
            // the whole app, whatever state they had.
            IxraNixApp.canAutoSave = true;
            IxraNixApp.canBackSave = true;
            super.onDetach();
        }
        catch (Exception ex){
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    public class UdfScrollListener implements AbsListView.OnScrollListener {

        public final View rootView;
        public final String customFieldUri;

        public UdfScrollListener(View view, String customFieldUri) {

            this.rootView = view;
            this.customFieldUri = customFieldUri;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            try
            {
                // breadcrumb with this listener's class and enclosing method name
                HashMap<String,String> eventProperties = new HashMap<>();
                if (new Object(){}.getClass().getEnclosingMethod() != null) {
                    String name = new Object(){}.getClass().getEnclosingMethod().getName();
                    eventProperties.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                    AppUtils.addBreadcrumb(eventProperties);
                }

                // Example: first visible 0, 20 visible and 20 total with 2 section headers give
                // lastCount 20, the bottom. Since 20 − 2 = 18 ≥ 10, pageCount goes from 1 to 2 and
                // page "2" is requested. Each onScroll call that reaches this point while
                // pageCheck is true advances pageCount again.
                int lastCount = firstVisibleItem + visibleItemCount;
                if ((lastCount == totalItemCount)) {

                    if (pageCheck) {

                        if(totalItemCount - sectionHeaderCount >= 10) {
                            moreLayout = (RelativeLayout) rootView.findViewById(ViewIds.moreLayout);
                            moreLayout.setVisibility(View.VISIBLE);
                            int page = ++pageCount;
                            // Fast scroll is turned off once further pages start loading.
                            udfDropDownListView.enableFastScroll(false);
                            searchTimeEntryCustomDropDownUdf(customFieldUri, page);
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                AppUtils.handleErrorWithTracker(ex, getActivity(), null);
            }
        }
    }

    /**
     * Page 1 is sent as request 4048 and any higher page as 4049, always with page size "1000".
     * The page number is sent as a string, so page 3 goes out as "3". mapOf must return a mutable
     * map for the put below.
     */
    public void searchTimeEntryCustomDropDownUdf(String customFieldUri, int page){

            HashMap<String,Object> hMap = SharedDataHolder.FragmentTransactionHelper.mapOf("TimesheetDropDownCustomFieldUri", customFieldUri
                , "pageSize", "1000");

            hMap.put("page", ""+page);

            if(page > 1)
                timesheetController.dispatch(4049, handler, hMap);
            else
                timesheetController.dispatch(4048, handler, hMap);
	}

    /**
     * Only delegates to super, with any exception sent to the tracker instead of propagating.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        try{
            super.onDismiss(dialog);
        }
        catch(Exception ex){
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }
}
