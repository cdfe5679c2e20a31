package com.ixranix.galralia.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.common.BaseGenericRecyclerViewFragment;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.CrewCopyOption;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.observable.GalraLiaCopyActionObservable;
import com.ixranix.customviews.DatePickerDialogFragment;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.teamtime.data.tos.ErrorDetails;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.CrewCopyFragmentBinding;
import app.databinding.CrewInOutErrorBinding;
import app.databinding.CrewUserListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Crew copy screen. It copies time entries of the selected crew users onto targetDate, either from
 * sourceDate or from a population script. The fields sourceType, operationType and sourceUri are
 * filled in by the option pickers, and isDataModified reads them to decide whether a copy can be
 * saved.
 */
@AndroidEntryPoint
public class CrewCopyFragment extends Hilt_CrewCopyFragment implements DatePickerDialog.OnDateSetListener, Observer {

    public static final String TAG = "CrewCopyFragment";
    @Inject
    public CrewUtil crewUtil;
    /**
     * Defaults to one day before targetDate in onCreateView. The date picker can change it later.
     */
    Calendar sourceDate;
    /**
     * sourceType holds either the date URN or the script URN, and stays unset until a source is
     * picked. operationType matters only for the date source, and sourceUri only for the script
     * source.
     */
    String sourceType, operationType, sourceUri;
    CrewCopyFragmentBinding binding;

    /**
     * Handles the result of a copy option selection.
     *
     * <p>When user picks a copy option (previous-day or script) from
     * {@link CrewCopyOptionsFragment}, this method is invoked via
     * {@link #onActivityResult(int, int, Intent)}.
     *
     * <p>Steps performed:
     * <ol>
     *     <li>Extracts the selected {@link CrewCopyOption} from the intent.</li>
     *     <li>Updates the UI to show the selected copy method.</li>
     *     <li>Based on the selected option type:
     *     <ul>
     *         <li><b>Previous day copy</b> → shows alert message and the source date section.</li>
     *         <li><b>Script copy</b> → stores the script uri, shows the script alert message
     *         and hides the source date section.</li>
     *     </ul>
     *     </li>
     * </ol>
     *
     * <p>After UI update, the Save menu visibility is refreshed using
     * {@link #invalidateMenu()}.
     *
     * @param data Intent containing the selected {@link CrewCopyOption}.
     */
    private void handleCopyOptionSelection(Intent data) {

        // A RESULT_OK with no intent changes nothing, so the previous selection stays in effect.
        if (data == null) return;

        CrewCopyOption option =
                data.getParcelableExtra("SelectedParcelableObject");

        binding.copyOptionsValue.setText(option.displayText);

        // Only the entry added in onCopyOptionsClick carries the date URN. Every other entry is a
        // script: its uri goes to sourceUri, and sourceType gets the fixed script URN.
        if ("urn:ixnerex:crew-mass-copy-source-type:date".equals(option.uri)) {

            // Copy from previous day
            sourceType = option.uri;

            binding.copyAlertMessage.setText(
                    getString(
                            StringResources.copy_from_previous_day_alert_msg,
                            AppUtils.formatDate("MMM dd, yyyy",sourceDate)
                    )
            );

            binding.copyPreviousDayLayout.setVisibility(View.VISIBLE);

            // update date
            setDate();

        } else {

            // Copy from script
            sourceType = "urn:ixnerex:crew-mass-copy-source-type:script";
            sourceUri = option.uri;

            binding.copyAlertMessage.setText(
                    getString(
                            StringResources.copy_from_script_alert_msg
                    )
            );

            // operationType is kept while hidden, but isDataModified ignores it for the script
            // source.
            binding.copyPreviousDayLayout.setVisibility(View.GONE);
        }

        // enable save if valid
        invalidateMenu();
    }

    /**
     * Handles the result of the "with time / without time" copy option selection.
     *
     * <p>When the user selects how data should be copied (for example
     * "Copy including time" or "Copy without time"), this callback
     * processes the selected option returned from
     * {@link CrewCopyOptionsFragment}.
     *
     * <p>Steps performed:
     * <ol>
     *     <li>Extracts the selected {@link CrewCopyOption} from the intent.</li>
     *     <li>Updates the UI to display the selected option.</li>
     *     <li>Stores the selected operation type which determines whether
     *     time entries should include in/out times.</li>
     *     <li>Refreshes the Save menu visibility.</li>
     * </ol>
     *
     * @param data Intent containing the selected {@link CrewCopyOption}.
     */
    private void handlePreviousDayCopyOptionSelection(Intent data) {

        if (data == null) return;

        CrewCopyOption option =
                data.getParcelableExtra("SelectedParcelableObject");

        binding.copyPreviousDayOptions.setText(option.displayText);

        // Holds one of the two operation URNs built in onCopyPreviousDayOptionsClick.
        operationType = option.uri;

        invalidateMenu();
    }

    /**
     * Handles the click event for the source date field.
     *
     * <p>When the user taps on the source date text view, this callback
     * delegates the action to {@link #onDateClick()}, which opens the
     * date picker dialog allowing the user to select a new date.
     *
     * @param view The view that was clicked (date field).
     */
    private void handleDateClick(View view){
        onDateClick();
    }

    /**
     * Handles the click event for the copy options field.
     *
     * <p>When the user taps the "Copy Options" view, this method delegates
     * the execution to {@link #onCopyOptionsClick()} which opens the
     * copy source selection screen.
     *
     * @param view The clicked view (copy options text/layout).
     */
    private void handleCopyOptionsClick(View view){
            onCopyOptionsClick();
    }

    /**
     * Handles the click event for the "Copy Previous Day" option.
     *
     * <p>When the user taps the copy-previous-day section, this method
     * delegates the action to {@link #onCopyPreviousDayOptionsClick()}.
     * This triggers navigation to the copy mode selection screen where
     * the user can choose whether to copy:
     * <ul>
     *     <li>Time including in/out times</li>
     *     <li>Time excluding in/out times</li>
     * </ul>
     *
     * @param view The view that was clicked (previous-day copy option UI).
     */
    private void handleCopyPreviousDayClick(View view){
        onCopyPreviousDayOptionsClick();
    }


    public static CrewCopyFragment newInstance() {
        return new CrewCopyFragment();
    }

    /**
     * Shows sourceDate in "MMM dd, yyyy" form. Must run only while binding is set.
     */
    private void setDate() {
        binding.copyPreviousDayDate.setText(AppUtils.formatDate("MMM dd, yyyy", sourceDate));
    }


    /**
     * {@inheritDoc}
     *
     * <p>For Copy mode: copies time entries of the selected users from the previous day of the selected day or from a script
     *
     * @return always true
     */
    @Override
    public boolean copyTimeEntries() {

        // Sends one selection URN for the whole crew. Per-user choices travel in the selected flag
        // of each crewUserList entry.
        String selectionType;
        if (selectAll)
            selectionType = "urn:ixnerex:crew-selection:all-selected";
        else
            selectionType = "urn:ixnerex:crew-selection:all-deselected";

        // The overlay is shown only when the view model reports the request as started. update()
        // dismisses it when the result arrives. Either way this returns true.
        if (galraLiaViewModel.copyTimeEntries(selectionType,crewUserList,sourceType,operationType,sourceDate,targetDate, sourceUri,true, mainActivity))
            showOverlay(mainActivity);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeUserList() {
        // Every crew user starts selected. A null list from the view model gives an empty
        // crewUserList.
        List<GalraLiaUserData> galraLiaUserData = galraLiaViewModel.galraLiaUserDetailsObservable.users;
        crewUserList = new ArrayList<>();
        if (galraLiaUserData != null) {
            for (GalraLiaUserData data : galraLiaUserData) {
                AddTimeEntryUserData addTimeEntryUserData = new AddTimeEntryUserData();
                addTimeEntryUserData.user = data.user;
                addTimeEntryUserData.selected = true;
                crewUserList.add(addTimeEntryUserData);
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return boolean value defining whether data is changed or not
     */
    @Override
    public boolean isDataModified() {

        // A copy is complete only with at least one user, a source, and the field that source
        // needs: an operation for the date source, a script uri for the script source. Any other
        // sourceType counts as incomplete.
        if (!hasUserSelected()) return false;
        if (TextUtils.isEmpty(sourceType)) return false;

        switch (sourceType) {

            case "urn:ixnerex:crew-mass-copy-source-type:date":
                return !TextUtils.isEmpty(operationType);

            case "urn:ixnerex:crew-mass-copy-source-type:script":
                return !TextUtils.isEmpty(sourceUri);

            default:
                return false;
        }
    }


    /**
     * Receives the result from the selection fragments for which this
     * fragment was set as target fragment.
     *
     * <p>This fragment opens secondary selection screens
     * ({@link CrewCopyOptionsFragment}) to allow the user to choose copy
     * configuration options such as:
     * <ul>
     *     <li>Copy source (previous day / script)</li>
     *     <li>Previous-day copy mode (with/without time)</li>
     * </ul>
     *
     * <p>When a selection is made and the operation is successful
     * ({@link Activity#RESULT_OK}), the appropriate handler method is
     * invoked to process the selected {@link CrewCopyOption}.
     *
     * <p>Request codes:
     * <ul>
     *     <li>1234526
     *     → Handles source options (copy from date / script)</li>
     *
     *     <li>1234527
     *     → Handles previous-day copy mode selection
     *     (with time / without time)</li>
     * </ul>
     *
     * @param requestCode The request code used when opening the selection screen.
     * @param resultCode  Result returned by the selection fragment.
     * @param data        Intent containing the selected {@link CrewCopyOption}.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored here, but they still reach super below.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // when copy options (eg : script ref / previous day ) is selected
                case 1234526:
                    handleCopyOptionSelection(data);
                    break;
                // when copy previous day options is selected
                case 1234527:
                    handlePreviousDayCopyOptionSelection(data);
                    break;
            }
        }
        // super is called for every request code, including the two handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called when the fragment is first attached to its hosting context.
     *  <p>Captures a reference to {@link MainActivity}, which is used for
     * progress overlays, string lookups and fragment transactions.
     *
     * @param context The host {@link Context}, expected to be {@link MainActivity}.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosts other than MainActivity leave mainActivity unchanged.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    /**
     * Opens the copy source selection screen.
     *
     * <p>Builds a list of available copy sources (population scripts)
     * using {@link CrewUtil} and displays them in
     * {@link CrewCopyOptionsFragment} allowing the user to choose
     * where the data should be copied from.
     *
     * <p>An additional "Copy from previous day" option is always
     * added at the top of the list.
     *
     * <p>After building the list, a {@link CrewCopyOptionsFragment} is
     * opened with this fragment as target fragment and request code
     * 1234526. When the user selects an option, the result is returned to
     * {@link #onActivityResult(int, int, Intent)}.
     */
    public void onCopyOptionsClick(){

        // The previous-day entry is inserted into this returned list, so the list must accept
        // insertion at index 0.
        ArrayList<CrewCopyOption> options = crewUtil.getScriptsAndFavForCopy();

        CrewCopyOption copyOption = new CrewCopyOption();
        copyOption.displayText = String.valueOf(AppUtils.getStringSafe(mainActivity, StringResources.copy_from_previous_day));
        copyOption.uri = "urn:ixnerex:crew-mass-copy-source-type:date";

        options.add(0, copyOption);

        BaseGenericRecyclerViewFragment fragment =
                CrewCopyOptionsFragment.newInstance(options);

        // This request code must match the first case in onActivityResult, or the choice is never
        // applied.
        fragment.setTargetFragment(
                this,
                1234526
        );

        // The cast assumes the host is MainActivity. Any other host throws ClassCastException
        // here.
        FragmentManager fragmentManager =
                ((MainActivity) getActivity()).getSupportFragmentManager();

        FragmentTransaction ft =
                fragmentManager.beginTransaction();
        ft.hide(this);

        // The picker is added to the main container rather than replacing it. With addToBackStack,
        // going back returns to this screen with its state intact.
        ft.add(
                ViewIds.ixranix_containeractivity_fragment_main,
                fragment,
                CrewCopyOptionsFragment.TAG);

        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Opens the "Copy previous day" options selection screen.
     *
     * <p>This method presents the user with two copy modes when copying
     * data from the previous day:
     * <ul>
     *     <li><b>Without time</b> – Copy timesheet without in/out times</li>
     *     <li><b>With time</b> – Copy complete timesheet including in/out times</li>
     * </ul>
     *
     * <p>A {@link CrewCopyOptionsFragment} is opened with this fragment as
     * target fragment and request code 1234527.
     *
     * <p>When the user selects an option, the result is delivered back to
     * {@link #onActivityResult(int, int, Intent)}, where the selected
     * {@link CrewCopyOption} is processed.
     */
    public void onCopyPreviousDayOptionsClick(){
        // Display order is "without time" first, then "with time".
        ArrayList<CrewCopyOption> options = new ArrayList<>();

        CrewCopyOption crewCopyOption1 = new CrewCopyOption();
        crewCopyOption1.displayText = String.valueOf(AppUtils.getStringSafe(mainActivity, StringResources.copy_without_time));
        crewCopyOption1.uri = "urn:ixnerex:crew-mass-copy-operation:no-in-out-times";
        options.add(crewCopyOption1);

        CrewCopyOption crewCopyOption2 = new CrewCopyOption();
        crewCopyOption2.displayText = String.valueOf(AppUtils.getStringSafe(mainActivity, StringResources.copy_with_time));
        crewCopyOption2.uri = "urn:ixnerex:crew-mass-copy-operation:complete";
        options.add(crewCopyOption2);
        BaseGenericRecyclerViewFragment fragment = CrewCopyOptionsFragment.newInstance(options);
        // This request code must match the second case in onActivityResult.
        fragment.setTargetFragment(this, 1234527);

        FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
        FragmentTransaction overlayFragmentTransaction = fragmentManager.beginTransaction();

        overlayFragmentTransaction.hide(this);
        overlayFragmentTransaction.add(
                ViewIds.ixranix_containeractivity_fragment_main,
                fragment,
                CrewCopyOptionsFragment.TAG);
        overlayFragmentTransaction.addToBackStack(null);
        overlayFragmentTransaction.commit();

    }

    /**
     * Lifecycle callback invoked when the fragment is first created.
     *
     * <p>Registers this fragment as an observer of the
     * crew timesheet view model. This allows the fragment to receive
     * updates related to crew timesheet actions (such as copy operation
     * completion or failure).
     *
     * <p>Observers are notified through their {@code update()} method when
     * relevant data changes occur in the view model.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with removeObservers in onDestroy. Registration therefore outlives view
        // recreation, and update() can run while binding is null.
        galraLiaViewModel.addObservers(this);
    }

    /**
     * Creates and returns the view hierarchy associated with this fragment.
     *
     *
     * This method performs the following tasks:
     * <ul>
     *     <li>Inflates the fragment layout and binds its views.</li>
     *     <li>Initializes selectors used to open copy option selection dialogs.</li>
     *     <li>Builds the crew user list UI.</li>
     *     <li>Initializes default source and target dates.</li>
     *     <li>Displays the default copy source (previous day) text.</li>
     * </ul>
     *
     * <p>The default configuration assumes copying timesheet data from the
     * <b>previous day</b> to the <b>selected date</b>.
     *
     * @param inflater layout inflater used to inflate views
     * @param container parent view container
     * @param savedInstanceState saved state bundle for restoring the fragment
     * @return root view of the fragment
     * @throws NullPointerException if a required view is missing from the layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.crew_copy_fragment, container, false);

        // look up each required view; the id of the first missing one is reported below
        int viewId = ViewIds.copy_alert_message;
        TextView copyAlertMessage = (TextView) ViewFinder.findChildViewById(view, viewId);
        if (copyAlertMessage != null) {
            viewId = ViewIds.copy_options;
            // This view is only checked for presence. It is not kept or passed to the binding.
            if ((TextView) ViewFinder.findChildViewById(view, viewId) != null) {
                viewId = ViewIds.copy_options_layout;
                LinearLayout copyOptionsLayout = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                if (copyOptionsLayout != null) {
                    viewId = ViewIds.copy_options_value;
                    TextView copyOptionsValue = (TextView) ViewFinder.findChildViewById(view, viewId);
                    if (copyOptionsValue != null) {
                        viewId = ViewIds.copy_previous_day_date;
                        TextView copyPreviousDayDate = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (copyPreviousDayDate != null) {
                            viewId = ViewIds.copy_previous_day_layout;
                            LinearLayout copyPreviousDayLayout = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                            if (copyPreviousDayLayout != null) {
                                viewId = ViewIds.copy_previous_day_options;
                                TextView copyPreviousDayOptions = (TextView) ViewFinder.findChildViewById(view, viewId);
                                if (copyPreviousDayOptions != null) {
                                    viewId = ViewIds.crew_copy_error_root_layout;
                                    View errorRootView = ViewFinder.findChildViewById(view, viewId);
                                    if (errorRootView != null) {
                                        CrewInOutErrorBinding errorBinding = CrewInOutErrorBinding.bind(errorRootView);
                                        viewId = ViewIds.crew_copy_main_layout;
                                        LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                                        if (mainLayout != null) {
                                            viewId = ViewIds.crew_user_list_ui_include_layout;
                                            View userListView = ViewFinder.findChildViewById(view, viewId);
                                            if (userListView != null) {
                                                CrewUserListBinding userListBinding = CrewUserListBinding.bind(userListView);
                                                // The layout root must be a RelativeLayout, or this
                                                // cast fails.
                                                binding = new CrewCopyFragmentBinding((RelativeLayout) view, copyAlertMessage,
                                                        copyOptionsLayout, copyOptionsValue, copyPreviousDayDate,
                                                        copyPreviousDayLayout, copyPreviousDayOptions, errorBinding,
                                                        mainLayout, userListBinding);
                                                // These fields of the base class point at the same
                                                // views as binding.
                                                crewUserListUiBinding = userListBinding;
                                                crewMassOperationErrorBinding = errorBinding;
                                                copyMainLayout = mainLayout;

                                                copyPreviousDayDate.setOnClickListener(this::handleDateClick);
                                                binding.copyOptionsLayout.setOnClickListener(this::handleCopyOptionsClick);
                                                binding.copyPreviousDayOptions.setOnClickListener(this::handleCopyPreviousDayClick);

                                                setUpUserList();
                                                // The date section starts hidden, and sourceType
                                                // stays unset, so nothing is copyable until a source
                                                // is chosen.
                                                binding.copyPreviousDayLayout.setVisibility(View.GONE);

                                                // Without a selected date in the view model, both
                                                // dates start from the current moment.
                                                targetDate = Calendar.getInstance();
                                                sourceDate= Calendar.getInstance();

                                                Date date = galraLiaViewModel.getSelectedDate();
                                                if(date != null) {
                                                    targetDate.setTime(date);
                                                    sourceDate.setTime(date);
                                                }

                                                // Calendar rolls over month and year, so day 1 of a
                                                // month becomes the last day of the previous month.
                                                sourceDate.add(Calendar.DAY_OF_MONTH, -1);

                                                binding.copyAlertMessage.setText(
                                                        getString(
                                                                StringResources.copy_from_previous_day_alert_msg,
                                                                AppUtils.formatDate("MMM dd, yyyy", sourceDate)
                                                        )
                                                );

                                                return binding.rootLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the id of the first lookup that failed. getResourceName itself throws if that id
        // is unknown to the resources.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens the date picker dialog for selecting the source date.
     *
     * <p>This method is invoked when the user taps the date field in the UI.
     * It launches a {@link DatePickerDialogFragment} pre-populated with the
     * currently selected {@link #sourceDate}.
     *
     * <p>When the user selects a date, the result is returned to
     * {@link #onDateSet(DatePicker, int, int, int)} where the updated
     * date is processed.
     */
    public void onDateClick(){
        // Calendar.MONTH is zero-based, and so is the month passed back to onDateSet, so no offset
        // is applied either way. Arguments go in day, month, year order.
        int y = sourceDate.get(Calendar.YEAR);
        int m = sourceDate.get(Calendar.MONTH);
        int d = sourceDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialogFragment dateDialog = DatePickerDialogFragment.newInstance(d, m, y);
        dateDialog.dateSetListener = this;

        FragmentManager fragmentManager = getParentFragmentManager();
        dateDialog .show(fragmentManager, "r");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Only year, month and day change. Time-of-day fields keep their previous values.
        sourceDate.set(year, month, day);
        setDate();
        binding.copyAlertMessage.setText(
                getString(
                        StringResources.copy_from_previous_day_alert_msg,
                        AppUtils.formatDate("MMM dd, yyyy", sourceDate)
                )
        );
    }

    /**
     * Lifecycle callback invoked when the fragment is being destroyed.
     *
     * <p>Removes this fragment from observing the crew timesheet view model
     * to avoid receiving updates when the fragment is no longer active.
     *
     */
    @Override
    public void onDestroy() {
        // Deregistration happens before super so no update arrives during teardown.
        galraLiaViewModel.removeObservers(this);
        super.onDestroy();
    }

    /**
     * Lifecycle callback invoked when the fragment's view hierarchy is destroyed.
     *
     * <p>Sets the view binding reference to null to avoid accessing views
     * after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is valid only between onCreateView and here. Code that touches views must not
        // run outside that window.
        binding = null;
    }

    /**
     * Handles observer updates triggered by the crew timesheet view model.
     *
     * <p>This method is invoked whenever the observed {@link Observable}
     * notifies a change. It reacts to results returned from the copy
     * operation.</p>
     *
     * <p>The method ensures that UI actions are only executed if:
     * <ul>
     *     <li>The fragment is not being removed</li>
     *     <li>The observable is a {@link GalraLiaCopyActionObservable}</li>
     * </ul>
     *
     * <p>The logic handles three possible outcomes of a copy operation:</p>
     *
     * <ul>
     *     <li><b>Success</b> → A {@link Boolean} value is returned which triggers
     *     navigation back to the previous screen.</li>
     *
     *     <li><b>Partial failure</b> → A {@link List} of per-user errors
     *     is returned and forwarded to {@code handleCopyActionFailure(List)}.</li>
     *
     *     <li><b>Failure</b> → An {@link ErrorDetails} object is returned
     *     and is handled through {@code handleCopyActionError(ErrorDetails)}.</li>
     * </ul>
     *
     * <p>Before processing any result, the UI overlay is dismissed to remove
     * the loading indicator.</p>
     *
     *
     * @param observable the object that triggered the update
     * @param data       result returned by the crew copy operation
     */
    @Override
    public void update(Observable observable, Object data) {

        // Only copy results are handled. Other observables, and a fragment being removed, leave
        // the overlay in place.
        if(isFragmentRemoving() || observable == null || !(observable instanceof GalraLiaCopyActionObservable)) return;

        // Dismissed before the null check, so a null result still clears the loading overlay.
        dismissOverlay();

        if(data == null) return;

        // Any Boolean, true or false, is treated as success and pops the back stack.
        if(data instanceof Boolean) {
            popBackStack();
        } else if(data instanceof List<?>) {
            // Unchecked cast. The element type is whatever the copy observable sends.
            handleCopyActionFailure((List) data);
        } else if(data instanceof ErrorDetails) {
            handleCopyActionError((ErrorDetails)data);
        }
    }
}
