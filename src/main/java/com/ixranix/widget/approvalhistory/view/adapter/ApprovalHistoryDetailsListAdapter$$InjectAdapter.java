/*
 * Fills the injected field of ApprovalHistoryDetailsListAdapter through the dependency graph.
 * attach asks the linker for the WidgetPlatformUtil binding and for the superclass members
 * binding, getDependencies reports both to the graph, and injectMembers assigns the field and then
 * lets the superclass binding inject its own members. injectMembers depends on attach having run
 * first.
 */
package com.ixranix.widget.approvalhistory.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ApprovalHistoryDetailsListAdapter$$InjectAdapter extends Binding<ApprovalHistoryDetailsListAdapter> {
    private Binding<WidgetPlatformUtil> widgetPlatformUtil;
    private Binding<RecyclerView.Adapter> supertype;

    public ApprovalHistoryDetailsListAdapter$$InjectAdapter() {
        // The key has the "members/" prefix, so this binding only injects an existing adapter and
        // never creates one.
        super(null, "members/com.ixranix.widget.approvalhistory.view.adapter.ApprovalHistoryDetailsListAdapter", false, ApprovalHistoryDetailsListAdapter.class);
    }
    public void attach(Linker linker) {
        widgetPlatformUtil = (Binding<WidgetPlatformUtil>)linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", ApprovalHistoryDetailsListAdapter.class, getClass().getClassLoader());
        supertype = (Binding<RecyclerView.Adapter>)linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", ApprovalHistoryDetailsListAdapter.class, getClass().getClassLoader(), false, true);
    }
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(widgetPlatformUtil);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(ApprovalHistoryDetailsListAdapter object) {
        // The util instance comes from the resolved binding, and the superclass injection follows.
        object.widgetPlatformUtil = widgetPlatformUtil.get();
        supertype.injectMembers(object);
    }   
}
