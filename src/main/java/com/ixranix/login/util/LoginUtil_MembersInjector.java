/*
 * Dagger members injector for LoginUtil's three injected fields. injectMembers takes one value
 * from each provider and assigns it through the static setters. LoginUtil_Factory also calls those
 * same setters directly after constructing an instance. Two of the target fields are
 * package-private, so this class has to stay in LoginUtil's package.
 */
package com.ixranix.login.util;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.touchId.util.TouchIdUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginUtil_MembersInjector implements MembersInjector<LoginUtil> {
    private final Provider<LoginController> loginControllerProvider;
    private final Provider<TouchIdUtil> touchIdUtilProvider;
    private final Provider<SettingsUtil> settingsUtilProvider;

    public LoginUtil_MembersInjector(Provider<LoginController> loginControllerProvider,
            Provider<TouchIdUtil> touchIdUtilProvider,
            Provider<SettingsUtil> settingsUtilProvider) {
        this.loginControllerProvider = loginControllerProvider;
        this.touchIdUtilProvider = touchIdUtilProvider;
        this.settingsUtilProvider = settingsUtilProvider;
    }

    @Override
    public void injectMembers(LoginUtil instance) {
        // Each call asks the providers again. Whether that returns a shared object or a new one
        // depends on each provider's binding.
        injectLoginController(instance, loginControllerProvider.get());
        injectTouchIdUtil(instance, touchIdUtilProvider.get());
        injectSettingsUtil(instance, settingsUtilProvider.get());
    }

    public static MembersInjector<LoginUtil> create(Provider<LoginController> loginControllerProvider,
            Provider<TouchIdUtil> touchIdUtilProvider,
            Provider<SettingsUtil> settingsUtilProvider) {
        return new LoginUtil_MembersInjector(loginControllerProvider, touchIdUtilProvider, settingsUtilProvider);
    }

    /**
     * Records, as a string, the fully qualified field this setter writes. The string does not
     * follow a rename of the field.
     */
    @InjectedFieldSignature("com.ixranix.login.util.LoginUtil.loginController")
    public static void injectLoginController(LoginUtil instance, LoginController loginController) {
        instance.loginController = loginController;
    }

    /**
     * Writes the package-private settingsUtil field that buildCanLogoutIntent reads.
     */
    @InjectedFieldSignature("com.ixranix.login.util.LoginUtil.settingsUtil")
    public static void injectSettingsUtil(LoginUtil instance, SettingsUtil settingsUtil) {
        instance.settingsUtil = settingsUtil;
    }

    /**
     * Writes the package-private touchIdUtil field that TenantMigrationDialogListener reads.
     */
    @InjectedFieldSignature("com.ixranix.login.util.LoginUtil.touchIdUtil")
    public static void injectTouchIdUtil(LoginUtil instance, TouchIdUtil touchIdUtil) {
        instance.touchIdUtil = touchIdUtil;
    }
}
