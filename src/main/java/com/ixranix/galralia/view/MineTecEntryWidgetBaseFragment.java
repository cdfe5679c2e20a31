/*
 * Base fragment for a collapsible crew widget card that lists time entries, leaving the title,
 * add-button text, adapter, entry filling and add action to subclasses. onCreateView reads the
 * user data, container tag and widget URI from the arguments, registers itself with the view
 * model, applies the stored expand or collapse state and then calls the setup hooks in a fixed
 * order. Afterwards update routes view-model notifications to handlers that refresh the entries or
 * the add button only when the payload matches this widget's user, timesheet or widget type.
 * onDestroyView unregisters and drops the binding.
 */
package com.ixranix.galralia.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetStatusReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.R;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.view.tos.CrewWidgetCollapsibleOption;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaTimeEntriesObservable;
import com.ixranix.galralia.viewmodel.observable.CrewWidgetCollapsibleObservable;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.CrewDailyDetailsBinding;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public abstract class MineTecEntryWidgetBaseFragment extends Hilt_MineTecEntryWidgetBaseFragment implements Observer

{

    public static final String TAG = "MineTecEntryWidgetBaseFragment";

    /**
     * Argument keys the creator of this fragment must put in its Bundle; onCreateView reads all
     * three.
     */
    public static final String TIME_ENTRY_DETAILS_LIST = "timeEntryDetailsListArgs";
    public static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    public static final String WIDGET_URI_ARG = "widgetUriArg";

    /**
     * Set only when the host is a MainActivity; any other host leaves it null.
     */
    public MainActivity mainActivity;

    public GalraLiaUserData galraLiaUserData;

    @Inject
    public GalraLiaViewModel galraLiaViewModel;

    public String containerFragmentTag;

    /**
     * True means expanded; loaded from the stored preference for this widget type and flipped by
     * the arrow click.
     */
    public boolean showWidget;

    @Inject
    public MetadataOEFUtil metadataOEFUtil;

    /**
     * Built in initializeRecyclerView before setupAdapter runs, so subclass adapters can read the
     * timesheet URI from it.
     */
    public SupervisorMetadata supervisorMetadata;

    /**
     * Copied from galraLiaUserData and stays null when that argument is absent.
     */
    public ArrayList<TimeEntryDetails> timeEntryDetailsList;
    public String widgetUri;

    @Inject
    public CrewUtil crewUtil;

    @Inject
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    public MelroRoUtil melroRoUtil;
    @Inject
    public TimeEntryUtil timeEntryUtil;
    @Inject
    public WidgetPlatformUtil widgetPlatformUtil;
    public CrewDailyDetailsBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager adds the returned root
        // itself.
        binding = CrewDailyDetailsBinding.inflate(inflater, container, false);


        setHasOptionsMenu(true);

        // getArguments returns null if no Bundle was set, and the next line would then throw a
        // NullPointerException.
        Bundle bundle = getArguments();
        galraLiaUserData = bundle.getParcelable(TIME_ENTRY_DETAILS_LIST);
        containerFragmentTag = bundle.getString(CONTAINER_FRAGMENT_TAG_ARG);
        widgetUri = bundle.getString(WIDGET_URI_ARG);
        // Registration is paired with removeObservers in onDestroyView, so notifications stop
        // before the binding is cleared.
        galraLiaViewModel.addObservers(this);

        if (galraLiaUserData != null) {
            timeEntryDetailsList = galraLiaUserData.timeEntryDetailsList;
        }

        // Needs binding and widgetUri, both set above; the later hooks run only after the
        // visibility state is applied.
        setUpViewsForExpandAndCollapse();


        setupViews();

        // The layout manager and supervisorMetadata are set and the adapter created before
        // setupEntries fills entries into it.
        initializeRecyclerView();
        setupEntries();
        setAddButtonText();
        binding.widgetExpandCollapseArrow.setOnClickListener(v -> expandCollapseClick());
        binding.addTimeEntryBtn.setOnClickListener(v -> addTimeEntryClick());
        return binding.getRoot();
    }

    public void setupViews() {
        setWidgetTitle();

        // The divider shows only when more than one widget exists, e.g. a count of 2 shows it and
        // a count of 1 hides it.
        binding.divider.setVisibility((crewUtil.getWidgetsCount(galraLiaUserData) > 1) ? View.VISIBLE : View.GONE);
        // Lets the shimmer drawable flip in right-to-left layouts.
        binding.mineTecEntriesShimmerImage.getDrawable().setAutoMirrored(true);
        updateAddButtonVisibility();
    }


    public void setUpViewsForExpandAndCollapse() {
        // The preference is keyed by the widget type label, so widgets of the same type share one
        // expand state.
        showWidget = CrewWidgetCollapsibleOption.getCollapsibleOptionFromPreference(crewUtil.getWidgetTypeLabel(widgetUri));
        // The list and the entry layout are always shown or hidden together, and the arrow shows
        // the collapse icon while expanded.
        if (showWidget) {
            binding.widgetExpandCollapseArrow.setImageResource(R.drawable.collapse);
            binding.timeEntryRecyclerview.setVisibility(View.VISIBLE);
            binding.widgetEntryLayout.setVisibility(View.VISIBLE);
        } else {
            binding.widgetExpandCollapseArrow.setImageResource(R.drawable.expand);
            binding.timeEntryRecyclerview.setVisibility(View.GONE);
            binding.widgetEntryLayout.setVisibility(View.GONE);
        }
    }

    public void initializeRecyclerView() {

        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        binding.timeEntryRecyclerview.setLayoutManager(recyclerViewLayoutManager);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        binding.timeEntryRecyclerview.setNestedScrollingEnabled(false);

        supervisorMetadata = new SupervisorMetadata();
        // If either the user data or its galraLia is null, timesheetUri stays unset.
        if (galraLiaUserData != null) {
            if (galraLiaUserData.galraLia != null) {
                supervisorMetadata.timesheetUri = galraLiaUserData.galraLia.uri;
            }
        }

        setupAdapter();


    }

    public abstract void addTimeEntryClick();

    public abstract void setupEntries();

    public abstract void setAddButtonText();

    public abstract void setupAdapter();

    public boolean canAddTime() {
        // galraLiaUserData and its user must be non-null here. Time can be added only when
        // editing is allowed and the status is open or rejected.
        TimesheetStatusReference1 timesheetStatusReference1 = crewUtil.getTimesheetStatus(galraLiaUserData.user.uri);
        return crewUtil.canEditTimesheet() && !crewUtil.isTimesheetStatusNone(timesheetStatusReference1) &&
                ("urn:ixnerex:timesheet-status:open".equals(timesheetStatusReference1.uri) ||
                        "urn:ixnerex:timesheet-status:rejected".equals(timesheetStatusReference1.uri));
    }

    /**
     * The views are not changed here; the new state is stored and broadcast, and they are redrawn
     * only when the notification comes back through update and handleExpandCollapseAction.
     */
    public void expandCollapseClick() {
        showWidget = !showWidget;

        String widgetType = crewUtil.getWidgetTypeLabel(widgetUri);
        CrewWidgetCollapsibleOption.storeCollapsibleOptionsInPreference(widgetType, showWidget);
        galraLiaViewModel.crewWidgetCollapsibleObservable.notifyStateChange(widgetType);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications are ignored while the fragment is being removed, and a null observable is
        // skipped.
        if (!isFragmentRemoving() && observable != null) {
            if (observable instanceof GalraLiaEditActionObservable) {
                // Edit, add and entry updates dismiss the overlay first; summary and collapse
                // updates leave it as it is.
                dismissOverlay();
                handleGalraLiaEditAction(data);
            } else if (observable instanceof GalraLiaAddActionObservable) {
                dismissOverlay();
                handleGalraLiaAddAction(data);
            } else if (observable instanceof GalraLiaTimeEntriesObservable) {
                dismissOverlay();
                handleTimeEntriesUpdateAction(data);
            } else if (observable instanceof GalraLiaSummaryObservable) {
                handleGalraLiaSummaryUpdate(data);
            } else if(observable instanceof CrewWidgetCollapsibleObservable) {
                handleExpandCollapseAction(data);
            }
        }

    }


    /**
     * Acts only when the payload equals this widget's timesheet URI, so an update for another
     * timesheet is ignored; galraLiaUserData and its galraLia must be non-null.
     */
    private void handleGalraLiaSummaryUpdate(Object data) {
        if (data != null && data instanceof String) {
            if (data.equals(galraLiaUserData.galraLia.uri)) {
                updateAddButtonVisibility();
                setupEntries();
            }
        }
    }

    public void updateAddButtonVisibility() {
        binding.addTimeEntryBtn.setVisibility((canAddTime()) ? View.VISIBLE : View.GONE);
    }


    private void handleGalraLiaAddAction(Object data) {
        // Only the payload type is checked, so Boolean true and false both cause a refresh.
        if(data != null && data instanceof Boolean ) {
            setupEntries();
        }
    }

    private void handleTimeEntriesUpdateAction(Object data) {
        if(data != null && data instanceof Boolean ) {
            // The list is re-read from galraLiaUserData because the list field may point at
            // an outdated list.
            timeEntryDetailsList = galraLiaUserData.timeEntryDetailsList;
            setupEntries();
        }
    }
    public void handleGalraLiaEditAction(Object data) {
        // An empty string is ignored, and entries refresh only when the payload equals this
        // widget's user URI.
        if (data != null && data instanceof String && !TextUtils.isEmpty((String) data)) {
            if(galraLiaUserData.user!=null && data.equals(galraLiaUserData.user.uri)){
            setupEntries();
            }
        }
    }

    public abstract void setWidgetTitle();

    public void handleExpandCollapseAction(Object data){
        if(data!=null){
            // The payload is cast without a check, so a non-String payload would throw
            // ClassCastException.
            String widgetType = (String) data;
            // Only widgets whose type label matches re-read the stored state and redraw.
            if(crewUtil.getWidgetTypeLabel(widgetUri).equals(widgetType))
                setUpViewsForExpandAndCollapse();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering first keeps view-model notifications from reaching this fragment once its
        // binding is set to null below.
        galraLiaViewModel.removeObservers(this);
        super.onDestroyView();
        binding=null;
    }
}
