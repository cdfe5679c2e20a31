/*
 * Exposes AndroidModule's two providers to the runtime graph: the application Context under a
 * ForApplication-qualified key, and a LayoutInflater. getBindings wraps the supplied module
 * instance in one binding per key. Each binding's get calls straight into the module, because
 * neither provider has dependencies to link.
 */
package com.ixranix.modules;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {
    /**
     * Empty injects and includes: this module only supplies values and brings in no other modules.
     */
    private static final String[] INJECTS = {};
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {};

    public void getBindings(BindingsGroup map, AndroidModule module) {
        // The qualifier is encoded before the slash, so only Context injection points annotated
        // @ForApplication receive the application; an unqualified Context is a different key that
        // this module does not bind.
        map.contributeProvidesBinding("@com.ixnerex.ngmobileservicelib.annotations.ForApplication()/android.content.Context", new ProvideAppContextProvidesAdapter(module));
        map.contributeProvidesBinding("android.view.LayoutInflater", new ProvideLayoutInflaterProvidesAdapter(module));
    }

    public AndroidModule$$ModuleAdapter() {
        // complete=true means the module needs nothing from outside, and library=true lets its
        // bindings go unused. The module's constructor requires the application, so the instance
        // has to be supplied when the graph is created.
        super(AndroidModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    public static final class ProvideAppContextProvidesAdapter extends ProvidesBinding<Context> {
        private final AndroidModule module;

        public ProvideAppContextProvidesAdapter(AndroidModule module) {
            // The singleton flag matches @Singleton on provideAppContext, so the graph hands out
            // the same Context on every request.
            super("@com.ixnerex.ngmobileservicelib.annotations.ForApplication()/android.content.Context", true, "com.ixranix.modules.AndroidModule", "provideAppContext");
            this.module = module;
            setLibrary(true);
        }

        public Context get() {
            return this.module.provideAppContext();
        }
    }

    public static final class ProvideLayoutInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater> {
        private final AndroidModule module;

        public ProvideLayoutInflaterProvidesAdapter(AndroidModule module) {
            super("android.view.LayoutInflater", true, "com.ixranix.modules.AndroidModule", "provideLayoutInflater");
            this.module = module;
            setLibrary(true);
        }

        public LayoutInflater get() {
            return this.module.provideLayoutInflater();
        }
    }
}
