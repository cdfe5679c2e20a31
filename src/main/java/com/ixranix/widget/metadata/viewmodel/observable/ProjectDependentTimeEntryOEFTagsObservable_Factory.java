/*
 * Dagger factory for ProjectDependentTimeEntryOEFTagsObservable that keeps no state; the component
 * fetches it via create and asks get for an instance whenever it needs one.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import factoryholders.ProjectDependentTimeEntryOEFTagsObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProjectDependentTimeEntryOEFTagsObservable_Factory implements Factory<ProjectDependentTimeEntryOEFTagsObservable> {
  /**
   * Delegates to newInstance, so each call constructs a new object; keeping a single instance
   * relies on the Singleton scope.
   */
  @Override
  public ProjectDependentTimeEntryOEFTagsObservable get() {
    return newInstance();
  }

  /**
   * Returns the shared instance held by ProjectDependentTimeEntryOEFTagsObservableFactoryHolder, not a freshly created factory.
   */
  public static ProjectDependentTimeEntryOEFTagsObservable_Factory create() {
    return ProjectDependentTimeEntryOEFTagsObservableFactoryHolder.INSTANCE;
  }

  public static ProjectDependentTimeEntryOEFTagsObservable newInstance() {
    return new ProjectDependentTimeEntryOEFTagsObservable();
  }
}
