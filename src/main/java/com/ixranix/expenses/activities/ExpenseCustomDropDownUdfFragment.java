/*
 * Shows a pageable list of drop-down values for one custom expense field, whose URI comes from the
 * hosting activity's intent extras. onCreateView builds the list, the adapter, a
 * DropDownUdfMessageHandler and the item click listener, then sends the first page request through
 * ExpensesController with request code 5047. The handler is shared by the adapter, the click
 * listener and every request. Scrolling to the end of the list runs LoadMoreScrollListener, which
 * raises pageCount and calls searchExpenseCustomDropDownUdf, and that method sends code 5048 for
 * every page after the first. pageCheck gates load-more so that one trigger starts only one page
 * request.
 */
package com.ixranix.expenses.activities;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixranix.IxraNixApp;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.StringResources;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpenseCustomDropDownUdfFragment extends Hilt_ExpenseCustomDropDownUdfFragment {

    @Inject
    ExpensesController mExpensesController;

    /**
     * Pull-to-refresh list that holds the values; its mode is set to DISABLED on creation and
     * again on every resume.
     */
    public PullToRefreshListView udfDropDownListView;
    View objExpenseCustomUdfDropDownView;
    String customFieldUri;
    RelativeLayout moreLayout;
    /**
     * Number of the last page requested. It starts at 1 to match the request sent in onCreateView,
     * and LoadMoreScrollListener increments it before each further request.
     */
    int pageCount = 1;
    /**
     * Load-more fires only while this is true. It is cleared as soon as a further page is
     * requested, so repeated scroll callbacks at the end of the list do not send duplicate
     * requests.
     */
    boolean pageCheck;
    private Handler handler;
    ExpenseCustomDropDownUdfListAdapter objAdapter;
    static final String TAG = "ExpenseCustomDropDownUdfFragment";
    ProgressBar progressBar;
    /**
     * Rows in the list that are section headers rather than values; this is subtracted from the
     * row total before the ten-row minimum for load-more is checked.
     */
    int sectionHeaderCount = 0;
    public static ExpenseCustomDropDownUdfFragment newInstance() {
        return new ExpenseCustomDropDownUdfFragment();
    }


    /**
     * Starts loading the next page when the user scrolls to the end of the list. It keeps the root
     * view to find the footer layout and keeps the field URI to request.
     */
    public class LoadMoreScrollListener implements AbsListView.OnScrollListener{
        public final View rootView;
        public final String customFieldUri;

        public LoadMoreScrollListener(View rootView, String customFieldUri) {
            this.rootView=rootView;
            this.customFieldUri=customFieldUri;
        }

        @Override
        public final void onScroll(AbsListView view,int firstVisibleItem,int visibleItemCount,int totalItemCount) {
            ExpenseCustomDropDownUdfFragment fragment=ExpenseCustomDropDownUdfFragment.this;
            try {
                HashMap<String, String> breadcrumb = new HashMap<String, String>();
                // The anonymous Object is declared inside onScroll, so its enclosing method is
                // onScroll. Plain getClass() here is this listener's class, which gives breadcrumb
                // text such as Class:...$LoadMoreScrollListener=======Method:onScroll.
                if(new Object() {}.getClass().getEnclosingMethod() != null) {
                    String method=new Object() {}.getClass().getEnclosingMethod().getName();
                    breadcrumb.put("breadCrumbText","Class:"+getClass().getName()+"=======Method:"+method);
                    AppUtils.addBreadcrumb(breadcrumb);
                }
                // Fires only when the last row is visible, pageCheck is true and at least ten
                // non-header rows exist. For example, firstVisibleItem 5, visibleItemCount 10 and
                // totalItemCount 15 with no headers gives 15 == 15 and 15 >= 10, so page 2 is
                // requested.
                if ((firstVisibleItem + visibleItemCount == totalItemCount)&&(fragment.pageCheck)&&((totalItemCount-fragment.sectionHeaderCount)>=10)){
                    // Shows the footer layout while the next page is loading.
                    fragment.moreLayout = (RelativeLayout) rootView.findViewById(ViewIds.moreLayout);
                    fragment.moreLayout.setVisibility(View.VISIBLE);
                    fragment.pageCheck = false;
                    fragment.pageCount++;
                    // Fast scroll is switched off while more rows are being appended.
                    fragment.udfDropDownListView.enableFastScroll(false);
                    fragment.searchExpenseCustomDropDownUdf(customFieldUri,fragment.pageCount);
                }
            } catch (Exception error) {
                // Any failure in the check or the request goes to the error tracker, so the scroll
                // callback itself does not throw.
                AppUtils.handleErrorWithTracker(error,fragment.getActivity(), null);
            }
        }
        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }

    /**
     * Reloads the first page when a pull-to-refresh happens; of the constructor arguments, only
     * the field URI is kept.
     */
    public class SearchRefreshListener implements PullToRefreshBase.OnRefreshListener{
        public final String customFieldUri;

        public SearchRefreshListener(View rootView, String customFieldUri ) {
            this.customFieldUri=customFieldUri;
        }

        @Override
        public final void onRefresh(PullToRefreshBase refreshView) {
            ExpenseCustomDropDownUdfFragment fragment=ExpenseCustomDropDownUdfFragment.this;
            try {
                HashMap<String, String> breadcrumb = new HashMap<String, String>();
                if(new Object() {}.getClass().getEnclosingMethod() != null) {
                    String method=new Object() {}.getClass().getEnclosingMethod().getName();
                    breadcrumb.put("breadCrumbText","Class:"+getClass().getName()+"=======Method:"+method);
                    AppUtils.addBreadcrumb(breadcrumb);
                }
                refreshView.getLoadingLayoutProxy();
                // Page 1 makes searchExpenseCustomDropDownUdf send request code 5047, the same
                // code as the initial load.
                fragment.searchExpenseCustomDropDownUdf(customFieldUri,1);
            } catch (Exception error) {
                AppUtils.handleErrorWithTracker(error,fragment.getActivity(), null);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        try {
            setHasOptionsMenu(true);
            objExpenseCustomUdfDropDownView = inflater.inflate(LayoutIds.expense_customfield_dropdownview, container, false);
            progressBar= objExpenseCustomUdfDropDownView.findViewById(ViewIds.listProgressBar) ;
            udfDropDownListView = (PullToRefreshListView) objExpenseCustomUdfDropDownView.findViewById(ViewIds.puldownrefreshlist);
            udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
            udfDropDownListView.enableFastScroll(true);
            // Reads the field URI from the hosting activity's intent. An empty string becomes
            // null, so the isEmpty check below skips the request, the touch block and both
            // listeners.
            customFieldUri = getActivity().getIntent().getExtras().getString("CustomFieldUri");
            if (customFieldUri!=null&&customFieldUri.isEmpty()){
                customFieldUri = null;
            }
            // The handler is given the adapter so that replies to the requests below can fill it,
            // and the item click listener receives the same handler.
            objAdapter = new ExpenseCustomDropDownUdfListAdapter(IxraNixApp.getContext());
            handler = new DropDownUdfMessageHandler(this,objAdapter);
            ExpenseDropDownClickListener listener = new ExpenseDropDownClickListener((DropDownUdfMessageHandler) handler,this);
            udfDropDownListView.setOnItemClickListener(listener);
            // The action bar title is set only when the host is MainActivity.
            if (getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    ActionBar actionBarWrapper = activity.getSupportActionBar();
                    if (actionBarWrapper != null) {
                        actionBarWrapper.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.dropdownudfsearchviewtitle));
                    }
                }
            }

            // Without a field URI no request is sent and neither the scroll listener nor the
            // refresh listener is attached.
            if (!TextUtils.isEmpty(customFieldUri)) {
                HashMap<String, String> paramsTrace = new HashMap<String, String>();
                paramsTrace.put("CustomFieldUri", customFieldUri);
                // Asks for up to 1000 values per page, starting at page 1 with request code 5047.
                paramsTrace.put("PageSize", "1000");
                paramsTrace.put("Page", "1");
                mExpensesController.dispatch(5047, handler,
                        paramsTrace);
                // Sets FLAG_NOT_TOUCHABLE on the activity's window right after the first request,
                // so from this point the window ignores touches.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                ServiceUtils.startDownTimeCheck(handler);
                ExpenseCustomDropDownUdfFragment.LoadMoreScrollListener loadMore = new ExpenseCustomDropDownUdfFragment.LoadMoreScrollListener(objExpenseCustomUdfDropDownView,customFieldUri);
                udfDropDownListView.setOnScrollListener(loadMore);

                ExpenseCustomDropDownUdfFragment.SearchRefreshListener refreshListener = new ExpenseCustomDropDownUdfFragment.SearchRefreshListener(objExpenseCustomUdfDropDownView,customFieldUri);
                udfDropDownListView.setOnRefreshListener(refreshListener);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return objExpenseCustomUdfDropDownView;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Ends any running refresh animation so the indicator does not stay on screen.
        udfDropDownListView.onRefreshComplete();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        // Hides and disables the add-task action so it is not offered on this screen.
        MenuItem menuitem = menu.findItem(ViewIds.action_addtaskbutton);
        if (menuitem != null) {
            if (menuitem.isVisible())
            {
                menuitem.setVisible(false);
                menuitem.setEnabled(false);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Puts pull-to-refresh back to DISABLED each time the fragment resumes.
        udfDropDownListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }
    /**
     * Sends a page request for the given field. A page number above 1 uses request code 5048, and
     * any other number, including 0 or a negative, uses 5047. For example, pageNo 3 sends Page "3"
     * and PageSize "1000" with code 5048.
     */
    public void searchExpenseCustomDropDownUdf(String customUri,int pageNo) {

        HashMap<String, String> paramsTrace;
        // The returned map already holds CustomFieldUri and is then extended with the page values.
        paramsTrace = SharedDataHolder.FragmentTransactionHelper.hashMapOf("CustomFieldUri",customUri);
        paramsTrace.put("Page", pageNo + "");
        paramsTrace.put("PageSize","1000");
        if(pageNo >1) {
            mExpensesController.dispatch(5048, handler,
                    paramsTrace);
        }
        else {
            mExpensesController.dispatch(5047, handler,
                    paramsTrace);
        }
    }
}
