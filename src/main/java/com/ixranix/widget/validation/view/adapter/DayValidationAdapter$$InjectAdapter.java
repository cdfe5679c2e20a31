/*
 * Injects the widgetPlatformUtil field of a DayValidationAdapter that was built by its own
 * constructor, then runs the RecyclerView.Adapter members binding on the same object. attach must
 * run before injectMembers so that both binding fields are set. The null provide key passed to the
 * constructor means this binding only fills members of an existing adapter and never creates one.
 */
package com.ixranix.widget.validation.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DayValidationAdapter$$InjectAdapter extends Binding<DayValidationAdapter> {
    private Binding<RecyclerView.Adapter> supertype;
    private Binding<WidgetPlatformUtil> widgetPlatformUtil;

    @Override
    public void injectMembers(DayValidationAdapter adapter) {
        adapter.widgetPlatformUtil = this.widgetPlatformUtil.get();
        this.supertype.injectMembers(adapter);
    }

    public DayValidationAdapter$$InjectAdapter() {
        super(null, "members/com.ixranix.widget.validation.view.adapter.DayValidationAdapter", false, DayValidationAdapter.class);
    }

    @Override  // dagger.internal.Binding
    public void attach(Linker linker) {
        this.widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", DayValidationAdapter.class, DayValidationAdapter$$InjectAdapter.class.getClassLoader());
        this.supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", DayValidationAdapter.class, DayValidationAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override  // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set1, Set<Binding<?>> set2) {
        // Both are members-injection dependencies, so they go into the second set and the first
        // set stays empty.
        set2.add(this.widgetPlatformUtil);
        set2.add(this.supertype);
    }
}
