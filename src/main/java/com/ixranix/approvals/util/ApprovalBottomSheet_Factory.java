/*
 * Dagger factory for ApprovalBottomSheet. create() returns one shared factory that a holder class
 * loads lazily, while get() and newInstance() build a new ApprovalBottomSheet on each call with no
 * dependencies.
 */
package com.ixranix.approvals.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApprovalBottomSheet_Factory implements Factory<ApprovalBottomSheet> {
    @Override
    public ApprovalBottomSheet get() {
        return newInstance();
    }

    public static ApprovalBottomSheet_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApprovalBottomSheet newInstance() {
        return new ApprovalBottomSheet();
    }

    private static final class InstanceHolder {
        static final ApprovalBottomSheet_Factory INSTANCE = new ApprovalBottomSheet_Factory();
    }
}
