/*
 * Dagger binding that fills the injectable fields of a TimeEntryAdapter. attach asks the Linker
 * for the bindings of five utility types and of the RecyclerView.Adapter supertype.
 * getDependencies reports all six as member-injection dependencies, and injectMembers copies each
 * resolved instance into the adapter's public fields before handing the object to the supertype
 * binding. attach must run before the other two methods, because until then every binding field is
 * null.
 */
package com.ixranix.widget.common.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimeEntryAdapter$$InjectAdapter extends Binding<TimeEntryAdapter> {
    private Binding<MelroRoUtil> melroRoUtil;
    private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;
    private Binding<MetadataOEFUtil> metadataOefUtil;
    private Binding<RecyclerView.Adapter> supertype;
    private Binding<TimeEntryUtil> timeEntryUtil;
    private Binding<WidgetPlatformUtil> widgetPlatformUtil;

    public TimeEntryAdapter$$InjectAdapter() {
        // The null provide key and the members/ key make this a members-only binding. The false
        // flag marks it as not a singleton, and TimeEntryAdapter.class is the type that requires
        // it.
        super(null, "members/com.ixranix.widget.common.view.adapter.TimeEntryAdapter", false, TimeEntryAdapter.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", TimeEntryAdapter.class, TimeEntryAdapter$$InjectAdapter.class.getClassLoader());
        this.metadataOefUtil = (Binding<MetadataOEFUtil>) linker.requestBinding("com.ixranix.widget.metadata.util.MetadataOEFUtil", TimeEntryAdapter.class, TimeEntryAdapter$$InjectAdapter.class.getClassLoader());
        this.timeEntryUtil = (Binding<TimeEntryUtil>) linker.requestBinding("com.ixranix.widget.common.util.TimeEntryUtil", TimeEntryAdapter.class, TimeEntryAdapter$$InjectAdapter.class.getClassLoader());
        this.launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", TimeEntryAdapter.class, TimeEntryAdapter$$InjectAdapter.class.getClassLoader());
        this.melroRoUtil = (Binding<MelroRoUtil>) linker.requestBinding("com.ixranix.widget.common.util.MelroRoUtil", TimeEntryAdapter.class, TimeEntryAdapter$$InjectAdapter.class.getClassLoader());
        // Unlike the five plain type keys above, the supertype is requested by its members/ key,
        // so fields declared on RecyclerView.Adapter can be injected on the same object.
        this.supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", TimeEntryAdapter.class, TimeEntryAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.widgetPlatformUtil);
        injectMembersBindings.add(this.metadataOefUtil);
        injectMembersBindings.add(this.timeEntryUtil);
        injectMembersBindings.add(this.launchDarklyConfigUtil);
        injectMembersBindings.add(this.melroRoUtil);
        injectMembersBindings.add(this.supertype);
    }

    @Override // dagger.internal.Binding, dagger.MembersInjector
    public void injectMembers(TimeEntryAdapter object) {
        object.widgetPlatformUtil = this.widgetPlatformUtil.get();
        object.metadataOefUtil = this.metadataOefUtil.get();
        object.timeEntryUtil = this.timeEntryUtil.get();
        object.launchDarklyConfigUtil = this.launchDarklyConfigUtil.get();
        object.melroRoUtil = this.melroRoUtil.get();
        // Runs after this class's own fields are set, so supertype members are filled last on the
        // same adapter instance.
        this.supertype.injectMembers(object);
    }
}
