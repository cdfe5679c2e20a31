/*
 * Dagger factory for PunchCardUtil. get() builds an instance with the no-argument constructor,
 * then assigns masterTracker and braroTecTimesheetUtil through the static methods of
 * PunchCardUtil_MembersInjector, taking one value from each provider. Every get() call creates a
 * new PunchCardUtil. create() only stores the two providers, and newInstance() returns an instance
 * whose fields are not yet set.
 */
package com.ixranix.brarotec.util;

import com.ixranix.tracking.MasterTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PunchCardUtil_Factory implements Factory<PunchCardUtil> {
    // Supplies the tracker that logUpdate writes to; it is asked once per get().
    private final Provider<MasterTracker> masterTrackerProvider;

    // Supplies the helper that toPunchDetails calls to detect multiple clients.
    private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

    public PunchCardUtil_Factory(Provider<MasterTracker> masterTrackerProvider,
                                 Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    }

    @Override
    public PunchCardUtil get() {
        // Until both injections below have run, masterTracker and braroTecTimesheetUtil are null.
        // toPunchDetails would throw without the second one.
        PunchCardUtil instance = newInstance();
        PunchCardUtil_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        PunchCardUtil_MembersInjector.injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
        return instance;
    }

    public static PunchCardUtil_Factory create(Provider<MasterTracker> masterTrackerProvider,
                                               Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
        return new PunchCardUtil_Factory(masterTrackerProvider, braroTecTimesheetUtilProvider);
    }

    // Returns an instance with both fields null; a caller using it directly must inject them
    // itself.
    public static PunchCardUtil newInstance() {
        return new PunchCardUtil();
    }
}
