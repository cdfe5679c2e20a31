/*
 * Dagger static injection for MobileUtil's static fields. attach() asks the Linker for seven
 * bindings by fully qualified type name, naming MobileUtil as the class that requires them.
 * inject() then reads each binding and writes the result into the matching static field. attach()
 * must run before inject(); otherwise the Binding fields are still null and inject() throws
 * NullPointerException. Because the targets are static, every caller of MobileUtil's helpers
 * shares these objects, and helpers that dereference them depend on inject() having run.
 */
package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.tracking.MasterTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

public final class MobileUtil$$StaticInjection extends StaticInjection {

    private Binding<MasterTracker> mTracker;
    private Binding<ISettingsProvider> mSettingsProvider;
    private Binding<IExpensesProvider> mExpensesProvider;
    private Binding<ServerResponseListener> serverResponseListener;
    private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;
    private Binding<UserInfoProvider> userInfoProvider;
    private Binding<RootCheck> rootCheck;

    @Override
    public void attach(Linker linker) {
        // Each key is a plain type name with no qualifier, so each field resolves to the
        // unqualified binding of exactly that type.
        mTracker = (Binding<MasterTracker>) linker.requestBinding("com.ixranix.tracking.MasterTracker", MobileUtil.class, getClass().getClassLoader());
        mSettingsProvider = (Binding<ISettingsProvider>) linker.requestBinding("com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider", MobileUtil.class, getClass().getClassLoader());
        mExpensesProvider = (Binding<IExpensesProvider>) linker.requestBinding("com.ixranix.expenses.data.providers.IExpensesProvider", MobileUtil.class, getClass().getClassLoader());
        serverResponseListener = (Binding<ServerResponseListener>) linker.requestBinding("com.ixnerex.ngmobileservicelib.connection.ServerResponseListener", MobileUtil.class, getClass().getClassLoader());
        launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", MobileUtil.class, getClass().getClassLoader());
        userInfoProvider = (Binding<UserInfoProvider>) linker.requestBinding("com.ixranix.home.data.providers.UserInfoProvider", MobileUtil.class, getClass().getClassLoader());
        rootCheck = (Binding<RootCheck>) linker.requestBinding("com.ixranix.utils.RootCheck", MobileUtil.class, getClass().getClassLoader());
    }

    @Override
    public void inject() {
        // get() yields the instance from the object graph. None of these assignments reads
        // another, so their order does not matter.
        MobileUtil.mTracker = mTracker.get();
        MobileUtil.mSettingsProvider = mSettingsProvider.get();
        MobileUtil.mExpensesProvider = mExpensesProvider.get();
        MobileUtil.serverResponseListener = serverResponseListener.get();
        MobileUtil.launchDarklyConfigUtil = launchDarklyConfigUtil.get();
        MobileUtil.userInfoProvider = userInfoProvider.get();
        MobileUtil.rootCheck = rootCheck.get();
    }
}
