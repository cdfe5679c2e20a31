/*
 * Injects the fields of InOutAddTimeEntryHoursAdapter through Dagger's Linker and Binding types.
 * attach resolves bindings for InOutUtil, InOutViewModel and the members of the base class
 * AddTimeEntryHoursBaseAdapter. getDependencies reports those three bindings to the graph.
 * injectMembers then fills the two fields and hands the same instance to the base-class binding.
 * attach must run before injectMembers, because until then the binding fields are null.
 */
package com.ixranix.widget.inout.view.adapter;

import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class InOutAddTimeEntryHoursAdapter$$InjectAdapter extends Binding<InOutAddTimeEntryHoursAdapter> {
    private Binding<InOutUtil> inOutUtil;
    private Binding<InOutViewModel> inOutViewModel;
    private Binding<AddTimeEntryHoursBaseAdapter> supertype;

    public InOutAddTimeEntryHoursAdapter$$InjectAdapter() {
        // The provide key is null and only a members key is given, so this binding can fill fields
        // of an existing adapter but cannot construct one. The false flag means it is not a
        // singleton.
        super(null, "members/com.ixranix.widget.inout.view.adapter.InOutAddTimeEntryHoursAdapter", false, InOutAddTimeEntryHoursAdapter.class);
    }

    public void attach(Linker linker) {
        this.inOutUtil = (Binding<InOutUtil>) linker.requestBinding("com.ixranix.widget.inout.util.InOutUtil", InOutAddTimeEntryHoursAdapter.class, InOutAddTimeEntryHoursAdapter$$InjectAdapter.class.getClassLoader());
        this.inOutViewModel = (Binding<InOutViewModel>) linker.requestBinding("com.ixranix.widget.inout.viewmodel.InOutViewModel", InOutAddTimeEntryHoursAdapter.class, InOutAddTimeEntryHoursAdapter$$InjectAdapter.class.getClassLoader());
        // The base class is requested by its members key so that its own injected fields are
        // filled as well. The extra flags let that binding resolve even if the base class declares
        // no injections.
        this.supertype = (Binding<AddTimeEntryHoursBaseAdapter>) linker.requestBinding("members/com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter", InOutAddTimeEntryHoursAdapter.class, InOutAddTimeEntryHoursAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        set2.add(this.inOutUtil);
        set2.add(this.inOutViewModel);
        set2.add(this.supertype);
    }

    public void injectMembers(InOutAddTimeEntryHoursAdapter inOutAddTimeEntryHoursAdapter) {
        inOutAddTimeEntryHoursAdapter.inOutUtil = this.inOutUtil.get();
        inOutAddTimeEntryHoursAdapter.inOutViewModel = this.inOutViewModel.get();
        // The subclass fields are set first, then the base-class binding fills the inherited
        // fields on the same object.
        this.supertype.injectMembers(inOutAddTimeEntryHoursAdapter);
    }
}
