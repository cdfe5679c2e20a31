/*
 * Shows the user's recent timesheets in a pull-to-refresh list. onCreateView builds the adapter
 * and a TimesheetsMessageHandler, then dispatches request 4001 for page 1 of 10 rows. When online
 * it also calls triggerRefreshListRequest, which sends request 4004. Every dispatch passes that
 * handler. A broadcast receiver for two refresh actions is registered in onStart and unregistered
 * in onStop. openMyTimesheetFragment opens the first listed timesheet with request 4002 when the
 * activity intent marks a shortcut press.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.appcompat.app.ActionBar;

import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetsFragment extends Hilt_TimesheetsFragment {

    public static final String TAG = "TimesheetsFragment";

    /**
     * Set in onCreateView, so triggerRefreshListRequest and openMyTimesheetFragment pass a null
     * handler if they run before the view is created.
     */
    Handler handler;

    TimesheetsAdapter objAdapter;
    ActionBar actionBar;
    TimesheetsMessageHandler.RefreshReceiver eventReceiver;
    public PullToRefreshListView recentTimesheetsListView;
    MainActivity mainActivity;
    TimesheetData objTimesheet;
    ProgressBar progressBar;
    RelativeLayout moreLayout;
    boolean pageCheck;
    int pageCount, endPage, listPosition;
    /**
     * Read from the activity intent at the end of onCreateView and then removed from it, so each
     * intent's value is taken once.
     */
    String timesheetUri = null;
    // Set when the timesheet link came from the chat assistant; the deep link then opens no row.
    boolean deepLinkFromChatbot;
    @Inject
    MobileTimeoffController mobileTimeoffController;
    @Inject
    TimesheetController timesheetController;
    /**
     * Guards against opening twice. It is set on the first call to openMyTimesheetFragment and
     * reset only in onCreateView, so later calls do nothing until the view is rebuilt.
     */
    boolean falgOneClickOnTimeSheetList = false;

    private void openMyTimesheetFragment() {

        if (falgOneClickOnTimeSheetList) {
            return;
        }
        falgOneClickOnTimeSheetList = true;

        try{
            HashMap<String, Object> crumb = new HashMap<>();
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                crumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(crumb);
            }

            // Always takes the first row. With an empty adapter list, get(0) throws and the catch
            // reports it, leaving the guard flag set.
            listPosition = 0;
            objTimesheet = (TimesheetData) objAdapter.timesheets.get(listPosition);
            HashMap<String, Object> getTimesheetParameters = new HashMap<>();
            getTimesheetParameters.put("TimesheetData", objTimesheet);

            // Among the origin flags sent with request 4002, only isFromTimesheetList is true.
            getTimesheetParameters.put("isBack", false);
            getTimesheetParameters.put("isFromApprover", false);
            getTimesheetParameters.put("isFromAllTimesheetRequest", false);
            getTimesheetParameters.put("isFromPreviousApprovals", false);
            getTimesheetParameters.put("isFromTimesheetList", true);

            timesheetController.dispatch(4002, handler, getTimesheetParameters);
            OverlayHandler.getInstance().showOverlay(getActivity());

        }catch(Exception e){

            AppUtils.handleErrorWithTracker(e, getActivity(), null);

        }



    }
    /**
     * Acts only when the activity intent has ShortcutPressed set to true. The extra is left on the
     * intent, so repeat calls are stopped by the guard flag.
     */
    public void getShortcutPress() {
        if (getActivity().getIntent().getBooleanExtra("ShortcutPressed", false)) {

            openMyTimesheetFragment();

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            // A MainActivity host gets this fragment as its currentFragment before super.onAttach.
            // Any other context leaves mainActivity null.
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onCreateOptionsMenu( final Menu menu, final MenuInflater inflater) {
        inflater.inflate(Menus.weeklysummaryfragment_menu, menu);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        // Removing these extras means later reads of the activity intent no longer find them.
        getActivity().getIntent().removeExtra("isFromBookTimeoff");
        getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
        falgOneClickOnTimeSheetList = false;

        // canBackSave is cleared each time the view is created, undoing the flag that edit
        // watchers such as DropDownCustomFieldTextWatcher set.
        IxraNixApp.canBackSave = false;
        View view = null;
        try {
            setHasOptionsMenu(true);
            view = inflater.inflate(LayoutIds.timesheet_timesheetsactivity_recenttimesheets, container, false);
            MainActivity.isInPunchOrTeamTimeModule = false;
            IxraNixApp.isBackPressed = false;
            // re-enable touch input on the window
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            if (mainActivity != null) {
                mainActivity.enableDrawer();
                actionBar = mainActivity.getSupportActionBar();
                if (actionBar != null){
                    actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timesheets));
                }
            }

            progressBar = view.findViewById(ViewIds.listProgressBar);
            pageCheck = false;
            recentTimesheetsListView = view.findViewById(ViewIds.puldownrefreshlist);
            moreLayout = view.findViewById(ViewIds.moreLayout);

            // Pull-to-refresh is enabled only while connected, and offline the list cannot be
            // pulled. onResume repeats the same choice.
            if (ServiceUtils.isNetworkConnected()) {
                recentTimesheetsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

            } else {
                recentTimesheetsListView.setMode(PullToRefreshBase.Mode.DISABLED);

            }
            // IxraNixApp.contAct is used as the adapter context when it is set. Otherwise the
            // adapter falls back to IxraNixApp.getContext().
            objAdapter = new TimesheetsAdapter(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext());
            handler = new TimesheetsMessageHandler(this, objAdapter);

            HashMap<String, Object> getTimesheetParameters = new HashMap<>();
            // Request 4001 asks for page 1 with 10 rows. All values are strings, and
            // isFirstRequest is the string "true" built by concatenation.
            getTimesheetParameters.put("page", "1");
            getTimesheetParameters.put("pageSize", "10");
            getTimesheetParameters.put("isFirstRequest", "" + true);

            OverlayHandler.getInstance().showOverlay(getActivity());
            timesheetController.dispatch(4001, handler, getTimesheetParameters);

            // When online, a 4004 refresh with isAutoRefresh set to true follows the first load.
            // Offline, only the 4001 request is made.
            if (ServiceUtils.isNetworkConnected()) {
                triggerRefreshListRequest(true);
            }

            recentTimesheetsListView.setOnRefreshListener(new TimesheetsRefreshListener(this));

            /** Setting on Scroll of ListView */
            if (ServiceUtils.isNetworkConnected()) {
                // The infinite-scroll listener is attached only if the device is online when the
                // view is created. Going online later does not attach it here.
                recentTimesheetsListView.setOnScrollListener(new TimesheetsInfiniteScrollListener(this));
            }

            getActivity().getIntent().removeExtra("TimesheetData");
            getActivity().getIntent().removeExtra("isFromGen4TimeSheet");

        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
		// These lines sit outside the try, so the timesheetUri extra is read and removed even when
		// view setup failed, in which case the returned view may be null.
		timesheetUri = mainActivity.getIntent().getStringExtra("timesheetUri");
        mainActivity.getIntent().removeExtra("timesheetUri");
        return view;
    }

    @Override
    public void onDetach() {

        try {
            if (mainActivity != null) {
                // currentFragment is cleared only if it still points to this fragment, so a
                // fragment attached after this one is left in place.
                if (mainActivity.currentFragment == this) {
                    mainActivity.currentFragment = null;
                }
            }
            super.onDetach();
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

       // The summary item only shows a toast. The item is then passed to super as usual.
       if(item.getItemId() == ViewIds.action_summary) {
           Toast.makeText(mainActivity, "Errors", Toast.LENGTH_LONG).show();
       }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            if (ServiceUtils.isNetworkConnected()) {
                // On pause, an online list is switched to Mode.BOTH and any refresh in progress is
                // marked complete. onResume sets it back to PULL_FROM_START.
                recentTimesheetsListView.setMode(PullToRefreshBase.Mode.BOTH);
                recentTimesheetsListView.onRefreshComplete();
            } else {
                recentTimesheetsListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // actionBar is set only when onCreateView had a MainActivity host. The title is reapplied
        // each time the menu is prepared.
        if (actionBar != null){
            actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timesheets));
        }


    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            if (ServiceUtils.isNetworkConnected()) {
                recentTimesheetsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

            } else {
                recentTimesheetsListView.setMode(PullToRefreshBase.Mode.DISABLED);

            }
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onStart() {
        try {
            // A new receiver is built on each onStart and unregistered in onStop, so each start
            // and stop cycle registers and removes one receiver.
            eventReceiver = new TimesheetsMessageHandler.RefreshReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.ixnerex.intent.action.REFRESH_TIMESHEET");
            filter.addAction("com.ixnerex.intent.action.TIMESHEET_REFRESH_UI");
            int SDK_INT = Build.VERSION.SDK_INT;
            // From Android 13 (TIRAMISU) on, a runtime receiver must be registered with an export
            // flag. RECEIVER_NOT_EXPORTED keeps other apps from delivering these two actions.
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(eventReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(eventReceiver, filter);
            }

            super.onStart();
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(eventReceiver);
    }

    /**
     * Requests page 1 of 10 rows with code 4004. Unlike the string page values,
     * isAutoRefreshTimesheet is stored as a Boolean object.
     */
    public void triggerRefreshListRequest(boolean isAutoRefresh) {
        Log.i("Debug", "Auto Refresh " + isAutoRefresh);
        HashMap<String, Object> refreshParameters = new HashMap<>();
        refreshParameters.put("page", "1");
        refreshParameters.put("pageSize", "10");
        refreshParameters.put("isAutoRefreshTimesheet", isAutoRefresh);

        timesheetController.dispatch(4004, handler, refreshParameters);
    }

}
