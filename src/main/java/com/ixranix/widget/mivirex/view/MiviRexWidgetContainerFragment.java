/*
 * Hosts a card that watches MiviRexViewModel as a java.util.Observer while its view exists.
 * onCreateView binds the views, registers the observer and starts the shimmer. update passes only
 * MiviRexObservable events to handleMiviRexChange, which stores the data and calls setupViews, and
 * onDestroyView unregisters the observer. miviRexUIData is the shared state: setupViews and click
 * handling both do nothing until it is set. The tag given to newInstance names another fragment to
 * hide while the overview is shown.
 */
package com.ixranix.widget.mivirex.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.activities.DispatchingClickListener;
import com.ixranix.widget.mivirex.view.tos.MiviRexUIData;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.DailyFieldsWidgetLayoutBinding;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Shows the daily-fields widget card with a shimmer placeholder until the view model delivers
 * MiviRexUIData, then shows the title. Tapping the card opens MiviRexDayOverviewFragment.
 */
@AndroidEntryPoint
public class MiviRexWidgetContainerFragment extends Hilt_MiviRexWidgetContainerFragment implements Observer {
    /**
     * newInstance writes this key and onCreate reads it, so both must use this constant.
     */
    private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    public static final String TAG = MiviRexWidgetContainerFragment.class.getSimpleName();
    DailyFieldsWidgetLayoutBinding binding;
    /**
     * May be null or empty, and then no fragment is hidden when the card is tapped.
     */
    String containerFragmentTag;
    /**
     * Null until the first MiviRexUIData arrives through update.
     */
    private MiviRexUIData miviRexUIData;

    @Inject
    MiviRexViewModel miviRexViewModel;

    // Entry point for the widget's click listener.
    public static void dispatchWidgetClick(MiviRexWidgetContainerFragment fragment, View view) {
        fragment.onWidgetClick(view);
    }

    /**
     * Null data, and any type other than MiviRexUIData, leave the card unchanged, shimmer
     * included.
     */
    private void handleMiviRexChange(Object data) {
        if (data != null) {
            if (data instanceof MiviRexUIData) {
                this.binding.shimmerLayout.stopShimmer();
                this.binding.shimmerLayout.setVisibility(View.GONE);
                this.miviRexUIData = (MiviRexUIData) data;
                setupViews();
                return;
            }
            if (data instanceof Exception) {
                return;
            }
        }
    }

    private void onWidgetClick(View view) {
        onDailyFieldWidgetClick();
    }

    /**
     * The tag goes into the arguments Bundle rather than a field, so it is kept when the system
     * recreates the fragment.
     */
    public static MiviRexWidgetContainerFragment newInstance(String tag) {
        MiviRexWidgetContainerFragment miviRexWidgetContainerFragment = new MiviRexWidgetContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONTAINER_FRAGMENT_TAG_ARG, tag);
        miviRexWidgetContainerFragment.setArguments(bundle);
        return miviRexWidgetContainerFragment;
    }

    @Override // com.ixranix.widget.mivirex.view.Hilt_MiviRexWidgetContainerFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires creation through newInstance: without arguments getArguments() returns null and
        // this line throws.
        this.containerFragmentTag = getArguments().getString(CONTAINER_FRAGMENT_TAG_ARG);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The root of the layout must be a CardView, because it is cast and then used as both the
        // binding root and the clickable content card.
        View viewInflate = layoutInflater.inflate(LayoutIds.daily_fields_widget_layout, viewGroup, false);
        CardView cardView = (CardView) viewInflate;
        int viewId = ViewIds.daily_fields_shimmer_view_container;
        // If a view is missing, viewId ends up holding the ID of the first one missing. For
        // example, with the shimmer found but no title, viewId becomes titleId and the message
        // names the title view.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findView(viewInflate, viewId);
        if (shimmerFrameLayout != null) {
            int titleId = ViewIds.daily_fields_widget_title;
            TextView textView = (TextView) ViewFinder.findView(viewInflate, titleId);
            if (textView != null) {
                this.binding = new DailyFieldsWidgetLayoutBinding(cardView, cardView, shimmerFrameLayout, textView);
                // Registered here and removed in onDestroyView, so the subscription lasts as long
                // as the view does, not the whole fragment.
                this.miviRexViewModel.addObservers(this);
                this.binding.shimmerLayout.startShimmer();
                this.binding.contentCard.setOnClickListener(new DispatchingClickListener(this, 5));
                return this.binding.root;
            }
            viewId = titleId;
        }
        // Reached only when a required view is missing; getResourceName turns the ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
    }

    public void onDailyFieldWidgetClick() {
        Fragment containerFragment;
        // Does nothing until the first MiviRexUIData has arrived.
        if (this.miviRexUIData != null) {
            // Assumes the host activity is MainActivity; any other host throws ClassCastException
            // at this cast.
            FragmentManager supportFragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
            String tag = this.containerFragmentTag;
            // A null or empty tag skips the lookup, and a tag that matches no fragment also gives
            // null, so nothing is hidden in either case.
            if (tag == null || tag.isEmpty()) {
                containerFragment = null;
            } else {
                containerFragment = supportFragmentManager.findFragmentByTag(this.containerFragmentTag);
            }
            FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
            if (containerFragment != null) {
                // Hidden, not removed, so the container keeps its state, and popping this back
                // stack entry reverses both the hide and the add.
                transaction.hide(containerFragment);
            }
            MiviRexDayOverviewFragment overviewFragment = MiviRexDayOverviewFragment.newInstance();
            String overviewTag = MiviRexDayOverviewFragment.TAG;
            // Added, not replaced, into the main container and pushed under
            // MiviRexDayOverviewFragment.TAG, so pressing back removes the overview and shows the
            // hidden fragment again.
            transaction.add(ViewIds.ixranix_containeractivity_fragment_main, overviewFragment, overviewTag);
            transaction.addToBackStack(overviewTag);
            transaction.commit();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Unsubscribing before binding is cleared keeps update from reaching
        // handleMiviRexChange while binding is null.
        this.miviRexViewModel.removeObservers(this);
        super.onDestroyView();
        // Cleared after super.onDestroyView; from here until the next onCreateView, nothing may
        // touch binding.
        this.binding = null;
    }

    public void setupViews() {
        if (this.miviRexUIData != null) {
            this.binding.titleText.setVisibility(View.VISIBLE);
            // A null or empty title falls back to the daily_fields string, so a title of "" shows
            // that text; any other title is shown as given.
            if (TextUtils.isEmpty(this.miviRexUIData.title)) {
                this.binding.titleText.setText(StringResources.daily_fields);
            } else {
                this.binding.titleText.setText(this.miviRexUIData.title);
            }
        }
    }

    @Override // java.util.Observer
    public void update(Observable observable, Object arg) {
        // A null observable is ignored, as is any update while the fragment is being removed.
        if (isFragmentRemoving() || observable == null) {
            return;
        }
        if (observable instanceof MiviRexObservable) {
            handleMiviRexChange(arg);
        }
    }
}
