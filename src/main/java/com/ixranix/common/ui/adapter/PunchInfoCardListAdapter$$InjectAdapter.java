/*
 * Injects the single @Inject field of PunchInfoCardListAdapter through Dagger's linker-based
 * Binding API. attach looks up the config binding and the RecyclerView.Adapter members binding,
 * and getDependencies reports both as members-injection dependencies. injectMembers sets the field
 * and then passes the object to the supertype binding, so attach must come first.
 */
package com.ixranix.common.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PunchInfoCardListAdapter$$InjectAdapter extends Binding<PunchInfoCardListAdapter> {
    private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;
    private Binding<RecyclerView.Adapter> supertype;

    @Override
    public void injectMembers(PunchInfoCardListAdapter object) {
        object.launchDarklyConfigUtil = this.launchDarklyConfigUtil.get();
        this.supertype.injectMembers(object);
    }

    public PunchInfoCardListAdapter$$InjectAdapter() {
        // With a null provide key this binding can only inject an adapter created elsewhere, never
        // construct one, and it is not a singleton.
        super(null, "members/com.ixranix.common.ui.adapter.PunchInfoCardListAdapter", false, PunchInfoCardListAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        this.launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", PunchInfoCardListAdapter.class, getClass().getClassLoader());
        // The "members/" key requests the adapter superclass's members injector rather than a
        // provider of adapters.
        this.supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", PunchInfoCardListAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.launchDarklyConfigUtil);
        injectMembersBindings.add(this.supertype);
    }
}
