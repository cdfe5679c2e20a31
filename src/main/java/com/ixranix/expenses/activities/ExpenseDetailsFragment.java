/*
 * Shows one expense sheet's entries in a list with a header, a footer of totals, an attestation
 * checkbox, and delete and submit buttons, all wired to listeners that share one UI handler.
 * onCreateView reads the sheet from the host activity's intent, writes its URI back into that
 * intent, and asks the expenses controller to load the details, with results coming back to the
 * handler. The fragment sets itself as the activity's currentFragment on attach, on resume and, on
 * some hosts, when shown again, and clears that on detach. refreshUI and
 * displayUpdatedDataAvailableMessage rebuild the screen by replacing the fragment tagged
 * "ExpenseDetailsFragment"; refreshUI first sets a one-shot "noLoadCall" extra that the next
 * onCreateView removes and forwards to the controller.
 */
package com.ixranix.expenses.activities;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Drawables;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.utils.PendingStateUtil;

import app.format.SyncBannerHelper;
import app.network.SessionManager;
import app.resources.ids.StringIds;
import androidx.appcompat.app.ActionBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpenseDetailsFragment extends Hilt_ExpenseDetailsFragment {
    public static final String TAG = ExpenseDetailsFragment.class.getSimpleName();
    /**
     * Set again in both onCreateOptionsMenu and onPrepareOptionsMenu, so it points at whichever
     * menu was handled last.
     */
    MenuItem objAddExpenseItemButton;
    /**
     * Once true, it stays true for this instance, because onCreateView reads the "isAlteredData"
     * extra only while it is false. It decides whether the overlay is hidden or shown after the
     * load request, and whether displayUpdatedDataAvailableMessage shows a dialog or rebuilds at
     * once.
     */
    boolean isAltered = false;
    /**
     * Read from the intent extra "ExpenseData" in onCreateView. While null, no load is dispatched
     * and the action bar title is left as it was.
     */
    public ExpenseData objExpenseData;
    /**
     * The ExpenseDetailsFragmentUIHandler built in onCreateView. It goes to every controller
     * dispatch and to the item click, delete and submit listeners.
     */
    Handler handler;
    ExpenseDetailsListAdapter objAdapter;
    /**
     * Set only when the host is a MainActivity; otherwise it stays null and each activity-specific
     * step below is skipped.
     */
    MainActivity mainActivity;
    /**
     * Copied from objExpenseData.expenseUri and published as the "ExpenseSheetUri" extra, even
     * when it is still null.
     */
    String expenseSheetUri = null;

    View objExpenseDetailsView;
    ListView expenseDetailsListView;
    TextView objExpenseHeader;
    RelativeLayout objExpenseHeaderLayout;
    Button objDeleteExpenseSheetWithEmptyDetailsButton;
    ProgressBar objDeleteExpenseSheetWithEmptyDetailsButtonProgressBar;
    CheckBox acceptCheckBox;
    ProgressBar deleteButtonProgressBar;
    ProgressBar submitButtonProgressBar;
    ImageView commentsImageView;

    @Inject
    PendingStateUtil pendingStateUtil;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    View disclaimerView;
    View disclaimerTextLayout;
    /**
     * Filled after construction by ExpenseDetailsFragment_MembersInjector, together with the two
     * injected fields above.
     */
    @Inject
    ExpensesController mExpensesController;

    /**
     * Takes no arguments and sets no bundle; the fragment gets all its input from the host
     * activity's intent in onCreateView.
     */
    public static ExpenseDetailsFragment newInstance() {
        ExpenseDetailsFragment objFragment = new ExpenseDetailsFragment();
        return objFragment;
    }
    /**
     * Removes the entry-level extras from the host activity's intent, such as client, project,
     * type, image, amount, date and custom field values. "ExpenseData", "ExpenseSheetUri",
     * "isAlteredData" and "noLoadCall" are not touched. It needs an attached activity, because
     * getActivity() is called for every key.
     */
    public void clearIntentData() {
        getActivity().getIntent().removeExtra("ExpenseDetailData");
        getActivity().getIntent().removeExtra("ExpenseClientData");
        getActivity().getIntent().removeExtra("ExpenseClientName");
        getActivity().getIntent().removeExtra("ExpenseClientUri");
        getActivity().getIntent().removeExtra("ExpenseProjectName");
        getActivity().getIntent().removeExtra("ExpenseProjectUri");
        getActivity().getIntent().removeExtra("ExpenseProjectData");
        getActivity().getIntent().removeExtra("ExpenseTypeName");
        getActivity().getIntent().removeExtra("ExpenseTypeUri");
        getActivity().getIntent().removeExtra("ExpenseDescription");
        getActivity().getIntent().removeExtra("ImageData");
        getActivity().getIntent().removeExtra("ImageName");
        getActivity().getIntent().removeExtra("ImageUri");
        getActivity().getIntent().removeExtra("ExpenseAmount");
        getActivity().getIntent().removeExtra("ExpenseEntryDate");
        getActivity().getIntent().removeExtra("ExpenseCurrency");
        getActivity().getIntent().removeExtra("CustomFieldUri");
        getActivity().getIntent().removeExtra("DropDownUdfData");
        getActivity().getIntent().removeExtra("DropDownValueName");
        getActivity().getIntent().removeExtra("IsExpenseEdited");
        getActivity().getIntent().removeExtra("ExpenseEntryDay");
        getActivity().getIntent().removeExtra("ExpenseEntryMonth");
        getActivity().getIntent().removeExtra("ExpenseEntryYear");
        getActivity().getIntent().removeExtra("ExpenseProjectSearchEditText");
        getActivity().getIntent().removeExtra("ExpenseRatedQuantityView");
        getActivity().getIntent().removeExtra("ExpenseCurrencyUri");
        getActivity().getIntent().removeExtra("ExpenseRatedQuantity");
        getActivity().getIntent().removeExtra("ExpenseWithoutTaxAmount");
        getActivity().getIntent().removeExtra("ExpenseTaskUri");
        getActivity().getIntent().removeExtra("ExpenseTaskName");
        getActivity().getIntent().removeExtra("ExpenseProjectBillingTypeUri");
        getActivity().getIntent().removeExtra("ExpenseEntryTypeUri");
    }
    /**
     * When the data has not been altered, this shows an info dialog whose OK button is handled by
     * an ExpenseDetailsDialogListener holding this fragment. Otherwise it skips the dialog and
     * rebuilds the screen at once, but only while the fragment is active.
     */
    public void displayUpdatedDataAvailableMessage() {
        if(!isAltered) {
            HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("Message", AppUtils.getStringSafe(getActivity(), StringResources.latest_data_available_msg));
            args.put("Title", AppUtils.getStringSafe(getActivity(), StringResources.timesheet_infotext));
            args.put("PositiveButtonLabel", AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
            ExpenseDetailsDialogListener expenseDetailsDialogListener = new ExpenseDetailsDialogListener(this);
            args.put("PositiveButtonListener", expenseDetailsDialogListener);
            IxnerexAlertDialog.create(getActivity(), false, args, "horizontal_button_mode").showDialog();
        }  else {
            if(isFragmentActive()) {
                // The tagged fragment may be this instance or another one, and the lookup returns
                // null if none carries the tag.
                Fragment fragment = getParentFragmentManager().findFragmentByTag("ExpenseDetailsFragment");
                UIUtil.replaceFragmentWithBackStack(getParentFragmentManager(), fragment);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
        // If the host is not a MainActivity, the cast throws and the error is reported instead of
        // crashing the attach.
        try {
            ((MainActivity) context).currentFragment = this;
        }
        catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu ,MenuInflater inflater)
    {
        // Uses the shared menu resource and keeps only the add button of its two known items
        // visible. Each item is null-checked because the lookup returns null when the resource has
        // no such item.
        inflater.inflate(Menus.timsheetdayviewfragment_menu, menu);
        objAddExpenseItemButton = menu.findItem(ViewIds.action_addtaskbutton);
        MenuItem objTimeOffButton = menu.findItem(ViewIds.action_addtimeoff);

        if(objAddExpenseItemButton != null)
        {
            objAddExpenseItemButton.setVisible(true);
        }
        if(objTimeOffButton != null)
        {
            objTimeOffButton.setVisible(false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs in a fixed order, and any exception ends it at that step. The error is
        // reported, later steps such as the load dispatch do not run, and whatever view was
        // inflated is still returned.
        try {
            objExpenseDetailsView =  inflater.inflate(LayoutIds.expenses_expensedetailsfragment, container, false);
            if( getActivity() instanceof  MainActivity){
                mainActivity = ((MainActivity)getActivity());
                if(mainActivity != null) {
                    mainActivity.enableDrawerWithOutIcon();
                }
            }
            setHasOptionsMenu(true);
            TextView noExpenseDetailsMessage = (TextView) objExpenseDetailsView.findViewById( ViewIds.expenses_expensedetailsfragment_noexpensedetailsmessage);
            if (null != noExpenseDetailsMessage) {
                noExpenseDetailsMessage.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpensedetailsfragment_noexpensedetailstext));
            }

            // The adapter is given the application context, not the activity.
            Context context = IxraNixApp.getContext();
            objAdapter = new ExpenseDetailsListAdapter();
            objAdapter.context = context;

            // The handler has to exist before the listeners below, because each of them is handed
            // this same instance.
            handler = new ExpenseDetailsFragmentUIHandler(this,objAdapter);
            if(mainActivity != null && mainActivity.getIntent() != null) {
                // The extra is not removed from the intent here, so it still applies to later
                // fragments created from the same intent.
                if(!isAltered) {
                    isAltered = mainActivity.getIntent().getBooleanExtra("isAlteredData", false);
                }
            }
            objExpenseData = (ExpenseData) getActivity().getIntent().getSerializableExtra("ExpenseData");
            if (null != this.objExpenseData) {
                expenseSheetUri = objExpenseData.expenseUri;
            }
            getActivity().getIntent().putExtra("ExpenseSheetUri", expenseSheetUri);
            // The syncing banner is shown only when the helper's suppressed flag is set, the URI
            // is non-empty and starts with "new", and the network is connected. For example,
            // "new1" shown while online triggers the banner, while a URI starting with "urn" never
            // does.
            if (SyncBannerHelper.suppressed) {
                if (expenseSheetUri != null && !expenseSheetUri.isEmpty() && expenseSheetUri.startsWith("new") && ServiceUtils.isNetworkConnected()) {
                    SyncBannerHelper.showSyncingBanner(StringResources.punch_syncing_banner_text);
                }
            }
            expenseDetailsListView = (ListView) objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslist);

            View noExpenseDetailsMessageLayout = objExpenseDetailsView.findViewById( ViewIds.expenses_expensedetailsfragment_noexpensedetailslayout);
            // The empty-details message is hidden and the list is shown unconditionally at this
            // point.
            noExpenseDetailsMessageLayout.setVisibility(View.GONE);

            expenseDetailsListView.setVisibility(View.VISIBLE);

            LayoutInflater inflaterList = getActivity().getLayoutInflater();
            View header = inflaterList.inflate(LayoutIds.custom_listheader, null);
            // Adding the header with isSelectable false makes it unclickable. Positions passed to
            // the item click listener still count it, so the first data row arrives as position 1.
            expenseDetailsListView.addHeaderView(header,null,false);
            objExpenseHeader =  (TextView) objExpenseDetailsView.findViewById(ViewIds.custom_listheader_status);
            objExpenseHeaderLayout =  (RelativeLayout) header;
            commentsImageView = (ImageView) objExpenseDetailsView.findViewById(ViewIds.custom_listheader_commentsimageview);
            ExpenseDetailsItemClickListener expenseItemClickListener;
            expenseItemClickListener = new ExpenseDetailsItemClickListener(this,handler);
            expenseDetailsListView.setOnItemClickListener(expenseItemClickListener);


            // Inflating with a non-null root attaches the footer layout to that container and
            // returns the container, so the lookups below search the container.
            View footer_Layout = inflaterList.inflate(LayoutIds.expenses_expensedetailsfragment_expensedetailslistfooter, (ViewGroup) objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expenselistfooter));
            TextView totalExpense = (TextView) footer_Layout.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_totalexpenses_total);
            if (null != totalExpense) {
                totalExpense.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_footer_totaltext));
            }
            TextView reimbursementExpense = (TextView) footer_Layout.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_totalexpenses_reimbursement);
            if (null != reimbursementExpense) {
                reimbursementExpense.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_footer_reimbursementtext));
            }
            TextView noItemFooter = (TextView) footer_Layout.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_noitemfooter_label);
            if (null != noItemFooter) {
                noItemFooter.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpensedetailsfragment_noexpensedetailstext));
            }

            disclaimerView = footer_Layout.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_disclaimer);
            disclaimerTextLayout = footer_Layout.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertextlayout);
            acceptCheckBox = (CheckBox) footer_Layout.findViewById (ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_acceptcheckbox);
            // Texts and the attestation listener are set only when the checkbox exists in the
            // footer.
            if (null != acceptCheckBox) {
                acceptCheckBox.setText(AppUtils.getStringSafe(getActivity(), StringResources.accept_attestation_message));
                ExpenseDetailsAttestationListener acceptAttestationListener;
                acceptAttestationListener = new ExpenseDetailsAttestationListener(this);
                acceptCheckBox.setOnCheckedChangeListener(acceptAttestationListener);
            }
            // Added with isSelectable false, so taps on the footer do not reach the item click
            // listener.
            expenseDetailsListView.addFooterView(footer_Layout,null,false);

            Button objDeleteExpenseSheetButton  = (Button) objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_deletebutton);
            objDeleteExpenseSheetButton.setBackgroundResource(Drawables.button_red_background);
            deleteButtonProgressBar = (ProgressBar)objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_deletebuttonprogressbar);

            objDeleteExpenseSheetWithEmptyDetailsButton  = (Button) objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_noexpensedetailsmessagedeletebutton);

            TextView no_expense_details_message = (TextView) objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_emptyexpensesheetsmessage);
            if (null != no_expense_details_message) {
                no_expense_details_message.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpensedetailsfragment_emptyexpensesheetstext));
            }
            if (null != objDeleteExpenseSheetWithEmptyDetailsButton ) {
                objDeleteExpenseSheetWithEmptyDetailsButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.delete));
            }
            objDeleteExpenseSheetWithEmptyDetailsButton.setBackgroundResource(Drawables.button_red_background);
            objDeleteExpenseSheetWithEmptyDetailsButtonProgressBar = (ProgressBar)objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_noexpensedetailsmessagedeletebuttonprogressbar);

            // One delete listener serves both the normal delete button and the empty-sheet delete
            // button. Its handler and fragment fields must be set before it can be clicked.
            ExpenseDetailsDeleteClickListener expenseDeleteButtonClickListner = new ExpenseDetailsDeleteClickListener();
            expenseDeleteButtonClickListner.handler = handler;
            expenseDeleteButtonClickListner.fragment = this;
            objDeleteExpenseSheetButton.setOnClickListener(expenseDeleteButtonClickListner);
            objDeleteExpenseSheetWithEmptyDetailsButton.setOnClickListener(expenseDeleteButtonClickListner);

            Button objSubmitExpenseSheetButton = (Button) objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_submitbutton);
            // The submit button and its listener are wired only when the button is present.
            if (null != objSubmitExpenseSheetButton) {
                objSubmitExpenseSheetButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.submit));
                objSubmitExpenseSheetButton.setBackgroundResource(Drawables.button_state_background);
                submitButtonProgressBar=  (ProgressBar)objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_submitbuttonprogressbar);

                ExpenseDetailsSubmitListener expenseSubmitButtonClickListner = new ExpenseDetailsSubmitListener();
                expenseSubmitButtonClickListner.handler = handler;
                expenseSubmitButtonClickListner.fragment = this;
                objSubmitExpenseSheetButton.setOnClickListener(expenseSubmitButtonClickListner);
            }
            boolean noLoadCall = getActivity().getIntent().getBooleanExtra("noLoadCall",false);
            // Removing the flag makes it a one-shot: only this creation sees true, and later ones
            // read the default false.
            if(noLoadCall) {
                getActivity().getIntent().removeExtra("noLoadCall");
            }
            if(null == objExpenseData) {
                // With no sheet data, nothing is requested from the controller and the overlay is
                // neither shown nor hidden.
                LogHandler.getInstance().writeLog("INFO", TAG, "Null ExpenseData" );
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("expenseCategory", objExpenseData);
                map.put("isApprover", false);
                map.put("fromPreviousApprovals", false);
                // The activity's back-press flag is captured for this request and then reset
                // below, so it affects only one creation.
                map.put("isBack", mainActivity != null && mainActivity.isBackPressed);
                map.put("noLoadCall",noLoadCall);
                if (mainActivity != null) {
                    mainActivity.isBackPressed = false;
                }
                // The request carries the sheet, isApprover and fromPreviousApprovals both false,
                // the back flag and the noLoadCall flag. Its results are delivered to handler.
                mExpensesController.dispatch(5006, handler, map);
                OverlayHandler objOverlayHandler = OverlayHandler.getInstance();
                // For altered data the overlay is hidden right away; otherwise it stays up after
                // this method returns.
                if (isAltered) {
                    objOverlayHandler.hideOverlay();
                } else {
                    objOverlayHandler.showOverlay(getActivity());
                }
            }

        }
        catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return objExpenseDetailsView;
    }
    @Override
    public void onDetach() {
        // currentFragment is cleared only if it still points here, so a fragment that registered
        // itself after this one is left in place.
        super.onDetach();
        try {
            if (mainActivity != null && mainActivity.currentFragment == this) {
                mainActivity.currentFragment = null;
            }
        }
        catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Re-registration on becoming visible happens only when isNotRestrictedHost() returns
        // false.
        if(!SessionManager.isNotRestrictedHost()) {
            if (!hidden) {
                if (mainActivity != null) {
                    mainActivity.currentFragment = this;
                }
            }
        }
        super.onHiddenChanged(hidden);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if(id == ViewIds.action_addtaskbutton) {
            // The add action runs only while the activity's syncing banner layout exists and is
            // GONE. Taps while the banner is visible, or when there is no layout, are ignored.
            if (mainActivity != null && mainActivity.syncingBannerLayout != null && mainActivity.syncingBannerLayout.getVisibility() == View.GONE) {
                try {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    // Breadcrumb names the method in which the tracker class is declared
                    class AddExpenseMenuTracker {}
                    // A local class's enclosing method is the method that declares it, here
                    // onOptionsItemSelected, so the breadcrumb reads "Class:<fragment
                    // class>=======Method:onOptionsItemSelected".
                    if (AddExpenseMenuTracker.class.getEnclosingMethod() != null) {
                        map.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + AddExpenseMenuTracker.class.getEnclosingMethod().getName());
                        AppUtils.addBreadcrumb(map);
                    }
                    HashMap<String, Object> args = new HashMap<String, Object>();
                    args.put("addexpense", "addexpenseentry");
                    // Asks the controller to start adding an entry, with results going to the same
                    // handler.
                    mExpensesController.dispatch(5007, handler, args);
                }
                catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e, getActivity(), null);
                }
            }
        }

        // The superclass result is returned even when the add action was handled above.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Repeats the visibility rules from onCreateOptionsMenu each time the menu is prepared, so
        // a reused menu gets the same state.
        objAddExpenseItemButton = menu.findItem(ViewIds.action_addtaskbutton);
        MenuItem objTimeOffButton = menu.findItem(ViewIds.action_addtimeoff);
        if(objAddExpenseItemButton != null) {
            objAddExpenseItemButton.setVisible(true);
        }
        if(objTimeOffButton != null) {
            objTimeOffButton.setVisible(false);
        }
        if(mainActivity != null) {
            ActionBar actionBar = mainActivity.getSupportActionBar();

            if(actionBar != null) {
                // Sheet names longer than 16 characters are cut to their first 16 plus "...". For
                // example, "ABCDEFGHIJKLMNOPQRST" (20 chars) becomes "ABCDEFGHIJKLMNOP...", while
                // a name of exactly 16 characters is shown unchanged.
                if(objExpenseData != null && objExpenseData.sheetName != null && !objExpenseData.sheetName.isEmpty() && objExpenseData.sheetName.length() > 16) {
                    String appTitle = objExpenseData.sheetName;
                    actionBar.setTitle(appTitle.substring(0,16) + "...");
                } else if(objExpenseData != null) {
                    // Reached for names of at most 16 characters and for empty or null names,
                    // which are passed to setTitle as they are.
                    String appTitle = objExpenseData.sheetName;
                    actionBar.setTitle(appTitle);
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mainActivity != null) {
                // Registers again on every resume, so the activity points here after returning
                // from another screen.
                mainActivity.currentFragment = this;
            }
        }
        catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    public void refreshUI() {
        if(isFragmentActive()) {
            // The extra is set before the replace, so the recreated view reads it, removes it and
            // forwards noLoadCall true with its load request.
            getActivity().getIntent().putExtra("noLoadCall", true);
            Fragment fragment = getParentFragmentManager().findFragmentByTag("ExpenseDetailsFragment");
            UIUtil.replaceFragmentWithBackStack(getParentFragmentManager(), fragment);
        }
    }

    /**
     * Hands the fragment found by tag, then this fragment, each to its own transaction on the
     * parent manager. If this fragment is the tagged one, it is passed to both.
     */
    public void removeFragment() {
        try {
            // getParentFragmentManager throws IllegalStateException when the fragment has no
            // manager, rather than returning null. That exception ends up in the catch below.
            if (getParentFragmentManager() != null) {
                Fragment fragment = getParentFragmentManager().findFragmentByTag("ExpenseDetailsFragment");
                if (fragment != null) {
                    FragmentManager parentFragmentManager = getParentFragmentManager();
                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    // commit only schedules the transaction, so both removals run later on the
                    // main thread, in the order they were committed.
                    transaction.commit();
                }
                FragmentManager parentFragmentManager = getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }
        catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }
}
