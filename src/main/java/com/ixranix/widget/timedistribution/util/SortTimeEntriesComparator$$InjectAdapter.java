package com.ixranix.widget.timedistribution.util;

import com.ixranix.widget.common.util.TimeEntryUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection adapter for SortTimeEntriesComparator.
 *
 * Fields:
 *   - timeEntryUtil - com.ixranix.widget.common.util.TimeEntryUtil
 */
public final class SortTimeEntriesComparator$$InjectAdapter extends Binding<SortTimeEntriesComparator> {

  private Binding<TimeEntryUtil> timeEntryUtil;
     
  /**
   * Creates a new injection adapter for SortTimeEntriesComparator.
   * Injection adapter constructors take a String representation of the target
   * class being injected, a String representation of the binding, a boolean
   * indicating if this is a singleton binding, and the class represented by
   * this binding.
   */
  public SortTimeEntriesComparator$$InjectAdapter() {
    // The null provide key and the "members/" key mean this adapter only fills fields on existing
    // instances and never constructs one.
    super(null, "members/com.ixranix.widget.timedistribution.util.SortTimeEntriesComparator", NOT_SINGLETON, SortTimeEntriesComparator.class);
  }
              
  
  /**
   * Links the dependencies needed by a SortTimeEntriesComparator.
   * Adapters binding by field have their dependencies linked against the
   * field's type.
   *
   * @param linker The linker used to create dependencies
   */
  @Override
  public void attach(Linker linker) {
    timeEntryUtil = (Binding<TimeEntryUtil>) linker.requestBinding("com.ixranix.widget.common.util.TimeEntryUtil", SortTimeEntriesComparator.class, SortTimeEntriesComparator$$InjectAdapter.class.getClassLoader());
      }
  
  /**
   * Injects the dependencies into the given SortTimeEntriesComparator.
   */
  @Override
  public void injectMembers(SortTimeEntriesComparator object) {
    // Only timeEntryUtil is injected. configUtil stays null unless the three-argument constructor
    // sets it.
    object.timeEntryUtil = timeEntryUtil.get();
  }
  
  
  /**
   * Provides this injection adapter's dependencies for
   * SortTimeEntriesComparator's injected fields.
   *
   * @param injectMembersBindings The set to add required dependencies to
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
          
      injectMembersBindings.add(timeEntryUtil);
      }  
}
