/*
 * Shows a crew timesheet for one selected date, with a mass-timesheet panel and one child
 * GalraLiaFragment per user, each tagged with GalraLiaFragment.TAG plus the user's uri. When the
 * view is created the fragment registers on the event bus and as an Observer of two view models,
 * then asks for the user list and calls showOverlay. Results come back through update(), which
 * calls dismissOverlay and then either rebuilds the per-user children or reacts to crew actions.
 * The options menu and the date dialog change selectedDate, which drives the reloads, and
 * onDestroyView undoes every registration made in onCreateView.
 */
package com.ixranix.galralia.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.GalraLiaContainerBinding;

import com.ixranix.Dimens;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.DatePickerDialogFragment;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewRemoveUserRequest;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.CrewSupervisedActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.event.ConnectionEvent;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class GalraLiaContainerFragment extends Hilt_GalraLiaContainerFragment implements Observer, DatePickerDialog.OnDateSetListener {

    /**
     * Used as this fragment's tag and passed to both kinds of child fragment when they are
     * created.
     */
    public static final String TAG = "GalraLiaContainerFragment";
    GalraLiaContainerBinding binding;

    @Inject
    public EventBus mEventBus;
    /**
     * Set only when the host context is a MainActivity. Otherwise it stays null: setTitle then
     * does nothing, while the other calls still receive the null.
     */
    MainActivity mainActivity;

    @Inject
    public GalraLiaViewModel galraLiaViewModel;
    @Inject
    public CrewMassOptionsViewModel crewMassOptionsViewModel;
    @Inject
    public MineTecPunchViewModel mineTecPunchViewModel;
    @Inject
    public CrewUtil crewUtil;
    @Inject
    public CrewSupervisedViewModel crewSupervisedViewModel;
    @Inject
    public MetadataViewModel metadataViewModel;

    /**
     * Holds the last list delivered by GalraLiaUserDetailsObservable and is null until the first
     * delivery. updateUsers and removeAllFragments both walk it.
     */
    List<GalraLiaUserData> galraLiaUserDataList;

    /**
     * The date the screen shows. Month values follow Calendar, so they are zero-based.
     */
    Calendar selectedDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.crew_timesheet_frame, container, false);
        binding = GalraLiaContainerBinding.bind(view);

        binding.addTeamMemberButton.setOnClickListener(v -> addTeamMember());

        // Each registration here is paired with an unregister or removeObservers call in
        // onDestroyView.
        mEventBus.register(this);
        galraLiaViewModel.addObservers(this);
        crewSupervisedViewModel.addObservers(this);

        // Reset to the current moment every time the view is created, so a date picked before the
        // view is recreated is not kept.
        selectedDate = Calendar.getInstance();

        setHasOptionsMenu(true);

        GalraLiaViewModel viewModel = galraLiaViewModel;
        MainActivity mainActivity = this.mainActivity;
        Date currentDate = selectedDate.getTime();

        // The user list comes back later through update() as a GalraLiaUserDetailsObservable
        // notification, and that path dismisses the overlay shown next.
        viewModel.loadUserList(mainActivity, currentDate);
        showOverlay(mainActivity);

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onResume() {
        setTitle();
        super.onResume();
    }

    /**
     * Called from onResume and onHiddenChanged, so the title comes back when a hidden instance is
     * shown again. The title is set only while visible, but the drawer is disabled in both cases.
     */
    private void setTitle() {
        if (mainActivity != null) {
            if (!isHidden())
                mainActivity
                        .setTitle(AppUtils.getStringSafe(mainActivity,
                                StringResources.crew_timesheet));

            mainActivity.disableDrawer();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        setTitle();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications can arrive while the fragment is being removed. Returning here keeps them
        // from touching the views or the child fragment manager.
        if (isFragmentRemoving())
            return;

        if (observable == null)
            return;

        if (observable instanceof GalraLiaUserDetailsObservable) {
            dismissOverlay();
            handleGalraLiaUserChange(data);
        } else if (observable instanceof CrewSupervisedActionObservable) {
            dismissOverlay();
            handleCrewSupervisedActionChange(data);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth){

        // Acts only when the day, month or year differs. Picking the date already selected, for
        // example the 5th of the same month and year, reloads nothing.
        if ((selectedDate.get(Calendar.DAY_OF_MONTH) != dayOfMonth) ||
                (selectedDate.get(Calendar.MONTH) != month) ||
                (selectedDate.get(Calendar.YEAR) != year)) {

            // Only the date fields change. The time of day taken from Calendar.getInstance() stays
            // as it was.
            selectedDate.set(year, month, dayOfMonth);
            // Rebuilds the menu so onPrepareOptionsMenu writes the new day number into the date
            // action view.
            invalidateMenu();
            crewUtil.filterSubmittedGalraLiaData(selectedDate.getTime());
            triggerEntryDetails(selectedDate.getTime());
        }
    }

    private void triggerEntryDetails(Date date) {
        galraLiaViewModel.galraLiaDateObservable.notifyDateChange();
        // The pattern gives a four-digit year and a two-digit month and day, with the month
        // one-based. Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        crewMassOptionsViewModel.requestMassOptions(mainActivity, new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date));
    }

    public void showDateDialog() {
        DatePickerDialogFragment datePickerDialog = DatePickerDialogFragment.newInstance(
                selectedDate.get(Calendar.DAY_OF_MONTH),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.YEAR));
        // The listener is handed over as a field on the dialog, so onDateSet above receives the
        // chosen date.
        datePickerDialog.dateSetListener = this;
        datePickerDialog.show(getParentFragmentManager(), "r");
    }

    private void displayManageTeamFragment() {
        CrewManageTeamFragment manageTeamFragment = CrewManageTeamFragment.newInstance();
        FragmentManager fM = getParentFragmentManager();
        FragmentTransaction fT = fM.beginTransaction();
        // Hiding instead of replacing keeps this fragment and its children alive. When the back
        // stack pops, onHiddenChanged restores the title.
        fT.hide(this);
        // Added to the activity's main container, not to this fragment's layout.
        fT.add(ViewIds.ixranix_containeractivity_fragment_main, manageTeamFragment, CrewManageTeamFragment.TAG);
        fT.addToBackStack(CrewManageTeamFragment.TAG);
        fT.commit();
    }

    public void addTeamMember() {
        displayManageTeamFragment();
    }

    private void handleGalraLiaUserChange(Object data) {

        if (data != null) {
            if (data instanceof List) {
                // Unchecked cast: any List delivered here is taken to hold GalraLiaUserData.
                galraLiaUserDataList = (List<GalraLiaUserData>) data;
                setupViews();
            } else if (data instanceof Exception) {
                // The current list is shown again, re-adding any user fragments already removed,
                // or the no-users view when there is no list.
                updateUsers();
            }
        }
    }

    private void handleCrewSupervisedActionChange(Object data) {

        if (data != null) {
            if (data instanceof Boolean) {
                if ((Boolean)data) {
                    // Removal walks the current galraLiaUserDataList, so it must run before
                    // loadUserList delivers a new list and replaces it. Otherwise fragments of
                    // users missing from the new list would stay.
                    removeAllFragments();
                    showOverlay(mainActivity);
                    galraLiaViewModel.loadUserList(mainActivity, selectedDate.getTime());
                }
            } else if (data instanceof CrewRemoveUserRequest) {
                CrewRemoveUserRequest removeUserRequest = (CrewRemoveUserRequest) data;
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction fT = fm.beginTransaction();

                // Only the first uri in userUris is used to find the fragment to remove. If no
                // fragment has that tag, the transaction is never committed.
                Fragment fragment = fm.findFragmentByTag(GalraLiaFragment.TAG + removeUserRequest.userUris.get(0));
                if (fragment != null) {
                    fT.remove(fragment);
                    fT.commit();
                }

            } else if (data instanceof Exception) {
                // failures are not handled here
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.crew_timesheet_date_action) {
            showDateDialog();
            return true;
        } else if (item.getItemId() == ViewIds.crew_timesheet_team_action) {
            displayManageTeamFragment();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem dateItem = menu.findItem(ViewIds.crew_timesheet_date_action);
        MenuItem manageTeamItem = menu.findItem(ViewIds.crew_timesheet_team_action);

        // Only reached when the menu item has an action view. A click removes the action view and
        // then routes to onOptionsItemSelected, which opens the date dialog.
        if (dateItem != null && dateItem.getActionView() != null) {
            FrameLayout datesPicker = (FrameLayout) dateItem.getActionView();
            TextView textView = (TextView) datesPicker.findViewById(ViewIds.crew_timesheet_date_textview);
            // Only the day of the month is shown. The month and year appear only in the dialog.
            textView.setText(String.valueOf(selectedDate.get(Calendar.DAY_OF_MONTH)));
            datesPicker.setOnClickListener(v -> {
                dateItem.setActionView(null);
                onOptionsItemSelected(dateItem);
            });
        }

        if (manageTeamItem != null) {
            manageTeamItem.setTitle(StringResources.crew_manage_team_title);
            // Enabled only while the network is connected. Offline, the icon alpha is halved by
            // integer division, so a resource value of 255 gives 127.
            manageTeamItem.setEnabled(ServiceUtils.isNetworkConnected());

            int deviceAlpha = getResources().getInteger(Dimens.crew_timesheet_manage_team_icon_alpha);
            int base2 = ServiceUtils.isNetworkConnected() ? deviceAlpha : deviceAlpha / 2;
            Drawable icon = manageTeamItem.getIcon();
            icon.setAlpha(base2);

        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu before inflating, so this fragment's menu does not show
        // up twice.
        if (menu != null)
            menu.clear();
        inflater.inflate(Menus.crew_timesheet_menu, menu);
    }

    public void setupViews() {
        FragmentManager fM = getChildFragmentManager();
        // The mass panel is added only once per child fragment manager. Later deliveries only
        // refresh the user fragments.
        if (fM.findFragmentByTag(CrewMassTimesheetFragment.TAG) == null) {

            CrewMassTimesheetFragment fragment = CrewMassTimesheetFragment.newInstance(TAG);

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fT = fragmentManager.beginTransaction();
            fT.add(ViewIds.crew_timesheet_mass_panel, fragment, CrewMassTimesheetFragment.TAG);
            fT.commit();
        }
        updateUsers();
    }

    public boolean hasUsers() {
        return (galraLiaUserDataList != null && !galraLiaUserDataList.isEmpty());
    }

    public void updateUsers() {

        //update no users layout
        if (hasUsers()) {
            binding.noUsersContainer.setVisibility(View.GONE);
            binding.galraLiaUsersRootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noUsersContainer.setVisibility(View.VISIBLE);
            binding.galraLiaUsersRootLayout.setVisibility(View.GONE);
        }

        // Measured before any adds, so the right-to-left scroll below runs only when the list is
        // filled for the first time.
        boolean isEmpty = (binding.galraLiaFragmentsLinearLayout.getChildCount() == 0);
        FragmentManager fragmentManager = getChildFragmentManager();
        if (galraLiaUserDataList != null) {
            for (GalraLiaUserData galraLiaUserData : galraLiaUserDataList) {

                //add GalraLia fragments.
                FragmentTransaction fT = fragmentManager.beginTransaction();

                //add if not already found
                Fragment userFragment = fragmentManager.findFragmentByTag(GalraLiaFragment.TAG + galraLiaUserData.user.uri);
                if (userFragment == null) {
                    userFragment = GalraLiaFragment.newInstance(galraLiaUserData, TAG);
                    fT.add(ViewIds.crew_timesheet_fragments_linear_layout, userFragment, GalraLiaFragment.TAG + galraLiaUserData.user.uri);
                } else {
                    //refresh loaded fragment
                    GalraLiaFragment galraLiaFragment = (GalraLiaFragment) userFragment;
                    // Existing fragments get the new data only when timeEntriesUpdated is set.
                    // Otherwise they keep the object they already hold.
                    if (galraLiaUserData.timeEntriesUpdated) {
                        galraLiaFragment.galraLiaUserData = galraLiaUserData;
                        galraLiaFragment.loadCrewDetails();
                    }
                }

                fT.commit();
            }

            if (AppUtils.isRtlLayout(mainActivity) && isEmpty) {
                if (binding != null) {
                    // Posted with a 100 ms delay so the newly added fragments have a chance to lay
                    // out before the scroll view moves to the bottom.
                    binding.galraLiaFragmentsScrollView.postDelayed(new ScrollToBottomRunnable(this), 100);
                }
            }
        }
    }

    /**
     * The event bus calls this on the main thread for each ConnectionEvent. The menu rebuild
     * recomputes the Manage Team enabled state and icon alpha.
     */
    public void onEventMainThread(ConnectionEvent connectionEvent) {
        invalidateMenu();
    }

    public static GalraLiaContainerFragment newInstance() {
        return new GalraLiaContainerFragment();
    }

    @Override
    public void onDestroyView() {
        mEventBus.unregister(this);
        galraLiaViewModel.removeObservers(this);
        crewSupervisedViewModel.removeObservers(this);
        // These calls reset shared view-model state on top of detaching this fragment, so the data
        // does not carry over to the next view.
        galraLiaViewModel.resetObservers();
        mineTecPunchViewModel.resetObservables();
        metadataViewModel.clearObservableData();
        super.onDestroyView();
        // Cleared after super.onDestroyView so that nothing keeps the destroyed view hierarchy.
        // Code that runs after this point must check binding for null.
        binding = null;
    }

    /**
     * All removals share one transaction. Only fragments of users in the current list are found,
     * and nothing is committed when the list is null.
     */
    public void removeAllFragments() {
        if (galraLiaUserDataList != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fT = fm.beginTransaction();
            for (int i = 0; i < galraLiaUserDataList.size(); i++) {
                GalraLiaUserData data = galraLiaUserDataList.get(i);
                Fragment fragment = fm.findFragmentByTag(GalraLiaFragment.TAG + data.user.uri);
                if (fragment != null) {
                    fT.remove(fragment);
                }
            }

            fT.commit();
        }
    }
}
