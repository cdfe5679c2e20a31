/*
 * Provides Dagger members injection for TimeOffInLieuOverviewAdapter. attach asks the linker for a
 * WidgetPlatformUtil binding and for RecyclerView.Adapter's members binding. getDependencies lists
 * both as members-injection needs, and injectMembers assigns the adapter's widgetPlatformUtil
 * field and then injects the supertype. Calls must follow that order, because the binding fields
 * are null until attach has run.
 */
package com.ixranix.widget.timeoffinlieu.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimeOffInLieuOverviewAdapter$$InjectAdapter extends Binding<TimeOffInLieuOverviewAdapter> {
  private Binding<WidgetPlatformUtil> widgetPlatformUtil;
  private Binding<RecyclerView.Adapter> supertype;

  public TimeOffInLieuOverviewAdapter$$InjectAdapter() {
    // A null provide key makes this a members-only binding: it fills in fields of an adapter that
    // the caller already built, and never builds one itself.
    super(null, "members/com.ixranix.widget.timeoffinlieu.view.adapter.TimeOffInLieuOverviewAdapter", false, TimeOffInLieuOverviewAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", TimeOffInLieuOverviewAdapter.class, TimeOffInLieuOverviewAdapter$$InjectAdapter.class.getClassLoader());
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", TimeOffInLieuOverviewAdapter.class, TimeOffInLieuOverviewAdapter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(widgetPlatformUtil);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TimeOffInLieuOverviewAdapter object) {
    object.widgetPlatformUtil = widgetPlatformUtil.get();
    // The supertype injection follows the field assignment, so members declared on
    // RecyclerView.Adapter are covered too.
    supertype.injectMembers(object);
  }

}
