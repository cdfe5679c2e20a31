/*
 * Performs field injection for CrewUsersSubmitListAdapter under Dagger 1. attach looks up bindings
 * for WidgetPlatformUtil, CrewUtil and the RecyclerView.Adapter supertype. injectMembers fills the
 * adapter's two package-private fields from them, then passes the object on to the supertype
 * binding.
 */
package com.ixranix.galralia.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CrewUsersSubmitListAdapter$$InjectAdapter extends Binding<CrewUsersSubmitListAdapter> {
  private Binding<CrewUtil> crewUtil;
  private Binding<WidgetPlatformUtil> widgetPlatformUtil;
  private Binding<RecyclerView.Adapter> supertype;

  public CrewUsersSubmitListAdapter$$InjectAdapter() {
    // A null provide key means this binding only injects members of an existing instance and never
    // constructs the adapter itself.
    super(null, "members/com.ixranix.galralia.view.adapter.CrewUsersSubmitListAdapter", false, CrewUsersSubmitListAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", CrewUsersSubmitListAdapter.class, getClass().getClassLoader());
    crewUtil = (Binding<CrewUtil>) linker.requestBinding("com.ixranix.galralia.util.CrewUtil", CrewUsersSubmitListAdapter.class, getClass().getClassLoader());
    // The trailing false and true let the supertype binding have no injectable members and be
    // treated as library, so RecyclerView.Adapter needs no injections of its own.
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", CrewUsersSubmitListAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(widgetPlatformUtil);
    injectMembersBindings.add(crewUtil);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(CrewUsersSubmitListAdapter object) {
    object.widgetPlatformUtil = widgetPlatformUtil.get();
    object.crewUtil = crewUtil.get();
    supertype.injectMembers(object);
  }

}
