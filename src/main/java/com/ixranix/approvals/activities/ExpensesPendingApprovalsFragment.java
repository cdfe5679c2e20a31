/*
 * Shows the expenses waiting for approval and lets the user approve, reject or check them in bulk.
 * onCreateView reads the approvalsUri and isAlteredData extras from the host intent and removes
 * them, wires the bottom sheet, the inline buttons and the list to listeners that share one
 * PendingApprovalsHandler, then asks ApprovalsController for page 1 of 20 rows. The adapter rows
 * and approvalExpensesDetailsMap hold the same check state, and the select-all, clear-all and
 * indeterminate menu actions update both together. An approved-or-rejected event on the EventBus
 * only sets a flag, and the list is fetched again the next time the fragment is shown.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.network.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.events.ApprovalsEvent;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpensesPendingApprovalsFragment extends Hilt_ExpensesPendingApprovalsFragment {

	Button approveButton;
	Button rejectButton;
	ProgressBar approveButtonProgressBar;
    ProgressBar rejectButtonProgressBar;
	EditText approverCommentsEditText;
	SlidingDrawer slidingDrawer;
	PullToRefreshListView expensesPendingApprovalsList;
	ExpensesPendingApprovalsAdapter adapter;
	ArrayList<ExpenseData> objExpensesList;
	/**
	 * onCreateView looks up both layouts by the same view id, relativelayout1, so both refer to
	 * one view.
	 */
	RelativeLayout objexpensesPendingApprovalsListLayout,expensePendingApprovalsListLayout;
	ProgressBar loadMoreProgressBar,listLoadingProgressBar;
	RelativeLayout expensesPendingApprovalsListFooterLayout;
	public static final String TAG = "ExpensesPendingApprovalsFragment";
	int listPosition;
	boolean disableLoadMore;
	/**
	 * Sheets grouped under string keys, kept in key order by the TreeMap; the menu actions walk
	 * every list in it to set each sheet's checked flag.
	 */
	private TreeMap<String, ArrayList<ExpenseSheetData>> approvalExpensesDetailsMap;
	/**
	 * Sent as the "page" request parameter; it starts at 1, so the first request asks for the
	 * first page.
	 */
	int pageCount=1;
	/**
	 * The same handler goes to the controller request and to every approve, reject and item-click
	 * listener, so all their results come back through one place.
	 */
	public PendingApprovalsHandler handler;
	String approvalsUri;
	/**
	 * These stay null until onPrepareOptionsMenu has run; onOptionsItemSelected assumes they are
	 * set, and any null-pointer exception there goes to its catch block.
	 */
	public MenuItem checkSelectAllButton, checkClearAllButton, checkIndeterminateButton;
	/**
	 * Read from the "isAlteredData" intent extra, which defaults to false when the extra is
	 * absent.
	 */
	boolean isAltered;
	MainActivity mainActivity;
	/**
	 * Set by an approved-or-rejected event and cleared by onHiddenChanged just before it reloads,
	 * so one event leads to at most one reload.
	 */
	public boolean forceRefreshOnHiddenChanged;

	@Inject
	ExpenseUtil expenseUtil;

	@Inject
	ILaunchDarklyConfigUtil launchDarklyConfigUtil;

	@Inject
	ApprovalsController approvalsController;

	@Inject
	EventBus mEventBus;

	@Inject
	public ApprovalBottomSheet approvalBottomSheet;

	@Inject
	DashboardViewModel dashboardViewModel;

	@Override
	public void onAttach(@NonNull Context context) {
		try {
			// mainActivity stays null when the host is any other activity type; registering as
			// currentFragment lets the activity reach this fragment.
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
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Only inflates the menu; onPrepareOptionsMenu looks up the items and keeps references to
		// them.
		inflater.inflate(com.ixranix.Menus.approvalsfragment_menu, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = null;
		try {
			// Without this, the menu callbacks in this class are never called.
			setHasOptionsMenu(true);
			if(mainActivity != null){
				mainActivity.enableDrawerWithOutIcon();
			}
			// Paired with unregister in onDestroyView, so each view lifetime registers once;
			// greenrobot EventBus rejects a second register of the same subscriber.
			mEventBus.register(this);
			v = inflater.inflate(LayoutIds.approvals_expensespendingapprovalsfragment_ui, container, false);
			TextView approverCommentsLabel = (TextView) v.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_ui_approvercomments);
			if (approverCommentsLabel != null) {
			approverCommentsLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.approver_comments_label));
			}
			handler = new PendingApprovalsHandler(this);
			// Each extra is read and then removed from the intent, so a later onCreateView from
			// the same intent does not see it again.
			approvalsUri=mainActivity.getIntent().getStringExtra("approvalsUri");
			mainActivity.getIntent().removeExtra("approvalsUri");
			isAltered=mainActivity.getIntent().getBooleanExtra("isAlteredData", false);
			mainActivity.getIntent().removeExtra("isAlteredData");
			expensePendingApprovalsListLayout = (RelativeLayout) v.findViewById(ViewIds.relativelayout1);
			// bindViews must run first because the approve and reject buttons and the behavior
			// used on the next lines come from the bound view.
			approvalBottomSheet.bindViews(v);
			approvalBottomSheet.approveButton.setOnClickListener(new ExpensesApproveClickListener(this, handler));
			approvalBottomSheet.rejectButton.setOnClickListener(new ExpensesRejectClickListener(this, handler));
			approvalBottomSheet.bottomSheetBehavior.addBottomSheetCallback(new ApprovalBottomSheetCallback(this, 0));

			slidingDrawer = (SlidingDrawer) v.findViewById(ViewIds.slidingdrawer);


			slidingDrawer.setOnDrawerOpenListener(new ExpensesPendingDrawerOpenListener(this));

			slidingDrawer.setOnDrawerCloseListener(new PendingExpensesDrawerListener(this));
			approveButton = (Button) v.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_ui_approve_button);

            // The inline approve and reject buttons may be absent from the layout; each progress
            // bar is looked up only when its button exists, so it stays null otherwise.
            if (approveButton != null) {
                approveButton.setText(
					AppUtils.getStringSafe(getActivity(), StringResources.approve_button_label));
                approveButton.setBackgroundResource(Drawables.button_state_background);

                approveButtonProgressBar = (ProgressBar) v.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_ui_approve_buttonprogressbar);
                approveButton.setOnClickListener(new ExpensesApproveClickListener(this, handler));
            }

            rejectButton = (Button) v.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_ui_reject_button);

            if (rejectButton != null) {
                rejectButton.setText(AppUtils
					.getStringSafe(getActivity(), StringResources.reject_button_label));
                rejectButton.setBackgroundResource(Drawables.button_red_background);

                rejectButtonProgressBar = (ProgressBar) v.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_ui_reject_buttonprogressbar);
                rejectButton.setOnClickListener(new ExpensesRejectClickListener(this, handler));
            }

			approverCommentsEditText = (EditText) v.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_ui_approvercomments_edittext);
			// Keeps the scrollbar visible, so it is clear that long comments can be scrolled.
			approverCommentsEditText.setScrollbarFadingEnabled(false);
			expensesPendingApprovalsList = (PullToRefreshListView)v.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_ui_pendinglist);
			objexpensesPendingApprovalsListLayout = (RelativeLayout) v.findViewById(ViewIds.relativelayout1);
			loadMoreProgressBar = (ProgressBar) v.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_ui_loadmoreprogressbar);
			listLoadingProgressBar = (ProgressBar) v.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_ui_listloadingprogressbar);
			expensesPendingApprovalsListFooterLayout = (RelativeLayout) v.findViewById(ViewIds.approvals_expensespendingapprovalsfragment_ui_pendinglistfooter);
			// The first page is requested before the list listeners are attached; the overlay
			// shown by this call covers the screen while the request runs.
			getPendingApprovalsData();

			// Pull-to-refresh depends on whether the network is connected when the view is
			// created; while offline the gesture is turned off.
			if (ServiceUtils.isNetworkConnected()) {
				expensesPendingApprovalsList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				expensesPendingApprovalsList.setMode(PullToRefreshBase.Mode.DISABLED);
			}
			expensesPendingApprovalsList.setOnScrollListener(new ExpensesPendingScrollListener(this));
			expensesPendingApprovalsList.setOnRefreshListener(new ExpensePullToRefreshListener(this));
			ExpenseItemClickListener expenseItemClickListener = new ExpenseItemClickListener(this, handler);
			expensesPendingApprovalsList.setOnItemClickListener(expenseItemClickListener);

		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e,getActivity(),null);
		}
		return v;
	}

	@Override
	public void onDestroyView() {
		mEventBus.unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		try {
			// Clears the slot only if it still points here, so a fragment that has already
			// replaced this one stays registered.
			if (mainActivity != null && mainActivity.currentFragment == this) {
				mainActivity.currentFragment = null;
			}
			super.onDetach();
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(), null);
		}
	}

	/**
	 * EventBus delivers this on the main thread. It acts only when isNotRestrictedHost is false
	 * and the event value matches exactly; it sets a flag instead of reloading because the
	 * fragment may be hidden at that moment.
	 */
	public void onEventMainThread(ApprovalsEvent event) {
		if (!SessionManager.isNotRestrictedHost()) {
			if ("ApprovalsExpenseApprovedOrRejectedEvent".equals(event.value)) {
				forceRefreshOnHiddenChanged = true;
			}
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		if(!SessionManager.isNotRestrictedHost()){
			// Reloads only when the fragment becomes visible with the flag set; the flag is
			// cleared first so a later show does not fetch again. The reload uses the current
			// pageCount.
			if (!hidden && forceRefreshOnHiddenChanged) {
				forceRefreshOnHiddenChanged = false;
				getPendingApprovalsData();
			}
		}
	}

	/**
	 * Builds the request as {fragment: this, page: pageCount, pageSize: 20}, so the first call
	 * asks for rows 1 to 20, and hands it to the controller with the shared handler, then shows
	 * the loading overlay.
	 */
	private void getPendingApprovalsData() {
		HashMap<String, Object> params = new HashMap<>();
		params.put("fragment", this);
		params.put("page", this.pageCount);
		params.put("pageSize", 20);
		this.approvalsController.dispatch(6012, this.handler, params);
		OverlayHandler.getInstance().showOverlay(getActivity());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			String checkString = "";
			// Clear-all hides itself, shows select-all and writes "true"; select-all does the
			// reverse and writes "false"; indeterminate writes "true". Any other item goes
			// straight to super without touching rows or sheets.
			if (item.getItemId() ==  ViewIds.action_clearall) {
				checkClearAllButton.setVisible(false);
				checkSelectAllButton.setVisible(true);
				checkIndeterminateButton.setVisible(false);
				checkString = "true";
			} else if (item.getItemId() ==  ViewIds.action_selectall) {
				checkString = "false";
				checkSelectAllButton.setVisible(false);
				checkClearAllButton.setVisible(true);
				checkIndeterminateButton.setVisible(false);
			} else if (item.getItemId() ==  ViewIds.action_indeterminate) {
				checkIndeterminateButton.setVisible(true);
				checkClearAllButton.setVisible(false);
				checkClearAllButton.setVisible(false);
				checkString = "true";
			} else {
				return super.onOptionsItemSelected(item);
			}

			// Apply the chosen check state to every non-header row
			if (getAdapter() != null && getAdapter().items != null) {
				ArrayList<Object> items = getAdapter().items;
				if (items != null) {
					for (Object values : items) {

						// Each row is cast to a String map; header rows keep their value, and a
						// row without a "type" key throws, which the catch block reports.
						HashMap<String, String> hashMap = (HashMap<String, String>) values;
						if (! hashMap.get("type").equals("header")) {
							hashMap.put("checked", checkString);
						}
					}
				}

				// Redraws the list so the new check marks appear.
				getAdapter().notifyDataSetChanged();
			}

			// Copies the same choice into each ExpenseSheetData in every group through
			// Boolean.parseBoolean, so "true" sets checked to true and "false" sets it to false,
			// keeping the data in step with the rows.
			TreeMap<String, ArrayList<ExpenseSheetData>> approvalExpensesDetailsMap = getApprovalExpensesDetailsMap();
			if (approvalExpensesDetailsMap != null) {
				Object[] zoneGroups = approvalExpensesDetailsMap.keySet().toArray();
				for (int i = 0; i < zoneGroups.length; i++) {
					ArrayList<ExpenseSheetData> approvalDetailsList = approvalExpensesDetailsMap.get(zoneGroups[i].toString());
					for (int j = 0; j < approvalDetailsList.size(); j++) {
						approvalDetailsList.get(j).checked = Boolean.parseBoolean(checkString);
					}
				}
			}
		}catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
		}
		// Every path that does not throw returns what super reports for the item.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem clearAllButton;
		MenuItem selectAll;
		super.onPrepareOptionsMenu(menu);

		// These lookups run each time the menu is prepared, so the stored fields always point at
		// the current menu; clear-all is made visible again on each pass.
		clearAllButton = menu.findItem(ViewIds.action_clearall);
		checkClearAllButton = clearAllButton;

		if (checkClearAllButton != null) {
			checkClearAllButton.setTitle(StringResources.clear_all);
			checkClearAllButton.setVisible(true);

		}
		selectAll = menu.findItem(ViewIds.action_selectall);
		checkSelectAllButton = selectAll;
		if (checkSelectAllButton != null) {
			checkSelectAllButton.setTitle(StringResources.check_all_button_label);
		}
		checkIndeterminateButton = menu.findItem(ViewIds.action_indeterminate);
		// The action bar title is set here so it is restored whenever this fragment's menu is
		// prepared.
		if (mainActivity != null) {
			mainActivity.getSupportActionBar().setTitle(
				AppUtils.getStringSafe(getActivity(), StringResources.expenses_pending_approvals_title));
		}
	}

	@Override
	public void onResume() {
		try{
			super.onResume();
			// When isNotRestrictedHost is false and the downtime check has started, any overlay
			// left up is dismissed.
			if (!SessionManager.isNotRestrictedHost()) {
				if (ServiceUtils.isDownTimeCheckStarted) {
					OverlayHandler.getInstance().dismissOverlay();
				}
			}
			// A Handler created here posts to the main looper, so the runnable runs after onResume
			// returns rather than inside it.
			final Handler handler1 = new Handler();
			handler1.post(new ExpensesPullToRefreshModeRunnable(this));
		}catch (Exception e) {
			AppUtils.handleErrorWithTracker(e,getActivity(),null);
		}
	}

	public ExpensesPendingApprovalsAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(ExpensesPendingApprovalsAdapter adapter) {
		this.adapter = adapter;
	}

	public TreeMap<String, ArrayList<ExpenseSheetData>> getApprovalExpensesDetailsMap() {
		return approvalExpensesDetailsMap;
	}

	public void setApprovalExpensesDetailsMap(TreeMap<String, ArrayList<ExpenseSheetData>> approvalExpensesDetailsMap) {
		this.approvalExpensesDetailsMap = approvalExpensesDetailsMap;
	}

	public void setSlidingDrawerVisibility(){
		// GONE also removes the drawer from layout, so it takes no space.
		this.slidingDrawer.setVisibility(View.GONE);
	}
}
