/*
 * Hilt module in the application-wide component that wires the login and password-reset stacks,
 * with every binding marked @Singleton so the component holds one instance. For login,
 * LoginController wraps AsynchronousLoginHelper, which wraps an ILoginHelper built as LoginHelper
 * from ILoginDAO, IHomeCache and four providers. For password reset, PasswordResetController wraps
 * AsynchronousPasswordResetHelper, which wraps PasswordResetHelper over a PasswordResetDAO built
 * from the web-service connection and JsonMapperHelper. The IHomeCache and ILoginDAO bindings
 * return the injected concrete object unchanged.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.login.data.controller.PasswordResetController;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousPasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.LoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.PasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.server.daos.ILoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.IPasswordResetDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.LoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.PasswordResetDAO;
import com.ixnerex.ngmobileservicelib.login.server.json.LoginJsonHandler;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.main.activity.util.UserCapabilities;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Singleton;

@InstallIn(SingletonComponent.class)
@dagger.Module
public class AuthHiltModule {
    @Singleton
    @Provides
    public IHomeCache provideIHomeCache(UserInfoProvider userInfoProvider){
        return userInfoProvider;
    }

    @Singleton
    @Provides
    @Named("LoggedInUser")
    public UserCapabilities providesUserCapabilities(){
        return new UserCapabilities();
    }

    @Singleton
    @Provides
    public ILoginDAO provideILoginDAO(LoginDAO loginDAO){
        return loginDAO;
    }

    @Singleton
    @Provides
    public LoginController providesLoginController(AsynchronousLoginHelper loginHelper){
        return new LoginController(loginHelper);
    }

    @Singleton
    @Provides
    public AsynchronousLoginHelper provideAsynchronousLoginHelper(ILoginHelper loginHelper){
        return new AsynchronousLoginHelper(loginHelper);
    }

    @Singleton
    @Provides
    public AsynchronousPasswordResetHelper provideAsynchronousPasswordResetHelper(PasswordResetHelper passwordResetHelper){
        return new AsynchronousPasswordResetHelper(passwordResetHelper);
    }

    @Singleton
    @Provides
    public PasswordResetController providesPasswordResetController(AsynchronousPasswordResetHelper asynchronousPasswordResetHelper){
        return new PasswordResetController(asynchronousPasswordResetHelper);
    }

    @Singleton
    @Provides
    public IPasswordResetDAO provideIPasswordResetDAO(IWebServiceConnection webServiceConnection, JsonMapperHelper jsonMapperHelper){
        return new PasswordResetDAO(webServiceConnection, jsonMapperHelper);
    }

    @Singleton
    @Provides
    public ILoginHelper provideLoginHelper(ILoginDAO loginDAO, IHomeCache homeCache, ICacheProvider cacheProvider, IObjectExtensionProvider objectExtensionProvider, IPunchWithAttributeProvider punchWithAttributeProvider, ISettingsProvider settingsProvider){
        return new LoginHelper(loginDAO, homeCache, cacheProvider, objectExtensionProvider, punchWithAttributeProvider, settingsProvider);
    }

    @Singleton
    @Provides
    public LoginJsonHandler provideLoginJsonHandler(){
        return new LoginJsonHandler();
    }

    @Singleton
    @Provides
    public MMUtil provideMMUtil(){
        return new MMUtil();
    }

    @Singleton
    @Provides
    public PasswordResetHelper providePasswordResetHelper(IPasswordResetDAO passwordResetDAO){
        return new PasswordResetHelper(passwordResetDAO);
    }
}
