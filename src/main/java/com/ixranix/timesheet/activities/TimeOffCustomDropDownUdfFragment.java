/*
 * Presents one drop-down custom field's options in a pull-to-refresh list, fetched through
 * TimesheetController with a page size of 1000. onCreateView takes the field URI from the host
 * activity's intent extras and pairs a TimeOffDropDownMessageHandler with this fragment and a
 * TimesheetCustomDropDownUdfListAdapter. It then sends request 4048 for page 1 and stops the
 * activity window from taking touches. Each request passes that handler to the controller. A pull
 * resends page 1, and reaching the last row while pageCheck is true sends the next page as request
 * 4049. While attached, the fragment is MainActivity's currentFragment.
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
public class TimeOffCustomDropDownUdfFragment extends Hilt_TimeOffCustomDropDownUdfFragment {
    /**
     * Last page number sent. Page 1 goes out from onCreateView, and each load-more increments
     * before sending, so later pages are 2, 3 and so on.
     */
    int pageCount = 1;
    /**
     * Scrolling to the end asks for another page only while this is true. This class clears it
     * when it requests a page.
     */
    boolean pageCheck;
    public PullToRefreshListView udfDropDownListView;
    /**
     * Created in onCreateView and given, with this fragment, to the message handler.
     */
    TimesheetCustomDropDownUdfListAdapter objAdapter;
    /**
     * Footer shown when a further page is requested.
     */
    RelativeLayout moreLayout;
    /**
     * Non-option rows taken off the total before the ten-row check; this class leaves it at 0.
     */
    int sectionHeaderCount = 0;
    ProgressBar progressBar;
    /**
     * Set once in onCreateView; used by every dispatch and by the down-time check.
     */
    private Handler handler;
    /**
     * Field URI from the intent, with an empty string turned into null.
     */
    String customFieldUri;
    /**
     * Caller fragment, assigned by newInstance.
     */
    TimeoffCommentsEntryFragment extendedInOutTimeoffCommentsEntryFragment;

    /**
     * Keeps the caller in a field instead of arguments, so a fragment recreated through the
     * no-argument constructor does not have it.
     */
    public static TimeOffCustomDropDownUdfFragment newInstance(TimeoffCommentsEntryFragment extendedInOutTimeoffCommentsEntryFragment) {
        TimeOffCustomDropDownUdfFragment f = new TimeOffCustomDropDownUdfFragment();
        f.extendedInOutTimeoffCommentsEntryFragment = extendedInOutTimeoffCommentsEntryFragment;
        return f;
    }

    /**
     * Written by TimeOffCustomDropDownUdfFragment_MembersInjector during the Hilt base class's
     * attach, so it is set before onCreateView.
     */
    @Inject
    TimesheetController timesheetController;

    /**
     * Sets MainActivity.currentFragment before calling the superclass; if the context is not a
     * MainActivity, the cast fails and the error is reported.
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
     * On any exception the error is reported, and the view is returned as far as it got, or null
     * if inflating failed.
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
            // Reads the activity intent's extras; if there are none, getString fails and the rest
            // of setup is skipped.
            Bundle bundle = getActivity().getIntent().getExtras();
            customFieldUri = bundle.getString("TimesheetDropDownCustomFieldUri");
            if (customFieldUri != null && customFieldUri.isEmpty()) {
                customFieldUri = null;
            }
            TimesheetCustomDropDownUdfListAdapter dropDownListAdapter = new TimesheetCustomDropDownUdfListAdapter(
                    IxraNixApp.getContext());
            objAdapter = dropDownListAdapter;
            // The handler is built from this fragment and the adapter, and the click listener is
            // built from that handler.
            TimeOffDropDownMessageHandler dropDownHandler = new TimeOffDropDownMessageHandler(this, objAdapter);
            handler = dropDownHandler;
            TimeOffDropDownItemClickListener listener = new TimeOffDropDownItemClickListener(dropDownHandler, this);
            udfDropDownListView.setOnItemClickListener(listener);
            TextView title;
            // There is no null check here, so a layout without a title view throws and the catch
            // skips the request and listener wiring below.
            title = view.findViewById(ViewIds.title);
            title.setText(getResources().getString(
                    StringResources.dropdownudfsearchviewtitle));
            // Page 1 request, matching what searchTimesheetCustomDropDownUdf(customFieldUri, 1)
            // sends.
            HashMap<String, String> searchTerms = new HashMap<>();
            searchTerms.put("TimesheetDropDownCustomFieldUri", customFieldUri);
            searchTerms.put("pageSize", "1000");
            searchTerms.put("page", "1");
            timesheetController.dispatch(4048, handler, searchTerms);

            // From here the activity window ignores touch input; nothing in this class lifts the
            // flag.
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // The down-time check is given the handler used for the search.
            ServiceUtils.startDownTimeCheck(handler);

            // Each listener keeps its own copy of the URI as it is at this point.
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
     * Leaves currentFragment alone if another fragment has since replaced this one there.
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
     * Passes the dismiss through, reporting any exception instead of throwing.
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
     * On pause the list allows pulling from both ends, and any refresh in progress is marked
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
     * Pulling is off whenever the fragment is resumed, matching the mode set in onCreateView.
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
     * Turns a page number into a request: page 2 is sent as "2" under request 4049, and any number
     * of 1 or less goes under request 4048.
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
     * Reloads page 1 for the captured URI whenever the list is pulled; the view argument is
     * ignored.
     */
    public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener {
        public final String customFieldUri;
        public PullRefreshListener(View view, String customFieldUri) {
            this.customFieldUri = customFieldUri;
        }
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            try {
                HashMap<String, String> breadCrumb = new HashMap<String, String>();
                // Takes the name onRefresh from the anonymous class's enclosing method and adds
                // the listener's class name, giving
                // Class:com.ixranix.timesheet.activities.TimeOffCustomDropDownUdfFragment$PullRefreshListener=======Method:onRefresh.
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
                // getActivity resolves to the outer fragment's activity, which is null once the
                // fragment is detached.
                AppUtils.handleErrorWithTracker(ex, getActivity(), null);
            }
        }
    }


    /**
     * Requests the next page when the last row comes into view; holds the fragment root to locate
     * the footer.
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
            TimeOffCustomDropDownUdfFragment fragment = TimeOffCustomDropDownUdfFragment.this;
                try {
                    HashMap<String, String> breadCrumb = new HashMap<String, String>();
                    // A breadcrumb for onScroll is added on each scroll callback, not only when a
                    // page is requested.
                    Method enclosingMethod = new Object() {
                    }.getClass().getEnclosingMethod();
                    if (enclosingMethod != null) {
                        String fName = enclosingMethod.getName();
                        String cName = this.getClass().getName();
                        breadCrumb.put("breadCrumbText", "Class:" + cName
                                + "=======Method:" + fName);
                        AppUtils.addBreadcrumb(breadCrumb);
                    }
                    // Matches exactly at the bottom, e.g. first visible 30 plus 20 visible equals
                    // a total of 50.
                    if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                        if (pageCheck) {
                            // Needs at least ten option rows: a list of 9 never pages, while 1000
                            // rows after page 1 do.
                            int itemCount = totalItemCount - sectionHeaderCount;
                            if (itemCount >= 10) {
                                // this.view is needed because the onScroll parameter named view,
                                // the list, hides the field.
                                moreLayout = this.view
                                        .findViewById(ViewIds.moreLayout);
                                moreLayout.setVisibility(View.VISIBLE);
                                pageCount = pageCount + 1;
                                // Clearing pageCheck before sending stops repeated bottom-of-list
                                // callbacks from requesting the same page twice; fast scroll stays
                                // off while the page loads.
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
             * Nothing to do on scroll state changes.
             */
            @Override
            public void onScrollStateChanged(AbsListView view, int i) {}
    };
}
