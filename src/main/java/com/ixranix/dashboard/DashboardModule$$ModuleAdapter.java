/*
 * Registers DashboardModule's three provider methods with a Dagger 1 object graph. getBindings
 * adds one ProvidesBinding per bound key. After the Linker calls attach, each binding holds a
 * handle to the binding of its argument type and reports that handle in getDependencies. In get it
 * resolves the handle and passes the instance to the matching DashboardModule method. attach must
 * run before get, because the handles stay null until then.
 */
package com.ixranix.dashboard;

import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.AsynchronousDashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.data.daos.DashboardDAO;
import com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class DashboardModule$$ModuleAdapter extends ModuleAdapter<DashboardModule> {
  /**
   * Members-injection keys, marked by the members/ prefix, for the two fragments named in the
   * module's injects list, so the graph can inject their fields.
   */
  private static final String[] INJECTS = { "members/com.ixranix.dashboard.view.DashboardFragment", "members/com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {  };

  private static final Class<?>[] INCLUDES = {  };

  public DashboardModule$$ModuleAdapter() {
    // The arguments follow the @Module annotation: no static injections, overrides false, no
    // included modules, complete false and library true. The graph therefore neither demands that
    // every dependency be bound here nor that every binding be used.
    super(DashboardModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DashboardModule newModule() {
    return new DashboardModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DashboardModule module) {
    // Each key is the fully qualified type name the binding satisfies; all three adapters share
    // the one module object passed in.
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController", new ProvideDashboardControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO", new ProvideDashboardDAOProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper", new ProvideDashboardHelperProvidesAdapter(module));
  }

  /**
   * Backs provideDashboardController. Its argument is the concrete AsynchronousDashboardHelper, so
   * it resolves that type's binding rather than the IDashboardHelper binding registered below.
   */
  public static final class ProvideDashboardControllerProvidesAdapter extends ProvidesBinding<DashboardController> {
    private final DashboardModule module;
    private Binding<AsynchronousDashboardHelper> dashboardHelper;

    public ProvideDashboardControllerProvidesAdapter(DashboardModule module) {
      // The true flag marks the binding singleton, matching @Singleton on the provider method, so
      // the linker can keep one controller per graph; the last two strings identify the providing
      // method.
      super("com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController", true, "com.ixranix.dashboard.DashboardModule", "provideDashboardController");
      this.module = module;
      // Flags the binding as coming from a library module, matching library = true on the module.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      dashboardHelper = (Binding<AsynchronousDashboardHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.dashboard.controller.helper.AsynchronousDashboardHelper", DashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public DashboardController get() {
      // Resolves the helper and hands it to the module, which builds a new DashboardController
      // from it each time this body runs.
      return module.provideDashboardController(dashboardHelper.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dashboardHelper);
    }
  }

  public static final class ProvideDashboardDAOProvidesAdapter extends ProvidesBinding<IDashboardDAO> {
    private final DashboardModule module;
    private Binding<DashboardDAO> dashboardDAO;

    public ProvideDashboardDAOProvidesAdapter(DashboardModule module) {
      // Not singleton: each get calls provideDashboardDAO again, and whether the DAO instance is
      // shared depends on the DashboardDAO binding itself.
      super("com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO", false, "com.ixranix.dashboard.DashboardModule", "provideDashboardDAO");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      dashboardDAO = (Binding<DashboardDAO>) linker.requestBinding("com.ixnerex.ngmobileservicelib.dashboard.data.daos.DashboardDAO", DashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public IDashboardDAO get() {
      // provideDashboardDAO returns its argument unchanged, so the IDashboardDAO key yields
      // whatever the DashboardDAO binding produces.
      return module.provideDashboardDAO(dashboardDAO.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dashboardDAO);
    }
  }

  public static final class ProvideDashboardHelperProvidesAdapter extends ProvidesBinding<IDashboardHelper> {
    private final DashboardModule module;
    private Binding<AsynchronousDashboardHelper> dashboardHelper;

    public ProvideDashboardHelperProvidesAdapter(DashboardModule module) {
      super("com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper", false, "com.ixranix.dashboard.DashboardModule", "provideDashboardHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the same key as the controller adapter, so both bindings draw on the one
      // AsynchronousDashboardHelper binding.
      dashboardHelper = (Binding<AsynchronousDashboardHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.dashboard.controller.helper.AsynchronousDashboardHelper", DashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public IDashboardHelper get() {
      return module.provideDashboardHelper(dashboardHelper.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dashboardHelper);
    }
  }
}
