/*
 * Registers GalraLiaModule's four provider methods with a Dagger 1 object graph, each under a
 * string key, so the graph can build these values by calling the module directly. getBindings
 * contributes one ProvidesBinding per key. In each binding, attach asks the Linker for its single
 * dependency, getDependencies reports that dependency for graph validation, and get calls the
 * matching module method with the dependency's value. attach must run before get, because until
 * then the dependency field is null. CrewController and ICrewHelper both draw on
 * AsynchronousCrewHelper, which is built from CrewHelper, while ICrewDAO draws on CrewDAO.
 */
package com.ixranix.galralia;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.AsynchronousCrewHelper;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.CrewHelper;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.ICrewHelper;
import com.ixnerex.ngmobileservicelib.crew.data.daos.CrewDAO;
import com.ixnerex.ngmobileservicelib.crew.data.daos.ICrewDAO;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for GalraLiaModule.
 */
public final class GalraLiaModule$$ModuleAdapter extends ModuleAdapter<GalraLiaModule> {
  /**
   * Members-injection keys ("members/" plus a class name) in the same order as the 23 classes in
   * the module annotation's injects list; a class added there needs its key added here too.
   */
  private static final String[] INJECTS = { "members/com.ixranix.galralia.inout.view.CrewInOutContainerFragment", "members/com.ixranix.galralia.view.GalraLiaFragment", "members/com.ixranix.galralia.view.GalraLiaContainerFragment", "members/com.ixranix.galralia.inout.view.adapter.CrewInOutTimeEntryAdapter", "members/com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment", "members/com.ixranix.galralia.view.CrewManageTeamFragment", "members/com.ixnerex.ngmobileservicelib.crew.controller.CrewController", "members/com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment", "members/com.ixranix.galralia.view.CrewMassTimesheetFragment", "members/com.ixranix.galralia.view.CrewCopyFragment", "members/com.ixranix.galralia.view.CrewCopyFromUserFragment", "members/com.ixranix.galralia.view.CrewSubmitFragment", "members/com.ixranix.galralia.view.adapter.CrewUsersSubmitListAdapter", "members/com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment", "members/com.ixranix.galralia.timedistribution.view.adapter.MineTecDistributionTimeEntryAdapter", "members/com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment", "members/com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment", "members/com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment", "members/com.ixranix.galralia.brarotec.view.adapter.MineTecPunchTimelineAdapter", "members/com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment", "members/com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment", "members/com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragment", "members/com.ixranix.galralia.timeoff.view.adapter.MineTecOffEntryAdapter" };
  /**
   * Empty: the module asks for no static-field injection and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public GalraLiaModule$$ModuleAdapter() {
    // Arguments after the two arrays: overrides false, complete false (CrewDAO and CrewHelper are
    // requested but not provided by this module), library true (providers that nothing uses are
    // not reported as errors).
    super(GalraLiaModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public GalraLiaModule newModule() {
    // Relies on GalraLiaModule having a public no-argument constructor.
    return new GalraLiaModule();
  }

  @Override
  public void getBindings(BindingsGroup map, GalraLiaModule module) {
    // Each key is a fully qualified type name and must match the key that dependants request,
    // character for character; all four adapters share the one module instance passed in.
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.crew.controller.CrewController", new ProvideCrewControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.crew.data.daos.ICrewDAO", new ProvideCrewDAOProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.crew.controller.helper.ICrewHelper", new ProvideCrewHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.crew.controller.helper.AsynchronousCrewHelper", new ProvideAsynchronousCrewHelperProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method in {com.ixranix.galralia.GalraLiaModule}.
   */
  public static final class ProvideCrewControllerProvidesAdapter extends ProvidesBinding<CrewController> {
    private final GalraLiaModule module;
    /**
     * Set by attach; stays null until the linker has attached this binding.
     */
    private Binding<AsynchronousCrewHelper> crewHelper;

    public ProvideCrewControllerProvidesAdapter(GalraLiaModule module) {
      // The second argument, true, marks this binding as singleton, matching @Singleton on
      // provideCrewController; the other three adapters pass false.
      super("com.ixnerex.ngmobileservicelib.crew.controller.CrewController", true, "com.ixranix.galralia.GalraLiaModule", "provideCrewController");
      this.module = module;
      // Library bindings are left out of the unused-binding check.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Passes the module class as the requester, so a missing AsynchronousCrewHelper binding is
      // reported against this module; the cast is unchecked.
      crewHelper = (Binding<AsynchronousCrewHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.crew.controller.helper.AsynchronousCrewHelper", GalraLiaModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists the one dependency so the graph can check it exists and detect cycles before
      // anything is built.
      getBindings.add(crewHelper);
    }

    @Override
    public CrewController get() {
      // Builds the controller from whatever AsynchronousCrewHelper the linked binding returns at
      // this moment.
      return module.provideCrewController(crewHelper.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method in {com.ixranix.galralia.GalraLiaModule}.
   */
  public static final class ProvideCrewDAOProvidesAdapter extends ProvidesBinding<ICrewDAO> {
    private final GalraLiaModule module;
    private Binding<CrewDAO> crewDAO;

    public ProvideCrewDAOProvidesAdapter(GalraLiaModule module) {
      // Not singleton, so every request for ICrewDAO goes back through the CrewDAO binding.
      super("com.ixnerex.ngmobileservicelib.crew.data.daos.ICrewDAO", false, "com.ixranix.galralia.GalraLiaModule", "provideCrewDAO");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // CrewDAO has no provider in this module, so this request has to be met by another module or
      // by the class's own injectable constructor.
      crewDAO = (Binding<CrewDAO>) linker.requestBinding("com.ixnerex.ngmobileservicelib.crew.data.daos.CrewDAO", GalraLiaModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(crewDAO);
    }

    @Override
    public ICrewDAO get() {
      // provideCrewDAO returns its argument unchanged, so callers receive the CrewDAO instance
      // under the interface type.
      return module.provideCrewDAO(crewDAO.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method in {com.ixranix.galralia.GalraLiaModule}.
   */
  public static final class ProvideCrewHelperProvidesAdapter extends ProvidesBinding<ICrewHelper> {
    private final GalraLiaModule module;
    private Binding<AsynchronousCrewHelper> asynchronousCrewHelper;

    public ProvideCrewHelperProvidesAdapter(GalraLiaModule module) {
      // Not singleton: each get repeats the lookup below.
      super("com.ixnerex.ngmobileservicelib.crew.controller.helper.ICrewHelper", false, "com.ixranix.galralia.GalraLiaModule", "provideCrewHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the same key as the CrewController adapter, so both resolve to the one
      // AsynchronousCrewHelper binding.
      asynchronousCrewHelper = (Binding<AsynchronousCrewHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.crew.controller.helper.AsynchronousCrewHelper", GalraLiaModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(asynchronousCrewHelper);
    }

    @Override
    public ICrewHelper get() {
      // With the unscoped AsynchronousCrewHelper binding from this module, each call yields a new
      // helper, distinct from the one held by the singleton CrewController.
      return module.provideCrewHelper(asynchronousCrewHelper.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method in {com.ixranix.galralia.GalraLiaModule}.
   */
  public static final class ProvideAsynchronousCrewHelperProvidesAdapter extends ProvidesBinding<AsynchronousCrewHelper> {
    private final GalraLiaModule module;
    private Binding<CrewHelper> crewHelper;

    public ProvideAsynchronousCrewHelperProvidesAdapter(GalraLiaModule module) {
      super("com.ixnerex.ngmobileservicelib.crew.controller.helper.AsynchronousCrewHelper", false, "com.ixranix.galralia.GalraLiaModule", "provideAsynchronousCrewHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // CrewHelper is requested by its concrete class and has no provider here, so it must be
      // bound elsewhere.
      crewHelper = (Binding<CrewHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.crew.controller.helper.CrewHelper", GalraLiaModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(crewHelper);
    }

    @Override
    public AsynchronousCrewHelper get() {
      // Each call passes the current CrewHelper into provideAsynchronousCrewHelper, which
      // constructs a new AsynchronousCrewHelper around it.
      return module.provideAsynchronousCrewHelper(crewHelper.get());
    }
  }
}
