/*
 * Supplies ProjectDependentTimeEntryOEFsObservable through Dagger; create takes its shared factory
 * from ProjectDependentTimeEntryOEFsObservableHolder, and get builds objects via newInstance.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.ProjectDependentTimeEntryOEFsObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProjectDependentTimeEntryOEFsObservable_Factory implements Factory<ProjectDependentTimeEntryOEFsObservable> {
  @Override
  public ProjectDependentTimeEntryOEFsObservable get() {
    return newInstance();
  }

  public static ProjectDependentTimeEntryOEFsObservable_Factory create() {
    return ProjectDependentTimeEntryOEFsObservableHolder.INSTANCE;
  }

  /**
   * Plain constructor call with no arguments, usable outside Dagger; every invocation returns a
   * distinct object, so callers wanting the shared one must go through the scoped component.
   */
  public static ProjectDependentTimeEntryOEFsObservable newInstance() {
    return new ProjectDependentTimeEntryOEFsObservable();
  }
}
