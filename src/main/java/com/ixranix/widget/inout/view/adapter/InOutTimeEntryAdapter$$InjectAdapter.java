/*
 * Injects the three fields of InOutTimeEntryAdapter through a Dagger object graph. attach asks the
 * linker for a binding for each field type and for the members binding of TimeEntryAdapter.
 * getDependencies reports all four as members-injection dependencies. injectMembers fills the
 * fields from those bindings and then lets the TimeEntryAdapter binding fill the inherited ones.
 * attach must run before injectMembers, because the binding fields stay null until it does.
 */
package com.ixranix.widget.inout.view.adapter;

import com.ixranix.widget.common.view.adapter.TimeEntryAdapter;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class InOutTimeEntryAdapter$$InjectAdapter extends Binding<InOutTimeEntryAdapter> {
  private Binding<InOutUtil> inOutUtil;
  private Binding<TimeEntriesViewModel> timeEntriesViewModel;
  private Binding<InOutViewModel> inOutViewModel;
  private Binding<TimeEntryAdapter> supertype;

  public InOutTimeEntryAdapter$$InjectAdapter() {
    // With no provide key and a "members/" key, this binding only injects into adapters built
    // elsewhere and is not a singleton, since the adapter constructors need an Activity and other
    // arguments.
    super(null, "members/com.ixranix.widget.inout.view.adapter.InOutTimeEntryAdapter", false, InOutTimeEntryAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    inOutUtil = (Binding<InOutUtil>) linker.requestBinding("com.ixranix.widget.inout.util.InOutUtil", InOutTimeEntryAdapter.class, getClass().getClassLoader());
    timeEntriesViewModel = (Binding<TimeEntriesViewModel>) linker.requestBinding("com.ixranix.widget.common.viewmodel.TimeEntriesViewModel", InOutTimeEntryAdapter.class, getClass().getClassLoader());
    inOutViewModel = (Binding<InOutViewModel>) linker.requestBinding("com.ixranix.widget.inout.viewmodel.InOutViewModel", InOutTimeEntryAdapter.class, getClass().getClassLoader());
    // The supertype is requested with the two extra flags, so linking goes through even if
    // TimeEntryAdapter has no injectable members of its own.
    supertype = (Binding<TimeEntryAdapter>) linker.requestBinding("members/com.ixranix.widget.common.view.adapter.TimeEntryAdapter", InOutTimeEntryAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(inOutUtil);
    injectMembersBindings.add(timeEntriesViewModel);
    injectMembersBindings.add(inOutViewModel);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(InOutTimeEntryAdapter object) {
    object.inOutUtil = inOutUtil.get();
    object.timeEntriesViewModel = timeEntriesViewModel.get();
    object.inOutViewModel = inOutViewModel.get();
    // The subclass fields are set first, and then the TimeEntryAdapter binding fills the inherited
    // fields on the same object.
    supertype.injectMembers(object);
  }

}
