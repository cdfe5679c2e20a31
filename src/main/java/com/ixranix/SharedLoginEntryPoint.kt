/*
 * Hilt entry point installed in the singleton component. It lets classes that are not injected
 * here, such as the shared-login broadcast receiver, fetch the login-related singletons from the
 * application.
 */
package com.ixranix

import com.ixranix.login.util.LoginUtil
import com.ixranix.main.viewmodel.NotificationBadgeViewModel
import com.ixranix.settings.controllers.SettingsController
import com.ixranix.settings.util.SettingsUtil
import com.ixranix.touchId.util.TouchIdUtil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SharedLoginEntryPoint {
    fun settingsController(): SettingsController
    fun touchIdUtil(): TouchIdUtil
    fun notificationBadgeViewModel(): NotificationBadgeViewModel
    fun settingsUtil(): SettingsUtil
    fun loginUtil(): LoginUtil
}
