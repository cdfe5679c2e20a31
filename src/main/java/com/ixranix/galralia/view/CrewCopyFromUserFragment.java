/*
 * Screen for copying one crew member's time entries onto the other crew members for a chosen date.
 * newInstance puts the source user into the arguments. onCreateView reads that user back, builds
 * the target list without the source user, and sets the target date from the view model's selected
 * date. copyTimeEntries sends the request through galraLiaViewModel, passing the overwrite switch
 * state, and shows an overlay. The result arrives in update from GalraLiaCopyActionObservable.
 * This fragment is registered as an observer in onCreate and removed in onDestroy, so results that
 * arrive between view recreations still reach it.
 */
package com.ixranix.galralia.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.observable.GalraLiaCopyActionObservable;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.teamtime.data.tos.ErrorDetails;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.CrewCopyFromUserBinding;
import app.databinding.CrewInOutErrorBinding;
import app.databinding.CrewUserListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

@AndroidEntryPoint
public class CrewCopyFromUserFragment extends Hilt_CrewCopyFromUserFragment implements Observer {

    public static final String TAG = "CrewCopyFromUserFragment";

    UserReference1 sourceUser;
    private static final String CREW_SOURCE_USER = "sourceUser";

    CrewCopyFromUserBinding binding;

    /**
     * The source user travels in the arguments bundle under CREW_SOURCE_USER, so the fragment can
     * be recreated with it; onCreateView reads it back before building the user list.
     */
    public static CrewCopyFromUserFragment newInstance(UserReference1 user) {
        CrewCopyFromUserFragment crewCopyFromUserFragment = new CrewCopyFromUserFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CREW_SOURCE_USER, user);
        crewCopyFromUserFragment.setArguments(bundle);
        return crewCopyFromUserFragment;
    }

    /**
     * Copies Time Entries to target date, showing the overlay while the request is processed.
     *
     * @return always true
     */
    @Override
    public boolean copyTimeEntries() {
        String operation;
        // selectAll comes from the base class and picks the crew-selection URN sent with the
        // request; crewUserList supplies the per-user selection.
        if (selectAll) {
            operation = "urn:ixnerex:crew-selection:all-selected";
        } else
            operation = "urn:ixnerex:crew-selection:all-deselected";
        String copySourceTypeUri = "urn:ixnerex:crew-mass-copy-source-type:user";
        // The request is built from the overwrite switch, targetDate and sourceUser.uri, so it
        // needs the view bound and onCreateView already run. The overlay is shown only when the
        // view model reports that the request was issued; it is dismissed in update.
        if (galraLiaViewModel.copyTimeEntries(operation, crewUserList, copySourceTypeUri, null, null, targetDate, sourceUser.uri, binding.overwriteSwitch.isChecked(), mainActivity)) {
            showOverlay(mainActivity);
        }
        return true;
    }

    @Override
    public void initializeUserList() {
        // Users come from the view model's cached user details. If that list is null, crewUserList
        // stays empty and setUpUserList shows the no-users message.
        List<GalraLiaUserData> userList = galraLiaViewModel.galraLiaUserDetailsObservable.users;
        // The list is rebuilt from scratch on every call, so earlier selections are dropped.
        crewUserList = new ArrayList<AddTimeEntryUserData>();
        if (userList != null) {
            for (GalraLiaUserData galraLiaUserData : userList) {
                //skip the source user
                if (!galraLiaUserData.user.equals(sourceUser)) {
                    AddTimeEntryUserData crewUser = new AddTimeEntryUserData();
                    crewUser.user = galraLiaUserData.user;
                    // Every copy target starts out selected.
                    crewUser.selected = true;
                    crewUserList.add(crewUser);
                }
            }
        }
    }

    @Override
    public boolean isDataModified() {
        return hasUserSelected();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mainActivity is only assigned when the host is a MainActivity. copyTimeEntries, setTitle
        // and the overwrite title text all read it.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is added here, before any view exists. update guards against a removing
        // fragment rather than relying on the view lifecycle.
        galraLiaViewModel.addObservers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The base class's returned view is not used; this method inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.crew_copy_from_user_fragment, container, false);

        //id of the view being looked up, reported if it is missing
        int missingViewId = ViewIds.copy_alert_message;
        // Each lookup below sets missingViewId before it runs. When a view is absent, control
        // falls out of the nesting with that id still held, and the exception names the first view
        // that was not found.
        TextView copyAlertMessage = (TextView) ViewFinder.findView(view, missingViewId);
        if (copyAlertMessage != null) {
            missingViewId = ViewIds.crew_copy_error_root_layout;
            View crewMassOperationError = ViewFinder.findView(view, missingViewId);
            if (crewMassOperationError != null) {
                CrewInOutErrorBinding crewInOutErrorBinding = CrewInOutErrorBinding.bind(crewMassOperationError);
                missingViewId = ViewIds.crew_copy_main_layout;
                LinearLayout crewCopyMainLayout = (LinearLayout) ViewFinder.findView(view, missingViewId);
                if (crewCopyMainLayout != null) {
                    missingViewId = ViewIds.crew_copy_no_users;
                    TextView crewNoUsers = (TextView) ViewFinder.findView(view, missingViewId);
                    if (crewNoUsers != null) {
                        missingViewId = ViewIds.crew_copy_users;
                        View crewUsers = ViewFinder.findView(view, missingViewId);
                        if (crewUsers != null) {
                            CrewUserListBinding crewUserListBinding = CrewUserListBinding.bind(crewUsers);
                            missingViewId = ViewIds.overwrite_time_entries_switch;
                            SwitchCompat overwriteTimeEntriesSwitch = (SwitchCompat) ViewFinder.findView(view, missingViewId);
                            if (overwriteTimeEntriesSwitch != null) {
                                missingViewId = ViewIds.overwrite_time_entries_title;
                                TextView overwriteTimeEntriesTitle = (TextView) ViewFinder.findView(view, missingViewId);
                                if (overwriteTimeEntriesTitle != null) {
                                    // The binding is assembled by hand from the views just found,
                                    // in the order its constructor expects. The root view is cast
                                    // to RelativeLayout.
                                    binding = new CrewCopyFromUserBinding((RelativeLayout) view, copyAlertMessage, crewInOutErrorBinding, crewCopyMainLayout, crewNoUsers, crewUserListBinding, overwriteTimeEntriesSwitch, overwriteTimeEntriesTitle);
                                    // These inherited fields let the base class's shared list,
                                    // error and layout handling work on this screen's views.
                                    crewUserListUiBinding = crewUserListBinding;
                                    crewMassOperationErrorBinding = crewInOutErrorBinding;
                                    copyMainLayout = crewCopyMainLayout;

                                    Bundle args = getArguments();
                                    if (args != null) {
                                        // sourceUser has to be read before setUpUserList, because
                                        // initializeUserList compares each user against it to
                                        // leave the source out.
                                        sourceUser = args.getParcelable(CREW_SOURCE_USER);
                                    }
                                    setUpUserList();
                                    // Defaults to the current moment and is replaced by the view
                                    // model's selected date when there is one. The same value is
                                    // used for the alert text and the copy request.
                                    targetDate = Calendar.getInstance();
                                    Date date = galraLiaViewModel.getSelectedDate();
                                    if (date != null) {
                                        targetDate.setTime(date);
                                    }
                                    binding.copyAlertMessage.setText(getString(StringResources.copy_from_previous_day_alert_msg,
                                            AppUtils.formatDate("MMM dd, yyyy", targetDate)));

                                    // The resource string is parsed as HTML, so any markup in it
                                    // is rendered in the switch title.
                                    binding.overwriteTitle.setText(Html.fromHtml(mainActivity.getString(StringResources.overwrite_existing_data), Html.FROM_HTML_MODE_LEGACY));

                                    return binding.rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message is readable.
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so this fragment gets no copy results after it
        // is destroyed.
        galraLiaViewModel.removeObservers(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is only valid between onCreateView and onDestroyView. setUpUserList and
        // copyTimeEntries must not run outside that window.
        binding = null;
    }

    @Override
    public void setTitle() {
        if (mainActivity != null) {
            mainActivity.disableDrawer();
            mainActivity.setTitle(AppUtils.getStringSafe(mainActivity, StringResources.copy_from_user));
        }
    }

    @Override
    public void setUpUserList() {
        initializeUserList();

        // Both views are hidden first, then exactly one is shown: the no-users message when the
        // list is empty, otherwise the user list with its views set up.
        binding.noUsersMessage.setVisibility(View.GONE);
        binding.crewUsers.getRoot().setVisibility(View.GONE);
        if ((crewUserList == null) || (crewUserList.isEmpty())) {
            binding.noUsersMessage.setVisibility(View.VISIBLE);
        } else {
            binding.crewUsers.getRoot().setVisibility(View.VISIBLE);
            setUpViews();
        }
    }

    /**
     * Receive updates from the copy action.
     *
     * @param observable the object being observed
     * @param data       data passed on to the observers
     */
    @Override
    public void update(final Observable observable, final Object data) {
        if (!isFragmentRemoving() && observable != null) {
            if (observable instanceof GalraLiaCopyActionObservable) {
                // The overlay is dismissed for any copy-action update, even one with null data.
                dismissOverlay();
                if (data != null) {
                    // Any Boolean, true or false, pops this screen. A List goes to the failure
                    // handler and ErrorDetails to the error handler; other types are ignored.
                    if (data instanceof Boolean) {
                        //if successful, pop fragment
                        popBackStack();
                    } else if (data instanceof List) {
                        handleCopyActionFailure((List) data);
                    } else if (data instanceof ErrorDetails) {
                        handleCopyActionError((ErrorDetails) data);
                    }
                }
            }
        }
    }
}
