/*
 * Sets the single TimeoffUtil field of a TimeOffTypesDialogFragment: injectMembers takes one value
 * from the stored Provider per call and passes it to the static setter, which writes the field
 * directly.
 */
package com.ixranix.timeoff.activities;

import com.ixranix.timeoff.util.TimeoffUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeOffTypesDialogFragment_MembersInjector implements MembersInjector<TimeOffTypesDialogFragment> {
    /**
     * The Provider is kept instead of a value, so every injectMembers call asks it again through
     * get.
     */
    private final Provider<TimeoffUtil> timeOffUtilProvider;

    public TimeOffTypesDialogFragment_MembersInjector(Provider<TimeoffUtil> timeOffUtilProvider) {
        this.timeOffUtilProvider = timeOffUtilProvider;
    }

    public static MembersInjector<TimeOffTypesDialogFragment> create(Provider<TimeoffUtil> timeOffUtilProvider) {
        return new TimeOffTypesDialogFragment_MembersInjector(timeOffUtilProvider);
    }

    @Override
    public void injectMembers(TimeOffTypesDialogFragment instance) {
        injectTimeOffUtil(instance, timeOffUtilProvider.get());
    }

    /**
     * Assigns with no null check and can be called on its own to put any value into the field.
     */
    @InjectedFieldSignature("com.ixranix.timeoff.activities.TimeOffTypesDialogFragment.timeOffUtil")
    public static void injectTimeOffUtil(TimeOffTypesDialogFragment instance, TimeoffUtil timeOffUtil) {
        instance.timeOffUtil = timeOffUtil;
    }
}
