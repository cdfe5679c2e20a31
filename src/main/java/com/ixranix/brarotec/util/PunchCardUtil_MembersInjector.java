/*
 * Fills the two injected fields of an existing PunchCardUtil. injectMembers takes one value from
 * each provider and assigns masterTracker and then braroTecTimesheetUtil. The static inject
 * methods set a single field directly and are also called by PunchCardUtil_Factory after
 * construction. They can assign masterTracker, which is package-private, only because this class
 * is in the same package as PunchCardUtil.
 */
package com.ixranix.brarotec.util;

import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PunchCardUtil_MembersInjector implements MembersInjector<PunchCardUtil> {
    private final Provider<MasterTracker> masterTrackerProvider;

    private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

    // Providers are kept and asked again on every injectMembers call, not once at construction.
    public PunchCardUtil_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
                                         Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    }

    public static MembersInjector<PunchCardUtil> create(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
        return new PunchCardUtil_MembersInjector(masterTrackerProvider, braroTecTimesheetUtilProvider);
    }

    @Override
    public void injectMembers(PunchCardUtil instance) {
        injectMasterTracker(instance, masterTrackerProvider.get());
        injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    }

    // The annotation records the fully qualified field this method writes.
    @InjectedFieldSignature("com.ixranix.brarotec.util.PunchCardUtil.masterTracker")
    public static void injectMasterTracker(PunchCardUtil instance, MasterTracker masterTracker) {
        instance.masterTracker = masterTracker;
    }

    // Assigns the helper that toPunchDetails needs; until this runs, that method fails on the null
    // field.
    @InjectedFieldSignature("com.ixranix.brarotec.util.PunchCardUtil.braroTecTimesheetUtil")
    public static void injectBraroTecTimesheetUtil(PunchCardUtil instance,
                                                    BraroTecTimesheetUtil braroTecTimesheetUtil) {
        instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
    }
}
