/*
 * Wires the five injected fields of BraroTecWidgetTimelineAdapter through Dagger's runtime linker.
 * attach looks up one binding per dependency, plus a members binding for the RecyclerView.Adapter
 * superclass. injectMembers then copies each binding's value into the adapter and hands the same
 * object to the superclass binding. getDependencies reports those six bindings so the linker can
 * resolve them, which means attach must run before injectMembers or the fields here are still
 * null.
 */
package com.ixranix.widget.brarotec.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BraroTecWidgetTimelineAdapter$$InjectAdapter extends Binding<BraroTecWidgetTimelineAdapter> {
    private Binding<DstTimeUtil> dstTimeUtil;
    private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;
    private Binding<PunchUtil> punchUtil;
    private Binding<RecyclerView.Adapter> supertype;
    private Binding<BraroTecTimesheetUtil> braroTecTimesheetUtil;
    private Binding<WidgetPlatformUtil> widgetPlatformUtil;

    public BraroTecWidgetTimelineAdapter$$InjectAdapter() {
        // The null provide key means this binding injects an existing adapter and is not used to
        // construct one. The "members/" key names that role, and false marks it as not a
        // singleton.
        super((String) null, "members/com.ixranix.widget.brarotec.view.adapter.BraroTecWidgetTimelineAdapter", false, BraroTecWidgetTimelineAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each lookup uses the dependency's class name as its key and names the adapter as the
        // requester, with this class's loader used to resolve it.
        this.braroTecTimesheetUtil = (Binding<BraroTecTimesheetUtil>) linker.requestBinding("com.ixranix.brarotec.util.BraroTecTimesheetUtil", BraroTecWidgetTimelineAdapter.class, BraroTecWidgetTimelineAdapter$$InjectAdapter.class.getClassLoader());
        this.punchUtil = (Binding<PunchUtil>) linker.requestBinding("com.ixranix.brarotec.util.PunchUtil", BraroTecWidgetTimelineAdapter.class, BraroTecWidgetTimelineAdapter$$InjectAdapter.class.getClassLoader());
        this.widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", BraroTecWidgetTimelineAdapter.class, BraroTecWidgetTimelineAdapter$$InjectAdapter.class.getClassLoader());
        this.launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", BraroTecWidgetTimelineAdapter.class, BraroTecWidgetTimelineAdapter$$InjectAdapter.class.getClassLoader());
        this.dstTimeUtil = (Binding<DstTimeUtil>) linker.requestBinding("com.ixranix.utils.DstTimeUtil", BraroTecWidgetTimelineAdapter.class, BraroTecWidgetTimelineAdapter$$InjectAdapter.class.getClassLoader());
        // Unlike the other keys, this one has the "members/" prefix, so it injects the
        // superclass's own members rather than providing a value.
        this.supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", BraroTecWidgetTimelineAdapter.class, BraroTecWidgetTimelineAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(BraroTecWidgetTimelineAdapter object) {
        object.braroTecTimesheetUtil = this.braroTecTimesheetUtil.get();
        object.punchUtil = this.punchUtil.get();
        object.widgetPlatformUtil = this.widgetPlatformUtil.get();
        object.launchDarklyConfigUtil = this.launchDarklyConfigUtil.get();
        object.dstTimeUtil = this.dstTimeUtil.get();
        // Superclass members are filled after this class's five fields.
        this.supertype.injectMembers(object);
    }

    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Only the second set, the one for member injection, is filled, because nothing here is
        // constructor-injected.
        set2.add(this.braroTecTimesheetUtil);
        set2.add(this.punchUtil);
        set2.add(this.widgetPlatformUtil);
        set2.add(this.launchDarklyConfigUtil);
        set2.add(this.dstTimeUtil);
        set2.add(this.supertype);
    }
}
