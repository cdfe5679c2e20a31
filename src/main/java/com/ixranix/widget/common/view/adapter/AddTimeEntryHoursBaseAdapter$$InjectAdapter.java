/*
 * Supplies Dagger members injection for AddTimeEntryHoursBaseAdapter. attach asks the linker for
 * the two utility bindings and for the RecyclerView.Adapter supertype binding, getDependencies
 * reports all three to the graph, and injectMembers fills the adapter's two fields and then passes
 * the object to the supertype binding. attach must run before injectMembers, because the binding
 * fields are null until then.
 */
package com.ixranix.widget.common.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AddTimeEntryHoursBaseAdapter$$InjectAdapter extends Binding<AddTimeEntryHoursBaseAdapter> {
    private Binding<WidgetPlatformUtil> widgetPlatformUtil;
    private Binding<MetadataOEFUtil> metadataOEFUtil;
    private Binding<RecyclerView.Adapter> supertype;

    public AddTimeEntryHoursBaseAdapter$$InjectAdapter() {
        // The "members/" key and the null provide key make this a members-injection binding; it
        // injects an existing adapter rather than providing new ones.
        super(null, "members/com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter", false, AddTimeEntryHoursBaseAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", AddTimeEntryHoursBaseAdapter.class, getClass().getClassLoader());
        metadataOEFUtil = (Binding<MetadataOEFUtil>) linker.requestBinding("com.ixranix.widget.metadata.util.MetadataOEFUtil", AddTimeEntryHoursBaseAdapter.class, getClass().getClassLoader());
        // The supertype is looked up by its members key so that any injectable members declared on
        // RecyclerView.Adapter are also filled.
        supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", AddTimeEntryHoursBaseAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> deps, Set<Binding<?>> own) {
        // All three go into own rather than deps because this binding uses each of them directly.
        own.add(widgetPlatformUtil);
        own.add(metadataOEFUtil);
        own.add(supertype);
    }

    @Override
    public void injectMembers(AddTimeEntryHoursBaseAdapter obj) {
        obj.widgetPlatformUtil = widgetPlatformUtil.get();
        obj.metadataOEFUtil = metadataOEFUtil.get();
        supertype.injectMembers(obj);
    }
}
