/*
 * Dagger-generated factory that builds a ClientValidationScriptViewModel with its no-argument
 * constructor and then fills four fields through the static methods of
 * ClientValidationScriptViewModel_MembersInjector. It holds one Provider per dependency and asks
 * each for a value on every get() call. Each new view model therefore receives whatever those
 * providers return at that moment.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.ClientValidationScriptController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.ClientValidationScriptsObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. Nothing in this class caches, so get() returns a new
 * view model on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ClientValidationScriptViewModel_Factory implements Factory<ClientValidationScriptViewModel> {
    // Providers are stored unresolved, and no dependency is requested until get() runs.
    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private final Provider<ClientValidationScriptController> clientValidationScriptControllerProvider;

    private final Provider<ClientValidationScriptsObservable> clientValidationScriptsObservableProvider;

    public ClientValidationScriptViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
                                                   Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
                                                   Provider<ClientValidationScriptController> clientValidationScriptControllerProvider,
                                                   Provider<ClientValidationScriptsObservable> clientValidationScriptsObservableProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.clientValidationScriptControllerProvider = clientValidationScriptControllerProvider;
        this.clientValidationScriptsObservableProvider = clientValidationScriptsObservableProvider;
    }

    @Override
    public ClientValidationScriptViewModel get() {
        // Construction comes first and injection after, so the view model's constructor runs
        // before any of these four fields are set and cannot use them.
        ClientValidationScriptViewModel instance = newInstance();
        // Each provider is asked once per view model, in the same order injectMembers uses in the
        // members injector.
        ClientValidationScriptViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ClientValidationScriptViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
        ClientValidationScriptViewModel_MembersInjector.injectClientValidationScriptController(instance, clientValidationScriptControllerProvider.get());
        ClientValidationScriptViewModel_MembersInjector.injectClientValidationScriptsObservable(instance, clientValidationScriptsObservableProvider.get());
        return instance;
    }

    // Same as the constructor, with the providers in the same order.
    public static ClientValidationScriptViewModel_Factory create(Provider<ErrorHandler> errorHandlerProvider,
                                                                  Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
                                                                  Provider<ClientValidationScriptController> clientValidationScriptControllerProvider,
                                                                  Provider<ClientValidationScriptsObservable> clientValidationScriptsObservableProvider) {
        return new ClientValidationScriptViewModel_Factory(errorHandlerProvider, launchDarklyConfigUtilProvider, clientValidationScriptControllerProvider, clientValidationScriptsObservableProvider);
    }

    // Makes the bare view model through its no-argument constructor without any injection. get()
    // adds the fields afterwards.
    public static ClientValidationScriptViewModel newInstance() {
        return new ClientValidationScriptViewModel();
    }
}
