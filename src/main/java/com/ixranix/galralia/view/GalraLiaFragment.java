/*
 * Shows one team member's timesheet card for a selected day: totals, validation messages, time-off
 * bookings, a status icon and a set of child widget fragments picked from widget URIs. newInstance
 * packs the member data and an enclosing fragment tag into arguments, and onCreateView reads them
 * before building the views. While its view exists, the fragment is a java.util Observer on two
 * view models, and update() routes each notification by observable type to a handler. Those
 * handlers switch between a shimmer loading placeholder and the real content, which setupViews
 * rebuilds. The summary and time-off sections expand and collapse from flags stored in
 * preferences: an arrow click flips and stores the flag, then notifies the collapsible observable,
 * whose callback redraws the section.
 */
package com.ixranix.galralia.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByDateSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetStatusReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.galralia.inout.view.CrewInOutContainerFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment;
import com.ixranix.galralia.timeoff.view.adapter.MineTecOffEntryAdapter;
import com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.view.tos.CrewWidgetCollapsibleOption;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaCopyActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaTimeEntriesObservable;
import com.ixranix.galralia.viewmodel.observable.CrewWidgetCollapsibleObservable;
import com.ixranix.customviews.ItemOffsetDecoration;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;

import app.databinding.GalraLiaSummaryBinding;
import app.databinding.TimesheetBreakBinding;
import app.databinding.TimesheetTimeoffBinding;
import app.databinding.TimesheetTotalWorkedBinding;
import app.resources.ids.StringIds;
import app.widget.ui.DialogButtonAction;
import app.widget.validation.ValidationMessageAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class GalraLiaFragment extends Hilt_GalraLiaFragment implements Observer {

    /**
     * Used as this fragment's tag and also handed to the time-off entry adapter.
     */
    public static final String TAG = "GalraLiaFragment";
    /**
     * Set only in onAttach when the host is a MainActivity; it serves as the Context for child
     * frames, colours and strings.
     */
    MainActivity mainActivity;
    /**
     * Bundle keys written by newInstance and read back in onCreateView.
     */
    private static final String CREW_TIMESHEET_USER_DATA_ARGS = "GalraLiaUserDataArgs";
    private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    /**
     * Receives its whole item list from setupValidations on each redraw.
     */
    ValidationMessageAdapter dayValidationAdapter;
    /**
     * These three bindings are bound to the same summary-hours root, so each one reaches a
     * different row inside that one layout; all are cleared in onDestroyView.
     */
    TimesheetTotalWorkedBinding totalWorkSummaryPartialBinding;
    TimesheetBreakBinding totalBreakSummaryPartialBinding;
    TimesheetTimeoffBinding totalTimeoffSummaryPartialBinding;
    MineTecOffEntryAdapter timeOffEntryAdapter;
    /**
     * Local copies of the stored collapse flags: reloaded from preferences whenever a section is
     * set up, and flipped by the arrow clicks.
     */
    boolean showSummary;
    boolean showTimeOff;

    /**
     * Comes from the arguments; most methods below dereference it and its fields without a null
     * check.
     */
    GalraLiaUserData galraLiaUserData;
    /**
     * Tag of an enclosing fragment; passed to every child widget and hidden while the copy screen
     * is shown.
     */
    String containerFragmentTag;

    @Inject
    CrewMassOptionsViewModel crewMassOptionsViewModel;

    @Inject
    GalraLiaViewModel galraLiaViewModel;
    @Inject
    MineTecPunchViewModel mineTecPunchViewModel;

    @Inject
    CrewSupervisedViewModel crewSupervisedViewModel;

    @Inject
    TimesheetTimeOffViewModel timesheetTimeOffViewModel;

    @Inject
    CrewUtil crewUtil;

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    /**
     * Filled by addWidgetContainers and iterated again by loadWidgets, so the frames and the
     * fragments placed in them follow the same URI order.
     */
    List<String> widgets;

    /**
     * Null from onDestroyView until the next onCreateView.
     */
    GalraLiaSummaryBinding binding;

    /**
     * Adds one full-width frame per recognised widget URI, giving each frame the view id that
     * loadWidget later targets. For example, the URIs [punch, unknown, allocation] produce two
     * frames with ids punch_widget_id and timedist_widget_id; the unknown URI keeps -1 and is
     * skipped.
     */
    private void addWidgetContainers() {
        // Clearing first stops repeated loadCrewDetails calls from stacking several frames that
        // share the same view id.
        binding.galraLiaWidgetsContainerLayout.removeAllViews();
        if (galraLiaUserData != null && galraLiaUserData.widget != null) {
            widgets = galraLiaUserData.widget.widgets;
        } else {
            widgets = null;
        }
        if (widgets == null || widgets.isEmpty()) {
            return;
        }

        for (String uri : widgets) {

            // A sentinel value; only ids above zero get a frame, so empty or unmatched URIs add
            // nothing.
            int widgetId = -1;

            if(!TextUtils.isEmpty(uri)) {
                switch (uri) {
                    case "urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry":
                        widgetId = ViewIds.punch_widget_id;
                        break;

                    case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry":
                        widgetId = ViewIds.timedist_widget_id;
                        break;

                    case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry":
                        widgetId = ViewIds.ext_in_out_widget_id;
                        break;

                    case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry":
                        widgetId = ViewIds.in_out_widget_id;
                        break;
                    default:
                        break;
                }
            }

            if (widgetId > 0) {
                binding.galraLiaWidgetsContainerLayout.addView(getFrameLayout(widgetId));
            }
        }

        // Runs only after the frames exist, because each fragment replace needs a container view
        // with the matching id already in the layout.
        loadWidgets();
    }

    /**
     * The frame matches the parent's width and wraps its content's height; its id is the target of
     * the fragment transaction in loadWidget.
     */
    private FrameLayout getFrameLayout(int id) {
        FrameLayout frameLayout = new FrameLayout(mainActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.setId(id);
        return frameLayout;
    }

    /**
     * Shows the loading placeholder only for a non-null, non-exception result when the member's
     * time entries are flagged as updated.
     */
    private void handleGalraLiaCopy(Object msg) {
        if (msg != null && !(msg instanceof Exception) && galraLiaUserData.timeEntriesUpdated) {
            showShimmer();
        }
    }

    /**
     * Reacts only to the "dateChange" string. It hides the status icon because that icon belongs
     * to the previous day; setupTimesheetStatus shows it again on the next redraw.
     */
    private void handleGalraLiaDateChange(Object msg) {
        if (msg != null && msg instanceof String) {
            String action = (String) msg;
            if ("dateChange".equals(action)) {
                showShimmer();
                binding.galraLiaStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Redraws only when the URI matches this card's timesheet URI, so summary updates meant for
     * other members are ignored.
     */
    private void handleGalraLiaSummaryUpdate(Object msg) {
        if (msg != null && msg instanceof String) {
            String uri = (String) msg;

            if (uri.equals(galraLiaUserData.galraLia.uri)) {
                setupViews();
            }
        }
    }

    /**
     * Any Boolean, true or false, ends the loading state and triggers a redraw.
     */
    private void handleGalraLiaTimeEntriesChange(Object msg) {
        if (msg != null && msg instanceof Boolean) {
            hideShimmer();
        }
    }

    /**
     * Ignored while the shimmer is visible, because hideShimmer rebuilds both sections through
     * setupViews once loading ends; the message is cast to String.
     */
    public void handleExpandCollapseAction(Object msg) {
        if (!binding.galraLiaShimmerViewContainerLayout.isShown() && msg != null) {
            final String action = (String) msg;
            if ("summary".equals(action)) {
                setUpSummaryForExpandAndCollapse();
            } else if ("time off".equals(action)) {
                setUpTimeOffForExpandAndCollapse();
            }
        }
    }

    /**
     * The content is built before the placeholder is hidden, so the card never flashes an empty
     * state.
     */
    private void hideShimmer() {
        setupViews();
        binding.galraLiaShimmerViewContainerLayout.setVisibility(View.GONE);
        binding.galraLiaShimmerViewContainer.stopShimmer();
    }

    /**
     * Skips the loading state entirely: it stops the shimmer, rebuilds the widget frames and
     * fragments, and then draws the card.
     */
    public void loadCrewDetails() {
        binding.galraLiaShimmerViewContainerLayout.setVisibility(View.GONE);
        binding.galraLiaShimmerViewContainer.stopShimmer();
        addWidgetContainers();
        setupViews();
    }

    /**
     * Runs once per view creation. It sets up both lists, starts the shimmer and hides the summary
     * rows; those rows stay hidden until setupTotals has data to show.
     */
    private void initializeViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.galraLiaValidationRecyclerview.setLayoutManager(linearLayoutManager);

        // With nested scrolling off, the list does not scroll on its own and moves with its parent
        // scroll container instead.
        binding.galraLiaValidationRecyclerview.setNestedScrollingEnabled(false);
        dayValidationAdapter = new ValidationMessageAdapter(getActivity(), widgetPlatformUtil);
        binding.galraLiaValidationRecyclerview.setAdapter(dayValidationAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.crewTimeoffEntryRecyclerview.setLayoutManager(layoutManager);
        // The spacing between time-off rows is converted from 10dp to pixels for the current
        // screen density.
        binding.crewTimeoffEntryRecyclerview.addItemDecoration(new ItemOffsetDecoration(ServiceUtils.dpToPx(getActivity(), 10)));
        binding.crewTimeoffEntryRecyclerview.setNestedScrollingEnabled(false);

        timeOffEntryAdapter = new MineTecOffEntryAdapter(getActivity(), TAG, null, widgetPlatformUtil,timesheetTimeOffViewModel);
        binding.crewTimeoffEntryRecyclerview.setAdapter(timeOffEntryAdapter);

        // Lets the placeholder image flip in right-to-left layouts.
        binding.galraLiaShimmerImage.getDrawable().setAutoMirrored(true);

        // The placeholder stays up until a time-entries notification arrives or loadCrewDetails
        // runs.
        showShimmer();
        setUpCustomDisplayName();
        ((FlexboxLayout) binding.galraLiaSummaryHours.root).setBackgroundColor(ContextCompat.getColor(mainActivity, ColorIds.crew_user_list_background));
        ((FlexboxLayout) binding.galraLiaSummaryHours.root).setVisibility(View.GONE);
        ((RelativeLayout) binding.galraLiaSummaryHours.timesheetTimeoffLayout).setVisibility(View.GONE);
        ((RelativeLayout) binding.galraLiaSummaryHours.timesheetBreakLayout).setVisibility(View.GONE);
        // The row labels are set once here; the values in them are filled in by setupTotals.
        totalWorkSummaryPartialBinding.hourView.setText(AppUtils.getStringSafe(mainActivity, StringResources.work));
        totalBreakSummaryPartialBinding.viewLabel.setText(AppUtils.getStringSafe(mainActivity, StringResources.breaktext));
        totalTimeoffSummaryPartialBinding.viewLabel.setText(AppUtils.getStringSafe(mainActivity, StringResources.timeoff_title));
    }

    /**
     * Shows the single display text from the user data and hides the separate first-name and
     * last-name views.
     */
    private void setUpCustomDisplayName() {

        binding.galraLiaCustomDisplayName.setVisibility(View.VISIBLE);
        binding.galraLiaCustomDisplayName.setText(galraLiaUserData.getDisplayText());
        binding.galraLiaUserLastName.setVisibility(View.GONE);
        binding.galraLiaUserFirstName.setVisibility(View.GONE);

    }

    /**
     * Replaces whatever is in the container with the given id and records the change on the back
     * stack. Nothing happens while this fragment is being removed or when UIUtil returns no
     * manager.
     */
    public void loadWidget(int id, String tag, Fragment fragment) {
        if(!isFragmentRemoving()){
            final FragmentManager supportFrgManager = UIUtil.getFragmentManagerFor(this, true);
            if(null != supportFrgManager) {
                final androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFrgManager.beginTransaction();
                fragmentTransaction.replace(id, fragment, tag);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }
    }


    /**
     * A null URI is skipped because a switch on a null String throws a NullPointerException; URIs
     * that match no case load nothing.
     */
    private void loadWidgets() {
        for (String uri : widgets) {
            if (uri == null) {
                continue;
            }
            switch (uri) {
                case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry":
                {
                    loadTimeDistributionWidget();
                    break;
                }
                case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry":
                {
                    loadExtInOutWidget();
                    break;
                }
                case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry":
                {
                    loadInOutWidget();
                    break;
                }
                case "urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry":
                {
                    loadPunchWidget();
                    break;
                }
            }
        }
    }


    /**
     * The only way shown to supply the arguments that onCreateView reads; the user data object
     * must be Parcelable to go into the Bundle.
     */
    public static GalraLiaFragment newInstance(GalraLiaUserData galraLiaUserData, String containerFragmentTag) {
        GalraLiaFragment galraLiaFragment = new GalraLiaFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CREW_TIMESHEET_USER_DATA_ARGS, galraLiaUserData);
        bundle.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
        galraLiaFragment.setArguments(bundle);
        return galraLiaFragment;
    }

    /**
     * Each loader builds its container fragment with the same user data and tag, and places it in
     * the frame whose id addWidgetContainers gave to that URI.
     */
    private void loadTimeDistributionWidget() {
        MineTecDistributionContainerFragment fragment =MineTecDistributionContainerFragment.newInstance(galraLiaUserData, containerFragmentTag);
        loadWidget(ViewIds.timedist_widget_id, MineTecDistributionContainerFragment.TAG, fragment);
    }

    /**
     * The in-out widget and the extended in-out widget share one fragment class and differ only in
     * the URI they pass to it.
     */
    private void loadInOutWidget() {
        CrewInOutContainerFragment fragment = CrewInOutContainerFragment.newInstance(galraLiaUserData, containerFragmentTag, "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry");
        loadWidget(ViewIds.in_out_widget_id, CrewInOutContainerFragment.TAG, fragment);
    }

    private void loadPunchWidget() {
        MineTecPunchContainerFragment fragment =MineTecPunchContainerFragment.newInstance(galraLiaUserData, containerFragmentTag);
        loadWidget(ViewIds.punch_widget_id, MineTecPunchContainerFragment.TAG, fragment);
    }

    private void loadExtInOutWidget() {
        CrewInOutContainerFragment fragment = CrewInOutContainerFragment.newInstance(galraLiaUserData, containerFragmentTag, "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry");
        loadWidget(ViewIds.ext_in_out_widget_id, CrewInOutContainerFragment.TAG, fragment);
    }

    /**
     * Runs before onCreateView, so mainActivity is ready when the views are built.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    /**
     * Reloads the stored flag, then shows the section header only with time-off permission and at
     * least one booking. When expanded, setupTimeOffs may hide the section again; when collapsed,
     * only the list is hidden and the header stays.
     */
    private void setUpTimeOffForExpandAndCollapse() {
        showTimeOff = CrewWidgetCollapsibleOption.getCollapsibleOptionFromPreference("time off");

        if (crewUtil.canViewTimeOff()) {
            ArrayList<TimesheetTimeOffDetails2> offDetailsArrayList = galraLiaUserData.timeOffBookings;
            if (offDetailsArrayList != null && !offDetailsArrayList.isEmpty()) {
                binding.crewTimeoffLayout.setVisibility(View.VISIBLE);
            }
        }

        // The collapsed state shows the divider in place of the list.
        if (showTimeOff) {
            binding.timeoffExpandCollapseArrow.setImageResource(Drawables.collapse);
            binding.timeoffDivider.setVisibility(View.GONE);
            setupTimeOffs();
        } else {
            binding.timeoffExpandCollapseArrow.setImageResource(Drawables.expand);
            binding.crewTimeoffEntryRecyclerview.setVisibility(View.GONE);
            binding.timeoffDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When expanded, shows totals and validations and hides the violation icon. When collapsed,
     * hides both and shows the icon only if something is wrong: a template with zero messages
     * hides the icon, while a missing template shows it even with no messages.
     */
    private void setUpSummaryForExpandAndCollapse() {
        showSummary = CrewWidgetCollapsibleOption.getCollapsibleOptionFromPreference("summary");
        if (showSummary) {
            binding.summaryExpandCollapseArrow.setImageResource(Drawables.collapse);
            binding.summaryDivider.setVisibility(View.GONE);
            binding.summaryViolationIcon.setVisibility(View.GONE);
            setupTotals();
            setupValidations();
        } else {
            binding.summaryExpandCollapseArrow.setImageResource(Drawables.expand);
            ((FlexboxLayout) binding.galraLiaSummaryHours.root).setVisibility(View.GONE);
            binding.galraLiaValidationLayout.setVisibility(View.GONE);
            ArrayList<ObjectValidationMessage1> allMessages = crewUtil.getValidationMessages(galraLiaUserData);
            boolean allValid = galraLiaUserData.hasTimesheetTemplate && allMessages.isEmpty();
            binding.summaryViolationIcon.setVisibility(allValid ? View.GONE : View.VISIBLE);
            binding.summaryDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The steps run in a fixed order: inflate, bind the summary rows, attach click handlers,
     * register as an observer, read the arguments, then initialise the views that depend on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = GalraLiaSummaryBinding.inflate(inflater, container, false);
        // The three bindings wrap the one root view, so they must be created after the main
        // binding is inflated.
        totalWorkSummaryPartialBinding = TimesheetTotalWorkedBinding.bind((FlexboxLayout) binding.galraLiaSummaryHours.root);
        totalBreakSummaryPartialBinding = TimesheetBreakBinding.bind((FlexboxLayout) binding.galraLiaSummaryHours.root);
        totalTimeoffSummaryPartialBinding = TimesheetTimeoffBinding.bind((FlexboxLayout) binding.galraLiaSummaryHours.root);
        binding.summaryExpandCollapseArrow.setOnClickListener(GalraLiaFragment.this::summaryArrowClick);
        binding.timeoffExpandCollapseArrow.setOnClickListener(GalraLiaFragment.this::timeOffArrowClick);
        binding.galraLiaCopy.setOnClickListener(GalraLiaFragment.this::copyClick);
        binding.removeFromTeam.setOnClickListener(GalraLiaFragment.this::removeFromTeamClick);

        // This registration is paired with the removal in onDestroyView, so notifications arrive
        // only while a binding exists.
        galraLiaViewModel.addObservers(this);
        mineTecPunchViewModel.registerObserver(this);
        setHasOptionsMenu(true);
        Bundle argsData = getArguments();
        if (argsData != null){
            // The arguments must be read before initializeViews, because setUpCustomDisplayName
            // reads galraLiaUserData.
            galraLiaUserData = argsData.getParcelable(CREW_TIMESHEET_USER_DATA_ARGS);
            containerFragmentTag = argsData.getString(CONTAINER_FRAGMENT_TAG_ARG);
        }
        initializeViews();

        return binding.getRoot();
    }

    /**
     * Observers are removed before the bindings are cleared, so no later update can reach a null
     * binding.
     */
    @Override
    public void onDestroyView() {
        galraLiaViewModel.removeObservers(this);
        mineTecPunchViewModel.unregisterObserver(this);
        super.onDestroyView();
        // Dropping the view references lets the destroyed view hierarchy be collected while the
        // fragment instance lives on.
        binding = null;
        totalWorkSummaryPartialBinding = null;
        totalBreakSummaryPartialBinding = null;
        totalTimeoffSummaryPartialBinding = null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hides the block first, then fills it with crewUtil's messages when a template exists, or
     * with one error message when none exists. The block is shown only if the list is non-empty;
     * with no template, the list always holds that one message.
     */
    private void setupValidations() {

        binding.galraLiaValidationLayout.setVisibility(View.GONE);
        ArrayList<ObjectValidationMessage1> messages = new ArrayList<>();

        if (galraLiaUserData.hasTimesheetTemplate) {
            messages = crewUtil.getValidationMessages(galraLiaUserData);
        }

        // With no template, messages is still the fresh local list, so adding here never touches a
        // list returned by crewUtil.
        if (!galraLiaUserData.hasTimesheetTemplate) {
            ObjectValidationMessage1 teamMemberNotAssignedMessage = new ObjectValidationMessage1();
            teamMemberNotAssignedMessage.severity = "urn:ixnerex:severity:error";
            teamMemberNotAssignedMessage.displayText = getString(StringResources.timesheet_template_or_period_not_assigned);
            messages.add(teamMemberNotAssignedMessage);
        }

        if (!messages.isEmpty()) {
            // The adapter's items are replaced outright and then fully refreshed.
            dayValidationAdapter.items = messages;
            dayValidationAdapter.notifyDataSetChanged();
            binding.galraLiaValidationLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Makes the summary arrow visible again, since showShimmer hid it. With a template, it draws
     * the status, summary and time off; without one, it shows the remove-from-team view.
     */
    private void setupViews() {
        binding.summaryExpandCollapseArrow.setVisibility(View.VISIBLE);
        if (galraLiaUserData.hasTimesheetTemplate) {
            binding.removeFromTeam.setVisibility(View.GONE);
            // The copy button also depends on edit permission.
            binding.galraLiaCopy.setVisibility(crewUtil.canEditTimesheet() ? View.VISIBLE : View.GONE);
            binding.galraLiaWidgetsContainerLayout.setVisibility(View.VISIBLE);
            setupTimesheetStatus();
            setUpSummaryForExpandAndCollapse();
            setUpTimeOffForExpandAndCollapse();
        } else {
            showNoTemplateView();
        }
    }

    /**
     * Without a template, the summary section holds only the validation block with the
     * not-assigned message, and the remove-from-team button is offered.
     */
    public void showNoTemplateView() {
        binding.removeFromTeam.setVisibility(View.VISIBLE);
        showSummary = CrewWidgetCollapsibleOption.getCollapsibleOptionFromPreference("summary");
        if (showSummary) {
            binding.summaryExpandCollapseArrow.setImageResource(Drawables.collapse);
            setupValidations();
        } else {
            binding.summaryExpandCollapseArrow.setImageResource(Drawables.expand);
        }
    }

    /**
     * These wrappers adapt the public handlers to the View click-listener signature used in
     * onCreateView.
     */
    private void summaryArrowClick(View view) {
        summaryCollapsibleIndicatorClick();
    }

    private void timeOffArrowClick(View view) {
        timeoff_expand_collapse_arrow();
    }

    private void copyClick(View view) {
        onCopyClick();
    }

    private void removeFromTeamClick(View view) {
        onRemoveFromTeamClick();
    }

    /**
     * Opens a confirmation dialog naming the member; the confirm listener receives this fragment.
     */
    public void onRemoveFromTeamClick() {
        CrewDialogConfirmListener dialogClickListener = new CrewDialogConfirmListener(this, 0);
        DialogButtonAction crewDialogCancelListener = new DialogButtonAction(12);

        showAlertDialog (mainActivity, getString(StringResources.remove_user_from_team_title),
                getString(StringResources.remove_user_from_team_message, galraLiaUserData.user.displayText),
                getString(StringResources.remove_user), dialogClickListener, getString(StringResources.cancel), crewDialogCancelListener);
    }

    /**
     * If mass operations are allowed, hides the enclosing fragment when its tag resolves and adds
     * the copy screen to the main container. The back stack entry lets Back undo both steps.
     * Otherwise, shows an OK-only dialog.
     */
    public void onCopyClick() {
        if (crewMassOptionsViewModel.isMassOperationsAllowed()) {
            // The host activity is cast to MainActivity to reach its support fragment manager.
            final FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
            final androidx.fragment.app.FragmentTransaction transaction =
                    FragmentTransactionHelper.newTransaction(fragmentManager, fragmentManager);
            if (!TextUtils.isEmpty(containerFragmentTag)) {
                final Fragment containerFragment = fragmentManager.findFragmentByTag(containerFragmentTag);
                if (null != containerFragment) {
                    transaction.hide(containerFragment);
                }
            }
            Fragment crewCopyFromUserFragment = CrewCopyFromUserFragment.newInstance(galraLiaUserData.user);
            transaction.add(ViewIds.ixranix_containeractivity_fragment_main ,crewCopyFromUserFragment, CrewCopyFromUserFragment.TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        }
        else{
            DialogButtonAction listener = new DialogButtonAction(11);
            showAlertDialog(mainActivity,null,getString(StringResources.crew_mass_options_disabled_msg), getString(StringIds.dialog_ok_msg_text),listener,null,null);
        }
    }

    /**
     * Flips and stores the flag, then notifies. When that notification reaches update,
     * setUpTimeOffForExpandAndCollapse rereads the stored flag, so the value written here is what
     * gets drawn.
     */
    public void timeoff_expand_collapse_arrow() {
        showTimeOff = !showTimeOff;
        CrewWidgetCollapsibleOption.storeCollapsibleOptionsInPreference("time off", showTimeOff);
        galraLiaViewModel.crewWidgetCollapsibleObservable.notifyStateChange("time off");
    }

    /**
     * Follows the same store-then-notify sequence for the summary section.
     */
    public void summaryCollapsibleIndicatorClick() {
        showSummary = !showSummary;
        CrewWidgetCollapsibleOption.storeCollapsibleOptionsInPreference("summary", showSummary);
        galraLiaViewModel.crewWidgetCollapsibleObservable.notifyStateChange("summary");
    }

    /**
     * Hides every content block and the summary arrow, then starts the placeholder animation; the
     * status icon is hidden separately on a date change.
     */
    private void showShimmer() {
        binding.galraLiaCopy.setVisibility(View.GONE);
        binding.galraLiaValidationLayout.setVisibility(View.GONE);
        binding.galraLiaWidgetsContainerLayout.setVisibility(View.GONE);
        ((FlexboxLayout) binding.galraLiaSummaryHours.root).setVisibility(View.GONE);
        binding.removeFromTeam.setVisibility(View.GONE);
        binding.crewTimeoffLayout.setVisibility(View.GONE);
        binding.summaryViolationIcon.setVisibility(View.GONE);
        binding.summaryExpandCollapseArrow.setVisibility(View.GONE);
        binding.galraLiaShimmerViewContainerLayout.setVisibility(View.VISIBLE);
        binding.galraLiaShimmerViewContainer.startShimmer();
    }

    /**
     * Does nothing when there is no summary. Outdated totals show hyphens for work and break, but
     * time off is still computed. Each duration comes from the first actualsByDate entry on the
     * selected day that has a non-null value, or else an empty duration. For example, entries
     * [previous day 8h, selected day 6h] show 6h.
     */
    private void setupTotals() {
        if (galraLiaUserData.summary != null) {
            ((RelativeLayout) binding.galraLiaSummaryHours.timesheetWorkLayout).setGravity(Gravity.START);
            if (galraLiaUserData.totalsOutdated) {
                showTotalsOutdatedView();
            } else {
                // Working time of the entry for the selected day
                ArrayList<TimesheetActualsByDateSummary1> workActuals = galraLiaUserData.summary.actualsByDate;
                CalendarDayDuration1 workingTime = new CalendarDayDuration1();
                Date workDate = crewUtil.galraLiaViewModel.getSelectedDate();
                if (workDate != null && workActuals != null && !workActuals.isEmpty()) {
                    for (TimesheetActualsByDateSummary1 actuals : workActuals) {
                        // The first matching day wins, so a later entry for the same day is never
                        // read.
                        if (new Date1(workDate.getTime()).isSameDay(actuals.date) && actuals.workingTimeDuration != null) {
                            workingTime = actuals.workingTimeDuration;
                            break;
                        }
                    }
                }
                totalWorkSummaryPartialBinding.workHourView.setText(crewUtil.formatDuration(mainActivity, workingTime));
                // The break row appears only for members with break access.
                if (crewUtil.hasBreakAccess(galraLiaUserData)) {
                    ((RelativeLayout) binding.galraLiaSummaryHours.timesheetBreakLayout).setVisibility(View.VISIBLE);
                    // Break time of the entry for the selected day
                    ArrayList<TimesheetActualsByDateSummary1> breakActuals = galraLiaUserData.summary.actualsByDate;
                    CalendarDayDuration1 breakTime = new CalendarDayDuration1();
                    Date breakDate = crewUtil.galraLiaViewModel.getSelectedDate();
                    if (breakDate != null && breakActuals != null && !breakActuals.isEmpty()) {
                        for (TimesheetActualsByDateSummary1 actuals : breakActuals) {
                            if (new Date1(breakDate.getTime()).isSameDay(actuals.date) && actuals.breakDuration != null) {
                                breakTime = actuals.breakDuration;
                                break;
                            }
                        }
                    }
                    totalBreakSummaryPartialBinding.hourView.setText(crewUtil.formatDuration(mainActivity, breakTime));
                } else {
                    ((RelativeLayout) binding.galraLiaSummaryHours.timesheetBreakLayout).setVisibility(View.GONE);
                }
            }
            // Time off of the entry for the selected day
            ArrayList<TimesheetActualsByDateSummary1> timeOffActuals = galraLiaUserData.summary.actualsByDate;
            CalendarDayDuration1 timeOffTime = new CalendarDayDuration1();
            Date timeOffDate = crewUtil.galraLiaViewModel.getSelectedDate();
            if (timeOffDate != null && timeOffActuals != null && !timeOffActuals.isEmpty()) {
                for (TimesheetActualsByDateSummary1 actuals : timeOffActuals) {
                    if (new Date1(timeOffDate.getTime()).isSameDay(actuals.date) && actuals.timeOffDuration != null) {
                        timeOffTime = actuals.timeOffDuration;
                        break;
                    }
                }
            }
            // The time-off row needs both view permission and a duration that TimeEntryUtil
            // reports as present.
            if (crewUtil.canViewTimeOff() && TimeEntryUtil.hasDuration(timeOffTime, false)) {
                ((RelativeLayout) binding.galraLiaSummaryHours.timesheetTimeoffLayout).setGravity(Gravity.START);
                ((RelativeLayout) binding.galraLiaSummaryHours.timesheetTimeoffLayout).setVisibility(View.VISIBLE);
                totalTimeoffSummaryPartialBinding.hourView.setText(crewUtil.formatDuration(mainActivity, timeOffTime));
            } else {
                ((RelativeLayout) binding.galraLiaSummaryHours.timesheetTimeoffLayout).setVisibility(View.GONE);
            }
            ((FlexboxLayout) binding.galraLiaSummaryHours.root).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the selected day and then the bookings to the adapter and shows the list. Without
     * permission or bookings, the whole section is hidden.
     */
    public void setupTimeOffs() {
        if (crewUtil.canViewTimeOff() && galraLiaUserData.timeOffBookings != null && !galraLiaUserData.timeOffBookings.isEmpty()) {
            Date selectedDate = galraLiaViewModel.getSelectedDate();
            Calendar calendar = Calendar.getInstance();
            // After clear(), the calendar's fields come only from the selected date.
            calendar.clear();
            calendar.setTime(selectedDate);
            Date1 selected = new Date1(calendar);
            timeOffEntryAdapter.selectedDay = selected;
            timeOffEntryAdapter.notifyDataSetChanged();

            timeOffEntryAdapter.timeOffDetails = galraLiaUserData.timeOffBookings;
            timeOffEntryAdapter.notifyDataSetChanged();
            binding.crewTimeoffLayout.setVisibility(View.VISIBLE);
            binding.crewTimeoffEntryRecyclerview.setVisibility(View.VISIBLE);
        } else {
            binding.crewTimeoffLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a status URI to its icon, and any other non-null status to the not-submitted icon. A
     * null status leaves the id at 0, so the icon keeps its previous visibility, for example
     * hidden after a date change.
     */
    private void setupTimesheetStatus() {
        TimesheetStatusReference1 timesheetStatus = crewUtil.getTimesheetStatus(galraLiaUserData.user.uri);
        int timesheetStatusIconId = 0;
        if (timesheetStatus != null) {
            switch (timesheetStatus.uri) {
                case "urn:ixnerex:timesheet-status:rejected":
                    timesheetStatusIconId = Drawables.rejected_icon;
                    break;
                case "urn:ixnerex:timesheet-status:approved":
                    timesheetStatusIconId = Drawables.approved_icon;
                    break;
                case "urn:ixnerex:timesheet-status:submitting":
                    timesheetStatusIconId = Drawables.timesheet_submitting;
                    break;
                case "urn:ixnerex:timesheet-status:waiting":
                    timesheetStatusIconId = Drawables.waiting_approval_icon;
                    break;
                default:
                    timesheetStatusIconId = Drawables.punch_v2_not_submited;
                    break;
            }
        }
        if (timesheetStatusIconId != 0) {
            binding.galraLiaStatus.setVisibility(View.VISIBLE);
            binding.galraLiaStatus.setImageResource(timesheetStatusIconId);
        }
    }


    /**
     * Only the work and break values are replaced; the time-off row is left as it is.
     */
    private void showTotalsOutdatedView() {
        totalWorkSummaryPartialBinding.workHourView.setText(StringResources.hyphen);
        totalBreakSummaryPartialBinding.hourView.setText(StringResources.hyphen);
    }

    /**
     * Nothing is handled while the fragment is being removed. The date, copy and time-entry
     * notifications first dismiss the overlay.
     */
    @Override
    public void update(Observable observable, Object data) {
        if(!isFragmentRemoving()){
            if (observable != null) {
                if (observable instanceof GalraLiaDateObservable) {
                    dismissOverlay();
                    handleGalraLiaDateChange(data);
                } else if (observable instanceof GalraLiaCopyActionObservable) {
                    dismissOverlay();
                    handleGalraLiaCopy(data);
                } else if (observable instanceof GalraLiaTimeEntriesObservable) {
                    dismissOverlay();
                    handleGalraLiaTimeEntriesChange(data);
                } else if (observable instanceof GalraLiaSummaryObservable) {
                    handleGalraLiaSummaryUpdate(data);
                } else if ((observable instanceof GalraLiaEditActionObservable) || (observable instanceof GalraLiaAddActionObservable) || (observable instanceof MineTecPunchActionObservable) || (observable instanceof CrewAddPunchActionObservable)) {
                    if (data != null && !(data instanceof Exception)) {
                        if (galraLiaUserData.totalsOutdated) {
                            showTotalsOutdatedView();
                        }
                    }
                } else if (observable instanceof CrewWidgetCollapsibleObservable) {
                    handleExpandCollapseAction(data);
                }
            }
        }
    }
}
