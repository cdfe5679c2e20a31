/*
 * Shows the crew members whose timesheets can be submitted for the view model's current date, lets
 * the user select them and sends one submit request for the list. The fragment observes the shared
 * GalraLiaViewModel from onCreate to onDestroy, and update() routes submit results, user-detail
 * changes and summary changes. The user list is rebuilt from the view model's user details only
 * while isRefreshing is true; otherwise a shimmer placeholder is shown instead. The submit menu
 * item builds a SubmitTimesheetsRequest and passes it to the crew controller. The reply comes back
 * through CrewSubmitTimesheetObservable: a Boolean pops the screen, a list shows per-user errors,
 * and ErrorDetails goes to the error handler.
 */
package com.ixranix.galralia.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassSubmitResultForUser;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SubmitTimesheetUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SubmitTimesheetsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.TimesheetApprovalError;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.R;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.CrewSubmitTimesheetObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.ItemOffsetDecoration;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.teamtime.data.tos.ErrorDetails;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.CrewInOutErrorBinding;
import app.databinding.CrewSubmitBinding;
import app.databinding.CrewUserListBinding;

import app.events.CodedServiceException;

import timeentry.listener.CrewUserSelectionListener;
import com.ixranix.galralia.view.adapter.CrewUsersSubmitListAdapter;

import formatting.BoldTextFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class CrewSubmitFragment extends Hilt_CrewSubmitFragment implements Observer, CrewUserSelectionListener {

    @Inject
    public GalraLiaViewModel galraLiaViewModel;
    /**
     * Set in onCreateView and nulled in onDestroyView.
     */
    CrewSubmitBinding binding;
    /**
     * Set to true on every view creation; it chooses which selection-mode URN is sent on submit
     * and initialises the select-all checkbox.
     */
    boolean selectAll;
    CrewUsersSubmitListAdapter crewUsersListAdapter;
    /**
     * Built by initializeUserList and null until then; the counting methods and the submit action
     * treat null as having no users.
     */
    ArrayList<SubmitTimesheetUserData> crewUserList;
    MainActivity mainActivity;
    public static final String TAG = "CrewSubmitFragment";
    @Inject
    ErrorHandler errorHandler;

    @Inject
    public WidgetPlatformUtil widgetPlatformUtil;

    @Inject
    public CrewUtil crewUtil;
    /**
     * Becomes true once handleSubmitFailure shows the error panel; onPrepareOptionsMenu then no
     * longer shows, retitles or enables the submit item.
     */
    boolean onErrorState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // For any other host mainActivity stays null; setTitle and popBackStack check for that.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance and removed in onDestroy, so updates keep arriving
        // while the view is destroyed and recreated.
        galraLiaViewModel.addObservers(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.crew_submit_fragment, container, false);
        // Resolve each required child view; the first one missing is reported below
        int id = R.id.crew_submit_error_root_layout;
        View errorRootView = ViewFinder.findChildViewById(view, id);
        if (errorRootView != null) {
            CrewInOutErrorBinding errorBinding = CrewInOutErrorBinding.bind(errorRootView);
            id = R.id.crew_submit_shimmer_image;
            ImageView shimmerImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if (shimmerImage != null) {
                id = R.id.crew_submit_shimmer_users_layout;
                ShimmerFrameLayout shimmerUsersLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, id);
                if (shimmerUsersLayout != null) {
                    id = R.id.crew_submit_users_layout;
                    LinearLayout usersLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                    if (usersLayout != null) {
                        id = R.id.crew_user_list_include_layout;
                        View userListView = ViewFinder.findChildViewById(view, id);
                        if (userListView != null) {
                            CrewUserListBinding userListBinding = CrewUserListBinding.bind(userListView);
                            id = R.id.submit_comments;
                            EditTextWithBackIntercept submitComments = (EditTextWithBackIntercept) ViewFinder.findChildViewById(view, id);
                            if (submitComments != null) {
                                id = R.id.submit_main_layout;
                                LinearLayout submitMainLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                if (submitMainLayout != null) {
                                    id = R.id.submit_message;
                                    TextView submitMessage = (TextView) ViewFinder.findChildViewById(view, id);
                                    if (submitMessage != null) {
                                        // Reached only when every lookup above returned a view.
                                        binding = new CrewSubmitBinding((RelativeLayout) view, errorBinding, shimmerImage,
                                                shimmerUsersLayout, usersLayout, userListBinding, submitComments,
                                                submitMainLayout, submitMessage);
                                        setHasOptionsMenu(true);
                                        binding.crewSubmitShimmerImage.getDrawable().setAutoMirrored(true);
                                        // selectAll must be set before setUpViews, which copies it
                                        // into the checkbox. updateUserViews runs first so that,
                                        // while refreshing, the adapter is built over the new
                                        // list.
                                        selectAll = true;
                                        binding.crewUserListIncludeLayout.headerLayout.setVisibility(View.GONE);
                                        updateUserViews();
                                        setUpViews();
                                        setUpAlertMessage();

                                        return binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up, which is the one that returned null, so the
        // message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if(menu != null) {
            // Clearing first leaves only this fragment's submit menu in place.
            menu.clear();
        }
        inflater.inflate(R.menu.crew_submit_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.crew_submit);
        // The item is enabled only when at least one user is selected, and this is checked again
        // each time invalidateMenu is called.
        if(item != null && !onErrorState) {
            item.setVisible(true);
            item.setTitle(AppUtils.getStringSafe(mainActivity, R.string.submit));
            item.setEnabled(hasUserSelected());
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.crew_submit) {
            // The boolean is sent as a URN string rather than as a flag.
            String selectAllMode = selectAll ? "urn:ixnerex:crew-selection:all-selected"
                    : "urn:ixnerex:crew-selection:all-deselected";
            String comments = binding.submitComments.getText().toString();
            galraLiaViewModel.context = mainActivity;
            String date = galraLiaViewModel.galraLiaDateObservable.date;
            // With no date or no users nothing is sent, but the item still counts as handled. The
            // whole crewUserList is sent, each entry carrying its own selected flag, not just the
            // selected users.
            if (!TextUtils.isEmpty(date) && crewUserList != null && !crewUserList.isEmpty()) {
                galraLiaViewModel.initRequestCallback();
                HashMap<String, Object> params = new HashMap<>();
                SubmitTimesheetsRequest request = new SubmitTimesheetsRequest();
                request.date = date;
                request.comments = comments;
                request.selectAll = selectAllMode;
                request.users = crewUserList;
                params.put(SubmitTimesheetsRequest.REQUEST_KEY, request);
                // The result is not returned here; it arrives later in update() through
                // CrewSubmitTimesheetObservable, which also dismisses the overlay shown next.
                galraLiaViewModel.crewController.handle(21009, galraLiaViewModel.requestCallback, params);
                showOverlay(mainActivity);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    public static CrewSubmitFragment newInstance() {
        return new CrewSubmitFragment();
    }

    public void setTitle() {
        if (mainActivity != null) {
            mainActivity.disableDrawer();
            mainActivity.setTitle(AppUtils.getStringSafe(mainActivity, R.string.submit_timesheets));
        }
    }

    public void setSelectAllLayout() {
        binding.crewUserListIncludeLayout.selectAllCheckBoxLayout.setOnClickListener(new CrewSelectAllClickListener(this, 1));
        binding.crewUserListIncludeLayout.selectAllLayout.setVisibility(View.VISIBLE);
        // The checkbox is checked before its change listener is attached, so restoring selectAll
        // here does not fire that listener.
        binding.crewUserListIncludeLayout.selectAllCheckBox.setChecked(selectAll);
        binding.crewUserListIncludeLayout.selectAllCheckBox.setOnCheckedChangeListener(new CrewSelectAllCheckedListener(this, 2));
    }

    public void setUpViews(){
        getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.crewUserListIncludeLayout.crewList.setLayoutManager(layoutManager);
        binding.crewUserListIncludeLayout.crewList.setNestedScrollingEnabled(false);
        binding.crewUserListIncludeLayout.crewList.addItemDecoration(new ItemOffsetDecoration(10));
        // The adapter gets the current list reference, which may be null if the user details
        // weren't loaded yet; later refreshes assign the new list to adapter.users.
        crewUsersListAdapter = new CrewUsersSubmitListAdapter(getActivity(), crewUserList);
        binding.crewUserListIncludeLayout.crewList.setAdapter(crewUsersListAdapter);
        crewUsersListAdapter.submitFragment = this;
        setSelectAllLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so dropping the binding releases the destroyed view
        // tree.
        binding = null;
    }

    private void setUpAlertMessage() {
        int selectedUsersCount = getSelectedUsersCount();
        // With for example 3 selected users, the plural string for quantity 3 is picked and 3 is
        // formatted into it, then AppUtils.applyCustomTerms runs before HTML parsing. With 0
        // selected, a fixed message is used instead.
        if(selectedUsersCount > 0) {
            String submitMsgText = getResources().getQuantityString(R.plurals.submit_alert_message,
                    selectedUsersCount, selectedUsersCount);
            submitMsgText = String.valueOf(AppUtils.applyCustomTerms(submitMsgText));
            binding.submitMessage.setText(Html.fromHtml(submitMsgText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.submitMessage.setText(Html.fromHtml(mainActivity.getString(R.string.submit_no_users_selected_message),
                    Html.FROM_HTML_MODE_LEGACY));
        }
    }

    public void initializeUserList() {
        List<GalraLiaUserData> galraLiaUserData =
                galraLiaViewModel.galraLiaUserDetailsObservable.users;
        // Replaces the list with a new object on every call, so holders of the old reference, such
        // as the adapter, must be given the new one.
        crewUserList = new ArrayList<>();
        if(galraLiaUserData != null) {
            for(GalraLiaUserData userData : galraLiaUserData) {
                // Only users with a timesheet template are listed, and each starts out selected.
                // Duration totals are copied only when a summary exists; otherwise they keep their
                // defaults.
                if(userData.hasTimesheetTemplate) {
                    SubmitTimesheetUserData submitUserData = new SubmitTimesheetUserData();
                    submitUserData.totalsOutdated = userData.totalsOutdated;
                    submitUserData.user = userData.user;
                    submitUserData.selected = true;
                    submitUserData.timesheetPeriod = userData.timesheetPeriod;
                    submitUserData.displayBreaks = CrewUtil.hasBreakAccess(userData);
                    WidgetSummary summary = userData.summary;
                    if (summary != null) {
                        submitUserData.totalWorkDuration = summary.totalWorkDuration;
                        submitUserData.totalBreakDuration = summary.totalBreakDuration;
                        submitUserData.totalTimeOffDuration = summary.totalTimeOffDuration;
                    }
                    crewUserList.add(submitUserData);
                }
            }
        }
    }

    /**
     * Counts every selected entry; for example selected, unselected, selected gives 2. A null list
     * gives 0.
     */
    public int getSelectedUsersCount() {
        int count = 0;
        if(crewUserList != null) {
            for (AddTimeEntryUserData user : crewUserList) {
                if (user.selected) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Same test as the count, but it stops at the first selected user.
     */
    public boolean hasUserSelected() {
        if(crewUserList != null) {
            for (AddTimeEntryUserData user : crewUserList) {
                if (user.selected) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onUserSelectionChange(SubmitTimesheetUserData userData) {
        // invalidateMenu makes onPrepareOptionsMenu run again so the submit item's enabled state
        // follows the selection, and the alert text is recounted.
        invalidateMenu();
        setUpAlertMessage();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications are ignored while the fragment is being removed.
        if(isFragmentRemoving() || o == null) return;
        if(o instanceof CrewSubmitTimesheetObservable) {
            // The overlay is dismissed for every submit result, including a null argument.
            dismissOverlay();
            if(arg != null) {
                if (arg instanceof Boolean) {
                    // Any Boolean, true or false, ends the screen.
                    popBackStack();
                } else if (arg instanceof List) {
                    // An empty list also pops back, inside handleSubmitFailure.
                    handleSubmitFailure((List<CrewMassSubmitResultForUser>) arg);
                } else if (arg instanceof ErrorDetails) {
                    CodedServiceException exception = new CodedServiceException("Service Error",
                            null, null, arg);
                    errorHandler.handleError(exception, mainActivity);
                }
            }
        } else if(o instanceof GalraLiaUserDetailsObservable) {
            handleGalraLiaUserDetailsChanges(arg);
        } else if (o instanceof GalraLiaSummaryObservable) {
            handleGalraLiaSummaryUpdate(arg);
        }
    }

    private void handleGalraLiaSummaryUpdate(Object arg) {
        if(arg != null && crewUserList != null) {
            for (SubmitTimesheetUserData user : crewUserList) {
                // Fresh data is found by user URI. Users that are not found, or have no summary,
                // keep their previous totals and outdated flag.
                GalraLiaUserData timesheetUserData = crewUtil.findUserDataByUri(user.user.uri);
                if(timesheetUserData != null && timesheetUserData.summary != null) {
                    user.totalsOutdated = timesheetUserData.totalsOutdated;
                    user.totalWorkDuration = timesheetUserData.summary.totalWorkDuration;
                    user.totalBreakDuration = timesheetUserData.summary.totalBreakDuration;
                    user.totalTimeOffDuration = timesheetUserData.summary.totalTimeOffDuration;
                }
            }
            crewUsersListAdapter.users = crewUserList;
            crewUsersListAdapter.notifyDataSetChanged();
        }
    }

    private void handleGalraLiaUserDetailsChanges(Object arg) {
        // Rebuilds only while isRefreshing. Because initializeUserList marks every user selected
        // again, a rebuild discards the user's earlier selections.
        if(arg != null &&  galraLiaViewModel.isRefreshing) {
            updateUserViews();
            crewUsersListAdapter.users = crewUserList;
            crewUsersListAdapter.notifyDataSetChanged();
        }
    }

    private void updateUserViews() {
        // While refreshing, the list is rebuilt and shown; otherwise the shimmer placeholder
        // replaces it.
        if(galraLiaViewModel.isRefreshing) {
            initializeUserList();
            setUpAlertMessage();
            binding.crewSubmitUsersLayout.setVisibility(View.VISIBLE);
            binding.crewSubmitShimmerUsersLayout.setVisibility(View.GONE);
        } else {
            binding.crewSubmitUsersLayout.setVisibility(View.GONE);
            binding.crewSubmitShimmerUsersLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        galraLiaViewModel.removeObservers(this);
        // After unregistering, the shared observable's timesheets are reset to null, since the
        // view model is not owned by this fragment.
        galraLiaViewModel.crewSubmitTimesheetObservable.timesheets = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the drawer is disabled and the title restored each time the
        // fragment comes back to the front.
        setTitle();
    }

    public void popBackStack() {
        if(mainActivity != null && mainActivity.getSupportFragmentManager() != null) {
            mainActivity.getSupportFragmentManager().popBackStack();
        }
    }

    public void handleSubmitFailure(List<CrewMassSubmitResultForUser> errorUsers) {
        // An empty failure list is treated as success and pops back.
        if(!errorUsers.isEmpty()) {
            // Earlier error rows are removed so that a repeated failure does not stack duplicates.
            binding.crewSubmitErrorRootLayout.erroredUsersList.removeAllViews();
            binding.submitMainLayout.setVisibility(View.GONE);
            binding.crewSubmitErrorRootLayout.rootView.setVisibility(View.VISIBLE);
            // Set before invalidateMenu at the end, so the menu refresh already sees the error
            // state.
            onErrorState = true;
            binding.crewSubmitErrorRootLayout.errorTitle.setText(Html.fromHtml(mainActivity.
                            getString(R.string.submit_error_message_title),
                    Html.FROM_HTML_MODE_LEGACY));
            binding.crewSubmitErrorRootLayout.errorSubTitle.setText(R.string.submit_error_message_sub_title);

            for(CrewMassSubmitResultForUser user : errorUsers) {
                // Entries without a user get no row. A null errors list gives a row with only the
                // bold name part.
                if(user.user != null) {
                    String errorsFromService = BoldTextFormatter.join(new StringBuilder("<b>"), user.user.displayText, "</b> ");
                    if (user.errors != null) {
                        for (TimesheetApprovalError errorMsg : user.errors) {
                            errorsFromService = com.google.common.base.StringListHelpers.builderOf(errorsFromService).append(errorMsg.reason).toString();
                        }
                    }
                    // Each row is inflated without a parent and then added to the errored-users
                    // container.
                    View errorUserLayout = mainActivity.getLayoutInflater().inflate(R.layout.crew_mass_error_user_layout, null);
                    ((TextView) errorUserLayout.findViewById(R.id.crew_mass_error_user_name)).
                            setText(Html.fromHtml(errorsFromService, Html.FROM_HTML_MODE_LEGACY));
                    binding.crewSubmitErrorRootLayout.erroredUsersList.addView(errorUserLayout);
                }
            }
            invalidateMenu();
        } else {
            popBackStack();
        }
    }

}
