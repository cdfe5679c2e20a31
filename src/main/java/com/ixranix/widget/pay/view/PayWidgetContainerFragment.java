/*
 * Shows a card with a pager of pay summaries for one set of pay data. It hides the whole card when
 * the user may not see pay details or when there are no pay code actuals. newInstance packs the
 * data, the optional supervisor metadata and the host fragment's tag into arguments, and onCreate
 * reads them back. onCreateView binds the layout and calls setPayWidget, which decides visibility
 * and attaches the adapter. While the pager is pressed, the host found by that tag has
 * swipe-to-refresh turned off, and it is turned back on at release or cancel.
 */
package com.ixranix.widget.pay.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ixranix.widget.pay.view.adapter.PayWidgetAdapter;

import app.databinding.PayWidgetContainerBinding;
import app.databinding.PayWidgetPagerBinding;

import com.ixranix.LayoutIds;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.pay.view.tos.PayWidgetUIData;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PayWidgetContainerFragment extends Hilt_PayWidgetContainerFragment {

    /**
     * Second binding over the same card root that exposes the pager and page indicator; it is
     * cleared along with binding in onDestroyView.
     */
    PayWidgetPagerBinding payWidgetBinding;
    private static final String PAY_WIDGET_DATA_ARG = "PayWidgetUIData";
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    private PayWidgetUIData payWidgetUIData;
    private SupervisorMetadata supervisorMetadata;
    /**
     * Tag of the host fragment whose swipe-to-refresh gets toggled; it is looked up in the
     * activity's fragment manager.
     */
    String containerFragmentTag;
    PayWidgetContainerBinding binding;
    public static final String TAG = PayWidgetContainerFragment.class.getSimpleName();


    /**
     * Looks up the host once, when the listener is set, not on each touch. The activity must be a
     * MainActivity or the cast throws. If the tag finds no fragment, touches simply toggle
     * nothing.
     */
    private void handleViewPagerTouchEvent() {
        Fragment captureFragment = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentByTag(containerFragmentTag);
        payWidgetBinding.viewPager.setOnTouchListener((v, event) -> onViewPagerTouch(captureFragment, v, event));
    }

    // Keeps the host's swipe-to-refresh off while the pager is being touched.
    public static boolean onViewPagerTouch(Fragment captureFragment, View v, MotionEvent event) {
        // A host of any other type, or a null host, leaves both references null, so the switch
        // below changes nothing.
        WidgetPlatformTimesheetFragment widgetPlatformTimesheetFragment = captureFragment instanceof WidgetPlatformTimesheetFragment ? (WidgetPlatformTimesheetFragment) captureFragment : null;
        ApprovalsWidgetPlatformTimesheetFragment approvedWidgetPlatformTimesheetFragment = captureFragment instanceof ApprovalsWidgetPlatformTimesheetFragment ? (ApprovalsWidgetPlatformTimesheetFragment) captureFragment : null;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (widgetPlatformTimesheetFragment != null) {
                    widgetPlatformTimesheetFragment.disableSwipeToRefresh();
                }
                if (approvedWidgetPlatformTimesheetFragment != null) {
                    approvedWidgetPlatformTimesheetFragment.disableSwipeToRefresh();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (widgetPlatformTimesheetFragment != null) {
                    widgetPlatformTimesheetFragment.enableSwipeToRefresh();
                }
                if (approvedWidgetPlatformTimesheetFragment != null) {
                    approvedWidgetPlatformTimesheetFragment.enableSwipeToRefresh();
                }
                break;
            default:
                break;

        }
        // Returning false leaves the event unconsumed, so the pager still receives it and can
        // handle its own swiping.
        return false;
    }

    /**
     * Both data objects travel as parcelables in the argument bundle, so they are restored when
     * the fragment is recreated. supervisorMetadata may be null, which changes which permission
     * flag setPayWidget checks.
     */
    public static PayWidgetContainerFragment newInstance(PayWidgetUIData payWidgetUIData, SupervisorMetadata supervisorMetadata, String containerFragmentTag) {
        PayWidgetContainerFragment fragment = new PayWidgetContainerFragment();
        Bundle args = new Bundle();
        args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
        args.putParcelable(PAY_WIDGET_DATA_ARG, payWidgetUIData);
        args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must exist, as newInstance sets them; without them this throws
        // NullPointerException.
        Bundle bundle = getArguments();
        payWidgetUIData = bundle.getParcelable(PAY_WIDGET_DATA_ARG);
        supervisorMetadata = bundle.getParcelable(SUPERVISOR_METADATA_ARG);
        containerFragmentTag = bundle.getString(CONTAINER_FRAGMENT_TAG_ARG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is built by hand. The inflated root must be a CardView that contains a
        // LinearLayout with the pay widget layout id, or this throws with that id's resource name.
        View view = inflater.inflate(LayoutIds.pay_widget_container, container, false);
        int payWidgetLayoutId = ViewIds.pay_widget_layout;
        LinearLayout payWidgetLayout = (LinearLayout) ViewFinder.findChildViewById(view, payWidgetLayoutId);
        if (payWidgetLayout == null) {
            String resourceName = view.getResources().getResourceName(payWidgetLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CardView cardView = (CardView) view;
        binding = new PayWidgetContainerBinding(cardView, payWidgetLayout);
        // Binds the pager views from the same root, so the container layout must also contain
        // every view the pager binding expects.
        payWidgetBinding = PayWidgetPagerBinding.bind(cardView);
        setPayWidget();
        return binding.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops both bindings with the view, so setPayWidget may only run between onCreateView and
        // this point.
        binding = null;
        payWidgetBinding = null;
    }

    /**
     * Hides the card, content and pager first so that a call with denied permission or empty data
     * leaves nothing visible.
     */
    public void setPayWidget() {
        binding.rootView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        payWidgetBinding.viewPager.setVisibility(View.GONE);

        // Attaches the touch listener even when the card ends up hidden.
        handleViewPagerTouchEvent();

        payWidgetBinding.indicator.setVisibility(View.GONE);

        // With supervisor metadata the canViewPayDetails flag decides; without it,
        // canOwnerViewPayrollSummary decides. For example, null metadata with that owner flag
        // false keeps the card hidden even when canViewPayDetails is true.
        boolean canViewPayDetails = payWidgetUIData != null && payWidgetUIData.permittedActions != null &&
                (supervisorMetadata != null ? payWidgetUIData.permittedActions.canViewPayDetails :
                        payWidgetUIData.permittedActions.canOwnerViewPayrollSummary);
        // Showing amounts needs both the view permission above and the displayPayAmount flag.
        boolean displayPayAmount = canViewPayDetails && payWidgetUIData.permittedActions.displayPayAmount;

        if (canViewPayDetails && payWidgetUIData != null && payWidgetUIData.actualsByPaycode != null
                && !payWidgetUIData.actualsByPaycode.isEmpty()) {
            binding.rootView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            payWidgetBinding.viewPager.setVisibility(View.VISIBLE);

            // Sets a new adapter on each call with the full data and the displayPayAmount flag.
            // The page indicator is linked and shown only when amounts are displayed.
            payWidgetBinding.viewPager.setAdapter(new PayWidgetAdapter(UIUtil.getFragmentManagerFor(this, true),
                    payWidgetUIData, displayPayAmount, true));
            if (displayPayAmount) {
                payWidgetBinding.indicator.setViewPager(payWidgetBinding.viewPager);
                payWidgetBinding.indicator.setVisibility(View.VISIBLE);
            }

            // The adapter was set just above, so getAdapter cannot return null here.
            payWidgetBinding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }
}
