/*
 * Shows a list of ErrorMessageObject entries in a RecyclerView, inside MainActivity. Users can
 * remove one entry (a deleteError event on the EventBus) or all of them (a menu item plus a
 * confirmation dialog). Each change goes to ErrorInformationController as a numeric code together
 * with this fragment's ErrorInformationHandler, and the handler's handleMessage applies the
 * matching update to errorMessageObjectList and to the adapter's rows, which are shared state. The
 * call order matters: newInstance fills the fields through setArguments, onAttach keeps the
 * activity, onCreateView builds the binding and handler, and onStart/onStop bracket EventBus
 * delivery. On exit, onDestroy can restore the activity's earlier title and fullscreen state, and
 * onDetach hands the activity's error list to SyncBannerHelper.
 */
package com.ixranix.error.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnerex.ngmobileservicelib.error.event.ErrorEvent;
import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.LinearLayoutManager;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.error.utils.SwipeToDeleteUtil;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import app.databinding.ErrorDetailsBinding;
import app.widget.ui.DialogButtonAction;
import ui.error.details.ErrorDetailsAdapter;
import swipe.delete.AnimatingGapDecoration;
import swipe.delete.SwipeDeleteLeftCallback;
import swipe.delete.SwipeDeleteRightCallback;
import app.format.SyncBannerHelper;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class ErrorInformationFragment extends Hilt_ErrorInformationFragment {
    /**
     * Bundle keys written by newInstance and read back by the overridden setArguments.
     */
    public static final String ERROR_DETAILS_LIST = "ErrorDetailsList";
    public static final String RESET_TO_PREVIOUS ="resetToPreviousOnExit";
    List<ErrorMessageObject> errorMessageObjectList;
    /**
     * When true, onCreateView records the activity's title and fullscreen flag, and onDestroy puts
     * them back.
     */
    public boolean resetToPreviousOnExit;
    /**
     * Non-null only between onCreateView and onDestroyView, so the handler and the refresh
     * listener check it before touching views.
     */
    ErrorDetailsBinding binding;
    public CharSequence previousActionBarTitle;
    public boolean previousFullScreen;
    /**
     * Lets the previous title and fullscreen flag be taken only once, so a rebuilt view does not
     * record this screen's own title as the one to restore.
     */
    private boolean previousStateCaptured;
    /**
     * Cached in onPrepareOptionsMenu. The errorListEmpty and errorListNotEmpty events dereference
     * it without a check, so they expect the menu to have been prepared first.
     */
    MenuItem deleteAllMenuItem;
    public static final String TAG = "ErrorInformationFragment";
    ErrorDetailsAdapter errorInformationAdapter;

    @Inject
    ErrorInformationController errorInformationController;
    /**
     * Created with each view in onCreateView and passed to every controller call, so that the
     * replies reach handleMessage.
     */
    ErrorInformationHandler errorInformationHandler;
    public RefreshListener swipeRefreshLayoutOnRefreshListener;
    MainActivity mainActivity;
    @Inject
    ErrorInformationUtil errorInformationUtil;
    @Inject
    SwipeToDeleteUtil swipeToDeleteUtil;
    @Inject
    EventBus eventBus;

    public ErrorInformationFragment() {}
    /**
     * Goes through setArguments, which this class overrides, so errorMessageObjectList and
     * resetToPreviousOnExit are set right away, before the fragment is attached.
     */
    public static ErrorInformationFragment newInstance(ArrayList<ErrorMessageObject> errorMessageObjects,
                                                       boolean resetToPreviousOnExit) {
        ErrorInformationFragment fragment = new ErrorInformationFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ERROR_DETAILS_LIST, errorMessageObjects);
        args.putBoolean(RESET_TO_PREVIOUS, resetToPreviousOnExit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for any host other than MainActivity. The activity's
        // currentFragment is then pointed at this instance.
        mainActivity = (MainActivity) context;
        mainActivity.currentFragment = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.error_details, container, false);
        // Each lookup first stores its id in id, so if a view is missing, the exception below
        // names the one that failed.
        int id = ViewIds.error_details_recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(view, id);
        if (recyclerView != null) {
            id = ViewIds.error_swipe_refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findRequiredView(view, id);
            if (refreshLayout != null) {
                binding = new ErrorDetailsBinding((LinearLayout) view, recyclerView, refreshLayout);
                // Hides the activity's error banner and disables the drawer while this list is
                // shown. The title is replaced only after the previous one may have been recorded.
                if (mainActivity != null && mainActivity.binding != null) {
                    mainActivity.binding.errorBanner.setVisibility(View.GONE);
                    mainActivity.disableDrawer();

                    ActionBar actionBar = mainActivity.getSupportActionBar();
                    if (actionBar != null && resetToPreviousOnExit && !previousStateCaptured) {
                        previousStateCaptured = true;
                        // FLAG_FULLSCREEN is one bit of the window flags, and masking it gives
                        // true only when that bit is set.
                        previousFullScreen = (mainActivity.getWindow().getAttributes().flags
                                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
                        previousActionBarTitle = actionBar.getTitle();
                    }
                    mainActivity.setTitle(mainActivity.getResources().getString(StringResources.error_details_title));
                }
                // Must exist before the refresh listener or any dialog or event path calls the
                // controller, because each of them passes it as the reply target.
                errorInformationHandler = new ErrorInformationHandler(this);
                setUpRecyclerView();
                swipeRefreshLayoutOnRefreshListener = new RefreshListener();
                binding.refreshLayout.setOnRefreshListener(swipeRefreshLayoutOnRefreshListener);
                binding.refreshLayout.setProgressBackgroundColorSchemeResource(ColorIds.white);
                binding.refreshLayout.setColorSchemeResources(new int[]{ColorIds.new_brand_blue,
                        ColorIds.new_brand_blue,ColorIds.new_brand_blue});
                // The spinner starts off and the layout is disabled, so the pull gesture does not
                // start a refresh. onRefresh runs only if the layout is enabled elsewhere or the
                // listener is called directly.
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setEnabled(false);
                // Without this, the framework does not call onCreateOptionsMenu or
                // onPrepareOptionsMenu for this fragment.
                setHasOptionsMenu(true);
                return binding.getRoot();
            }
        }
        // Reached only when a required view was not found, and id then holds the id of that failed
        // lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                + resourceName);
    }

    /**
     * Turns on the spinner and asks the controller for code 21001. The handler's 21001 case
     * installs the returned list and turns the spinner off. It does nothing once the view has been
     * destroyed.
     */
    public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            if (binding != null) {
                binding.refreshLayout.setRefreshing(true);
                errorInformationController.handleError(21001,
                        errorInformationHandler, null);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if(menu != null) {
            // Removes the items already in the menu, so after inflation only this screen's menu
            // entries show.
            menu.clear();
        }
        inflater.inflate(Menus.error_details_menu,menu);
    }

    private void setUpRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);

        // swipe-to-dismiss in both directions
        new ItemTouchHelper(new SwipeDeleteLeftCallback(getActivity(), Drawables.error_details_dismiss_icon,
                binding.recyclerView)).attachToRecyclerView(binding.recyclerView);
        new ItemTouchHelper(new SwipeDeleteRightCallback(getActivity(), Drawables.error_details_dismiss_icon,
                binding.recyclerView)).attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new AnimatingGapDecoration());

        // The adapter gets the same list object the fragment holds, plus the event bus. The
        // handler later reads and edits adapter.errorList and adapter.items directly.
        errorInformationAdapter = new ErrorDetailsAdapter(getActivity(), errorMessageObjectList,
                errorInformationUtil, eventBus);
        binding.recyclerView.setAdapter(errorInformationAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Delete-all opens the confirmation only when the list is non-null and non-empty. In every
        // case the return value comes from the base class.
        if (item.getItemId() == ViewIds.action_delete_all) {
            if (errorMessageObjectList != null && !errorMessageObjectList.isEmpty()) {
                showDeleteConfirmationDialog();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog takes its text and listeners from this map by key: Yes runs
     * DeleteAllConfirmListener, and No runs DialogButtonAction(13).
     */
    private void showDeleteConfirmationDialog() {
        HashMap<String, Object> dialogParameters = new HashMap<>();
        dialogParameters.put("Message", getActivity().getString(StringResources.error_details_delete_confirmation));
        dialogParameters.put("PositiveButtonLabel", getActivity().getString(StringResources.yes));
        dialogParameters.put("NegativeButtonLabel", getActivity().getString(StringResources.no));
        AlertDialogCallback callback = new DeleteAllConfirmListener(this);
        AlertDialogCallback negativeCallback = new DialogButtonAction(13);
        dialogParameters.put("PositiveButtonListener", callback);
        dialogParameters.put("NegativeButtonListener", negativeCallback);
        IxnerexAlertDialog.show(getActivity(), true, dialogParameters, "horizontal_button_mode").showDialog();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Runs before each display of the menu. It keeps a reference to the delete-all item and
        // sets that item's title to the dismiss-all string.
        deleteAllMenuItem = menu.findItem(ViewIds.action_delete_all);
        if (deleteAllMenuItem != null) {
            deleteAllMenuItem.setTitle(StringResources.error_details_dismiss_all);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * EventBus delivers to onEventMainThread methods on the main thread, and only while the
     * fragment is registered between onStart and onStop. The empty and not-empty tags toggle the
     * delete-all item. The deleteError tag forwards the event's message to the controller under
     * code 21002.
     */
    public void onEventMainThread(ErrorEvent event) {
        if ("errorListEmpty".equals(event.tag)) {
            deleteAllMenuItem.setVisible(false);
        } else if ("errorListNotEmpty".equals(event.tag)){
            deleteAllMenuItem.setVisible(true);
        } else if ("deleteError".equals(event.tag)) {
            ErrorMessageObject errorMessageObject = event.message;
            // A deleteError event without a message is ignored. Otherwise the message travels to
            // the controller under the key errormessagekey.
            if (errorMessageObject != null) {
                HashMap<String, Object> hashmap = new HashMap<>();
                hashmap.put("errormessagekey", errorMessageObject);
                errorInformationController.handleError(21002, errorInformationHandler, hashmap);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding gone, the 21001 case and RefreshListener skip their view work after the
        // view is destroyed.
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Restores what onCreateView captured. If nothing was captured, the title becomes null and
        // fullscreen is exited, because previousFullScreen was never set to true.
        if (mainActivity != null && resetToPreviousOnExit) {
            mainActivity.setTitle(previousActionBarTitle);
            if (previousFullScreen) {
                mainActivity.enterFullScreenMode();
            } else {
                mainActivity.exitFullScreenMode();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (mainActivity != null) {
            // Passes the activity's own error list to SyncBannerHelper on leaving, then drops the
            // activity reference, so the null checks on mainActivity see it as gone.
            SyncBannerHelper.showErrorMessages(mainActivity.errorMessageObjectList);
            mainActivity = null;
        }
        super.onDetach();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // args must be non-null. A missing list key leaves errorMessageObjectList null, which the
        // menu path and the 21003 case check for, and a missing flag reads as false.
        errorMessageObjectList = args.getParcelableArrayList(ERROR_DETAILS_LIST);
        resetToPreviousOnExit = args.getBoolean(RESET_TO_PREVIOUS);
    }

    private void displayErrorToastMessage() {
        Toast.makeText(getActivity(), StringResources.error_deleting_errors_message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives the controller's replies for this fragment. It resolves the live fragment through
     * ActivityFragmentHandler and applies each code's change to the fragment's list and the
     * adapter.
     */
    public static class ErrorInformationHandler extends ActivityFragmentHandler {
        public ErrorInformationHandler(ErrorInformationFragment fragment) {
            super(fragment.getActivity(), fragment);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Proceeds only if the base class has not marked the message handled and both the
            // activity and the fragment are still alive. Otherwise it logs all three states at
            // WARN.
            if(!messageHandled && isActivityAlive() && isFragmentAlive()) {
                ErrorInformationFragment fragment = (ErrorInformationFragment) getFragment();
                switch (msg.what) {
                    case 21001:
                        if (msg.obj instanceof List) {
                            if (fragment.binding != null) {
                                // Clears the old row views, points both the fragment and the
                                // adapter at the new list, rebuilds the adapter's rows from it,
                                // and stops the spinner.
                                fragment.binding.recyclerView.removeAllViews();
                                List<ErrorMessageObject> list = (List<ErrorMessageObject>) msg.obj;
                                fragment.errorMessageObjectList = list;
                                ErrorDetailsAdapter adapter = fragment.errorInformationAdapter;
                                adapter.errorList = list;
                                adapter.rebuildItems();
                                adapter.notifyDataSetChanged();
                                fragment.binding.refreshLayout.setRefreshing(false);
                            }
                        }
                        break;
                    case 21002:
                        // Removes the row whose uri equals the deleted message's uri, then updates
                        // or drops the group header for that message's errorTag.
                        if (msg.obj instanceof ErrorMessageObject) {
                            ErrorDetailsAdapter adapter = fragment.errorInformationAdapter;
                            ErrorMessageObject errorMessageObject = (ErrorMessageObject) msg.obj;
                            ArrayList<Object> list = adapter.items;
                            for (int index = 0; index < list.size(); index++) {
                                if(list.get(index) instanceof ErrorMessageObject) {
                                    ErrorMessageObject message = (ErrorMessageObject) list.get(index);
                                    if(errorMessageObject.uri.equals(message.uri)) {
                                        list.remove(index);
                                        adapter.notifyItemRemoved(index);
                                        String errorTag = errorMessageObject.errorTag;
                                        int textResId = ErrorInformationUtil.getErrorHeaderResId(errorTag);
                                        Context context = adapter.activity;
                                        int escapeFlag = -1;
                                        for (int i = 0; i < list.size(); i++) {
                                            if (list.get(i) instanceof String) {
                                                String header = (String) list.get(i);
                                                // The header is found by comparing each String row
                                                // with the tag's plural string for quantities 1 and
                                                // 2, each formatted with its own count and passed
                                                // through applyCustomTerms.
                                                if (header.equals(AppUtils.applyCustomTerms(context.getResources().getQuantityString(textResId, 1, 1)))
                                                        || header.equals(AppUtils.applyCustomTerms(context.getResources().getQuantityString(textResId, 2, 2)))) {
                                                    escapeFlag = i;
                                                    break;
                                                }
                                            }
                                        }

                                        if (escapeFlag != -1) {
                                            // drop the group header once no error with this tag is left
                                            int count = 0;
                                            // count stops at 2, because only the difference
                                            // between none, one, and several remaining same-tag
                                            // errors changes the header.
                                            boolean isLast = true;
                                            for (Object item : list) {
                                                if (item instanceof ErrorMessageObject &&
                                                        ((ErrorMessageObject) item).errorTag.equals(errorTag)) {
                                                    count++;
                                                    isLast = false;
                                                    if (count > 1) break;
                                                }
                                            }

                                            // Example: rows [header, E1] with E1 deleted leave
                                            // [header]. No same-tag error is left, so the header
                                            // is removed, and the now-empty list gets the
                                            // empty-state text while errorListEmpty is posted to
                                            // hide delete-all.
                                            if (isLast) {
                                                list.remove(escapeFlag);
                                                adapter.notifyItemRemoved(escapeFlag);
                                                if (list.isEmpty()) {
                                                    final String emptyText = context.getResources()
                                                            .getString(StringResources.error_details_empty);
                                                    list.add(emptyText);
                                                    final ErrorEvent event = new ErrorEvent("errorListEmpty");
                                                    adapter.eventBus.post(event);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            } else {
                                                Resources resources = context.getResources();
                                                // One remaining error picks the quantity-1 form and
                                                // two or more pick the quantity-2 form. Both are
                                                // formatted with an empty string rather than a
                                                // count.
                                                String text = count > 1
                                                        ? resources.getQuantityString(textResId, 2, "")
                                                        : resources.getQuantityString(textResId, 1, "");
                                                list.set(escapeFlag, AppUtils.applyCustomTerms(text));
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs for every ErrorMessageObject message, whether or not a row
                            // matched.
                            fragment.errorInformationUtil.requestErrorUpdate();
                        }
                        break;
                    case 21003:
                        // Clears the fragment's list in place. Because the adapter is then given
                        // that same list, rebuildItems produces no error rows. Nothing happens if
                        // the list was never set.
                        if (fragment.errorMessageObjectList != null) {
                            fragment.errorMessageObjectList.clear();
                            ErrorDetailsAdapter adapter = fragment.errorInformationAdapter;
                            adapter.errorList = fragment.errorMessageObjectList;
                            adapter.rebuildItems();
                            adapter.notifyDataSetChanged();
                            fragment.errorInformationUtil.requestErrorUpdate();
                        }
                        break;
                    case 21004:
                        // Shows the deletion-error toast, then rebuilds the adapter from the
                        // fragment's list, so the display matches that list again.
                        fragment.displayErrorToastMessage();
                        ErrorDetailsAdapter adapter = fragment.errorInformationAdapter;
                        adapter.errorList = fragment.errorMessageObjectList;
                        adapter.rebuildItems();
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            } else {
                LogHandler.getInstance().writeLog("WARN", TAG, "messageHandled: " +
                        messageHandled + ", hasActiveActivity: " + isActivityAlive() +
                        ", hasActiveFragment: " + isFragmentAlive());
            }
        }
    }
}
