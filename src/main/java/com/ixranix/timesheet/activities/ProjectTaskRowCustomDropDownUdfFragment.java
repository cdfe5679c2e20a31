/*
 * Lists the choices for one drop-down custom field for a timesheet row, loaded from the timesheet
 * controller in pages of up to 1000 rows. onCreateView reads the field's URI from the activity's
 * intent and builds the adapter and a ProjectTaskRowDropDownHandler that holds this fragment. It
 * then sends request 4048 for page 1, blocks touches on the window and starts the down-time check
 * on that same handler. Reaching the end of the list requests the next page with code 4049, and a
 * pull-to-refresh reloads page 1. This fragment sets up no options menu.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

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
public class ProjectTaskRowCustomDropDownUdfFragment extends Hilt_ProjectTaskRowCustomDropDownUdfFragment {
    /**
     * Gates the next-page request. It defaults to false and nothing in this class sets it to true,
     * so paging only starts once other code raises it.
     */
    boolean pageCheck;
    /**
     * pageCount is the last page requested, starting at 1 for the first load. sectionHeaderCount
     * is subtracted from the row total before the ten-row check and stays 0 in this class.
     */
    int pageCount = 1, sectionHeaderCount = 0;
    RelativeLayout moreLayout;
    /**
     * Public, unlike the other state. One instance receives the controller results and the
     * down-time check, and, cast back to ProjectTaskRowDropDownHandler, it also serves the item
     * click listener.
     */
    public Handler handler;
    /**
     * Holds null rather than an empty string when the intent carries an empty URI.
     */
    String customFieldUri;
    ProgressBar progressBar;
    /**
     * The parent entry fragment is kept in a plain field, not in the fragment's arguments bundle.
     */
    public static ProjectTaskRowCustomDropDownUdfFragment newInstance(ExtAddTimesheetEntryFragment f) {
        ProjectTaskRowCustomDropDownUdfFragment fragment = new ProjectTaskRowCustomDropDownUdfFragment();
        fragment.extAddTimesheetEntryFragment = f;
        return fragment;
    }

    public PullToRefreshListView udfDropDownListView;
    TimesheetCustomDropDownUdfListAdapter objAdapter;
    ExtAddTimesheetEntryFragment extAddTimesheetEntryFragment;
    MainActivity mainActivity;
    @Inject
    TimesheetController timesheetController;

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            // If the context is an instance of MainActivity, cast it and set currentFragment
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                // Set currentFragment as the current class
                mainActivity.currentFragment = this;
            }
            // Hilt injects timesheetController during this call, so it is set before onCreateView
            // sends any request.
            super.onAttach(context);  // Call the superclass method
        } catch (Exception e) {
            // Report the exception
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize rootView to hold the root view for the fragment
        View rootView = null;
        try {
            // Disable drawer if mainActivity is available
            if (mainActivity != null) {
                mainActivity.disableDrawer();
            }
            // Inflate the layout for the fragment
            rootView = inflater.inflate(LayoutIds.timeoff_customfield_dropdownview, container, false);
        } catch (Exception e) {
            // Report the exception
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
            // Returning here keeps the view lookups in the second block from running on a null
            // root.
            return rootView;
        }

        try {
            progressBar = rootView.findViewById(ViewIds.listProgressBar);
            udfDropDownListView = (PullToRefreshListView) rootView.findViewById(ViewIds.puldownrefreshlist);
            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
            udfDropDownListView.enableFastScroll(true);
            // A missing intent or extras bundle throws here and lands in the catch, which leaves
            // the handler, the first request and the listeners unset.
            customFieldUri = getActivity().getIntent().getExtras().getString("TimesheetDropDownCustomFieldUri");
            // Turns an empty string into null, so every request sends null instead of an empty
            // URI.
            if ((customFieldUri != null) && (customFieldUri.isEmpty())) {
                customFieldUri = null;
            }
            objAdapter = new TimesheetCustomDropDownUdfListAdapter(IxraNixApp.getContext());

            // This one handler instance is also handed to the controller and to the down-time
            // check below.
            handler = new ProjectTaskRowDropDownHandler(this,objAdapter);
            udfDropDownListView.setOnItemClickListener(new ProjectTaskRowDropDownItemClickListener((ProjectTaskRowDropDownHandler) handler, this));

            if (mainActivity != null) {
                ActionBar abar = mainActivity.getSupportActionBar();
                if (abar != null) {
                    abar.setTitle(getResources().getString(StringResources.dropdownudfsearchviewtitle));
                }
            }
            // Builds the same parameters that searchTimesheetCustomDropDownUdf builds for page 1.
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("TimesheetDropDownCustomFieldUri", customFieldUri);
            paramsMap.put("pageSize", "1000");
            paramsMap.put("page", "1");
            timesheetController.dispatch(4048, handler, paramsMap);
            // From here the window accepts no touches until the flag is cleared. This class never
            // clears it.
            getActivity().getWindow().setFlags(
                    android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ServiceUtils.startDownTimeCheck(handler);
            // Both listeners capture the URI as normalized above.
            udfDropDownListView.setOnScrollListener(new RowUdfScrollListener(rootView, customFieldUri));
            udfDropDownListView.setOnRefreshListener(new RowUdfRefreshListener(rootView, customFieldUri));
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
        } catch (Exception e) {
            // Report the exception
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }


    /**
     * Called when the fragment is no longer attached to its activity.
     * Clears the activity's current fragment reference.
     */
    @Override
    public void onDetach() {
        try {
            // The reference is left alone when currentFragment now points to another fragment.
            if(mainActivity != null){
                if(mainActivity.currentFragment == this){
                    mainActivity.currentFragment = null;
                }
            }
            super.onDetach();
        } catch (Exception e) {
            // Report the exception
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // Set the list view mode to BOTH (pull to refresh from both ends)
            udfDropDownListView.setMode(PullToRefreshBase.Mode.BOTH);
            // Ends any refresh still in progress, so the list is not left in its refreshing state
            // when the screen returns.
            udfDropDownListView.onRefreshComplete();
        } catch (Exception e) {
            // Report the exception
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }


    @Override
    public void onResume() {
        try {
            super.onResume();
            // Disable the pull-to-refresh functionality
            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
        } catch (Exception e) {
            // Report the exception
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }



    /**
     * Pages 1 and below go out with code 4048, and every later page with 4049. For page 3, the map
     * holds page "3" and pageSize "1000", and code 4049 is dispatched.
     */
    public  void searchTimesheetCustomDropDownUdf(String customFieldUri, int page){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("TimesheetDropDownCustomFieldUri", customFieldUri);
        paramsMap.put("pageSize", "1000");
        paramsMap.put("page", page + "");
        if(page > 1)
             timesheetController.dispatch(4049, handler, paramsMap);
        else
            timesheetController.dispatch(4048, handler, paramsMap);
    }

    /**
     * Requests the next page when the user reaches the end of the list. It looks up the loading
     * footer in the root view it was given.
     */
    public class RowUdfScrollListener implements AbsListView.OnScrollListener {
        public final View anchorView;
        public final String customFieldUri;

        public RowUdfScrollListener(View anchorView, String customFieldUri) {
            this.anchorView = anchorView;
            this.customFieldUri = customFieldUri;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Currently no action needed
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            try {
                // Breadcrumb naming this class and the enclosing method of the marker class
                HashMap<String, String> breadCrumb = new HashMap<>();
                class ProjectTaskRowUdfScrollBreadcrumb {}
                if (ProjectTaskRowUdfScrollBreadcrumb.class.getEnclosingMethod() != null) {
                    String methodName = ProjectTaskRowUdfScrollBreadcrumb.class.getEnclosingMethod().getName();
                    breadCrumb.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                    AppUtils.addBreadcrumb(breadCrumb);
                }
                // Check if the user has scrolled to the end of the list
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    // Example: with firstVisibleItem 15, visibleItemCount 5 and totalItemCount 20,
                    // the list is at its end. If pageCheck is true, 20 minus 0 headers is at least
                    // 10, so pageCount goes from 1 to 2 and page 2 is sent with code 4049.
                    if (pageCheck) {
                        // Check if the number of items reaches the threshold of 10
                        if ((totalItemCount - sectionHeaderCount) >= 10) {
                            // Show the loading-more footer
                            moreLayout = anchorView.findViewById(ViewIds.moreLayout);
                            moreLayout.setVisibility(View.VISIBLE);
                            // Cleared before the request, so further onScroll calls at the list
                            // end send no duplicate request.
                            pageCheck = false;
                            pageCount++;
                            // Fast scroll is turned off while the next page loads. Nothing in this
                            // class turns it back on.
                            udfDropDownListView.enableFastScroll(false);
                            searchTimesheetCustomDropDownUdf(customFieldUri, pageCount);
                        }
                    }
                }
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        }
    }

    /**
     * Reloads the first page when the user pulls the list to refresh.
     */
    public class RowUdfRefreshListener implements PullToRefreshBase.OnRefreshListener {
        public final String customFieldUri;

        public RowUdfRefreshListener(View anchorView, String customFieldUri) {
            this.customFieldUri = customFieldUri;
        }

        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            try {
                // Breadcrumb naming this class and the enclosing method of the marker class
                HashMap<String, String> breadCrumb = new HashMap<>();
                class ProjectTaskRowUdfRefreshBreadcrumb {}
                if (ProjectTaskRowUdfRefreshBreadcrumb.class.getEnclosingMethod() != null) {
                    String methodName = ProjectTaskRowUdfRefreshBreadcrumb.class.getEnclosingMethod().getName();
                    breadCrumb.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                    AppUtils.addBreadcrumb(breadCrumb);
                }
                refreshView.getLoadingLayoutProxy();
                // Always requests page 1, which dispatches code 4048. pageCount is left unchanged.
                searchTimesheetCustomDropDownUdf(customFieldUri, 1);
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        }
    }

}
