/*
 * Injects the widgetPlatformUtil field of a WidgetPlatformBraroTecTimesheetValidationBaseAdapter
 * subclass instance that was built by its own constructor, then runs the RecyclerView.Adapter
 * members binding on the same object. The linker calls attach to resolve both bindings, and it
 * must do so before injectMembers can use them. The order of the methods in this class has no
 * effect; only the order in which they are called matters.
 */
package com.ixranix.widget.validation.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class WidgetPlatformBraroTecTimesheetValidationBaseAdapter$$InjectAdapter extends Binding<WidgetPlatformBraroTecTimesheetValidationBaseAdapter> {
    private Binding<RecyclerView.Adapter> supertype;
    private Binding<WidgetPlatformUtil> widgetPlatformUtil;

    public WidgetPlatformBraroTecTimesheetValidationBaseAdapter$$InjectAdapter() {
        // The null provide key leaves this binding unable to create the adapter; it only fills
        // members of an instance that already exists.
        super(null, "members/com.ixranix.widget.validation.view.adapter.WidgetPlatformBraroTecTimesheetValidationBaseAdapter", false, WidgetPlatformBraroTecTimesheetValidationBaseAdapter.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", WidgetPlatformBraroTecTimesheetValidationBaseAdapter.class, WidgetPlatformBraroTecTimesheetValidationBaseAdapter$$InjectAdapter.class.getClassLoader());
        this.supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", WidgetPlatformBraroTecTimesheetValidationBaseAdapter.class, WidgetPlatformBraroTecTimesheetValidationBaseAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Both are members-injection dependencies, so only the second set is filled.
        set2.add(this.widgetPlatformUtil);
        set2.add(this.supertype);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WidgetPlatformBraroTecTimesheetValidationBaseAdapter widgetPlatformBraroTecTimesheetValidationBaseAdapter) {
        // The adapter's own field is filled first, and then the superclass members binding runs on
        // the same object.
        widgetPlatformBraroTecTimesheetValidationBaseAdapter.widgetPlatformUtil = this.widgetPlatformUtil.get();
        this.supertype.injectMembers(widgetPlatformBraroTecTimesheetValidationBaseAdapter);
    }
}
