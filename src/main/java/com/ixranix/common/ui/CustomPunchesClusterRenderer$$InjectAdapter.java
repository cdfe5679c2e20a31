/*
 * Injects the two @Inject fields of CustomPunchesClusterRenderer through Dagger's linker-based
 * Binding API. attach resolves each dependency from the linker by its key, and getDependencies
 * reports those bindings as members-injection dependencies. injectMembers then assigns both fields
 * and hands the same object to the DefaultClusterRenderer members binding. attach must run before
 * injectMembers, because the binding fields stay null until then.
 */
package com.ixranix.common.ui;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.common.util.CustomClusterRendererUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CustomPunchesClusterRenderer$$InjectAdapter extends Binding<CustomPunchesClusterRenderer> {
    private Binding<CustomClusterRendererUtil> clusterRendererUtil;
    private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;
    private Binding<DefaultClusterRenderer> supertype;

    /**
     * Fields are set before delegating to the supertype binding, so the renderer's own fields are
     * filled first.
     */
    @Override
    public void injectMembers(CustomPunchesClusterRenderer object) {
        object.launchDarklyConfigUtil = this.launchDarklyConfigUtil.get();
        object.clusterRendererUtil = this.clusterRendererUtil.get();
        this.supertype.injectMembers(object);
    }

    public CustomPunchesClusterRenderer$$InjectAdapter() {
        // The provide key is null, so this binding only injects members into an existing renderer
        // and never constructs one; it is not a singleton.
        super(null, "members/com.ixranix.common.ui.CustomPunchesClusterRenderer", false, CustomPunchesClusterRenderer.class);
    }

    @Override
    public void attach(Linker linker) {
        this.launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", CustomPunchesClusterRenderer.class, getClass().getClassLoader());
        this.clusterRendererUtil = (Binding<CustomClusterRendererUtil>) linker.requestBinding("com.ixranix.common.util.CustomClusterRendererUtil", CustomPunchesClusterRenderer.class, getClass().getClassLoader());
        // The "members/" key asks for the superclass's members injector rather than a provider of
        // DefaultClusterRenderer instances.
        this.supertype = (Binding<DefaultClusterRenderer>) linker.requestBinding("members/com.google.maps.android.clustering.view.DefaultClusterRenderer", CustomPunchesClusterRenderer.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.launchDarklyConfigUtil);
        injectMembersBindings.add(this.clusterRendererUtil);
        injectMembersBindings.add(this.supertype);
    }
}
