/*
 * Inflates the map layout and looks up each required child by id, nesting one check inside
 * another. It builds the binding from the views it finds and fails with a NullPointerException
 * naming the first missing id. It then adds a SupportMapFragment into map_container through the
 * child fragment manager, at most once per fragment instance, and requests the map asynchronously.
 * onMapReady keeps the first map it receives and calls the subclass's launchMap. Because
 * onDestroyView clears mMap, the next view's map callback runs launchMap again.
 */
package com.ixranix.common.ui;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseMapFragmentBinding;
import app.holder.NoPunchesLayoutBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.tabs.TabLayout;
import com.ixranix.LayoutIds;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public abstract class BaseMapFragment extends IxnerexBaseFragment implements OnMapReadyCallback {

    /**
     * Null until onMapReady, and again after onDestroyView. Only onMapReady assigns a map in this class.
     */
    GoogleMap mMap;

    /**
     * Set as the map view's content description once the map is ready, so the ready state can be
     * found from the view tree.
     */
    private static final String MAP_READY = "MAP READY";

    /**
     * Created by the first setUpMapView call; later calls reuse it and only request the map again.
     */
    private SupportMapFragment mapFragment;

    BaseMapFragmentBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.map, container, false);
        // i always holds the id being checked, so on failure the last id assigned names the
        // missing view; for example, if the punch_tabs lookup returns null, i is punch_tabs and
        // the message names it.
        int i = ViewIds.map_container;
        FrameLayout mapContainer = (FrameLayout) ViewFinder.findChildView(view, i);
        if (mapContainer != null) {
            i = ViewIds.map_container_layout;
            RelativeLayout mapContainerLayout = (RelativeLayout) ViewFinder.findChildView(view, i);
            if (mapContainerLayout != null) {
                i = ViewIds.no_punches_layout;
                View noPunchesLayout = ViewFinder.findChildView(view, i);
                if (noPunchesLayout != null) {
                    int noPunchesChildId = ViewIds.no_punches_description;
                    // These two text views are looked up inside noPunchesLayout, not the root;
                    // noPunchesChildId records which one failed, and that one is named at the
                    // throw after this block.
                    if (((TextView) ViewFinder.findChildView(noPunchesLayout, noPunchesChildId)) != null) {
                        noPunchesChildId = ViewIds.no_punches_title;
                        if (((TextView) ViewFinder.findChildView(noPunchesLayout, noPunchesChildId)) != null) {
                            NoPunchesLayoutBinding holder = new NoPunchesLayoutBinding((LinearLayout) noPunchesLayout, 26);
                            i = ViewIds.punch_info_recycler_view;
                            RecyclerView punchInfoRecyclerView = (RecyclerView) ViewFinder.findChildView(view, i);
                            if (punchInfoRecyclerView != null) {
                                i = ViewIds.punch_tabs;
                                TabLayout punchTabs = (TabLayout) ViewFinder.findChildView(view, i);
                                if (punchTabs != null) {
                                    i = ViewIds.punch_user_recyclerview;
                                    RecyclerView punchUserRecyclerView = (RecyclerView) ViewFinder.findChildView(view, i);
                                    if (punchUserRecyclerView != null) {
                                        i = ViewIds.punch_user_recyclerview_container;
                                        RelativeLayout punchUserRecyclerViewContainer = (RelativeLayout) ViewFinder.findChildView(view, i);
                                        if (punchUserRecyclerViewContainer != null) {
                                            // The header and the tabs container must be present or
                                            // the method throws, but only their presence is
                                            // checked; neither is passed to the binding.
                                            i = ViewIds.punch_user_recyclerview_header;
                                            RelativeLayout punchUserRecyclerViewHeader = (RelativeLayout) ViewFinder.findChildView(view, i);
                                            if (punchUserRecyclerViewHeader != null) {
                                                i = ViewIds.tabs_container_layout;
                                                RelativeLayout tabsContainerLayout = (RelativeLayout) ViewFinder.findChildView(view, i);
                                                if (tabsContainerLayout != null) {
                                                    binding = new BaseMapFragmentBinding((RelativeLayout) view,
                                                            mapContainer,
                                                            mapContainerLayout,
                                                            holder,
                                                            punchInfoRecyclerView,
                                                            punchTabs,
                                                            punchUserRecyclerView,
                                                            punchUserRecyclerViewContainer
                                                    );
                                                    // Runs only after the binding is built, so the child
                                                    // map fragment is added only once every required
                                                    // view, including map_container, is known to exist.
                                                    setUpMapView();
                                                    return binding.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // a view below the no-punches layout is missing: report it from the root view
                            String missingId = view.getResources().getResourceName(i);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                    }
                    String missingId = noPunchesLayout.getResources().getResourceName(noPunchesChildId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            }
        }
        // Reached when map_container, map_container_layout or no_punches_layout is missing; i
        // holds whichever id failed.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Called from onMapReady, only when no map was held before, once mMap is set.
     */
    public abstract void launchMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // While a map is held, later callbacks are ignored; for example, a second getMapAsync
        // callback in the same view lifetime does not run launchMap twice.
        if (mMap != null) {
            return;
        }
        //Identifying the object when Map is Ready
        if(mapFragment != null && mapFragment.getView() != null){
            mapFragment.getView().setContentDescription(MAP_READY);
        }
        // Assigned before launchMap so the subclass can use mMap right away.
        mMap = googleMap;
        launchMap();
    }

    private void setUpMapView() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // The null check means a recreated view does not get a second map fragment.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(ViewIds.map_container, mapFragment, null);
            // commit is asynchronous, so the map fragment's view may not exist right after this
            // line.
            fragmentTransaction.commit();
        }
        // Requested on every view creation, including when an existing mapFragment is reused.
        mapFragment.getMapAsync(this);
    }

    @VisibleForTesting
    public SupportMapFragment getMapFragment() {
        return mapFragment;
    }

    /**
     * True only once the map fragment's view exists and has been laid out with a positive height
     * and width; a view measured 0 by 800 gives false.
     */
    public boolean hasNonZeroMapSize() {
        return this.mapFragment != null
                && this.mapFragment.getView() != null
                && this.mapFragment.getView().getHeight() > 0
                && this.mapFragment.getView().getWidth() > 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding and mMap are released here. mapFragment is kept.
        binding = null;
        // Clearing mMap lets the next onMapReady pass its guard and call launchMap again.
        mMap = null;
    }
}
