/*
 * Supplies dependency injection for TimesheetTimeOffEntryAdapter through the older reflection-free
 * Dagger Binding API. The linker first calls attach to resolve bindings for the platform utility,
 * the time-off view model and the RecyclerView.Adapter supertype. injectMembers then reads those
 * bindings to fill the adapter's injected fields, so attach has to run before any injection.
 * getDependencies reports the same three bindings so the linker can check the object graph.
 */
package com.ixranix.widget.common.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimesheetTimeOffEntryAdapter$$InjectAdapter extends Binding<TimesheetTimeOffEntryAdapter> {
    private Binding<RecyclerView.Adapter> supertype;
    private Binding<TimesheetTimeOffViewModel> timesheetTimeOffViewModel;
    private Binding<WidgetPlatformUtil> widgetPlatformUtil;

    @Override // dagger.internal.Binding
    public final void injectMembers(TimesheetTimeOffEntryAdapter timesheetTimeOffEntryAdapter) {
        timesheetTimeOffEntryAdapter.widgetPlatformUtil = this.widgetPlatformUtil.get();
        timesheetTimeOffEntryAdapter.timesheetTimeOffViewModel = this.timesheetTimeOffViewModel.get();
        this.supertype.injectMembers(timesheetTimeOffEntryAdapter);
    }

    /**
     * A null provide key means this binding only injects members into an adapter built elsewhere
     * and never constructs one; the false flag marks it as not a singleton.
     */
    public TimesheetTimeOffEntryAdapter$$InjectAdapter() {
        super(null, "members/com.ixranix.widget.common.view.adapter.TimesheetTimeOffEntryAdapter", false, TimesheetTimeOffEntryAdapter.class);
    }

    @Override // dagger.internal.Binding
    public final void attach(Linker linker) {
        this.widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", TimesheetTimeOffEntryAdapter.class, TimesheetTimeOffEntryAdapter$$InjectAdapter.class.getClassLoader());
        this.timesheetTimeOffViewModel = (Binding<TimesheetTimeOffViewModel>) linker.requestBinding("com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel", TimesheetTimeOffEntryAdapter.class, TimesheetTimeOffEntryAdapter$$InjectAdapter.class.getClassLoader());
        // The last two flags allow the supertype to have no injectable members, so requesting it
        // does not fail for a plain library class.
        this.supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", TimesheetTimeOffEntryAdapter.class, TimesheetTimeOffEntryAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    /**
     * All three bindings go into the second set, the one for members-injection dependencies;
     * nothing is added to the first set because no constructor injection takes place.
     */
    @Override // dagger.internal.Binding
    public final void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        set2.add(this.widgetPlatformUtil);
        set2.add(this.timesheetTimeOffViewModel);
        set2.add(this.supertype);
    }
}
