/*
 * Shows the mass-action panel of the crew timesheet screen: copy and submit buttons, plus add
 * buttons built from the timesheet widgets of the first loaded user. Between onStart and onStop
 * the fragment observes galraLiaViewModel. When its user-details observable reports a list, the
 * first user is cached in firstGalraLiaUserData and updateButtons rebuilds the add buttons, each
 * wired to a CrewMassTimesheetAddClickListener bound to this fragment. Every navigation path
 * builds the same transaction: hide the fragment named by the container tag argument, add the new
 * screen to the main activity container and push it onto the back stack. The three public addMass
 * methods first pass the allowMassOptions gate and take their user list from
 * getSupervisorMetadataAndUsersList.
 */
package com.ixranix.galralia.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.CrewMassTimesheetFragmentBinding;
import app.widget.ui.DialogButtonAction;
import app.resources.ids.StringIds;

import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.R;
import com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment;
import com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class CrewMassTimesheetFragment extends Hilt_CrewMassTimesheetFragment implements Observer {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Lets this fragment take part in the activity options menu.
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.crew_mass_timesheet_frame,
                container, false);
        // Every child view is required; the id of the first missing one is reported
        int viewId = R.id.crew_mass_action_layout;
        RelativeLayout actionLayout = (RelativeLayout) ViewFinder.findChildViewById(root, viewId);
        if (actionLayout != null) {
            viewId = R.id.crew_mass_copy;
            TextView copyButton = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (copyButton != null) {
                viewId = R.id.crew_mass_submit;
                TextView submitButton = (TextView) ViewFinder.findChildViewById(root, viewId);
                if (submitButton != null) {
                    viewId = R.id.crew_mass_timesheet_add_copy_layout;
                    LinearLayout addCopyLayout = (LinearLayout) ViewFinder.findChildViewById(root, viewId);
                    if (addCopyLayout != null) {
                        viewId = R.id.crew_mass_timesheet_add_layout;
                        LinearLayout addLayout = (LinearLayout) ViewFinder.findChildViewById(root, viewId);
                        if (addLayout != null) {
                            viewId = R.id.crew_mass_timesheet_expand_collapse_arrow;
                            ImageView expandCollapseArrow = (ImageView) ViewFinder.findChildViewById(root, viewId);
                            if (expandCollapseArrow != null) {
                                // The binding is built by hand from the found views.
                                // binding.rootView is the inflated RelativeLayout, which is what
                                // this method returns.
                                binding = new CrewMassTimesheetFragmentBinding((RelativeLayout) root, actionLayout,
                                        copyButton,
                                        submitButton,
                                        addCopyLayout,
                                        addLayout,
                                        expandCollapseArrow);
                                // These listeners live on the binding's views, so they are
                                // recreated with every new view.
                                binding.expandCollapseArrow.setOnClickListener(image -> expandCollapseArrowOnClick());

                                binding.copyButton.setOnClickListener(textView -> copyClick());
                                binding.submitButton.setOnClickListener(textView -> submitClick());
                                // With no users, firstGalraLiaUserData keeps its previous
                                // value, which is null on first creation.
                                List<GalraLiaUserData> users = galraLiaViewModel.galraLiaUserDetailsObservable.
                                        users;

                                if (users != null && !users.isEmpty()) {
                                    firstGalraLiaUserData = galraLiaViewModel.galraLiaUserDetailsObservable.
                                            users.get(0);
                                }
                                // Only the submit button depends on capabilities here. The add
                                // buttons stay empty until the first user-details update reaches
                                // updateButtons.
                                updateMassActionView();
                                return binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null. viewId still holds that view's id, so the
        // message names the layout resource that lacks it.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Every method that touches views relies
     * on that window.
     */
    CrewMassTimesheetFragmentBinding binding;
    /**
     * Cached first user from the most recent non-empty user list. It drives which add buttons
     * appear and which punch permissions addMassPunch passes on.
     */
    GalraLiaUserData firstGalraLiaUserData;


    @Inject
    public CrewUtil crewUtil;

    /**
     * isShown is true only if the panel and all of its ancestors are visible, so a hidden parent
     * also makes this branch expand. The arrow image is swapped together with the visibility.
     */
    public void expandCollapseArrowOnClick() {
        if (binding.actionLayout.isShown()) {
            binding.expandCollapseArrow.setImageResource(R.drawable.p2p_next_arrow);
            binding.actionLayout.setVisibility(View.GONE);
        } else {
            binding.expandCollapseArrow.setImageResource(R.drawable.p2p_previous_arrow);
            binding.actionLayout.setVisibility(View.VISIBLE);
        }
    }

    public static final String TAG = CrewMassTimesheetFragment.class.getSimpleName();
    /**
     * Bundle key for the tag of the container fragment. That fragment is hidden while a child
     * screen opened from here is on top.
     */
    public static final String CONTAINER_FRAGMENT_ARG = "ContainerFragmentTagArg";

    @Inject
    public CrewMassOptionsViewModel crewMassOptionsViewModel;

    /**
     * Set only when the host context is a MainActivity. getView and allowMassOptions use it for
     * inflating and for dialogs.
     */
    MainActivity mainActivity;
    String containerFragmentTag;

    @Inject
    public GalraLiaViewModel galraLiaViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hilt fills the @Inject fields during super.onAttach, so they are ready before onCreate
        // and onCreateView run.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    /**
     * The only shown way to set the arguments that onCreate reads. A fragment created otherwise
     * has no arguments, and getArguments() is then null.
     */
    public static CrewMassTimesheetFragment newInstance(String containerFragmentTagArg) {
        CrewMassTimesheetFragment fragment = new CrewMassTimesheetFragment();
        Bundle extras = new Bundle();
        extras.putString(CONTAINER_FRAGMENT_ARG, containerFragmentTagArg);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty tag is allowed: the click paths then skip hiding and just add the new
        // screen.
        containerFragmentTag = getArguments().getString(CONTAINER_FRAGMENT_ARG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references when the view goes away while the fragment may live on in the back
        // stack.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with removeObservers in onStop, so updates arrive only while the fragment is
        // started. onStop runs before onDestroyView, so update never sees a null binding from that
        // teardown.
        galraLiaViewModel.addObservers(this);
    }

    @Override
    public void onStop() {
        galraLiaViewModel.removeObservers(this);
        super.onStop();
    }

    /**
     * The payload only acts as a trigger. The user list is re-read from the observable field, not
     * from responseObj.
     */
    private void handleGalraLiaUserChange(Object responseObj) {

        if (responseObj != null) {
            // Non-list payloads, such as other notifications on the same observable, change
            // nothing.
            if (responseObj instanceof List) {
                List<GalraLiaUserData> users = galraLiaViewModel.galraLiaUserDetailsObservable.users;
                if (users != null && !users.isEmpty()) {
                    firstGalraLiaUserData = galraLiaViewModel.
                            galraLiaUserDetailsObservable.users.get(0);
                }
                // Runs even when the list is empty. The buttons are then rebuilt from the
                // previously cached first user, or cleared if none was ever cached.
                updateButtons();
            }
        }
    }

    /**
     * Opens the copy screen on top of the container. getActivity must be a MainActivity or the
     * cast throws.
     */
    public void copyClick() {
        CrewCopyFragment fragment = CrewCopyFragment.newInstance();
        FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(fm, fm);
        // The hide and the add sit in one back-stacked transaction, so pressing back removes the
        // new screen and shows the container again.
        if(!TextUtils.isEmpty(containerFragmentTag)) {
            Fragment containerFragment = fm.findFragmentByTag(containerFragmentTag);

            if (containerFragment != null) {
                fragmentTransaction.hide(containerFragment);
            }
        }
        // The new screen goes into the activity-wide container, not into this fragment's layout,
        // with its TAG so it can be looked up later.
        fragmentTransaction.add(R.id.ixranix_containeractivity_fragment_main,
                fragment, CrewCopyFragment.TAG);

        // A null back-stack name means the entry is found only by position when popped.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Same transaction shape as copyClick, opening the submit screen. The button that calls this
     * is hidden unless canSubmitTimesheet is true.
     */
    public void submitClick() {
        CrewSubmitFragment fragment = CrewSubmitFragment.newInstance();
        FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(fm, fm);
        if(!TextUtils.isEmpty(containerFragmentTag)) {
            Fragment containerFragment = fm.findFragmentByTag(containerFragmentTag);

            if (containerFragment != null) {
                fragmentTransaction.hide(containerFragment);
            }
        }
        fragmentTransaction.add(R.id.ixranix_containeractivity_fragment_main,
                fragment, CrewSubmitFragment.TAG);

        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Makes one add-button row. Every call also shows addCopyLayout, so that section is visible
     * exactly when at least one row was added since the last updateButtons.
     */
    private View getView(int titleStringId,
                         int addTextViewStringId,
                         int addTextViewId,
                         View.OnClickListener addButtonClickListener) {

        binding.addCopyLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = mainActivity.getLayoutInflater();
        // A null parent means the row gets no layout params until addView attaches it to
        // addLayout.
        View view = inflater.inflate(R.layout.crew_mass_timesheet_widget_partial,
                null, false);

        TextView titleTextView =
                view.findViewById(R.id.crew_mass_timesheet_widget_title);
        TextView addTextView =
                view.findViewById(R.id.crew_mass_timesheet_widget_add_time);

        titleTextView.setText(titleStringId);
        addTextView.setText(addTextViewStringId);
        // Each widget type's button gets its own fixed id. Both in-out widget types share title
        // and label strings but have different ids.
        addTextView.setId(addTextViewId);

        addTextView.setOnClickListener(addButtonClickListener);
        return view;
    }

    private void updateButtons() {
        // Clears and hides first. With no cached user, no widgets, or only unknown urns, the
        // section stays hidden and empty.
        binding.addCopyLayout.setVisibility(View.GONE);
        binding.addLayout.removeAllViews();
        List<String> widgetUrns = null;
        if (firstGalraLiaUserData != null) {
            TimesheetWidgets timesheetWidgets = firstGalraLiaUserData.widget;
            if (timesheetWidgets != null) {
                widgetUrns = timesheetWidgets.widgets;
            }
        }

        // One add button per supported timesheet widget
        if (widgetUrns != null) {
            for (String widgetUrn : widgetUrns) {
                // Unknown urns are skipped. A urn listed twice yields two identical buttons,
                // because nothing removes duplicates.
                switch (widgetUrn) {
                    case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry":
                        if(crewUtil.canEditTimesheet()) {
                            // The second argument differs per widget type (0 to 3) and is passed
                            // as given to the listener.
                            View.OnClickListener addButtonClickListenerMassTDTimeEntry = new CrewMassTimesheetAddClickListener(this, 0);
                            binding.addLayout.addView(getView(R.string.time_distribution, R.string.add_mass_time_entry,
                                    R.id.crew_mass_td_timesheet_add_time, addButtonClickListenerMassTDTimeEntry));
                        }
                        break;

                    case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry":
                        if(crewUtil.canEditTimesheet()) {
                            View.OnClickListener addButtonClickListenerMassInOutTimeEntry = new CrewMassTimesheetAddClickListener(this, 1);
                            binding.addLayout.addView(getView(R.string.in_out_times, R.string.add_mass_inout_time_entry,
                                    R.id.crew_mass_inout_allocation_timesheet_add_time, addButtonClickListenerMassInOutTimeEntry));
                        }
                        break;

                    case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry":
                        if(crewUtil.canEditTimesheet()) {
                            View.OnClickListener addButtonClickListenerMassInOutTimeEntry = new CrewMassTimesheetAddClickListener(this, 2);
                            binding.addLayout.addView(getView(R.string.in_out_times, R.string.add_mass_inout_time_entry,
                                    R.id.crew_mass_inout_timesheet_add_time, addButtonClickListenerMassInOutTimeEntry));
                        }
                        break;
                    case "urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry":
                        // Punch buttons use the static managing capabilities instead of
                        // crewUtil.canEditTimesheet. A null capabilities object hides the button.
                        HomeSummaryDetails.UserSummary.ManagingCapabilities managingCapabilities = CrewUtil.getManagingCapabilities();
                        if (managingCapabilities != null && managingCapabilities.canEditBraroTec) {
                            View.OnClickListener addButtonClickListenerMassPunches = new CrewMassTimesheetAddClickListener(this, 3);
                            binding.addLayout.addView(getView(R.string.widget_time_punches, R.string.add_mass_punch,
                                    R.id.crew_mass_punch_timesheet_add_time, addButtonClickListenerMassPunches));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Opens the in-out time entry screen for all loaded users on the selected date. timeEntryType
     * is forwarded as is.
     */
    public void addMassTimeEntry(String timeEntryType) {
        if (allowMassOptions()) {
            // Throws if the observable's user list is null; the methods above check for null but
            // this helper does not.
            Pair<SupervisorMetadata, ArrayList<UserReference1>> massOptionsData = getSupervisorMetadataAndUsersList();

            List<GalraLiaUserData> users = galraLiaViewModel.galraLiaUserDetailsObservable.
                    users;
            TimeZoneReference1 defaultTimeZone = null;
            if(users != null && !users.isEmpty()) {
                // Uses the first user's ownerTimezone. addMassPunch uses defaultTimezone instead.
                defaultTimeZone = users.get(0).ownerTimezone;
            }

            CrewInOutAddTimeEntryFragment fragment = CrewInOutAddTimeEntryFragment.newInstance(massOptionsData.first, massOptionsData.second, galraLiaViewModel.getSelectedDate(), containerFragmentTag, defaultTimeZone, timeEntryType);
            FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(fm, fm);
            if(!TextUtils.isEmpty(containerFragmentTag)) {
                Fragment containerFragment = fm.findFragmentByTag(containerFragmentTag);

                if (containerFragment != null) {
                    fragmentTransaction.hide(containerFragment);
                }
            }
            fragmentTransaction.add(R.id.ixranix_containeractivity_fragment_main,
                    fragment, CrewInOutAddTimeEntryFragment.TAG);

            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Like addMassTimeEntry but opens the distribution entry screen, with no time zone and no
     * entry type.
     */
    public void addMassTimeDistributionTimeEntry() {
        if (allowMassOptions()) {
            Pair<SupervisorMetadata, ArrayList<UserReference1>> massOptionsData = getSupervisorMetadataAndUsersList();
            MineTecDistributionAddTimeEntryFragment fragment = MineTecDistributionAddTimeEntryFragment.newInstance(massOptionsData.first, massOptionsData.second, galraLiaViewModel.getSelectedDate(), containerFragmentTag);
            FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(fm, fm);
            if(!TextUtils.isEmpty(containerFragmentTag)) {
                Fragment containerFragment = fm.findFragmentByTag(containerFragmentTag);

                if (containerFragment != null) {
                    fragmentTransaction.hide(containerFragment);
                }
            }
            fragmentTransaction.add(R.id.ixranix_containeractivity_fragment_main,
                    fragment, MineTecDistributionAddTimeEntryFragment.TAG);

            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    public void addMassPunch() {
        if (allowMassOptions()) {
            List<GalraLiaUserData> users = galraLiaViewModel.galraLiaUserDetailsObservable.
                    users;
            TimeZoneReference1 defaultTimeZone = null;
            if(users != null && !users.isEmpty()) {
                // The default time zone comes from the first user's defaultTimezone field and is
                // null when no users are loaded.
                defaultTimeZone = users.get(0).defaultTimezone;
            }

            // The first calendar only converts the selected Date into calendar fields.
            Calendar dataBraroTecCalendar = Calendar.getInstance();
            dataBraroTecCalendar.setTime(galraLiaViewModel.getSelectedDate());

            Calendar selectedDate = Calendar.getInstance();
            // set(year, month, day) changes just those fields, so the time of day stays at the
            // current time. For example, selected day D with the clock at 14:35 gives D at 14:35.
            selectedDate.set(dataBraroTecCalendar.get(Calendar.YEAR), dataBraroTecCalendar.get
                    (Calendar.MONTH),dataBraroTecCalendar.get(Calendar.DAY_OF_MONTH));

            // firstGalraLiaUserData is null when no users have loaded.
            PunchPermissionSet punchPermissionSet =  CrewUtil.getPunchPermissionSet(firstGalraLiaUserData);
            Pair<SupervisorMetadata, ArrayList<UserReference1>> massOptionsData = getSupervisorMetadataAndUsersList();

            // Only the user list from the pair is used. The supervisor metadata built alongside it
            // is not passed to the punch screen.
            CrewAddBraroTecFragment fragment = CrewAddBraroTecFragment.newInstance(massOptionsData.second, selectedDate, punchPermissionSet, defaultTimeZone);
            FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(fm, fm);
            if(!TextUtils.isEmpty(containerFragmentTag)) {
                Fragment containerFragment = fm.findFragmentByTag(containerFragmentTag);

                if (containerFragment != null) {
                    fragmentTransaction.hide(containerFragment);
                }
            }
            fragmentTransaction.add(R.id.ixranix_containeractivity_fragment_main,
                    fragment, CrewAddBraroTecFragment.TAG);

            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Builds the argument pair for the mass screens: first is supervisor metadata carrying a
     * timesheet uri, second is one UserReference1 per loaded user, in list order.
     */
    private Pair<SupervisorMetadata, ArrayList<UserReference1>> getSupervisorMetadataAndUsersList() {
        SupervisorMetadata supervisorMetadata;
        List<GalraLiaUserData> users = galraLiaViewModel.galraLiaUserDetailsObservable.users;
        ArrayList<UserReference1> usersPassed = new ArrayList<>();
        supervisorMetadata = new SupervisorMetadata();
        // users must not be null here, or this throws NullPointerException. Every user is added.
        // timesheetUri ends as the last non-empty galraLia uri: for uris x, none, z it is z.
        // With no uri at all, it keeps the SupervisorMetadata default.
        for(GalraLiaUserData user: users) {
            usersPassed.add(user.user);
            if(user.galraLia != null && !TextUtils.isEmpty(user.galraLia.uri)) {
                supervisorMetadata.timesheetUri = user.galraLia.uri;
            }
        }

        // Both values are new objects on every call, so screens opened from here do not share
        // them.
        return Pair.create(supervisorMetadata, usersPassed);
    }

    /**
     * Gate for the three add paths. When mass operations are not allowed, it shows an alert with
     * the disabled message and an OK button, then returns false so the caller opens nothing.
     */
    public boolean allowMassOptions() {
        boolean allowMassOptions = crewMassOptionsViewModel.isMassOperationsAllowed();

        if (!allowMassOptions) {
            DialogButtonAction dialogButtonAction = new DialogButtonAction(10);
            showAlertDialog(mainActivity,
                    null,
                    getString(R.string.crew_mass_options_disabled_msg),
                    getString(StringIds.dialog_ok_msg_text),
                    dialogButtonAction, null, null);
        }

        return allowMassOptions;
    }

    /**
     * Re-reads the static capabilities on each call. The copy button has no such check and stays
     * visible.
     */
    public void updateMassActionView() {
        HomeSummaryDetails.UserSummary.ManagingCapabilities managingCapabilities = CrewUtil.getManagingCapabilities();
        binding.submitButton.setVisibility(managingCapabilities != null
                && managingCapabilities.canSubmitTimesheet ? View.VISIBLE : View.GONE);
    }

    /**
     * Observer callback from galraLiaViewModel. It fires only between onStart and onStop, when the
     * binding exists.
     */
    @Override
    public void update(Observable observable, Object o) {
        // Updates are ignored while the fragment is being removed, and for observable types other
        // than GalraLiaUserDetailsObservable.
        if (!isFragmentRemoving() && observable != null) {
            if (observable instanceof GalraLiaUserDetailsObservable) {
                handleGalraLiaUserChange(o);
            }
        }
    }
}
