/*
 * Sets CreateBookmarkFragment's two injected fields, mEventBus and punchCardCreator, from Dagger
 * providers. create stores the providers. injectMembers takes one value from each provider, event
 * bus first, and passes it to the matching public static setter.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateBookmarkFragment_MembersInjector implements MembersInjector<CreateBookmarkFragment> {
    /**
     * Providers are kept rather than values, so each injection calls get() once per field.
     */
    private final Provider<EventBus> mEventBusProvider;

    private final Provider<PunchCardCreator> punchCardCreatorProvider;

    public CreateBookmarkFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
            Provider<PunchCardCreator> punchCardCreatorProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.punchCardCreatorProvider = punchCardCreatorProvider;
    }

    public static MembersInjector<CreateBookmarkFragment> create(
            Provider<EventBus> mEventBusProvider,
            Provider<PunchCardCreator> punchCardCreatorProvider) {
        return new CreateBookmarkFragment_MembersInjector(mEventBusProvider, punchCardCreatorProvider);
    }

    @Override
    public void injectMembers(CreateBookmarkFragment instance) {
        // If the event bus provider throws, punchCardCreator is left unset.
        injectMEventBus(instance, mEventBusProvider.get());
        injectPunchCardCreator(instance, punchCardCreatorProvider.get());
    }

    @InjectedFieldSignature("com.ixranix.brarotec.activities.CreateBookmarkFragment.mEventBus")
    public static void injectMEventBus(CreateBookmarkFragment instance, EventBus mEventBus) {
        // A direct write to a field that is package-private and not final, which works because the
        // injector is in the fragment's package.
        instance.mEventBus = mEventBus;
    }

    @InjectedFieldSignature("com.ixranix.brarotec.activities.CreateBookmarkFragment.punchCardCreator")
    public static void injectPunchCardCreator(CreateBookmarkFragment instance,
                                              PunchCardCreator punchCardCreator) {
        instance.punchCardCreator = punchCardCreator;
    }
}
