package di

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What a broadcast receiver, which Hilt does not inject, takes from the application's component:
 * the delayed notification scheduler and the feature flags.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ServiceInjector {
    fun delayedNotificationWorkScheduler(): DelayedNotificationWorkScheduler
    fun launchDarklyConfig(): LaunchDarklyConfig
    fun launchDarklyConfigUtil(): ILaunchDarklyConfigUtil
}
