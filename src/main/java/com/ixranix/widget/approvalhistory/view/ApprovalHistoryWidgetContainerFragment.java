/*
 * Shows a card that previews recent approval history and can open the full list. newInstance
 * stores a container fragment tag and a from-tabs flag, which onCreate reads back. onCreateView
 * subscribes the fragment to the injected view model as an Observer and binds the required views.
 * It then either renders a history the view model already holds or starts a shimmer placeholder.
 * Later notifications pass through update and handleApprovalHistoryDetails to
 * setupApprovalHistoryViews, which stops the shimmer and fills or hides the card. onCardViewClick
 * hides the tagged fragment and adds the details screen on the back stack. onDestroyView
 * unsubscribes and drops the binding.
 */
package com.ixranix.widget.approvalhistory.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.widget.data.tos.History;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.brarotec.activities.DispatchingClickListener;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.hilt.android.AndroidEntryPoint;

import com.ixranix.widget.approvalhistory.view.adapter.ApprovalHistoryDetailsListAdapter;
import app.databinding.ApprovalHistoryWidgetBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class ApprovalHistoryWidgetContainerFragment extends Hilt_ApprovalHistoryWidgetContainerFragment implements Observer {

    /**
     * The binding is null before onCreateView finishes and after onDestroyView. Every method that
     * touches the views either checks it or is called only from onCreateView after it is set.
     */
    public ApprovalHistoryWidgetBinding binding;


    public static final String TAG = "ApprovalHistoryWidgetContainerFragment";

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    private static final String FROM_TABS_ARG = "fromTabs";
    String containerFragmentTag;

    /**
     * Read from the arguments in onCreate. When true, setupViews hides the widget title.
     */
    boolean isFromTabs;
    ApprovalHistoryDetailsListAdapter approvalHistoryDetailsListAdapter;

    @Inject
    ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel;

    /**
     * The card is shown only for a non-empty list. The link to the full list appears only when
     * there are more entries than the preview holds: 6 entries show the link, 5 hide it.
     */
    private void displayApprovalHistoryList(ApprovalHistory approvalHistory) {
        if (binding != null) {
            if ((approvalHistory != null) && (approvalHistory.history != null) && (!approvalHistory.history.isEmpty())) {
                if (approvalHistory.history.size() > APPROVAL_HISTORY_MAX_SIZE_TO_SHOW) {
                    binding.allApprovalHistory.setVisibility(View.VISIBLE);
                } else {
                    binding.allApprovalHistory.setVisibility(View.GONE);
                }
                // The click listener is attached on every display, whether or not the link is
                // visible.
                binding.allApprovalHistory.setOnClickListener(new DispatchingClickListener(this, 3));
                binding.widgetCardView.setVisibility(View.VISIBLE);


                binding.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.detailsRecyclerView.setNestedScrollingEnabled(false);
                // A fresh adapter replaces any earlier one on every display, so each notification
                // rebuilds the list.
                approvalHistoryDetailsListAdapter = new ApprovalHistoryDetailsListAdapter(getActivity());
                binding.detailsRecyclerView.setAdapter(approvalHistoryDetailsListAdapter);
                updateApprovalHistoryDetailList(approvalHistory);
            } else {
                // Only the card is hidden; the widget layout made visible by
                // setupApprovalHistoryViews stays visible.
                binding.widgetCardView.setVisibility(View.GONE);
            }
        }

    }

    // Static bridge to the card click handler.
    public static void dispatchCardClick(ApprovalHistoryWidgetContainerFragment fragment, View view) {
        fragment.onCardClick(view);
    }

    /**
     * isFromTabs must not be null: putBoolean takes a primitive, so a null Boolean fails with
     * NullPointerException when unboxed. A null tag is stored as it is and later means that no
     * fragment is hidden on click.
     */
    public static ApprovalHistoryWidgetContainerFragment newInstance(String containerFragmentTag, Boolean isFromTabs) {
        ApprovalHistoryWidgetContainerFragment frag = new ApprovalHistoryWidgetContainerFragment();
        Bundle args = new Bundle();
        args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
        args.putBoolean(FROM_TABS_ARG, isFromTabs);
        frag.setArguments(args);
        return frag;
    }


    /**
     * Histories with hasTimeEntryHistory set are ignored, leaving the card as it was. An exception
     * during the first load stops the shimmer and hides the card. Any other argument changes nothing.
     */
    private void handleApprovalHistoryDetails(Object arg) {
        if (arg != null) {
            if (arg instanceof ApprovalHistory) {
                if (!((ApprovalHistory) arg).hasTimeEntryHistory) {
                    setupApprovalHistoryViews(((ApprovalHistory) arg));
                }
            } else if (arg instanceof Exception) {
                // Errors are not shown in this widget. One that ends the first load stops the
                // shimmer and hides the card; a card already loaded stays as it is.
                if (binding != null && binding.shimmerViewContainer.getVisibility() == View.VISIBLE) {
                    setupApprovalHistoryViews(null);
                }
            }
        }
    }

    /**
     * A null history still ends the shimmer and reveals the widget layout;
     * displayApprovalHistoryList then hides the card. Nothing happens once the view is destroyed.
     */
    private void setupApprovalHistoryViews(ApprovalHistory arg) {
        if (binding != null) {
            binding.shimmerViewContainer.stopShimmer();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.widgetLayout.setVisibility(View.VISIBLE);
            displayApprovalHistoryList(arg);
        }
    }


    /**
     * Copies at most five entries into a new list. Each index is added before the check, so the
     * loop stops after index 4. A 3-entry history gives 3 items; a 10-entry history gives entries
     * 0 to 4.
     */
    private void updateApprovalHistoryDetailList(ApprovalHistory approvalHistory) {
        List<History> historyTemp = new ArrayList<>();
        for (int i = 0; i < approvalHistory.history.size(); i++) {
            historyTemp.add(approvalHistory.history.get(i));
            if (i == APPROVAL_HISTORY_LIST_COUNT) {
                break;
            }
        }
        approvalHistoryDetailsListAdapter.historyItems = historyTemp;
        approvalHistoryDetailsListAdapter.notifyDataSetChanged();

    }

    private void onCardClick(View view) {
        this.onCardViewClick();

    }

    public void onCardViewClick() {
        // The transaction runs on the activity's fragment manager, so the host activity must be a
        // MainActivity or the cast fails.
        FragmentManager parentFragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
        Fragment existingFragment = null;
        // A null or empty tag skips the lookup, and nothing is hidden.
        if (this.containerFragmentTag != null && !this.containerFragmentTag.isEmpty()) {
            existingFragment = parentFragmentManager.findFragmentByTag(this.containerFragmentTag);
        }
        FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(parentFragmentManager, parentFragmentManager);
        if (existingFragment != null) {
            transaction.hide(existingFragment);
        }
        // The details fragment is added over the hidden fragment rather than replacing it, so the
        // hidden fragment stays in the manager.
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main, ApprovalHistoryDetailsFragment.newInstance(), ApprovalHistoryDetailsFragment.TAG);
        // Recording the transaction lets the back button reverse it, which removes the details
        // screen and shows the hidden fragment again.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come only from newInstance; a fragment built any other way has none and fails
        // here.
        Bundle arguments = this.getArguments();
        this.containerFragmentTag = arguments.getString(CONTAINER_FRAGMENT_TAG_ARG);
        this.isFromTabs = arguments.getBoolean(FROM_TABS_ARG, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Notifications that arrive before the binding is built reach setupApprovalHistoryViews,
        // which does nothing while the binding is null, so those notifications are dropped.
        approvalHistoryWidgetViewModel.subscribe(this);
        View view = inflater.inflate(LayoutIds.approvalhistory_widget_layout, container, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first view that is missing.
        int id = ViewIds.all_approvalhistory;
        TextView allApprovalHistory = (TextView) ViewFinder.findView(view, id);
        if (allApprovalHistory != null) {
            id = ViewIds.approvalhistory_details_recyclerview;
            RecyclerView detailsRecyclerView = (RecyclerView) ViewFinder.findView(view, id);
            if (detailsRecyclerView != null) {
                id = ViewIds.approvalhistory_overview_shimmer_view_container;
                ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewFinder.findView(view, id);
                if (shimmerViewContainer != null) {
                    id = ViewIds.approvalhistory_widget_layout;
                    LinearLayout widgetLayout = (LinearLayout) ViewFinder.findView(view, id);
                    if (widgetLayout != null) {
                        // The inflated root is taken to be the card and is passed twice to the
                        // binding.
                        CardView widgetLayout2 = (CardView) view;
                        id = ViewIds.approvalhistory_widget_title;
                        TextView widgetTitle = (TextView) ViewFinder.findView(view, id);
                        if (widgetTitle != null) {
                            binding = new ApprovalHistoryWidgetBinding(widgetLayout, allApprovalHistory, widgetTitle, widgetLayout2, widgetLayout2, detailsRecyclerView, shimmerViewContainer);
                            // A history the view model already holds is shown at once; otherwise
                            // the shimmer runs until the first notification arrives.
                            if (approvalHistoryWidgetViewModel.getApprovalHistory()!=null){
                                setupApprovalHistoryViews(approvalHistoryWidgetViewModel.getApprovalHistory());
                            }
                            else{
                                binding.shimmerViewContainer.startShimmer();
                            }
                            setupViews();
                            return binding.root;
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; the message carries that view's resource
        // name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        // Matches the subscribe in onCreateView, so the view model stops notifying a fragment that
        // has no views.
        approvalHistoryWidgetViewModel.unsubscribe(this);
        binding = null;
        super.onDestroyView();
    }

    public void setupViews() {
        if (!isFromTabs) {
            binding.widgetTitle.setVisibility(View.VISIBLE);
            binding.widgetTitle.setText(StringResources.approvalhistory_widget_title);
        } else {
            binding.widgetTitle.setVisibility(View.GONE);
        }

    }
    /**
     * APPROVAL_HISTORY_LIST_COUNT is the last index copied into the preview, so the card holds up
     * to five entries. APPROVAL_HISTORY_MAX_SIZE_TO_SHOW is the list size above which the link to
     * the full list appears.
     */
    public static final int APPROVAL_HISTORY_LIST_COUNT = 4;
    public static final int APPROVAL_HISTORY_MAX_SIZE_TO_SHOW = 5;

    @Override
    public void update(Observable o, Object arg) {
        // Notifications are ignored while the fragment is being removed, and also when they come
        // from any observable other than ApprovalHistoryObservable.
        if (!this.isFragmentRemoving() && o != null && o instanceof ApprovalHistoryObservable) {
            this.handleApprovalHistoryDetails(arg);
        }
    }
}
