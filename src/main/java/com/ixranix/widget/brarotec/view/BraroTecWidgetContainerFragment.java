/*
 * Shows a punch-overview card with a shimmer placeholder, a day list, an embedded map of
 * geolocated punches, and work, break and time-off totals. onCreate reads the permission set,
 * supervisor metadata and container tag from the arguments that newInstance packs. onCreateView
 * binds the views, registers with the injected view model and starts the shimmer. Each
 * TimelineObservable notification reaches update and then handleTimelineChange, which stores the
 * timeline, refreshes the adapter, rebuilds the map and fills the totals. Tapping the embedded map
 * opens a full map in the activity's fragment manager, and onDestroyView unregisters before the
 * bindings are cleared.
 */
package com.ixranix.widget.brarotec.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.common.ui.MapClickCallback;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;

import app.databinding.BrarotecWidgetContainerBinding;
import app.databinding.TimesheetBreakBinding;
import app.databinding.TimesheetTimeoffBinding;
import app.databinding.TimesheetTotalWorkedBinding;
import app.shared.TotalSummaryIncludeBinding;
import app.punch.overview.PunchWidgetOverviewAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Acts as an Observer of the view model, and as the MapClickCallback of the embedded
 * PunchMapFragment so that taps on the map reach OnMapClick.
 */
@AndroidEntryPoint
public class BraroTecWidgetContainerFragment extends Hilt_BraroTecWidgetContainerFragment implements MapClickCallback, Observer {

    public static final String TAG = "BraroTecWidgetContainerFragment";
    /**
     * newInstance and onCreate share these Bundle keys, so renaming a key on only one side leaves
     * the matching field null.
     */
    private static final String PUNCH_PERMISSION_SET_ARG = "punchPermissionSet";
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    /**
     * Set only when the host is a MainActivity; setDurations passes this to formatDuration, so
     * under any other host it passes null.
     */
    private MainActivity mainActivity;
    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    public PlaceDetailsViewModel placeDetailsViewModel;
    @Inject
    public BraroTecWidgetViewModel braroTecWidgetViewModel;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    /**
     * Created in initializeRecyclerView; updateDaySummaryList replaces its timelines list and
     * redraws it.
     */
    private PunchWidgetOverviewAdapter braroTecWidgetOverviewAdapter;
    public BrarotecWidgetContainerBinding binding;
    /**
     * The three partial bindings are bound over the summary layout in onCreateView, filled by
     * setDurations and set to null in onDestroyView.
     */
    TimesheetTotalWorkedBinding totalWorkSummaryPartialBinding;
    TimesheetBreakBinding totalBreakSummaryPartialBinding;
    TimesheetTimeoffBinding totalTimeoffSummaryPartialBinding;
    /**
     * Tag of the activity-level fragment that OnMapClick hides while the full map shows; when it
     * is null or empty, nothing is hidden.
     */
    private String containerFragmentTag;
    public PunchPermissionSet punchPermissionSet;
    public SupervisorMetadata supervisorMetadata;
    /**
     * Holds the last list from a BraroTecWidgetTimeline. While it is null, getAllBraroTec returns
     * an empty list, so the map stays hidden and map taps do nothing.
     */
    public ArrayList<Timeline> timeline;

    public BraroTecWidgetContainerFragment() {
        super();
    }

    /**
     * Packs the arguments into a Bundle so that onCreate can read them back even after the system
     * recreates the fragment through the no-argument constructor.
     */
    public static BraroTecWidgetContainerFragment newInstance(
            PunchPermissionSet punchPermissionSet,
            SupervisorMetadata supervisorMetadata,
            String containerFragmentTag) {
        BraroTecWidgetContainerFragment container = new BraroTecWidgetContainerFragment();
        Bundle args = new Bundle();
        args.putParcelable(PUNCH_PERMISSION_SET_ARG, punchPermissionSet);
        args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
        args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        container.setArguments(args);
        return container;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when a fragment was made without setArguments, and the reads below
        // would then throw, so instances must come from newInstance.
        Bundle parcelableArgs = this.getArguments();
        this.punchPermissionSet = parcelableArgs.getParcelable(PUNCH_PERMISSION_SET_ARG);
        this.supervisorMetadata = parcelableArgs.getParcelable(SUPERVISOR_METADATA_ARG);
        this.containerFragmentTag = parcelableArgs.getString(CONTAINER_FRAGMENT_TAG_ARG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.brarotec_widget_container, container, false);
        // id2 always holds the ID that was looked up last. When a lookup returns null, the code
        // falls through to the exception with id2 still naming that view.
        int id2 = ViewIds.punches_map_container;
        FrameLayout mapContainer = (FrameLayout) ViewFinder.findView(v, id2);
        if (mapContainer != null) {
            id2 = ViewIds.brarotec_overview_days_recycleview;
            RecyclerView list = (RecyclerView) ViewFinder.findView(v, id2);
            if (list != null) {
                id2 = ViewIds.brarotec_overview_shimmer_view_container;
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findView(v, id2);
                if (shimmerLayout != null) {
                    id2 = ViewIds.brarotec_widget_main_data_layout;
                    LinearLayout container2 = (LinearLayout) ViewFinder.findView(v, id2);
                    if (container2 != null) {
                        id2 = ViewIds.brarotec_widget_title;
                        TextView widgetTitle = (TextView) ViewFinder.findView(v, id2);
                        if (widgetTitle != null) {
                            id2 = ViewIds.total_summary_include_layout;
                            View summaryView = ViewFinder.findView(v, id2);
                            if (summaryView != null) {
                                TotalSummaryIncludeBinding includeBinding = TotalSummaryIncludeBinding.bind(summaryView);
                                // The binding is assembled by hand from the views found above, and
                                // every field the later methods use is read through it.
                                binding = new BrarotecWidgetContainerBinding((CardView) v, list, shimmerLayout, container2, includeBinding);
                                this.totalWorkSummaryPartialBinding = TimesheetTotalWorkedBinding.bind((LinearLayout) includeBinding.summaryLayout);
                                this.totalBreakSummaryPartialBinding = TimesheetBreakBinding.bind((LinearLayout) binding.contentBinding.summaryLayout);
                                this.totalTimeoffSummaryPartialBinding = TimesheetTimeoffBinding.bind((LinearLayout) binding.contentBinding.summaryLayout);
                                // From this point update may run; onDestroyView unregisters before
                                // nulling binding, which handleTimelineChange dereferences.
                                braroTecWidgetViewModel.registerObserver(this);
                                this.initializeRecyclerView();
                                // The placeholder keeps shimmering until the first
                                // BraroTecWidgetTimeline arrives in handleTimelineChange.
                                binding.shimmerLayout.startShimmer();
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed. For example, if the shimmer layout is missing, the
        // message carries the resource name of brarotec_overview_shimmer_view_container.
        String name = v.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    private void initializeRecyclerView() {
        this.binding.list.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.binding.list.setNestedScrollingEnabled(false);

        // The adapter starts with no timelines; updateDaySummaryList supplies them once the first
        // BraroTecWidgetTimeline arrives.
        PunchWidgetOverviewAdapter adapter = new PunchWidgetOverviewAdapter(this.getActivity(), this.containerFragmentTag, this.binding.list, this.punchPermissionSet, this.supervisorMetadata, this.widgetPlatformUtil);

        this.braroTecWidgetOverviewAdapter = adapter;
        this.binding.list.setAdapter(this.braroTecWidgetOverviewAdapter);
    }

    @Override
    public void onDestroyView() {
        this.enableTouch();
        // Unregistering comes before the bindings are cleared, because a later update would
        // otherwise reach handleTimelineChange and use a null binding.
        braroTecWidgetViewModel.unregisterObserver(this);
        this.resetViewModels();
        super.onDestroyView();
        // Nulling the bindings after super.onDestroyView keeps the fragment from holding the
        // destroyed view tree while it sits on the back stack.
        this.binding = null;
        this.totalWorkSummaryPartialBinding = null;
        this.totalBreakSummaryPartialBinding = null;
        this.totalTimeoffSummaryPartialBinding = null;
    }

    private void resetViewModels() {
        this.placeDetailsViewModel.reset();
    }

    /**
     * Rebuilds the embedded map from this.timeline only when there is no supervisor metadata or
     * the permission set grants map access; otherwise the map is left as it is. When punches
     * exist, the old map is replaced and the container is set to 350 dp; when there are none, the
     * old map is removed and the container is hidden.
     */
    public void updateMap() {
        if ((this.supervisorMetadata == null) || (this.punchPermissionSet.hasMapAccess)) {
            ArrayList<BraroTec> punches = this.getAllBraroTec();

            FragmentManager fm = this.getChildFragmentManager();

            Fragment fragment = fm.findFragmentByTag(PunchMapFragment.TAG);
            FrameLayout mapContainer = this.getView().findViewById(ViewIds.punches_map_container);

            if (punches.size() > 0) {
                this.placeDetailsViewModel.reset();
                mapContainer.setVisibility(View.VISIBLE);
                mapContainer.getLayoutParams().height = ServiceUtils.dpToPx(this.getActivity(), 350);
                PunchMapFragment pf;
                // The old map is removed before the new one is added under the same tag, so after
                // both transactions run, the child manager holds one PunchMapFragment.TAG map.
                if (fragment != null) {
                    androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();

                    ft.remove(fragment);
                    // commitAllowingStateLoss still commits after the host state is saved, at the
                    // cost that this change may be lost on restore.
                    ft.commitAllowingStateLoss();
                }
                // The embedded map gets false and a null title, while OnMapClick passes true and
                // the map title for its full-screen copy.
                pf = PunchMapFragment.newInstance(punches, false, this.punchPermissionSet, null);
                // Taps on this map call back into OnMapClick.
                pf.setMapClickListenerListener(this);


                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();

                ft.add(ViewIds.punches_map_container, pf, PunchMapFragment.TAG);
                ft.commitAllowingStateLoss();
            } else {
                if (fragment != null) {
                    androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();

                    ft.remove(fragment);
                    ft.commitAllowingStateLoss();
                }
                mapContainer.setVisibility(View.GONE);
            }

        }
    }

    /**
     * A null list keeps the previous days on screen. Otherwise the adapter takes this list by
     * reference, so later changes to this.timeline show after the next notify.
     */
    private void updateDaySummaryList(ArrayList<Timeline> timeline) {
        if (timeline != null) {
            this.braroTecWidgetOverviewAdapter.timelines = timeline;
            this.braroTecWidgetOverviewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new list every time, empty until a timeline arrives; collectGeolocatedPunches
     * fills it from this.timeline.
     */
    private ArrayList<BraroTec> getAllBraroTec() {
        ArrayList<BraroTec> timePunches = new ArrayList<>();
        if (this.timeline != null) {
            this.braroTecTimesheetUtil.collectGeolocatedPunches(this.timeline, timePunches);
        }
        return timePunches;
    }

    @Override
    public void OnMapClick() {
        ArrayList<BraroTec> punches = this.getAllBraroTec();
        if (punches.size() > 0) {
            FragmentManager manager = ((MainActivity) this.getActivity()).getSupportFragmentManager();

            Fragment fragment = null;
            // Without a usable tag, nothing is hidden and the full map is simply added on top.
            if (this.containerFragmentTag != null && !this.containerFragmentTag.isEmpty()) {
                fragment = manager.findFragmentByTag(this.containerFragmentTag);
            }

            PunchMapFragment pf = PunchMapFragment.newInstance(punches, true, this.punchPermissionSet, AppUtils.getStringSafe(this.getActivity(), StringResources.mapview_title));
            androidx.fragment.app.FragmentTransaction ft = FragmentTransactionHelper.createTransaction(manager, manager);

            if (fragment != null) {
                ft.hide(fragment);
            }

            ft.add(ViewIds.ixranix_containeractivity_fragment_main, pf, PunchMapFragment.TAG);
            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This guard limits the child-manager and getView work to an attached fragment.
        if (this.getActivity() != null && this.isAdded()) {
            if (!hidden) {
                // Showing the fragment again rebuilds the map from the stored timeline, and hiding
                // it removes the map so that no map fragment stays live behind other screens.
                this.updateMap();
            } else {
                FragmentManager mgr = this.getChildFragmentManager();
                Fragment pmf = mgr.findFragmentByTag(PunchMapFragment.TAG);
                if (pmf != null) {
                    androidx.fragment.app.FragmentTransaction ft = mgr.beginTransaction();
                    ft.remove(pmf);
                    ft.commitAllowingStateLoss();
                }
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Null data is ignored, and the view stays as it was, including a running shimmer.
     */
    private void handleTimelineChange(Object data) {
        if (data != null) {
            // BraroTecWidgetTimeline payloads update the data, and an Exception payload ends the
            // shimmer. Any other payload leaves the shimmer and the previous data as they are.
            if (data instanceof BraroTecWidgetTimeline) {
                BraroTecWidgetTimeline braroTecWidgetTimeline = (BraroTecWidgetTimeline) data;
                this.binding.shimmerLayout.stopShimmer();
                this.binding.shimmerLayout.setVisibility(View.GONE);
                this.binding.container.setVisibility(View.VISIBLE);
                // Stored before updateMap, which reads this.timeline through getAllBraroTec.
                this.timeline = braroTecWidgetTimeline.timeline;
                this.updateDaySummaryList(this.timeline);
                this.updateMap();
                // setDurations runs last and needs mainActivity, punchPermissionSet and the three
                // partial bindings set in onCreateView.
                this.setDurations(braroTecWidgetTimeline.totalWorkDuration, braroTecWidgetTimeline.totalBreakDuration,
                        braroTecWidgetTimeline.totalTimeOffDuration);
            } else if (data instanceof Exception) {
                this.binding.shimmerLayout.stopShimmer();
                this.binding.shimmerLayout.setVisibility(View.GONE);
                this.binding.container.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Touch is re-enabled on every notification, including one that is then ignored because
        // the fragment is being removed.
        this.enableTouch();
        if (this.isFragmentRemoving()) {
            return;
        }

        // Only TimelineObservable notifications are handled; those from any other Observable are
        // dropped.
        if (observable != null && observable instanceof TimelineObservable) {
            handleTimelineChange(data);
        }
    }

    /**
     * The work total is always written. The break row shows only when isNonZeroDuration accepts
     * the duration together with hasBreakAccess, and time-off always passes false there. A hidden
     * row keeps its old text until it is shown again.
     */
    private void setDurations(CalendarDayDuration1 totalWorkDuration, CalendarDayDuration1 totalBreakDuration, CalendarDayDuration1 totalTimeoffDuration) {
        this.totalWorkSummaryPartialBinding.workHourView.setText(this.widgetPlatformUtil
                .formatDuration(this.mainActivity, totalWorkDuration));

        if (braroTecTimesheetUtil.isNonZeroDuration(totalBreakDuration, punchPermissionSet.hasBreakAccess)) {
            ((RelativeLayout) binding.contentBinding.breakSummaryLayout).setVisibility(View.VISIBLE);
            this.totalBreakSummaryPartialBinding.hourView.setText(this.widgetPlatformUtil
                    .formatDuration(this.mainActivity, totalBreakDuration));
        } else {
            ((RelativeLayout) binding.contentBinding.breakSummaryLayout).setVisibility(View.GONE);
        }
        if (braroTecTimesheetUtil.isNonZeroDuration(totalTimeoffDuration, false)) {
            ((RelativeLayout) binding.contentBinding.timeOffSummaryLayout).setVisibility(View.VISIBLE);
            this.totalTimeoffSummaryPartialBinding.hourView.setText(this.widgetPlatformUtil
                    .formatDuration(this.mainActivity, totalTimeoffDuration));
        } else {
            ((RelativeLayout) binding.contentBinding.timeOffSummaryLayout).setVisibility(View.GONE);
        }
    }
}
