/*
 * Shows the full approval history list on a screen of its own. When the view is created, it reads
 * the ApprovalHistory held by the injected view model. If that history and its list exist, it
 * gives the RecyclerView a vertical layout and a new adapter carrying the entire list. The host,
 * if it is a MainActivity, is kept from onAttach so that onResume can set the screen title. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.ixranix.widget.approvalhistory.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.StringResources;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.hilt.android.AndroidEntryPoint;

import com.ixranix.widget.approvalhistory.view.adapter.ApprovalHistoryDetailsListAdapter;
import app.databinding.ApprovalHistoryDetailBinding;

import javax.inject.Inject;

@AndroidEntryPoint
public class ApprovalHistoryDetailsFragment extends Hilt_ApprovalHistoryDetailsFragment {

    ApprovalHistoryDetailBinding binding;
    public static final String TAG = "ApprovalHistoryDetailsFragment";

    MainActivity mainActivity;

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    @Inject
    ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel;

    ApprovalHistoryDetailsListAdapter approvalHistoryDetailsListAdapter;

    ApprovalHistory appprovalHistory;

    /**
     * If the view model is null, the history read on an earlier view creation is reused. If the
     * history or its list is null, the RecyclerView gets no adapter and nothing is shown.
     */
    private void displayApprovalHistoryList(){
        if (approvalHistoryWidgetViewModel!=null){
            appprovalHistory = approvalHistoryWidgetViewModel.getApprovalHistory();
        }

        if (appprovalHistory !=null && appprovalHistory.history !=null ){
            binding.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // With nested scrolling off, the RecyclerView does not pass its scroll events to a
            // nested-scrolling parent.
            binding.detailsRecyclerView.setNestedScrollingEnabled(false);
            approvalHistoryDetailsListAdapter = new ApprovalHistoryDetailsListAdapter(getActivity());
            binding.detailsRecyclerView.setAdapter(approvalHistoryDetailsListAdapter);
            updateApprovalHistoryDetailList();
        }
    }

    public static ApprovalHistoryDetailsFragment newInstance() {
        ApprovalHistoryDetailsFragment frag = new ApprovalHistoryDetailsFragment();
        return frag;
    }

    private void setTitle() {
        mainActivity.setTitle(StringResources.approvalhistory_widget_title);
    }

    private void updateApprovalHistoryDetailList() {
        // The adapter is handed the view model's list itself, with no limit on its length, unlike
        // the five-entry copy the container fragment builds for its card.
        approvalHistoryDetailsListAdapter.historyItems = appprovalHistory.history;
        approvalHistoryDetailsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity)context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ApprovalHistoryDetailBinding.inflate(inflater, container);

        displayApprovalHistoryList();
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // object itself lives on, for example on the back stack.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on each resume, so it is applied again whenever this screen returns to
        // the foreground.
        setTitle();

    }

}
