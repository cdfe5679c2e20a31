/*
 * Lets the Dagger 1 object graph create and fill TimesheetClientFragment. attach resolves two
 * bindings through the Linker, getDependencies reports them, and get or injectMembers uses them.
 * attach must run first, because both binding fields stay null until it does.
 */
package com.ixranix.widget.metadata.view;

import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimesheetClientFragment$$InjectAdapter extends Binding<TimesheetClientFragment>
{

    private  Binding<MetadataViewModel> metadataViewModel;
    private  Binding<MetadataListFragment> supertype;

    public TimesheetClientFragment$$InjectAdapter()
    {
        // The provide key and the members key both name the fragment class, and false marks the
        // binding as not a singleton.
        super("com.ixranix.widget.metadata.view.TimesheetClientFragment", "members/com.ixranix.widget.metadata.view.TimesheetClientFragment", false, TimesheetClientFragment.class);

    }


    @Override
    public void attach(Linker linker)
    {
        metadataViewModel = (Binding<MetadataViewModel>) linker.requestBinding("com.ixranix.widget.metadata.viewmodel.MetadataViewModel", TimesheetClientFragment.class, TimesheetClientFragment$$InjectAdapter. class.getClassLoader());
        // The base class's members key is requested so that the fields MetadataListFragment
        // declares are filled in the same pass.
        supertype = (Binding<MetadataListFragment>) linker.requestBinding("members/com.ixranix.widget.metadata.view.MetadataListFragment", TimesheetClientFragment.class, TimesheetClientFragment$$InjectAdapter. class.getClassLoader(), false, true);

    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // Both bindings go only into the members-injection set, because the fragment is built with
        // its no-argument constructor and needs nothing to construct.
        injectMembersBindings.add(metadataViewModel);
        injectMembersBindings.add(supertype);

    }

    @Override
    public TimesheetClientFragment get()
    {
        TimesheetClientFragment result = new TimesheetClientFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TimesheetClientFragment object)
    {
        object.metadataViewModel = metadataViewModel.get();
        // This fragment's own field is set first, then the base class binding fills the inherited
        // fields.
        supertype.injectMembers(object);

    }

}
