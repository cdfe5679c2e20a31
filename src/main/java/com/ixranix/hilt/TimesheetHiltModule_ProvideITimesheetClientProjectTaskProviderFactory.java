/*
 * Supplies ITimesheetClientProjectTaskProvider to the dependency graph by adapting
 * TimesheetHiltModule's provider method to Dagger's Factory interface. A caller builds it with
 * create, passing the module and a Provider of StubTimesheetClientProjectTaskProvider. Each get()
 * then asks that Provider for a stub, hands it to the module method and null-checks the result.
 * The Singleton scope is only recorded in the annotation: this class keeps no instance, so every
 * get() call runs the module method again.
 */
package com.ixranix.hilt;

import com.ixranix.timesheet.data.providers.ITimesheetClientProjectTaskProvider;
import com.ixranix.timesheet.data.providers.StubTimesheetClientProjectTaskProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TimesheetHiltModule_ProvideITimesheetClientProjectTaskProviderFactory implements Factory<ITimesheetClientProjectTaskProvider> {
  private final TimesheetHiltModule module;

  private final Provider<StubTimesheetClientProjectTaskProvider> clientProjectTaskProvider;

  public TimesheetHiltModule_ProvideITimesheetClientProjectTaskProviderFactory(TimesheetHiltModule module,
      Provider<StubTimesheetClientProjectTaskProvider> clientProjectTaskProvider) {
    this.module = module;
    this.clientProjectTaskProvider = clientProjectTaskProvider;
  }

  @Override
  public ITimesheetClientProjectTaskProvider get() {
    // The stub is resolved here on each call, not at construction, so building the factory does
    // not build its dependency.
    return provideITimesheetClientProjectTaskProvider(module, clientProjectTaskProvider.get());
  }

  public static TimesheetHiltModule_ProvideITimesheetClientProjectTaskProviderFactory create(
      TimesheetHiltModule module,
      Provider<StubTimesheetClientProjectTaskProvider> clientProjectTaskProvider) {
    return new TimesheetHiltModule_ProvideITimesheetClientProjectTaskProviderFactory(module, clientProjectTaskProvider);
  }

  public static ITimesheetClientProjectTaskProvider provideITimesheetClientProjectTaskProvider(
      TimesheetHiltModule instance,
      StubTimesheetClientProjectTaskProvider clientProjectTaskProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideITimesheetClientProjectTaskProvider(clientProjectTaskProvider));
  }
}
