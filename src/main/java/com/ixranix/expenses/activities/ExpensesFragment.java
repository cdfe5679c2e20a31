/*
 * Shows the user's recent expense sheets in a pull-to-refresh list and opens the new-sheet flow.
 * onCreateView builds an ExpenseListAdapter and an ExpensesUiHandler, shares that handler with the
 * item click listener, and asks the injected ExpensesController for page 1 with 10 rows. The
 * add-task menu item, a shortcut launch flag and the ADD_NEW_EXPENSE deep link all lead to
 * openNewExpenseSheetFragment. The fragment is subscribed to the event bus from onCreate to
 * onDestroy, so an ExpensesListRefresh event reloads page 1. It records itself as
 * MainActivity.currentFragment on attach and clears that on detach.
 */
package com.ixranix.expenses.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.events.ExpenseEvent;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.EventBusInterface;
import com.ixranix.utils.PendingStateUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

import app.network.SessionManager;

@AndroidEntryPoint
public class ExpensesFragment extends Hilt_ExpensesFragment{
    @Inject
    ExpensesController mExpensesController;
    /**
     * The ExpensesUiHandler created in onCreateView; it is the reply target for each dispatch and
     * for the downtime check.
     */
    Handler handler;
    public static final String TAG = "ExpensesFragment";
    public PullToRefreshListView recentExpenseListView;
    View objExpensesView;
    ExpenseListAdapter objAdapter;
    ProgressBar progressBar;
    RelativeLayout moreLayout;
    /**
     * Of these paging fields, only pageCheck is given a value in this class, set to false in
     * onCreateView.
     */
    int endPage;
    int pageCount;
    int listPosition;
    boolean pageCheck;
    View noItemFooter;
    View objExpenseListLayout;
    MainActivity mainActivity;
    /**
     * Starts null and is filled from the expenseUri intent extra at the end of onCreateView.
     */
    String expenseUri = null;
    @Inject
    public EventBusInterface mEventBus;
    /**
     * Looked up in both onCreateOptionsMenu and onPrepareOptionsMenu; they are null until the menu
     * exists, which onAttach checks.
     */
    MenuItem addNewExpenseSheetItem, addTimeoffItem;
    @Inject
    PendingStateUtil pendingStateUtil;
    @Inject
    MasterTracker masterTracker;
    public static ExpensesFragment newInstance() {
        ExpensesFragment objExpensesViewFragment = new ExpensesFragment();
        return objExpensesViewFragment;
    }

    /**
     * The local class EditRowClickListener exists only so getEnclosingMethod can name this method
     * in the breadcrumb; after that, dispatch 5003 is sent with no arguments.
     */
    private void openNewExpenseSheetFragment() {
        try {
            masterTracker.log("Clicked on addtask button");
            HashMap partitionParams = new HashMap<>();
            class EditRowClickListener {}
            if (EditRowClickListener.class.getEnclosingMethod() != null) {
                String methodName = EditRowClickListener.class.getEnclosingMethod().getName();
                partitionParams.put("breadCrumbText", "Class:" + getClass().getName() + "=======" + "Method:" + methodName);
                AppUtils.addBreadcrumb(partitionParams);
            }
            mExpensesController.dispatch(5003,handler, null);
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }
    }

    /**
     * The ShortcutPressed extra is removed after use, so a shortcut launch opens the new-sheet
     * flow once rather than on every call.
     */
    public void getShortcutPress() {
        if (getActivity().getIntent().getBooleanExtra("ShortcutPressed", false)) {
            openNewExpenseSheetFragment();
            getActivity().getIntent().removeExtra("ShortcutPressed");
        }
    }

    /**
     * Only the ADD_NEW_EXPENSE value triggers the flow and is removed; any other expenseAction
     * value stays in the intent.
     */
    public void handleDeeplinks() {
        Intent intent = getActivity().getIntent();
        String expenseAction = intent.getStringExtra("expenseAction");
        if (expenseAction != null) {
            if ("ADD_NEW_EXPENSE".equals(expenseAction)) {
                openNewExpenseSheetFragment();
                intent.removeExtra("expenseAction");
            }
        }
    }

    /**
     * The cast fails for a host that is not a MainActivity, and the error is reported. Menu items
     * are null on a first attach, so their state is set only on a reattach after the menu has been
     * built.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            ((MainActivity) context).currentFragment = this;
            if (addNewExpenseSheetItem != null) {
                addNewExpenseSheetItem.setVisible(true);
                addNewExpenseSheetItem.setEnabled(true);
            }
            if (addTimeoffItem != null) {
                addTimeoffItem.setVisible(false);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterSubscriber in onDestroy, so onEventMainThread can receive events
        // from creation to destruction, including while the view does not exist.
        mEventBus.registerSubscriber(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {

        try{
            masterTracker.log("ExpensesFragment onCreate called");

            // Touch is re-enabled first, undoing the flag ExpenseTypeSearchFragment sets. It is
            // blocked again below once the list request has been sent.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            setHasOptionsMenu(true);

            if(getActivity() instanceof MainActivity) {
                mainActivity = (MainActivity)getActivity();
                MainActivity.instance=mainActivity;
                if(mainActivity != null) {
                    mainActivity.enableDrawer();
                }

            }

            MainActivity.isInPunchOrTeamTimeModule=false;

            objExpensesView= inflater.inflate(LayoutIds.expenses_expensesfragment,container,false);
            progressBar = (ProgressBar) objExpensesView.findViewById(ViewIds.listProgressBar);
            pageCheck = false;
            objExpenseListLayout = objExpensesView.findViewById(ViewIds.expenses_expensesfragment_itemslayout);
            objExpenseListLayout.setVisibility(View.VISIBLE);
            recentExpenseListView =(PullToRefreshListView)objExpensesView.findViewById(ViewIds.puldownrefreshlist);

            // Pull-down refresh is offered only while the network is connected.
            if(ServiceUtils.isNetworkConnected()){
                recentExpenseListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }else{
                recentExpenseListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }

            // Falls back to the application context when IxraNixApp.contAct is null.
            Context contAct = IxraNixApp.contAct;
            if(contAct== null){
                contAct = IxraNixApp.getContext();
            }
            objAdapter = new ExpenseListAdapter(contAct);
            objAdapter.pendingStateUtil = pendingStateUtil;
            ExpensesUiHandler expensesUiHandler = new ExpensesUiHandler(this,objAdapter);
            handler = expensesUiHandler;
            ExpenseItemClickListener clickListener = new ExpenseItemClickListener(this, expensesUiHandler);
            recentExpenseListView.setOnItemClickListener(clickListener);

            noItemFooter = inflater.inflate(LayoutIds.expenses_noitemsfooter, (ViewGroup) objExpensesView.findViewById(ViewIds.expenses_noitemsfooter));

            // The first load asks for page 1 with 10 rows via dispatch 5002.
            HashMap selectionArgs =  new HashMap<>();
            selectionArgs.put("page", "1");
            selectionArgs.put("pageSize", "10");
            mExpensesController.dispatch(5002, handler,selectionArgs);

            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ServiceUtils.startDownTimeCheck(handler);
            recentExpenseListView.setOnRefreshListener(new ExpensesRefreshListener(this));
            recentExpenseListView.setOnScrollListener(new ExpensesScrollListener(this));

        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }

        // The expenseUri extra is read once and removed from the intent, so a recreated view does
        // not pick it up again.
        Intent objintent = mainActivity.getIntent();
        expenseUri = objintent.getStringExtra("expenseUri");
        objintent.removeExtra("expenseUri");
        return objExpensesView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEventBus.unregisterSubscriber(this);
    }

    @Override
    public void onDetach() {
        try {
            // Clears currentFragment only when it still points at this fragment, so a fragment
            // that attached later keeps its entry.
            if (((MainActivity) getActivity()).currentFragment == this) {
                ((MainActivity) getActivity()).currentFragment = null;
            }
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }
    }

    /**
     * Only the ExpensesListRefresh payload does anything. It reloads page 1 with 10 rows, using
     * 5002 when SessionManager.isNotRestrictedHost() is true and 5019 otherwise.
     */
    public void onEventMainThread(ExpenseEvent objExpenseEvent){
        if("ExpensesListRefresh".equals(objExpenseEvent.payload)){
            HashMap selectionArgs =  new HashMap<>();
            selectionArgs.put("page", "1");
            selectionArgs.put("pageSize", "10");
            if(!SessionManager.isNotRestrictedHost()){
                mExpensesController.dispatch(5019, handler, selectionArgs);
            }else{
                mExpensesController.dispatch(5002, handler,selectionArgs);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Applies only to a not-restricted host that is becoming visible: the progress bar is
        // hidden and the drawer, which ExpenseTypeSearchFragment disables, is enabled again.
        if(SessionManager.isNotRestrictedHost()) {
            if(mainActivity != null && !hidden) {
                if(progressBar != null){
                    progressBar.setVisibility(View.GONE);
                }
                mainActivity.enableDrawer();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.action_addtaskbutton) {
            openNewExpenseSheetFragment();
        }
        // The superclass result is returned whether or not the add-task item was handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // While paused with a network, the mode becomes BOTH and any running refresh is ended;
            // onResume sets it back to PULL_FROM_START.
            if(ServiceUtils.isNetworkConnected()){
                recentExpenseListView.setMode(PullToRefreshBase.Mode.BOTH);
                recentExpenseListView.onRefreshComplete();
            }else{
                recentExpenseListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Items are looked up and shown again on every prepare, because ExpenseTypeSearchFragment
        // hides and disables the same add-task item.
        addNewExpenseSheetItem = menu.findItem(ViewIds.action_addtaskbutton);
        addTimeoffItem = menu.findItem(ViewIds.action_addtimeoff);
        if(addNewExpenseSheetItem != null){
            addNewExpenseSheetItem.setVisible(true);
            addNewExpenseSheetItem.setEnabled(true);
        }
        if(addTimeoffItem!= null){
            addTimeoffItem.setVisible(false);
        }

        if(mainActivity != null && mainActivity.getSupportActionBar() != null) {
            mainActivity.getSupportActionBar().setTitle(AppUtils.getStringSafe(getActivity(),StringResources.expenses));
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            if(ServiceUtils.isNetworkConnected()){
                recentExpenseListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }else{
                recentExpenseListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }

        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Registers as currentFragment here as well as in onAttach, but only while an activity is
        // present.
        if(getActivity() != null) {
            ((MainActivity) getActivity()).currentFragment = this;
        }
        // The items looked up below may be absent from the inflated menu, hence the null checks;
        // add-time-off stays hidden on this screen.
        inflater.inflate(Menus.timsheetdayviewfragment_menu, menu);
        addNewExpenseSheetItem = menu.findItem(ViewIds.action_addtaskbutton);
        addTimeoffItem = menu.findItem(ViewIds.action_addtimeoff);
        if(addNewExpenseSheetItem != null){
            addNewExpenseSheetItem.setVisible(true);
            addNewExpenseSheetItem.setEnabled(true);
        }
        if(addTimeoffItem!= null){
            addTimeoffItem.setVisible(false);
        }
    }
}
