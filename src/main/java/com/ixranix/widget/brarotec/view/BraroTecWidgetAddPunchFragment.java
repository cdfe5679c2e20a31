/*
 * Builds the screen for adding a manual punch (in, transfer, start-break or out) for one user at a
 * chosen date and time, and sends it to the server. The inputs are the arguments from newInstance,
 * the inherited punchCardCreator selections and the OEF values. sendPunch validates them where the
 * action needs it, and addPunchServiceCall builds a single-entry bulk request. Server replies come
 * back through update. A single created punch leads to a validation lookup, which either opens the
 * validation fragment or refreshes and pops this screen. In this class, initializeViews is only
 * called after an OEF update arrives.
 */
package com.ixranix.widget.brarotec.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.PunchActivityBinding;
import app.databinding.PunchCptBinding;
import app.databinding.PunchTabsBinding;
import app.objectextension.DialogDismissListener;
import app.resources.ids.StringIds;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchInAttributes;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchStartBreakAttributes;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchTime;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecAgentReference2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecOperationAuditParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecParameter4;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BulkPunchWithCreatedAtTime2Request;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkParameters2;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecCapabilities;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.PunchCardEvent;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;
import com.ixranix.timesheet.data.tos.BreakData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

/**
 * Hilt injects the two view models. Most of the working state (actionUri, userUri, punchDateTime,
 * punchCardCreator, breakTypeReference1, punchPermissionSet and the view fields) is inherited and
 * shared by every method here.
 */
@AndroidEntryPoint
public class BraroTecWidgetAddPunchFragment extends Hilt_BraroTecWidgetAddPunchFragment {
    /**
     * Used for the most-recent-validation lookup after a single punch is created, and for fetching
     * punch metadata when no break types are known.
     */
    @Inject
    public BraroTecViewModel braroTecViewModel;
    /**
     * Its widget capabilities supply the default break type when punching for a user other than
     * the signed-in one.
     */
    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    public static final String TAG = BraroTecWidgetAddPunchFragment.class.getSimpleName();
    /**
     * The three keys below are written by newInstance. They are read back by setArguments (user
     * and date) and by onCreate (timezone).
     */
    public static final String USER_URI_ARGS = "UserUri";
    public static final String DATE_ARGS = "DateParms";
    public static final String DEFAULT_TIMEZONE = "default_timezone";
    /**
     * Read from the arguments in onCreate, then shown by initializeViews through
     * updateTimezoneDisplayName.
     */
    public TimeZoneReference1 defaultTimezone;
    /**
     * Assigned in onCreateView and nulled in onDestroyView, so any method touching it must run
     * only while the view exists.
     */
    public PunchActivityBinding binding;

    /**
     * Handles the bulk punch reply. Exactly one punch reference starts a validation lookup for
     * that punch, whose outcome returns to update as a Bundle. Two or more references refresh
     * straight away. With no references but at least one error, a dialog shows the first error's
     * message.
     */
    private void handleBraroTecAction(Object o) {
        if (o != null) {
            if (o instanceof PunchWithCreatedAtTimeBulkResults2) {
                PunchWithCreatedAtTimeBulkResults2 result = (PunchWithCreatedAtTimeBulkResults2) o;
                if (result.punchReferences != null && result.punchReferences.size() > 0) {
                    if (result.punchReferences.size() == 1) {
                        // The answer arrives through the BraroTecObservable branch of update under
                        // the "MostRecentValidationResult" key.
                        braroTecViewModel.fetchMostRecentValidation(getActivity(), result.punchReferences.get(0).uri);
                    } else {
                        triggerRefresh();
                    }
                } else if (result.errors != null && result.errors.size() > 0) {
                    String displayText = "";
                    // The first notification's text is preferred over the error's own text. For
                    // example, an error whose notifications are [n1, n2] shows n1's text, while
                    // one with no notifications shows its own displayText.
                    if (result.errors.get(0).notifications != null && result.errors.get(0).notifications.size() > 0) {
                        displayText = result.errors.get(0).notifications.get(0).displayText;
                    } else {
                        displayText = result.errors.get(0).displayText;
                    }
                    // When both texts are empty, no dialog is shown and the user gets no feedback.
                    if (!TextUtils.isEmpty(displayText)) {
                        // The dialog is not cancelable, so it can only be closed with the OK
                        // button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity,
                                StyleResources.alertDialogTheme);
                        builder.setTitle(StringResources.error_msg_text);
                        builder.setMessage(displayText)
                                .setCancelable(false)
                                .setPositiveButton(StringIds.dialog_ok_msg_text, new DialogDismissListener(6));
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
            } else if (o instanceof Exception) {

            }
        }
    }

    /**
     * Keeps the OEF details only when the update carries them, but builds the views in every case,
     * so a null or other payload still fills the form.
     */
    private void handleBraroTecOEF(Object o) {
        if (o instanceof ObjectExtensionDetailsForAllActions) {
            oefForAllActions = (ObjectExtensionDetailsForAllActions) o;
        }
        initializeViews();
    }

    /**
     * These three private handlers are reached through the static forward methods further down.
     */
    private void handleDateClick(View view) {
        onDateClick();
    }

    private void handleTimeClick(View view) {
        onTimeClick();
    }

    private void handleSelectBreakClick(View view) {
        onSelectBreakClick();
    }

    /**
     * The date travels as a Serializable Calendar and the permission set under a literal key. The
     * setArguments override reads the user and date as soon as the bundle is attached.
     */
    public static BraroTecWidgetAddPunchFragment newInstance(String userUri, Calendar punchDate, PunchPermissionSet punchPermissionSet, TimeZoneReference1 defaultTimezone) {
        BraroTecWidgetAddPunchFragment mFragment = new BraroTecWidgetAddPunchFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString(USER_URI_ARGS, userUri);
        mBundle.putSerializable(DATE_ARGS, punchDate);
        mBundle.putParcelable("PunchPermissionSet", punchPermissionSet);
        mBundle.putParcelable(DEFAULT_TIMEZONE, defaultTimezone);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    /**
     * Each listener gets this fragment plus an index: 0 for the date view, 1 for the time view and
     * 2 for the break layout.
     */
    @Override
    public void setOnClickListeners() {
        super.setOnClickListeners();
        binding.addPunchDateView.setOnClickListener(new AddPunchClickListener(this, 0));
        binding.addPunchTimeView.setOnClickListener(new AddPunchClickListener(this, 1));
        binding.addPunchBreakMainLayout.setOnClickListener(new AddPunchClickListener(this, 2));
    }

    /**
     * setupBinding must run before super.onCreateView, so the inherited view fields are already
     * assigned when super runs. Listeners are attached afterwards because they need the binding.
     * getOefList starts the OEF load that eventually leads to initializeViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = PunchActivityBinding.bind(inflater.inflate(LayoutIds.add_punch, container, false));
        setupBinding();
        super.onCreateView(inflater, container, savedInstanceState);
        setOnClickListeners();
        setHasOptionsMenu(true);
        getOefList();
        return binding.rootView;
    }

    /**
     * Shared by the in and transfer tabs. Both optional sections are hidden first, then shown
     * again only when the permission flags allow them. The icon is also stored as the view's tag
     * so it can be read back later.
     */
    private void setupClockedInViews() {
        binding.punchActivityMainLayout.setVisibility(View.GONE);
        binding.punchCptIncludeLayout.rootView.setVisibility(View.GONE);
        if (punchIntoActivities) {
            binding.punchActivityMainLayout.setVisibility(View.VISIBLE);
        }
        if (punchIntoProjects) {
            binding.punchCptIncludeLayout.rootView.setVisibility(View.VISIBLE);
        }
        binding.addPunchBreakMainLayout.setVisibility(View.GONE);
        binding.addPunchActionImageView.setImageResource(Drawables.clockedin);
        binding.addPunchActionImageView.setTag(Drawables.clockedin);
        binding.addPunchActionTextView.setText(getString(StringResources.punch_details_clocked_in_at));
        setClientLayoutVisibility();
        setUpOef();
    }

    /**
     * The order matters: ask for the last punch from the server, reload the summary, pop this
     * screen off the back stack, then broadcast a general data refresh.
     */
    private void triggerRefresh() {
        mEventBus.post(new PunchCardEvent("ForceToGetLastPunchFromServer"));
        loadSummary();
        getParentFragmentManager().popBackStack();
        mEventBus.post(new RefreshEvent("RefreshData"));
    }

    /**
     * showDateDialog
     */
    public void onDateClick() {
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());
        showDateDialog();
    }

    /**
     * showTimeDialog
     */
    public void onTimeClick() {
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());
        showTimeDialog();
    }

    public void onSelectBreakClick() {
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());
        selectBreak();
    }

    /**
     * Clears the seconds so the punch lands on a whole minute (for example, 9:41:37 becomes
     * 9:41:00); milliseconds are left as they are. In and transfer punches must pass selection
     * validation, and start-break punches must pass break validation. Every other action is sent
     * without checks.
     */
    public void sendPunch() {
        if (punchDateTime != null) {
            punchDateTime.set(Calendar.SECOND, 0);
        }
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());
        if ("urn:ixnerex:time-punch-action:in".equals(actionUri)
                || "urn:ixnerex:time-punch-action:transfer".equals(actionUri)) {
            if (mPunchCardUtil.validateSelections(getActivity(), punchPermissionSet, punchCardCreator.getActivity(),
                    punchCardCreator.card)) {
                createManualPunchCall();
            }
        } else if ("urn:ixnerex:time-punch-action:start-break".equals(actionUri)) {
            if (validateBreakData()) {
                createManualPunchCall();
            }
        } else {
            createManualPunchCall();
        }
    }

    /**
     * For the signed-in user, the user's own default break type is used. For anyone else, the
     * widget capabilities' default is used when it is non-empty. Otherwise the result is an empty
     * string, which matches no break and so lets handleSetBreak fall back to the first entry.
     */
    public String getDefaultBreakTypeUri() {
        String defaultBreakUri;
        if (SessionManager.getUserUri().equals(userUri)) {
            defaultBreakUri = BraroTecTimesheetUtil.getUserDefaultBreakTypeUri();
        } else {
            TimesheetWidgets widgets = timesheetWidgetsViewModel.getTimesheetWidgets();
            if (widgets != null) {
                BraroTecCapabilities capabilities = widgets.brarotecCapabilities;
                if (capabilities != null && !TextUtils.isEmpty(capabilities.defaultBreakTypeUri)) {
                    return widgets.brarotecCapabilities.defaultBreakTypeUri;
                }
            }
            defaultBreakUri = "";
        }
        return defaultBreakUri;
    }

    /**
     * With a non-empty list, the list is stored and one break is chosen as the current break type.
     * For example, with breaks [Lunch uriA, Rest uriB] and default uriB, Rest is chosen; with
     * default "", Lunch is chosen. With a null or empty list, a metadata fetch is started instead.
     */
    public void handleSetBreak(List<BreakData> breaks) {
        if (breaks != null && !breaks.isEmpty()) {
            breaksList = breaks;
            String defaultBreakTypeUri = getDefaultBreakTypeUri();
            // Prefer the break matching the default break type, otherwise the first one
            BreakData defaultBreakTypeData = null;
            for (BreakData breakData : breaks) {
                if (defaultBreakTypeUri.equals(breakData.getBreakUri())) {
                    defaultBreakTypeData = breakData;
                    break;
                }
            }
            if (defaultBreakTypeData == null) {
                defaultBreakTypeData = breaks.get(0);
            }
            breakTypeReference1 = new BreakTypeReference1();
            breakTypeReference1.uri = defaultBreakTypeData.getBreakUri();
            breakTypeReference1.name = defaultBreakTypeData.getBreakName();
            breakTypeReference1.displayText = defaultBreakTypeData.getDisplayText();
            binding.addPunchBreakView.setText(breakTypeReference1.displayText);
        } else {
            // A break list arriving later through the BraroTecObservable branch of update is
            // passed back into this method.
            braroTecViewModel.fetchPunchMetadata(getActivity(), userUri);
        }
    }

    /**
     * With no break chosen yet, this goes through handleSetBreak(null), which starts the metadata
     * fetch.
     */
    private void setUpBreakView() {
        if (breakTypeReference1 == null) {
            handleSetBreak(null);
        } else if (breakTypeReference1 != null && breakTypeReference1.displayText != null) {
            binding.addPunchBreakView.setText(breakTypeReference1.displayText);
        } else {
            binding.addPunchBreakView.setText(StringResources.select);
        }
    }

    /**
     * Resets the form to its starting state. setCPTAValues shows the permitted sections again,
     * then the activity is reset to the permission set's default (or none). Client, project and
     * task are reset to "select", and task stays disabled because no project is chosen.
     */
    private void setUpClientProjectTaskViews() {
        binding.punchActivityMainLayout.setVisibility(View.GONE);
        binding.punchCptIncludeLayout.rootView.setVisibility(View.GONE);
        setCPTALabels();
        setCPTAValues();
        if (punchIntoActivities) {
            if (punchPermissionSet.defaultActivity != null && punchPermissionSet.defaultActivity.displayText != null) {
                binding.punchActivityView.setText(punchPermissionSet.defaultActivity.displayText);
                punchCardCreator.setActivity(punchPermissionSet.defaultActivity);
            } else {
                binding.punchActivityView.setText(getString(StringResources.select));
                punchCardCreator.setActivity(null);
            }
        }
        if (punchIntoProjects) {
            punchCptLayoutBinding.clientValue.setText(StringResources.select);
            punchCptLayoutBinding.projectValue.setText(StringResources.select);
            punchCptLayoutBinding.taskValue.setText(StringResources.select);
            punchCptLayoutBinding.taskLayout.setEnabled(false);
            punchCptLayoutBinding.taskValue.setEnabled(false);
        }
    }

    /**
     * Order matters: the in tab is selected first, then timezone, date and time labels, then
     * client/project/task/activity, then the break field.
     */
    public void initializeViews() {
        onPunchInTabClicked();
        updateTimezoneDisplayName(defaultTimezone);
        onDateSet();
        onTimeSet();
        setUpClientProjectTaskViews();
        setUpBreakView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save item is the only entry point that sends a punch.
        if (item.getItemId() == ViewIds.action_savebutton) {
            sendPunch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The args must not be null. The user uri defaults to "" when the key is missing, and the date
     * may be null, in which case sendPunch skips clearing the seconds.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        userUri = args.getString(USER_URI_ARGS, "");
        punchDateTime = (Calendar) args.getSerializable(DATE_ARGS);
    }

    /**
     * Always true, so the save item is always enabled.
     */
    public boolean canEnableAdd() {
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem mMenuSaveItem = menu.findItem(ViewIds.action_savebutton);
        if (mMenuSaveItem != null) {
            mMenuSaveItem.setVisible(true);
            mMenuSaveItem.setEnabled(canEnableAdd());
            updateAddMenuTitle(mMenuSaveItem);
        }
    }

    /**
     * Clearing first removes items left by other fragments before this screen's menu is inflated.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu != null) {
            menu.clear();
        }
        inflater.inflate(Menus.teamtimeaddpunchdetailsfragment_menu, menu);
    }

    public void updateAddMenuTitle(MenuItem addMenuItem) {
        if (addMenuItem != null) {
            addMenuItem.setTitle(StringResources.save);
        }
    }

    /**
     * Only RESULT_OK results are handled. 1234545 is the request code given to the validation
     * fragment in update, so finishing validation refreshes and closes this screen. 1234523
     * carries the picked timezone under "SelectedParcelableObject".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1234516) {
                handleTagOefSelection(data);
            } else if (requestCode == 1234523) {
                TimeZoneReference1 object = data.getParcelableExtra("SelectedParcelableObject");
                updateTimezoneDisplayName(object);
            } else if (requestCode == 1234514) {
                setCPTAValues();
            } else if (requestCode == 1234545) {
                triggerRefresh();
            }
        }
    }

    /**
     * For the activity field: the selected activity's text is shown when it has one. A selection
     * without text shows "none". With no selection, the default activity is shown and stored, or
     * "select" if there is none.
     */
    public void setCPTAValues() {
        String projectName = "";
        if (punchIntoActivities) {
            binding.punchActivityMainLayout.setVisibility(View.VISIBLE);
            if (punchCardCreator.getActivity() != null && punchCardCreator.getActivity().displayText != null) {
                binding.punchActivityView.setText(punchCardCreator.getActivity().displayText);
            } else if (punchCardCreator.getActivity() != null && punchCardCreator.getActivity().displayText == null) {
                binding.punchActivityView.setText(getString(StringResources.none_text));
            } else {
                if (punchPermissionSet.defaultActivity != null && punchPermissionSet.defaultActivity.displayText != null) {
                    binding.punchActivityView.setText(punchPermissionSet.defaultActivity.displayText);
                    punchCardCreator.setActivity(punchPermissionSet.defaultActivity);
                } else {
                    binding.punchActivityView.setText(StringResources.select);
                }
            }
        }
        // For the client label, the multiple-clients text wins over a single client's name; for
        // example, three clients show multiple_clients formatted with 3. Client, project and task
        // each show "none" when their uri is "_none" and "select" when nothing usable is chosen.
        if (punchIntoProjects) {
            binding.punchCptIncludeLayout.rootView.setVisibility(View.VISIBLE);
            if (punchCardCreator.getClient() != null && punchCardCreator.getClient().displayText != null) {
                projectName = punchCardCreator.getClient().displayText;
            }
            if (BraroTecTimesheetUtil.hasMultipleClientsForCreator(punchCardCreator)) {
                projectName = getString(StringResources.multiple_clients, punchCardCreator.getClients().size());
            }
            if (!TextUtils.isEmpty(projectName)) {
                punchCptLayoutBinding.clientValue.setText(projectName);
            } else {
                if (punchCardCreator.getClient() != null && !TextUtils.isEmpty(punchCardCreator.getClient().uri)
                        && "_none".equals(punchCardCreator.getClient().uri)) {
                    punchCptLayoutBinding.clientValue.setText(StringResources.none_text);
                } else {
                    punchCptLayoutBinding.clientValue.setText(StringResources.select);
                }
            }
            if (punchCardCreator.getProject() != null && punchCardCreator.getProject().displayText != null) {
                punchCptLayoutBinding.projectValue.setText(punchCardCreator.getProject().displayText);
            } else {
                if (punchCardCreator.getProject() != null && !TextUtils.isEmpty(punchCardCreator.getProject().uri)
                        && "_none".equals(punchCardCreator.getProject().uri)) {
                    punchCptLayoutBinding.projectValue.setText(StringResources.none_text);
                } else {
                    punchCptLayoutBinding.projectValue.setText(StringResources.select);
                }
            }
            if (punchCardCreator.getTask() != null && punchCardCreator.getTask().displayText != null) {
                punchCptLayoutBinding.taskValue.setText(punchCardCreator.getTask().displayText);
            } else {
                if (punchCardCreator.getTask() != null && !TextUtils.isEmpty(punchCardCreator.getTask().uri)
                        && "_none".equals(punchCardCreator.getTask().uri)) {
                    punchCptLayoutBinding.taskValue.setText(StringResources.none_text);
                } else {
                    punchCptLayoutBinding.taskValue.setText(StringResources.select);
                }
            }
        }
        // Task can only be picked once the creator reports a valid project.
        if (punchIntoProjects) {
            if (punchCardCreator.hasValidProject()) {
                punchCptLayoutBinding.taskLayout.setEnabled(true);
                punchCptLayoutBinding.taskValue.setEnabled(true);
            } else {
                punchCptLayoutBinding.taskLayout.setEnabled(false);
                punchCptLayoutBinding.taskValue.setEnabled(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the title and the client layout visibility are refreshed each time the screen
        // resumes.
        setTitle();
        setClientLayoutVisibility();
    }

    /**
     * Dropping the bindings stops the fragment holding views after they are destroyed. Any later
     * binding access, such as an update arriving now, would throw.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        punchCptLayoutBinding = null;
        addPunchItboTabBinding = null;
    }

    /**
     * The arguments must be present here. The card held by punchCardCreator is moved into
     * oldPunchCard and cleared, so this form starts without it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTimezone = getArguments().getParcelable(DEFAULT_TIMEZONE);
        oldPunchCard = punchCardCreator.card;
        punchCardCreator.card = null;
    }

    /**
     * Registers this screen as MainActivity's current fragment. onDetach clears the registration
     * only if it still points here.
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        if (context != null) {
            if (context instanceof MainActivity) {
                ((MainActivity) context).currentFragment = this;
            }
        }
    }

    /**
     * Set only while attached, because the activity's action bar is needed.
     */
    public void setTitle() {
        if (mainActivity != null && isAdded()) {
            mainActivity.getSupportActionBar().setTitle(StringResources.add_new_punch_title);
        }
    }

    /**
     * Updates are ignored while the fragment is being removed. Every other update first hides the
     * overlay that addPunchServiceCall showed, then is dispatched according to which observable
     * sent it.
     */
    @Override
    public void update(Observable observable, Object o) {
        if (isFragmentRemoving() || observable == null) {
            return;
        }
        OverlayHandler overlayHandler = OverlayHandler.getInstance();
        if (overlayHandler != null) {
            overlayHandler.hide();
        }
        if (observable instanceof BraroTecActionObservable) {
            handleBraroTecAction(o);
        } else if (observable instanceof BraroTecOEFObservable) {
            handleBraroTecOEF(o);
        } else if (observable instanceof BraroTecObservable) {
            if (o instanceof List) {
                List<BreakData> breaks = (List<BreakData>) o;
                // An empty list only resets the label, because passing it to handleSetBreak would
                // start another metadata fetch.
                if (breaks != null && !breaks.isEmpty()) {
                    handleSetBreak(breaks);
                } else {
                    binding.addPunchBreakView.setText(StringResources.select);
                }
            } else if (o instanceof Bundle) {
                Bundle bundle = (Bundle) o;
                if (bundle.containsKey("MostRecentValidationResult")) {
                    ObjectValidationResult1 result = (ObjectValidationResult1) bundle.get("MostRecentValidationResult");
                    // Validation messages open the validation fragment; none means the punch is
                    // accepted, so the screen refreshes and closes.
                    if (result.validationMessages != null && result.validationMessages.size() > 0) {
                        String punchUri = bundle.getString("BraroTecUri");
                        FragmentManager manager = ((MainActivity) getActivity()).getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.newTransaction(manager, manager);
                        WidgetPlatformValidationBaseFragment validationFragmentment = WidgetPlatformBraroTecValidationFragment.newInstance(result, punchUri, punchPermissionSet);
                        // This request code comes back to onActivityResult and triggers the
                        // refresh there.
                        validationFragmentment.setTargetFragment(this, 1234545);
                        // This screen is hidden rather than replaced, so its state survives.
                        // doOnFragmentBackToTop shows it again.
                        transaction.hide(this);
                        transaction.add(ViewIds.ixranix_containeractivity_fragment_main, validationFragmentment, WidgetPlatformBraroTecValidationFragment.TAG);
                        transaction.addToBackStack(WidgetPlatformBraroTecValidationFragment.TAG);
                        transaction.commit();
                    } else {
                        triggerRefresh();
                    }
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FragmentActivity activity = getActivity();
        if (activity != null && AppUtils.isActivityAlive(activity)) {
            if (((MainActivity) getActivity()).currentFragment == this) {
                ((MainActivity) getActivity()).currentFragment = null;
            }
        }
    }

    /**
     * Restores the title when the screen becomes visible again, for example after the validation
     * fragment is popped.
     */
    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null && isAdded()) {
            setTitle();
        }
    }

    /**
     * Runs when this screen returns to the top. The back stack listener is removed and the screen
     * is shown again. For in and transfer punches, the labels are rebuilt from the creator's
     * current selections.
     */
    @Override
    public void doOnFragmentBackToTop(FragmentManager tagFragmentManager) {
        tagFragmentManager.removeOnBackStackChangedListener(countingBackStackChangedListener);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = tagFragmentManager.beginTransaction();
        fragmentTransaction.show(this);
        fragmentTransaction.commit();
        if (isFragmentActive()) {
            if ("urn:ixnerex:time-punch-action:in".equals(actionUri)
                    || "urn:ixnerex:time-punch-action:transfer".equals(actionUri)) {
                setCPTAValues();
            }
            setTitle();
        }
    }

    @Override
    public void onDateSet() {
        setTimeDate();
    }

    @Override
    public void onTimeSet() {
        setTimeDate();
    }

    @Override
    public void onBreakSelected() {
        if (breakTypeReference1.displayText != null) {
            binding.addPunchBreakView.setText(breakTypeReference1.displayText);
        }
    }

    public void setTimeDate() {
        // Both labels are formatted from getPunchTime: one uses "h:mm aa" and the other the
        // weekday, month, day and year pattern.
        binding.addPunchTimeView.setText(AppUtils.formatDateInTimeZone("h:mm aa", getPunchTime()));
        binding.addPunchDateView.setText(AppUtils.formatDateInTimeZone("E, MMM d, yyyy", getPunchTime()));
    }

    /**
     * Builds a single-entry bulk request with fresh correlation and unit-of-work ids. For in and
     * transfer punches, client, project and task go in only when a real project (not "_none") is
     * chosen; a multiple-clients list is preferred over a single client, and activity is added
     * independently. Start-break adds the break type. Out adds only the common fields.
     */
    public void addPunchServiceCall(List<ObjectExtensionFieldValueParameter1> values) {
        Calendar punchTime = getPunchTime();
        BulkPunchWithCreatedAtTime2Request request = new BulkPunchWithCreatedAtTime2Request();
        PunchWithCreatedAtTimeBulkParameters2 parameters = new PunchWithCreatedAtTimeBulkParameters2();
        parameters.parameterCorrelationId = ServiceUtils.createUniqueId();
        parameters.braroTec = new BraroTecParameter4();
        parameters.braroTec.actionUri = actionUri;
        if (userUri != null) {
            parameters.braroTec.user = new UserTargetParameter();
            parameters.braroTec.user.uri = userUri;
        }
        if ("urn:ixnerex:time-punch-action:in".equals(actionUri)
                || "urn:ixnerex:time-punch-action:transfer".equals(actionUri)) {
            parameters.braroTec.punchInAttributes = new PunchInAttributes();
            // For example, project P with single client C1, task "_none" and activity A sends P,
            // C1 and A, with no task.
            if (punchCardCreator.getProject() != null && !TextUtils.isEmpty(punchCardCreator.getProject().uri)
                    && !"_none".equals(punchCardCreator.getProject().uri)) {
                if (BraroTecTimesheetUtil.hasMultipleClientsForCreator(punchCardCreator)) {
                    parameters.braroTec.punchInAttributes.clients = punchCardCreator.getClients();
                } else if (punchCardCreator.getClient() != null && !TextUtils.isEmpty(punchCardCreator.getClient().uri)
                        && !"_none".equals(punchCardCreator.getClient().uri)) {
                    parameters.braroTec.punchInAttributes.client = punchCardCreator.getClient();
                }
                parameters.braroTec.punchInAttributes.project = punchCardCreator.getProject();
                if (punchCardCreator.getTask() != null && !TextUtils.isEmpty(punchCardCreator.getTask().uri)
                        && !"_none".equals(punchCardCreator.getTask().uri)) {
                    parameters.braroTec.punchInAttributes.task = punchCardCreator.getTask();
                }
            }
            if (punchCardCreator.getActivity() != null && !TextUtils.isEmpty(punchCardCreator.getActivity().uri)
                    && !"_none".equals(punchCardCreator.getActivity().uri)) {
                parameters.braroTec.punchInAttributes.activity = punchCardCreator.getActivity();
            }
        } else if ("urn:ixnerex:time-punch-action:start-break".equals(actionUri)) {
            parameters.braroTec.punchStartBreakAttributes = new PunchStartBreakAttributes();
            parameters.braroTec.punchStartBreakAttributes.breakType = breakTypeReference1;
        }
        // The time is sent as epoch milliseconds and left out when there is no punch time.
        if (punchTime != null) {
            parameters.braroTec.punchTime = new PunchTime(punchTime.getTimeInMillis());
        }
        if (userUri != null) {
            parameters.braroTec.user = new UserTargetParameter();
            parameters.braroTec.user.uri = userUri;
        }
        parameters.deviceConnectivityStatusUri = "urn:ixnerex:device-connectivity-status:offline";
        // Extension values are attached only when at least one is present.
        if (values != null && !values.isEmpty()) {
            parameters.braroTec.extensionFieldValues = values;
        }
        parameters.isAuthenticBraroTec = false;
        // The audit block marks the request as coming from the mobile agent and carrying no audit
        // image.
        parameters.audit = new BraroTecOperationAuditParameter1();
        parameters.audit.braroTecAgent = new BraroTecAgentReference2();
        parameters.audit.braroTecAgent.agentTypeUri = "urn:ixnerex:well-known-time-punch-agent-type:mobile";
        parameters.audit.auditImageProvisioningIntentUri = "urn:ixnerex:time-punch-audit-image-provisioning-intent:no-image";
        request.unitOfWorkId = ServiceUtils.createUniqueId();
        ArrayList<PunchWithCreatedAtTimeBulkParameters2> list = new ArrayList<>();
        request.punchWithCreatedAtTimeBulkParameters = list;
        list.add(parameters);
        braroTecWidgetViewModel.punchWithCreatedAtTime(request);
        // This overlay stays up until the next update call hides it.
        OverlayHandler.getInstance().show(getActivity());
    }

    public void createManualPunchCall() {
        // The request includes the current OEF field values.
        addPunchServiceCall(getOEFValues());
    }

    /**
     * Copies this layout's child views into the inherited fields, so inherited code that uses them
     * acts on this screen.
     */
    public void setupBinding() {
        punchCptLayoutBinding = PunchCptBinding.bind(binding.punchCptIncludeLayout.rootView);
        punchActivityMainLayout = binding.punchActivityMainLayout;
        punchActivityLabel = binding.punchActivityLabelView;
        punchTimezoneLayout = binding.punchTimezoneLayout;
        punchTimezoneView = binding.punchTimezoneView;
        punchTimezoneLabel = binding.punchTimezoneLabelView;
        addPunchItboTabBinding = PunchTabsBinding.bind(binding.punchTypeTabLayout.rootView);
        inOefLayout = binding.addInOefLayout;
        outOefLayout = binding.addOutOefLayout;
        breakOefLayout = binding.addBreakOefLayout;
        transferOefLayout = binding.addTransferOefLayout;
    }

    /**
     * These static methods give outside callers a route to the private click handlers.
     */
    public static void forwardTimeClick(BraroTecWidgetAddPunchFragment view, View v) {
        view.handleTimeClick(v);
    }

    public static void forwardDateClick(BraroTecWidgetAddPunchFragment view, View v) {
        view.handleDateClick(v);
    }

    public static void forwardSelectBreakClick(BraroTecWidgetAddPunchFragment view, View v) {
        view.handleSelectBreakClick(v);
    }

    @Override
    public void onPunchInTabClicked() {
        super.onPunchInTabClicked();
        setupClockedInViews();
    }

    /**
     * Transfer reuses the clocked-in layout and only changes the action label.
     */
    @Override
    public void onPunchTransferTabClicked() {
        super.onPunchTransferTabClicked();
        setupClockedInViews();
        binding.addPunchActionTextView.setText(getString(StringResources.punch_details_transferred_at));
    }

    /**
     * The break tab hides the activity and client/project/task sections and shows the break
     * picker, with the break icon also stored as the tag.
     */
    @Override
    public void onPunchBreakTabClicked() {
        super.onPunchBreakTabClicked();
        binding.punchActivityMainLayout.setVisibility(View.GONE);
        binding.punchCptIncludeLayout.rootView.setVisibility(View.GONE);
        binding.addPunchBreakMainLayout.setVisibility(View.VISIBLE);
        binding.addPunchActionImageView.setImageResource(Drawables.mealbreak);
        binding.addPunchActionImageView.setImageResource(Drawables.mealbreak);
        binding.addPunchActionImageView.setTag(Drawables.mealbreak);
        binding.addPunchActionTextView.setText(getString(StringResources.punch_details_break_at));
        setUpOef();
    }

    /**
     * Out needs no extra inputs, so all three optional sections are hidden.
     */
    @Override
    public void onPunchOutTabClicked() {
        super.onPunchOutTabClicked();
        binding.punchCptIncludeLayout.rootView.setVisibility(View.GONE);
        binding.punchActivityMainLayout.setVisibility(View.GONE);
        binding.addPunchBreakMainLayout.setVisibility(View.GONE);
        binding.addPunchActionImageView.setImageResource(Drawables.clockedout);
        binding.addPunchActionImageView.setTag(Drawables.clockedout);
        binding.addPunchActionTextView.setText(getString(StringResources.punch_details_clocked_out_at));
        setUpOef();
    }
}
