/*
 * Dagger factory for LoginUtil. get() calls the no-argument constructor, then sets the three
 * injected fields through the members injector's static setters, taking one value from each
 * provider. Nothing is cached here, so every get() returns a new LoginUtil.
 */
package com.ixranix.login.util;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.touchId.util.TouchIdUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginUtil_Factory implements Factory<LoginUtil> {
    private final Provider<LoginController> loginControllerProvider;
    private final Provider<TouchIdUtil> touchIdUtilProvider;
    private final Provider<SettingsUtil> settingsUtilProvider;

    public LoginUtil_Factory(Provider<LoginController> loginControllerProvider,
            Provider<TouchIdUtil> touchIdUtilProvider,
            Provider<SettingsUtil> settingsUtilProvider) {
        this.loginControllerProvider = loginControllerProvider;
        this.touchIdUtilProvider = touchIdUtilProvider;
        this.settingsUtilProvider = settingsUtilProvider;
    }

    @Override
    public LoginUtil get() {
        // The object is constructed first and its fields are filled afterwards, so the fields are
        // still null while the constructor runs.
        LoginUtil instance = newInstance();
        LoginUtil_MembersInjector.injectLoginController(instance, loginControllerProvider.get());
        LoginUtil_MembersInjector.injectTouchIdUtil(instance, touchIdUtilProvider.get());
        LoginUtil_MembersInjector.injectSettingsUtil(instance, settingsUtilProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers. No provider is asked for a value until get() is called.
     */
    public static LoginUtil_Factory create(Provider<LoginController> loginControllerProvider,
            Provider<TouchIdUtil> touchIdUtilProvider,
            Provider<SettingsUtil> settingsUtilProvider) {
        return new LoginUtil_Factory(loginControllerProvider, touchIdUtilProvider, settingsUtilProvider);
    }

    /**
     * Returns an instance whose injected fields are all still null. Callers must fill them before
     * using the instance methods.
     */
    public static LoginUtil newInstance() {
        return new LoginUtil();
    }
}
