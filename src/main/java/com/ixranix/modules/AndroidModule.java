/*
 * Supplies the running application object to the graph as its application Context, plus a
 * LayoutInflater fetched from that application's system services, each built once per graph.
 */
package com.ixranix.modules;

import android.content.Context;
import android.view.LayoutInflater;

import com.ixnerex.ngmobileservicelib.annotations.ForApplication;
import com.ixranix.IxraNixApp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    library = true
)
public class AndroidModule {
    private final IxraNixApp mApplication;

    public AndroidModule(IxraNixApp application) {
        this.mApplication = application;
    }

    @ForApplication
    @Provides
    @Singleton
    public Context provideAppContext() {
        return this.mApplication;
    }

    @Provides
    @Singleton
    public LayoutInflater provideLayoutInflater() {
        // The inflater comes from the application context, not an activity, so views inflated with
        // it do not take on an activity theme.
        return (LayoutInflater)this.mApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
