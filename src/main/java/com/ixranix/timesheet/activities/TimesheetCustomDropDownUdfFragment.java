/*
 * Shows a list of options for one timesheet drop-down custom field and loads them in pages through
 * the TimesheetController. onCreateView reads the field URI from the host activity's intent,
 * builds the adapter and the handler that receives results, dispatches the request for page 1 and
 * wires the scroll and refresh listeners. Later requests go through
 * searchTimesheetCustomDropDownUdf, which picks the message code from the page number. The scroll
 * listener and the fragment share pageCount, pageCheck, sectionHeaderCount and moreLayout, so a
 * new page is requested only while pageCheck is true.
 */
package com.ixranix.timesheet.activities;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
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
public class TimesheetCustomDropDownUdfFragment extends Hilt_TimesheetCustomDropDownUdfFragment {
    @Inject
    TimesheetController timesheetController;

    /**
     * Set only by newInstance, so a fragment created through the no-argument constructor leaves
     * this null.
     */
    WeeklySummaryFragment objWeeklySummaryFragment;

    public PullToRefreshListView udfDropDownListView;

    TimesheetCustomDropDownUdfListAdapter objAdapter;

    static final String TAG = TimesheetCustomDropDownUdfFragment.class.getSimpleName();

    private Handler handler;
    /**
     * Message codes passed to dispatch: DROPDOWNUDF for page 1 and LOADDROPDOWNUDF for every later
     * page.
     */
    final int DROPDOWNUDF = 4048;
    final int LOADDROPDOWNUDF = 4049;
    String customFieldUri;

    MainActivity mainActivity;
    ProgressBar progressBar;

    /**
     * Last page requested. It starts at 1 because onCreateView requests page 1, and the scroll
     * listener increments it before asking for the next page.
     */
    int pageCount = 1;
    /**
     * Subtracted from the row total before the ten-row check. Nothing in this class changes it
     * from 0, so the full row count is compared.
     */
    int sectionHeaderCount = 0;

    boolean pageCheck;

    RelativeLayout moreLayout;

    /**
     * The weekly summary reference is kept in a field, not in the arguments bundle, so it is not
     * restored when the system recreates the fragment.
     */
    public static TimesheetCustomDropDownUdfFragment newInstance(WeeklySummaryFragment weeklySummaryFragment) {

        TimesheetCustomDropDownUdfFragment f = new TimesheetCustomDropDownUdfFragment();
        f.objWeeklySummaryFragment = weeklySummaryFragment;

        return f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            // Only a MainActivity host is recorded. Any other host leaves mainActivity null, and
            // each later use of it in this class is guarded by a null check.
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onDetach() {
        try {
            // Clears the current fragment only when it is this one.
            if (mainActivity != null) {
                if (mainActivity.currentFragment == this) {
                    mainActivity.currentFragment = null;
                }
            }
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the weekly summary menu. onPrepareOptionsMenu then hides its summary item.
        inflater.inflate(Menus.weeklysummaryfragment_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBar actionBar;
        if (mainActivity!=null) {
            actionBar = mainActivity.getSupportActionBar();
            if(actionBar == null) {
                LogHandler.getInstance().writeLog("WARN", TAG, "Missing Action bar");
            } else {
                actionBar.setTitle(AppUtils.getStringSafe(getActivity(),StringResources.dropdownudfsearchviewtitle));
            }

        }
        MenuItem searchMenuItem = menu.findItem(ViewIds.action_summary);
        if (null == searchMenuItem) {
            LogHandler.getInstance().writeLog("WARN", TAG, "Missing Day Project Summary Button");
        } else {
            searchMenuItem.setVisible(false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;

        try {
            if (mainActivity != null) {
                mainActivity.disableDrawer();
            }
            // Without this call the framework would not invoke onCreateOptionsMenu or
            // onPrepareOptionsMenu for this fragment.
            setHasOptionsMenu(true);

            rootView = inflater.inflate(LayoutIds.timeoff_customfield_dropdownview, container,
                    false);

            progressBar = rootView.findViewById(ViewIds.listProgressBar);

            udfDropDownListView = rootView.findViewById(ViewIds.puldownrefreshlist);

            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);

            udfDropDownListView.enableFastScroll(true);

            // If the intent has no extras, getExtras() returns null and the exception goes to the
            // catch below. The rest of setup is skipped, but the inflated view is still returned.
            customFieldUri = getActivity().getIntent().getExtras().getString("TimesheetDropDownCustomFieldUri");

            // An empty URI is turned into null, so the request maps and both listeners carry null
            // rather than an empty string.
            if (customFieldUri != null)
                if (customFieldUri.isEmpty())
                    customFieldUri = null;

            objAdapter = new TimesheetCustomDropDownUdfListAdapter(IxraNixApp.getContext());

            // The handler receives both this fragment and the adapter. The click listener gets the
            // same handler cast back to its concrete type, so clicks and results go through one
            // object.
            handler = new TimesheetCustomDropDownUdfHandler(this, objAdapter);

            TimesheetDropDownItemClickListener getClickListener = new TimesheetDropDownItemClickListener((TimesheetCustomDropDownUdfHandler) handler, this);

            udfDropDownListView.setOnItemClickListener(getClickListener);

            if (mainActivity != null) {
                ActionBar actionBar = mainActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(AppUtils.getStringSafe(getActivity(),StringResources.dropdownudfsearchviewtitle));
                }
            }

            // Same keys that searchTimesheetCustomDropDownUdf builds: page 1 with a fixed page
            // size of 1000.
            HashMap<String, String> param = new HashMap<>();
            param.put("TimesheetDropDownCustomFieldUri", customFieldUri);
            param.put("pageSize", "1000");
            param.put("page", "" + 1);

            timesheetController.dispatch(DROPDOWNUDF, handler, param);

            // Makes the whole window ignore touches. Nothing in this class clears the flag.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            ServiceUtils.startDownTimeCheck(handler);

            // Both listeners capture the URI as normalised above, so paging and refresh always
            // send the same value.
            PageScrollListener pageScrollListener = new PageScrollListener(rootView, customFieldUri);
            udfDropDownListView.setOnScrollListener(pageScrollListener);

            PullRefreshListener pullRefreshListener = new PullRefreshListener(rootView, customFieldUri);
            udfDropDownListView.setOnRefreshListener(pullRefreshListener);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

        return rootView;


    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Pull-to-refresh is kept disabled while the fragment is resumed. onPause switches it
            // to BOTH and ends any refresh in progress.
            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            udfDropDownListView.setMode(PullToRefreshBase.Mode.BOTH);
            udfDropDownListView.onRefreshComplete();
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
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Page size is always 1000. For example, page 3 dispatches LOADDROPDOWNUDF with page "3",
     * while page 1, 0 or any lower value dispatches DROPDOWNUDF.
     */
    public void searchTimesheetCustomDropDownUdf(String customFieldUri, int page) {

        HashMap<String, String> param = FragmentTransactionHelper.hashMapOf(
                "TimesheetDropDownCustomFieldUri",
                customFieldUri, "pageSize", "1000");

        param.put("page", "" + page);

        if (page > 1) {
            timesheetController.dispatch(LOADDROPDOWNUDF, handler, param);
        } else {
            timesheetController.dispatch(DROPDOWNUDF, handler, param);
        }
    }

    public class PageScrollListener implements AbsListView.OnScrollListener {
        public final View rootView;
        public final String customFieldUri;

        public PageScrollListener(View rootView, String customFieldUri) {
            this.rootView = rootView;
            this.customFieldUri = customFieldUri;
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalCount) {
            try {
                HashMap<String, String> breadCrumb = new HashMap<>();
                // The anonymous class's enclosing method names this method in the breadcrumb.
                if (new Object() {}.getClass().getEnclosingMethod() != null) {
                    String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                    breadCrumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + methodName);
                    AppUtils.addBreadcrumb(breadCrumb);
                }

                // For example, with first row 5, 8 rows visible and 13 in total, lastInScreen is
                // 13, which equals the total, so the last row is on screen.
                int lastInScreen = firstVisibleItem + visibleItemCount;

                // pageCheck starts false and is set from outside; it is cleared here while a page
                // loads.
                if ((lastInScreen == totalCount) && pageCheck) {

                    // Loads more only when at least 10 rows are listed. With 9 rows nothing
                    // happens and pageCheck stays true. With 1000 rows, pageCount goes from 1 to 2
                    // and page 2 is requested.
                    if ((totalCount - sectionHeaderCount) >= 10) {
                        moreLayout = rootView.findViewById(ViewIds.moreLayout);

                        moreLayout.setVisibility(View.VISIBLE);
                        // Cleared before the request so that further onScroll calls, made while
                        // the last row stays visible, do not ask for the same page again.
                        pageCheck = false;

                        pageCount = pageCount + 1;

                        // Fast scroll is turned off for the load. Nothing in this class turns it
                        // back on.
                        udfDropDownListView.enableFastScroll(false);

                        searchTimesheetCustomDropDownUdf(customFieldUri, pageCount);
                    }
                }
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }

    public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener {
        public final String customFieldUri;

        public PullRefreshListener(View view, String customFieldUri) {
            this.customFieldUri = customFieldUri;
        }

        @Override
        public final void onRefresh(PullToRefreshBase refreshView) {
            try {
                HashMap<String, String> breadCrumb = new HashMap<>();
                if (new Object() {}.getClass().getEnclosingMethod() != null) {
                    String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                    breadCrumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + methodName);
                    AppUtils.addBreadcrumb(breadCrumb);
                }
                refreshView.getLoadingLayoutProxy();
                // Always requests page 1 with DROPDOWNUDF. pageCount is not reset here, so the
                // next scroll load continues from the earlier count.
                searchTimesheetCustomDropDownUdf(customFieldUri, 1);
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        }
    }

}
