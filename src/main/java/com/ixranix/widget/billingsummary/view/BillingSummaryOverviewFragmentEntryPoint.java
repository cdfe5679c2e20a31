/*
 * Hilt_BillingSummaryOverviewFragment casts its component to this interface and calls the method
 * once, guarded by its injected flag, to fill the fragment's injected members.
 */
package com.ixranix.widget.billingsummary.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects BillingSummaryOverviewFragment.
 */
@OriginatingElement(topLevelClass = BillingSummaryOverviewFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BillingSummaryOverviewFragmentEntryPoint {
    void injectBillingSummaryOverviewFragment(BillingSummaryOverviewFragment billingSummaryOverviewFragment);
}
