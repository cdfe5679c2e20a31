/*
 * Dagger-generated injector that sets four dependency fields on an existing
 * ClientValidationScriptViewModel. injectMembers resolves each stored Provider and passes the
 * value to a static per-field method. The companion factory calls those same static methods after
 * constructing a view model, so both paths assign fields identically. The assignments are direct,
 * so the target fields must stay visible to this package and keep the names recorded in the
 * InjectedFieldSignature annotations.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.ClientValidationScriptController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.ClientValidationScriptsObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ClientValidationScriptViewModel_MembersInjector implements MembersInjector<ClientValidationScriptViewModel> {
    // Held unresolved, and the provider is asked again on every injectMembers call.
    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private final Provider<ClientValidationScriptController> clientValidationScriptControllerProvider;

    private final Provider<ClientValidationScriptsObservable> clientValidationScriptsObservableProvider;

    public ClientValidationScriptViewModel_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
                                                            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
                                                            Provider<ClientValidationScriptController> clientValidationScriptControllerProvider,
                                                            Provider<ClientValidationScriptsObservable> clientValidationScriptsObservableProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.clientValidationScriptControllerProvider = clientValidationScriptControllerProvider;
        this.clientValidationScriptsObservableProvider = clientValidationScriptsObservableProvider;
    }

    // Returns the injector typed as MembersInjector, so callers depend only on injectMembers. The
    // argument order matches the constructor.
    public static MembersInjector<ClientValidationScriptViewModel> create(Provider<ErrorHandler> errorHandlerProvider,
                                                                           Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
                                                                           Provider<ClientValidationScriptController> clientValidationScriptControllerProvider,
                                                                           Provider<ClientValidationScriptsObservable> clientValidationScriptsObservableProvider) {
        return new ClientValidationScriptViewModel_MembersInjector(errorHandlerProvider, launchDarklyConfigUtilProvider, clientValidationScriptControllerProvider, clientValidationScriptsObservableProvider);
    }

    @Override
    public void injectMembers(ClientValidationScriptViewModel instance) {
        // Each step is a plain field assignment that reads no other field. If a provider throws
        // partway, the fields set before it stay set and the later ones keep their previous
        // values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
        injectClientValidationScriptController(instance, clientValidationScriptControllerProvider.get());
        injectClientValidationScriptsObservable(instance, clientValidationScriptsObservableProvider.get());
    }

    // The field is assigned directly with no null check, so a null from the provider is stored as
    // is. The annotation string names this exact field, so renaming the field requires changing
    // both this assignment and that string.
    @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel.errorHandler")
    public static void injectErrorHandler(ClientValidationScriptViewModel instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    // Same direct assignment for the ILaunchDarklyConfigUtil dependency. The interface type lets
    // any implementation be supplied.
    @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel.launchDarklyConfigUtil")
    public static void injectLaunchDarklyConfigUtil(ClientValidationScriptViewModel instance,
                                                     ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    // Direct assignment of the controller. Being public and static, it can also be called on its
    // own to replace the controller on an existing instance.
    @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel.clientValidationScriptController")
    public static void injectClientValidationScriptController(ClientValidationScriptViewModel instance,
                                                               ClientValidationScriptController clientValidationScriptController) {
        instance.clientValidationScriptController = clientValidationScriptController;
    }

    // Direct assignment of the observable. Both injectMembers and the factory's get() call it
    // last.
    @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel.clientValidationScriptsObservable")
    public static void injectClientValidationScriptsObservable(ClientValidationScriptViewModel instance,
                                                                ClientValidationScriptsObservable clientValidationScriptsObservable) {
        instance.clientValidationScriptsObservable = clientValidationScriptsObservable;
    }
}
