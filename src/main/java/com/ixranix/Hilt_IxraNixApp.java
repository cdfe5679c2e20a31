/*
 * Base class the application extends to get its Hilt singleton component. The component manager is
 * given a supplier that builds the singleton component from a fresh instance of each Hilt module,
 * plus an application-context module wrapping this app. onCreate injects the app's own fields
 * through that component before the platform's onCreate runs. generatedComponent exposes the same
 * component to entry points. The supplier runs when the manager first needs the component, which
 * the injection in onCreate triggers at the latest.
 */
package com.ixranix;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.ixranix.hilt.ActivityHiltModule;
import com.ixranix.hilt.AndroidHiltModule;
import com.ixranix.hilt.AppConfigHiltModule;
import com.ixranix.hilt.ApprovalHiltModule;
import com.ixranix.hilt.AuthHiltModule;
import com.ixranix.hilt.CacheHiltModule;
import com.ixranix.hilt.ConnectionHiltModule;
import com.ixranix.hilt.GalraLiaHiltModule;
import com.ixranix.hilt.DashboardHiltModule;
import com.ixranix.hilt.ErrorHiltModule;
import com.ixranix.hilt.ExpenseHiltModule;
import com.ixranix.hilt.ObjectExtensionHiltModule;
import com.ixranix.hilt.SettingsHiltModule;
import com.ixranix.hilt.ShiftsHiltModule;
import com.ixranix.hilt.TeamTimeHiltModule;
import com.ixranix.hilt.BraroTecHiltModule;
import com.ixranix.hilt.TimeoffHiltModule;
import com.ixranix.hilt.TimesheetHiltModule;
import com.ixranix.hilt.TrackingHiltModule;
import com.ixranix.hilt.UtilsHiltModule;
import com.ixranix.hilt.WidgetHiltModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

abstract class Hilt_IxraNixApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * The manager is created at field initialisation, but the supplier body waits until the
     * manager first asks for the component. Hilt's ApplicationComponentManager keeps the built
     * component, so these module instances are created once per manager.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager((ComponentSupplier) new ComponentSupplier() {
        public final Object get() {
            // The context module is the one module with a builder requirement, and
            // checkBuilderRequirement below fails fast if it is null. The other modules are plain
            // no-argument instances.
            ApplicationContextModule applicationContextModule = Preconditions.checkNotNull(new ApplicationContextModule(Hilt_IxraNixApp.this));
            ActivityHiltModule activityHiltModule = new ActivityHiltModule();
            AndroidHiltModule androidHiltModule = new AndroidHiltModule();
            AppConfigHiltModule appConfigHiltModule = new AppConfigHiltModule();
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // The arguments are positional, so a module added to the component must be inserted at
            // the matching place here. The trailing 0 is passed through as given.
            return new DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl(activityHiltModule, androidHiltModule, appConfigHiltModule, applicationContextModule, new ApprovalHiltModule(), new AuthHiltModule(), new CacheHiltModule(), new ConnectionHiltModule(), new GalraLiaHiltModule(), new DashboardHiltModule(), new ErrorHiltModule(), new ExpenseHiltModule(), new ObjectExtensionHiltModule(), new SettingsHiltModule(), new ShiftsHiltModule(), new TeamTimeHiltModule(), new BraroTecHiltModule(), new TimeoffHiltModule(), new TimesheetHiltModule(), new TrackingHiltModule(), new UtilsHiltModule(), new WidgetHiltModule(), 0);
        }
    });
    /**
     * Guards hiltInternalInject so the app's fields are injected at most once, even if the method
     * is called again.
     */
    private boolean injected = false;

    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    public Hilt_IxraNixApp() {
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Casts the component to the app's entry-point interface and injects this app through it. The
     * flag is set before the call, so an injection that throws is not retried.
     */
    public void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((IxraNixAppEntryPoint) generatedComponent()).injectIxraNixApp((IxraNixApp) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Injection runs before super.onCreate, so a subclass that calls super first, as IxraNixApp
     * does, finds its injected fields already set.
     */
    @CallSuper
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }
}
