/*
 * Provides the Dagger binding that creates TimesheetProjectFragment and fills its injected fields.
 * attach must run first: it looks up the bindings for MetadataViewModel, MetadataUtil and the
 * parent's members binding by their string keys. getDependencies reports those three so the linker
 * can check the graph. get and injectMembers then read from those bindings, so calling them before
 * attach would hit null fields.
 */
package com.ixranix.widget.metadata.view;

import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimesheetProjectFragment$$InjectAdapter extends Binding<TimesheetProjectFragment> {

    private Binding<MetadataViewModel> metadataViewModel;
    private Binding<MetadataUtil> metadataUtil;
    private Binding<MetadataListFragment> supertype;

    public TimesheetProjectFragment$$InjectAdapter() {
        // The arguments are the provide key, the members key prefixed with "members/", a
        // non-singleton flag and the class that owns the binding. Both keys must match the keys
        // other bindings use to request this fragment.
        super("com.ixranix.widget.metadata.view.TimesheetProjectFragment", "members/com.ixranix.widget.metadata.view.TimesheetProjectFragment", false, TimesheetProjectFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        this.metadataViewModel = (Binding<MetadataViewModel>) linker.requestBinding("com.ixranix.widget.metadata.viewmodel.MetadataViewModel", TimesheetProjectFragment.class, TimesheetProjectFragment$$InjectAdapter.class.getClassLoader());
        this.metadataUtil = (Binding<MetadataUtil>) linker.requestBinding("com.ixranix.widget.metadata.util.MetadataUtil", TimesheetProjectFragment.class, TimesheetProjectFragment$$InjectAdapter.class.getClassLoader());
        // Requests the members binding of MetadataListFragment, so the fields declared in the
        // parent class are injected too.
        this.supertype = (Binding<MetadataListFragment>) linker.requestBinding("members/com.ixranix.widget.metadata.view.MetadataListFragment", TimesheetProjectFragment.class, TimesheetProjectFragment$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three go into the members set and none into the get set, because the fragment is
        // built with its no-argument constructor and only its fields are injected.
        injectMembersBindings.add(this.metadataViewModel);
        injectMembersBindings.add(this.metadataUtil);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public TimesheetProjectFragment get() {
        TimesheetProjectFragment result = new TimesheetProjectFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TimesheetProjectFragment object) {
        object.metadataViewModel = this.metadataViewModel.get();
        object.metadataUtil = this.metadataUtil.get();
        // The parent's fields are filled after this class's own fields.
        this.supertype.injectMembers(object);
    }
}
