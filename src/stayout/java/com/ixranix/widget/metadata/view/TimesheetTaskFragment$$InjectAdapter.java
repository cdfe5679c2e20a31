/*
 * Provides the Dagger binding that creates TimesheetTaskFragment and injects its MetadataViewModel
 * and the parent MetadataListFragment's fields. attach must run before get or injectMembers,
 * because those read the bindings that attach looks up.
 */
package com.ixranix.widget.metadata.view;

import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimesheetTaskFragment$$InjectAdapter extends Binding<TimesheetTaskFragment> {

    private Binding<MetadataViewModel> metadataViewModel;

    private Binding<MetadataListFragment> supertype;

    public TimesheetTaskFragment$$InjectAdapter() {
        // Passes the provide key, the "members/" key, a non-singleton flag and the owning class.
        super("com.ixranix.widget.metadata.view.TimesheetTaskFragment", "members/com.ixranix.widget.metadata.view.TimesheetTaskFragment", false, TimesheetTaskFragment.class);
    }

    @Override public void attach(Linker linker) {
        this.metadataViewModel = (Binding<MetadataViewModel>) linker.requestBinding("com.ixranix.widget.metadata.viewmodel.MetadataViewModel", TimesheetTaskFragment.class, TimesheetTaskFragment$$InjectAdapter.class.getClassLoader());
        this.supertype = (Binding<MetadataListFragment>) linker.requestBinding("members/com.ixranix.widget.metadata.view.MetadataListFragment", TimesheetTaskFragment.class, TimesheetTaskFragment$$InjectAdapter.class.getClassLoader(), false, true);
    }

    /**
     * Both are members dependencies only, since the fragment is built with its no-argument
     * constructor.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.metadataViewModel);
        injectMembersBindings.add(this.supertype);
    }

    @Override public TimesheetTaskFragment get() {
        TimesheetTaskFragment result = new TimesheetTaskFragment();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(TimesheetTaskFragment object) {
        object.metadataViewModel = this.metadataViewModel.get();
        // Parent-class fields are injected after metadataViewModel.
        this.supertype.injectMembers(object);
    }
}
