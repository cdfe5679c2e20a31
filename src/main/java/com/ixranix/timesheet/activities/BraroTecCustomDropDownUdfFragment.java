/*
 * Shows the options of one drop-down custom field in a pull-to-refresh list and fetches them
 * through TimesheetController in pages of 1000. onCreateView reads the field URI from the host
 * activity's intent and builds a BraroTecDropDownUdfHandler from this fragment and a
 * TimesheetCustomDropDownUdfListAdapter. It then sends request 4048 for page 1 and makes the
 * activity window ignore touches. Every request passes that handler to the controller. Pulling the
 * list resends page 1, and reaching the last row while pageCheck is true sends the next page as
 * request 4049. While attached, the fragment is kept as MainActivity.currentFragment.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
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

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Method;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class BraroTecCustomDropDownUdfFragment extends Hilt_BraroTecCustomDropDownUdfFragment {
    static final String TAG = "BraroTecCustomDropDownUdfFragment";
    /**
     * Number of the last page requested. It starts at 1 because onCreateView asks for page 1, and
     * the scroll listener adds one before each load-more, so the first load-more asks for page 2.
     */
    int pageCount = 1;
    /**
     * Load-more requests run only while this is true. This class clears it when it requests a
     * page.
     */
    boolean pageCheck;
    public PullToRefreshListView udfDropDownListView;
    /**
     * Created in onCreateView and passed, together with this fragment, to the handler constructor.
     */
    TimesheetCustomDropDownUdfListAdapter objAdapter;
    /**
     * Footer made visible when a further page is requested; onScroll looks it up from the root
     * view each time.
     */
    RelativeLayout moreLayout;
    /**
     * Rows that are not options, taken off the list total before the ten-row check in onScroll;
     * this class leaves it at 0.
     */
    int sectionHeaderCount = 0;
    ProgressBar progressBar;
    /**
     * Set once in onCreateView and passed with every controller request and to the down-time
     * check.
     */
    private Handler handler;
    /**
     * Field whose options are listed; an empty string from the intent is stored as null.
     */
    String customFieldUri;
    /**
     * Caller fragment, set by newInstance; an instance made through the default constructor has it
     * null.
     */
    ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment;

    /**
     * Keeps the caller in a plain field rather than the arguments bundle, so the reference exists
     * on instances built here.
     */
    public static BraroTecCustomDropDownUdfFragment newInstance(ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment) {
        BraroTecCustomDropDownUdfFragment f = new BraroTecCustomDropDownUdfFragment();
        f.extendedInOutTimePunchesCommentsEntryFragment = extendedInOutTimePunchesCommentsEntryFragment;
        return f;
    }

    /**
     * Written by BraroTecCustomDropDownUdfFragment_MembersInjector when the Hilt base class
     * injects during attach, which happens inside super.onAttach and so before onCreateView uses
     * it.
     */
    @Inject
    TimesheetController timesheetController;

    /**
     * Registers this fragment as MainActivity's current fragment before the superclass attach
     * runs; if the context is not a MainActivity the cast throws and the error is reported.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        try {
            ((MainActivity) context).currentFragment = this;
            super.onAttach(context);
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    /**
     * If any step below throws, the error is reported and the view is still returned: null if
     * inflation failed, otherwise the partly wired layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = inflater
                    .inflate(LayoutIds.timeoff_customfield_dropdownview, container, false);
            progressBar = view.findViewById(ViewIds.listProgressBar);
            udfDropDownListView = view
                    .findViewById(ViewIds.puldownrefreshlist);
            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
            udfDropDownListView.enableFastScroll(true);
            // Extras come from the host activity's intent, not this fragment's arguments; if there
            // are none, getString throws and the rest of setup is skipped.
            Bundle bundle = getActivity().getIntent().getExtras();
            customFieldUri = bundle.getString("TimesheetDropDownCustomFieldUri");
            if (customFieldUri != null && customFieldUri.isEmpty()) {
                customFieldUri = null;
            }
            TimesheetCustomDropDownUdfListAdapter dropDownListAdapter = new TimesheetCustomDropDownUdfListAdapter(
                    IxraNixApp.getContext());
            objAdapter = dropDownListAdapter;
            // The handler is built from this fragment and the adapter, and the click listener from
            // that same handler instance.
            BraroTecDropDownUdfHandler dropDownHandler = new BraroTecDropDownUdfHandler(this, objAdapter);
            handler = dropDownHandler;
            BraroTecDropDownItemClickListener listener = new BraroTecDropDownItemClickListener(dropDownHandler, this);
            udfDropDownListView.setOnItemClickListener(listener);
            TextView title;
            title = view.findViewById(ViewIds.title);
            // If the layout has no title view, this step is skipped and setup continues.
            if (title != null) {
                title.setText(getResources().getString(
                        StringResources.dropdownudfsearchviewtitle));
            }
            // These are the same parameters that searchTimesheetCustomDropDownUdf(customFieldUri,
            // 1) builds; pageSize and page are sent as strings.
            HashMap<String, String> searchTerms = new HashMap<>();
            searchTerms.put("TimesheetDropDownCustomFieldUri", customFieldUri);
            searchTerms.put("pageSize", "1000");
            searchTerms.put("page", "1");
            timesheetController.dispatch(4048, handler, searchTerms);

            // From here on the activity window ignores touch input; this class sets the flag and
            // does not clear it.
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // The down-time check is given the same handler as the search request.
            ServiceUtils.startDownTimeCheck(handler);

            // Both listeners copy customFieldUri as it is now, so later changes to the field do
            // not reach refresh or load-more requests.
            LoadMoreScrollListener listScrollListener = new LoadMoreScrollListener(view, customFieldUri);
            udfDropDownListView.setOnScrollListener(listScrollListener);
            PullRefreshListener pullRefreshListener = new PullRefreshListener(view, customFieldUri);
            udfDropDownListView.setOnRefreshListener(pullRefreshListener);
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
        return view;
    }


    /**
     * Clears MainActivity.currentFragment only if it still points here, so a fragment that
     * registered later is not unset.
     */
    @Override
    public void onDetach() {
        try {
            if (((MainActivity) getActivity()).currentFragment == this) {
                ((MainActivity) getActivity()).currentFragment = null;
            }
            super.onDetach();
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    /**
     * Passes dismiss to the superclass and reports any exception instead of throwing it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    /**
     * While paused, the list allows pulling from both ends and any refresh in progress is marked
     * complete.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            udfDropDownListView.setMode(PullToRefreshBase.Mode.BOTH);
            udfDropDownListView.onRefreshComplete();

        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    /**
     * Turns pull gestures off again on each resume, the same mode onCreateView sets.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    /**
     * Builds one page request. For example, pageNumber 3 sends page "3" as request 4049, while 1,
     * 0 or a negative number goes out as request 4048 with that number as the page.
     */
    public void searchTimesheetCustomDropDownUdf(String customFieldUri, int pageNumber) {

        HashMap<String, String> customUDFParams = new HashMap<>();
        customUDFParams.put("TimesheetDropDownCustomFieldUri", customFieldUri);
        customUDFParams.put("pageSize", "1000");
        customUDFParams.put("page", "" + pageNumber);

        // Later pages are appended; the first page starts a new search
        if (pageNumber > 1) {
            timesheetController.dispatch(4049, handler, customUDFParams);
        } else {
            timesheetController.dispatch(4048, handler, customUDFParams);
        }
    }

    /**
     * Reloads from page 1 for the URI captured at construction whenever the list is pulled; the
     * view argument is not kept.
     */
    public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener {
        public final String customFieldUri;
        public PullRefreshListener(View view, String customFieldUri) {
            this.customFieldUri = customFieldUri;
        }
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            BraroTecCustomDropDownUdfFragment fragment = BraroTecCustomDropDownUdfFragment.this;
            try {
                HashMap<String, String> breadCrumb = new HashMap<>();
                // The anonymous class's enclosing method is onRefresh, so the breadcrumb reads
                // Class:com.ixranix.timesheet.activities.BraroTecCustomDropDownUdfFragment$PullRefreshListener=======Method:onRefresh.
                Method enclosingMethod = new Object() {
                }.getClass().getEnclosingMethod();
                if (enclosingMethod != null) {
                    String fName = enclosingMethod.getName();
                    String cName = this.getClass().getName();
                    breadCrumb.put("breadCrumbText", "Class:" + cName
                            + "=======Method:" + fName);
                    AppUtils.addBreadcrumb(breadCrumb);
                }
                refreshView.getLoadingLayoutProxy();
                searchTimesheetCustomDropDownUdf(customFieldUri, 1);
            } catch (Exception ex) {
                // Reports through the outer fragment's activity, which is null once the fragment
                // has detached.
                AppUtils.handleErrorWithTracker(ex, fragment.getActivity(), null);
            }
        }
    }

    /**
     * Turns reaching the last row into a request for the next page; keeps the fragment root view
     * so it can find the footer.
     */
    public class LoadMoreScrollListener implements AbsListView.OnScrollListener {
        public final View view;
        public final String customFieldUri;
        public LoadMoreScrollListener(View view, String customFieldUri) {
            this.view = view;
            this.customFieldUri = customFieldUri;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            BraroTecCustomDropDownUdfFragment fragment = BraroTecCustomDropDownUdfFragment.this;
                try {
                    HashMap<String, String> breadCrumb = new HashMap<>();
                    // This runs on every scroll callback, so a breadcrumb naming onScroll is added
                    // each time, not only when a page is requested.
                    Method enclosingMethod = new Object() {
                    }.getClass().getEnclosingMethod();
                    if (enclosingMethod != null) {
                        String fName = enclosingMethod.getName();
                        String cName = this.getClass().getName();
                        breadCrumb.put("breadCrumbText", "Class:" + cName
                                + "=======Method:" + fName);
                        AppUtils.addBreadcrumb(breadCrumb);
                    }
                    // True when the last row is visible, e.g. first 40 plus 10 visible equals a
                    // total of 50. An empty list also matches (0 + 0 == 0) but fails the size
                    // check below.
                    if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                        if (pageCheck) {
                            // Fewer than ten option rows never trigger paging; with
                            // sectionHeaderCount at 0, 50 rows give an itemCount of 50 and pass.
                            int itemCount = totalItemCount - sectionHeaderCount;
                            if (itemCount >= 10) {
                                // this.view is the root kept by the constructor; the bare name
                                // view here is the scrolled list parameter, which hides the field.
                                moreLayout = this.view
                                        .findViewById(ViewIds.moreLayout);
                                moreLayout.setVisibility(View.VISIBLE);
                                pageCount = pageCount + 1;
                                // Clearing the flag before sending stops further bottom-of-list
                                // callbacks from asking for the same page while it loads; fast
                                // scroll is also turned off meanwhile.
                                pageCheck = false;
                                udfDropDownListView.enableFastScroll(false);
                                searchTimesheetCustomDropDownUdf(customFieldUri, pageCount);
                            }
                        }
                    }
                } catch (Exception ex) {
                    AppUtils.handleErrorWithTracker(ex, getActivity(), null);
                }
            }
            /**
             * Scroll state changes need no action; only position drives paging.
             */
            @Override
            public void onScrollStateChanged(AbsListView view, int i) {}
    };
}
