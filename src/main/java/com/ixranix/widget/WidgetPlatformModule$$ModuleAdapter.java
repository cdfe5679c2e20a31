/*
 * Registers WidgetPlatformModule's twelve provider methods with a Dagger 1 object graph and lists
 * the classes that may be members-injected through this module. The graph first calls getBindings,
 * which adds one ProvidesBinding for each provider. Each binding is keyed by the fully qualified
 * name of the type it supplies and holds the shared module instance. The linker then calls attach
 * on each binding so it can look up the binding of its single dependency, and reads
 * getDependencies to check the graph. Finally get fetches that dependency and passes it to the
 * matching method on the module. In every nested class the dependency field stays null until
 * attach runs, so get and getDependencies need attach to have run first.
 */
package com.ixranix.widget;

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.ClientValidationScriptController;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.AsynchronousClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.IClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.ClientValidationScriptDAO;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.IClientValidationScriptDAO;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.AsynchronousWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.data.daos.WidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.AsynchronousMetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.IMetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.IMetadataDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.MetadataDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.OvertimeRequestsController;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.AsynchronousOvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.IOvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.IOvertimeRequestsDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.OvertimeRequestsDAO;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link WidgetPlatformModule}.
 */
public final class WidgetPlatformModule$$ModuleAdapter extends ModuleAdapter<WidgetPlatformModule> {
  private static final String[] INJECTS = {
    "members/com.ixranix.widget.common.view.MelroRoBaseFragment",
    "members/com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter",
    "members/com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment",
    "members/com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment",
    "members/com.ixranix.widget.common.view.AgileRejectTimeEntriesCommentsFragment",
    "members/com.ixranix.widget.pay.view.PayWidgetContainerFragment",
    "members/com.ixranix.widget.pay.view.adapter.PayLegendGridAdapter",
    "members/app.adapter.PayCodeAdapter",
    "members/com.ixranix.widget.pay.view.PayWidgetFragment",
    "members/com.ixranix.widget.pay.view.PayWidgetBaseFragment",
    "members/com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment",
    "members/com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment",
    "members/com.ixranix.widget.common.view.WidgetPlatformSummaryFragment",
    "members/com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment",
    "members/com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment",
    "members/com.ixranix.widget.validation.view.WidgetPlatformValidationByDayFragment",
    "members/com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment",
    "members/com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment",
    "members/com.ixranix.widget.validation.view.adapter.WidgetPlatformPunchAndTimesheetValidationAdapter",
    "members/com.ixranix.widget.validation.view.adapter.WidgetPlatformBraroTecTimesheetValidationBaseAdapter",
    "members/com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment",
    "members/com.ixranix.widget.validation.view.adapter.WidgetPlatformValidationAdapter",
    "members/com.ixranix.widget.common.view.WidgetPlatformCommentsFragment",
    "members/com.ixranix.widget.brarotec.view.adapter.BraroTecWidgetOverviewAdapter",
    "members/com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment",
    "members/com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment",
    "members/com.ixranix.widget.brarotec.view.adapter.BraroTecWidgetTimelineAdapter",
    "members/com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment",
    "members/com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment",
    "members/com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment",
    "members/com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment",
    "members/com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment",
    "members/com.ixranix.widget.timeoffinlieu.view.adapter.TimeOffInLieuOverviewAdapter",
    "members/com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsFragment",
    "members/com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment",
    "members/com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment",
    "members/com.ixranix.widget.timedistribution.view.adapter.TimeDistributionOverviewAdapter",
    "members/com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment",
    "members/com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter",
    "members/com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment",
    "members/com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment",
    "members/com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter",
    "members/com.ixranix.widget.metadata.view.TimesheetActivityFragment",
    "members/com.ixranix.widget.metadata.view.TimesheetBillingRateFragment",
    "members/com.ixranix.widget.metadata.view.TimesheetBreakDialogFragment",
    "members/com.ixranix.widget.common.view.adapter.TimesheetTimeOffEntryAdapter",
    "members/com.ixranix.widget.metadata.view.OEFTagsFragment",
    "members/com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment",
    "members/com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment",
    "members/com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment",
    "members/com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment",
    "members/com.ixranix.widget.metadata.view.DistributedTimeTypeFragment",
    "members/com.ixranix.widget.common.view.adapter.TimeEntryAdapter",
    "members/com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment",
    "members/com.ixranix.widget.inout.view.adapter.InOutTimeEntryAdapter",
    "members/com.ixranix.widget.common.view.AmbiguousTimeDialogFragment",
    "members/com.ixranix.widget.inout.view.InOutContainerFragment",
    "members/com.ixranix.widget.inout.view.adapter.InOutOverviewAdapter",
    "members/com.ixranix.widget.inout.view.InOutDayOverviewFragment",
    "members/com.ixranix.widget.inout.view.InOutAddTimeEntryFragment",
    "members/com.ixranix.widget.inout.view.adapter.InOutAddTimeEntryHoursAdapter",
    "members/com.ixranix.brarotec.activities.adapter.PunchCardsListAdapter",
    "members/com.ixranix.widget.common.view.adapter.TimeEntrySuggestionsAdapter",
    "members/com.ixranix.widget.common.view.TimesheetPeriodSelectionDialogFragment",
    "members/com.ixranix.widget.metadata.view.BucketClientSelectionFragment",
    "members/com.ixranix.widget.metadata.view.GlobalSearchBucketClientSelectionFragment",
    "members/com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment",
    "members/com.ixranix.widget.metadata.view.WBSClientFragment",
    "members/com.ixranix.widget.metadata.view.WBSProjectFragment",
    "members/com.ixranix.widget.metadata.view.WBSTaskFragment",
    "members/com.ixranix.widget.metadata.view.WBSProgramFragment",
    "members/com.ixranix.widget.metadata.view.WBSGlobalSearchFragment",
    "members/com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment",
    "members/com.ixranix.widget.metadata.view.WBSProjectTagOEFFragment",
    "members/com.ixranix.widget.metadata.view.WBSFilterOptionsListFragment",
    "members/com.ixranix.widget.metadata.view.AllocationClientsFragment",
    "members/com.ixranix.widget.metadata.view.adapter.WBSGlobalSearchAdapter",
    "members/com.ixranix.widget.inout.view.AgileInOutTimeEntryFragment",
    "members/com.ixranix.widget.inout.view.adapter.AgileInOutTimeEntryAdapter",
    "members/com.ixranix.widget.metadata.view.WBSFavoritesFragment",
    "members/com.ixranix.widget.metadata.view.adapter.WBSFavoritesAdapter",
    "members/com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment",
    "members/com.ixranix.widget.metadata.view.adapter.AutoCompletePlaceSearchListAdapter",
    "members/com.ixranix.widget.common.view.TimesheetPopulationScriptsFragment",
    "members/com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment",
    "members/com.ixranix.widget.metadata.view.ProjectDependentTimeEntryTagOEFFragment",
  };

  /**
   * Empty, so this module asks for no static fields to be injected on any class.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  /**
   * Empty, so no other module is pulled in. Dependencies that the providers do not bind
   * themselves, such as AsynchronousWidgetHelper or WidgetDAO, must come from elsewhere in the
   * graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public WidgetPlatformModule$$ModuleAdapter() {
    // After the module class and the two arrays, the arguments map in order to overrides=false,
    // the includes array, complete=false and library=true. With overrides=false these bindings
    // cannot replace another module's binding for the same key. With complete=false, unresolved
    // dependencies are not an error for this module on its own. With library=true, providers that
    // no listed class uses are not reported.
    super(WidgetPlatformModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * The graph passes in the module instance, either one it was given or one from newModule, and
   * every binding created here keeps that instance. A dependency requested under one of these key
   * strings resolves to the binding paired with it. If a provided type is renamed or moved to
   * another package, its key string has to change with it.
   */
  @Override
  public void getBindings(BindingsGroup map, WidgetPlatformModule module) {
    // The twelve keys come in four groups, each with a controller, a DAO interface and a helper
    // interface: widget, widget metadata, client validation scripts and overtime requests. Only
    // the controller of each group is a singleton.
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.widget.controller.WidgetController", new ProvideWidgetControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO", new ProvideWidgetDAOProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper", new ProvideWidgetHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController", new ProvideMetadataControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.IMetadataDAO", new ProvideMetadataDAOProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.IMetadataHelper", new ProvideMetadataHelperProvidesAdapter(module));
    // In the client validation script group, both the controller binding and the helper-interface
    // binding depend on AsynchronousClientValidationScriptHelper.
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.ClientValidationScriptController", new ProvideClientValidationScriptControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.IClientValidationScriptDAO", new ProvideClientValidationScriptDAOProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.IClientValidationScriptHelper", new ProvideClientValidationScriptHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.workauthorization.controller.OvertimeRequestsController", new ProvideOvertimeRequestsControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.workauthorization.data.daos.IOvertimeRequestsDAO", new ProvideOvertimeRequestsDAOProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.IOvertimeRequestsHelper", new ProvideOvertimeRequestsHelperProvidesAdapter(module));
  }

  @Override
  public WidgetPlatformModule newModule() {
    // Used when the graph is given the module class instead of an instance. WidgetPlatformModule
    // has no fields and a no-argument constructor, so a plain new instance is enough to serve
    // every binding.
    return new WidgetPlatformModule();
  }

  /**
   * A {@code Binding<WidgetController>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideWidgetController(AsynchronousWidgetHelper)}.
   */
  public static final class ProvideWidgetControllerProvidesAdapter extends ProvidesBinding<WidgetController> {
    /**
     * Binding for the provider's only parameter. It is filled in by attach and read by
     * getDependencies and get.
     */
    private Binding<AsynchronousWidgetHelper> widgetHelper;
    /**
     * The instance handed to getBindings. get calls provideWidgetController on it.
     */
    private final WidgetPlatformModule module;

    public ProvideWidgetControllerProvidesAdapter(WidgetPlatformModule module) {
      // The arguments are the provided key, then singleton=true to match @Singleton on
      // provideWidgetController, then the module class name and method name that identify which
      // provider this binding stands for. Because the binding is a singleton, the linker caches
      // the first WidgetController that get returns and hands that same object to every later
      // request.
      super("com.ixnerex.ngmobileservicelib.widget.controller.WidgetController", true, "com.ixranix.widget.WidgetPlatformModule", "provideWidgetController");

      this.module = module;
      // Marks the binding as coming from a library module, in line with library=true, so it is not
      // flagged when no injected class asks for a WidgetController.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up AsynchronousWidgetHelper by its fully qualified name. WidgetPlatformModule.class
      // is passed as the class that needs it, and this class's own class loader is used to load
      // the key's type.
      widgetHelper = (Binding<AsynchronousWidgetHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.widget.controller.helper.AsynchronousWidgetHelper", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The helper is reported as a provision dependency, not a members-injection one, because it
      // reaches the provider as a method argument. The linker uses this set when it checks the
      // graph.
      getBindings.add(widgetHelper);
    }

    @Override
    public WidgetController get() {
      // Fetches the helper from its binding, which builds it or returns a cached one depending on
      // that binding's own scope. The controller is then built through the module method.
      return module.provideWidgetController(widgetHelper.get());
    }
  }

  /**
   * A {@code Binding<IWidgetDAO>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideWidgetDAO(com.ixnerex.ngmobileservicelib.widget.data.daos.WidgetDAO)}.
   */
  public static final class ProvideWidgetDAOProvidesAdapter extends ProvidesBinding<IWidgetDAO> {
    /**
     * Binding for the concrete WidgetDAO. It is null until attach.
     */
    private Binding<WidgetDAO> widgetDAO;
    private final WidgetPlatformModule module;

    public ProvideWidgetDAOProvidesAdapter(WidgetPlatformModule module) {
      // singleton=false because provideWidgetDAO has no @Singleton, so get runs again for each
      // request. Whether the same WidgetDAO object comes back each time depends on how WidgetDAO
      // itself is bound.
      super("com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO", false, "com.ixranix.widget.WidgetPlatformModule", "provideWidgetDAO");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete class key, not IWidgetDAO, so the interface is backed by a different
      // binding and never resolves to itself.
      widgetDAO = (Binding<WidgetDAO>) linker.requestBinding("com.ixnerex.ngmobileservicelib.widget.data.daos.WidgetDAO", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(widgetDAO);
    }

    @Override
    public IWidgetDAO get() {
      // Example: a field of type IWidgetDAO resolves under the key ending in
      // widget.data.daos.IWidgetDAO and reaches this get. It fetches a WidgetDAO, and
      // provideWidgetDAO returns that same object typed as the interface.
      return module.provideWidgetDAO(widgetDAO.get());
    }
  }

  /**
   * A {@code Binding<IWidgetHelper>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideWidgetHelper(AsynchronousWidgetHelper)}.
   */
  public static final class ProvideWidgetHelperProvidesAdapter extends ProvidesBinding<IWidgetHelper> {
    /**
     * Uses the same dependency key as the widget controller binding, so both draw from the one
     * AsynchronousWidgetHelper binding.
     */
    private Binding<AsynchronousWidgetHelper> widgetHelper;
    private final WidgetPlatformModule module;

    public ProvideWidgetHelperProvidesAdapter(WidgetPlatformModule module) {
      // Not scoped: each request for IWidgetHelper goes back to the AsynchronousWidgetHelper
      // binding.
      super("com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper", false, "com.ixranix.widget.WidgetPlatformModule", "provideWidgetHelper");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      widgetHelper = (Binding<AsynchronousWidgetHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.widget.controller.helper.AsynchronousWidgetHelper", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(widgetHelper);
    }

    @Override
    public IWidgetHelper get() {
      // The module method only upcasts, so the caller receives the object produced by the
      // asynchronous helper binding.
      return module.provideWidgetHelper(widgetHelper.get());
    }
  }

  /**
   * A {@code Binding<MetadataController>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideMetadataController(AsynchronousMetadataHelper)}.
   */
  public static final class ProvideMetadataControllerProvidesAdapter extends ProvidesBinding<MetadataController> {
    /**
     * Binding for the asynchronous metadata helper that the controller wraps. It is set in attach.
     */
    private Binding<AsynchronousMetadataHelper> metadataHelper;
    private final WidgetPlatformModule module;

    public ProvideMetadataControllerProvidesAdapter(WidgetPlatformModule module) {
      // singleton=true mirrors @Singleton on provideMetadataController. Once the linker has cached
      // the first MetadataController, later requests get that object without calling the module
      // again.
      super("com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController", true, "com.ixranix.widget.WidgetPlatformModule", "provideMetadataController");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete AsynchronousMetadataHelper key is also requested by the IMetadataHelper
      // binding further down, so both resolve through the same helper binding.
      metadataHelper = (Binding<AsynchronousMetadataHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.AsynchronousMetadataHelper", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(metadataHelper);
    }

    @Override
    public MetadataController get() {
      // Builds the controller on the first request only, because of the singleton flag set in the
      // constructor.
      return module.provideMetadataController(metadataHelper.get());
    }
  }

  /**
   * A {@code Binding<IMetadataDAO>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideMetadataDAO(com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.MetadataDAO)}.
   */
  public static final class ProvideMetadataDAOProvidesAdapter extends ProvidesBinding<IMetadataDAO> {
    /**
     * Concrete DAO binding that IMetadataDAO is backed by. It is null before attach.
     */
    private Binding<MetadataDAO> metadataDAO;
    private final WidgetPlatformModule module;

    public ProvideMetadataDAOProvidesAdapter(WidgetPlatformModule module) {
      // The flag is false because provideMetadataDAO carries no @Singleton.
      super("com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.IMetadataDAO", false, "com.ixranix.widget.WidgetPlatformModule", "provideMetadataDAO");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up the concrete MetadataDAO class. The interface key IMetadataDAO is supplied by
      // this binding, not requested by it.
      metadataDAO = (Binding<MetadataDAO>) linker.requestBinding("com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.MetadataDAO", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(metadataDAO);
    }

    @Override
    public IMetadataDAO get() {
      // Returns the MetadataDAO unchanged as IMetadataDAO. Its lifetime follows the concrete
      // class's binding.
      return module.provideMetadataDAO(metadataDAO.get());
    }
  }

  /**
   * A {@code Binding<IMetadataHelper>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideMetadataHelper(AsynchronousMetadataHelper)}.
   */
  public static final class ProvideMetadataHelperProvidesAdapter extends ProvidesBinding<IMetadataHelper> {
    private Binding<AsynchronousMetadataHelper> metadataHelper;
    private final WidgetPlatformModule module;

    public ProvideMetadataHelperProvidesAdapter(WidgetPlatformModule module) {
      // Unscoped binding that exposes AsynchronousMetadataHelper under the IMetadataHelper key.
      super("com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.IMetadataHelper", false, "com.ixranix.widget.WidgetPlatformModule", "provideMetadataHelper");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      metadataHelper = (Binding<AsynchronousMetadataHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.AsynchronousMetadataHelper", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(metadataHelper);
    }

    @Override
    public IMetadataHelper get() {
      // Hands back the helper fetched in this call. Whether it is the same object the metadata
      // controller holds depends on AsynchronousMetadataHelper's own binding.
      return module.provideMetadataHelper(metadataHelper.get());
    }
  }

  /**
   * A {@code Binding<ClientValidationScriptController>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideClientValidationScriptController(AsynchronousClientValidationScriptHelper)}.
   */
  public static final class ProvideClientValidationScriptControllerProvidesAdapter extends ProvidesBinding<ClientValidationScriptController> {
    /**
     * Binding for the asynchronous client validation script helper. It is filled in by attach.
     */
    private Binding<AsynchronousClientValidationScriptHelper> clientValidationScriptHelper;
    private final WidgetPlatformModule module;

    public ProvideClientValidationScriptControllerProvidesAdapter(WidgetPlatformModule module) {
      // singleton=true to match @Singleton on provideClientValidationScriptController, so the
      // graph keeps one controller per graph.
      super("com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.ClientValidationScriptController", true, "com.ixranix.widget.WidgetPlatformModule", "provideClientValidationScriptController");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The requested key is the concrete asynchronous helper. The interface
      // IClientValidationScriptHelper is supplied by a sibling binding rather than requested here.
      clientValidationScriptHelper = (Binding<AsynchronousClientValidationScriptHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.AsynchronousClientValidationScriptHelper", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(clientValidationScriptHelper);
    }

    @Override
    public ClientValidationScriptController get() {
      // Passes the resolved helper to the module, which wraps it in a new
      // ClientValidationScriptController. That happens on the first request only, because of the
      // singleton caching.
      return module.provideClientValidationScriptController(clientValidationScriptHelper.get());
    }
  }

  /**
   * A {@code Binding<IClientValidationScriptDAO>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideClientValidationScriptDAO(com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.ClientValidationScriptDAO)}.
   */
  public static final class ProvideClientValidationScriptDAOProvidesAdapter extends ProvidesBinding<IClientValidationScriptDAO> {
    /**
     * Binding for the concrete ClientValidationScriptDAO. It is set in attach.
     */
    private Binding<ClientValidationScriptDAO> clientValidationScriptDAO;
    private final WidgetPlatformModule module;

    public ProvideClientValidationScriptDAOProvidesAdapter(WidgetPlatformModule module) {
      // Not a singleton, so each request for IClientValidationScriptDAO calls get again.
      super("com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.IClientValidationScriptDAO", false, "com.ixranix.widget.WidgetPlatformModule", "provideClientValidationScriptDAO");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks for the concrete class rather than the interface this binding supplies, which keeps
      // the lookup from pointing back at this binding.
      clientValidationScriptDAO = (Binding<ClientValidationScriptDAO>) linker.requestBinding("com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.ClientValidationScriptDAO", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(clientValidationScriptDAO);
    }

    @Override
    public IClientValidationScriptDAO get() {
      // The module method returns its argument unchanged, so no new DAO object is made here.
      return module.provideClientValidationScriptDAO(clientValidationScriptDAO.get());
    }
  }

  /**
   * A {@code Binding<IClientValidationScriptHelper>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideClientValidationScriptHelper(AsynchronousClientValidationScriptHelper)}.
   */
  public static final class ProvideClientValidationScriptHelperProvidesAdapter extends ProvidesBinding<IClientValidationScriptHelper> {
    private Binding<AsynchronousClientValidationScriptHelper> clientValidationScriptHelper;
    private final WidgetPlatformModule module;

    public ProvideClientValidationScriptHelperProvidesAdapter(WidgetPlatformModule module) {
      // Interface key backed by the asynchronous helper. It is unscoped, with the flag set to
      // false.
      super("com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.IClientValidationScriptHelper", false, "com.ixranix.widget.WidgetPlatformModule", "provideClientValidationScriptHelper");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      clientValidationScriptHelper = (Binding<AsynchronousClientValidationScriptHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.AsynchronousClientValidationScriptHelper", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(clientValidationScriptHelper);
    }

    @Override
    public IClientValidationScriptHelper get() {
      // Returns the resolved AsynchronousClientValidationScriptHelper typed as
      // IClientValidationScriptHelper.
      return module.provideClientValidationScriptHelper(clientValidationScriptHelper.get());
    }
  }

  /**
   * A {@code Binding<OvertimeRequestsController>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideOvertimeRequestsController(AsynchronousOvertimeRequestsHelper)}.
   */
  public static final class ProvideOvertimeRequestsControllerProvidesAdapter extends ProvidesBinding<OvertimeRequestsController> {
    /**
     * Binding for the asynchronous overtime requests helper. It stays null until the linker calls
     * attach.
     */
    private Binding<AsynchronousOvertimeRequestsHelper> overtimeRequestsHelper;
    private final WidgetPlatformModule module;

    public ProvideOvertimeRequestsControllerProvidesAdapter(WidgetPlatformModule module) {
      // singleton=true, matching @Singleton on provideOvertimeRequestsController.
      super("com.ixnerex.ngmobileservicelib.workauthorization.controller.OvertimeRequestsController", true, "com.ixranix.widget.WidgetPlatformModule", "provideOvertimeRequestsController");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The same key is requested by ProvideOvertimeRequestsHelperProvidesAdapter, so the
      // controller and the helper interface both draw from one helper binding.
      overtimeRequestsHelper = (Binding<AsynchronousOvertimeRequestsHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.AsynchronousOvertimeRequestsHelper", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(overtimeRequestsHelper);
    }

    @Override
    public OvertimeRequestsController get() {
      // Wraps the fetched helper in a new OvertimeRequestsController through the module. The
      // linker caches the result for later requests.
      return module.provideOvertimeRequestsController(overtimeRequestsHelper.get());
    }
  }

  /**
   * A {@code Binding<IOvertimeRequestsDAO>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideOvertimeRequestsDAO(com.ixnerex.ngmobileservicelib.workauthorization.data.daos.OvertimeRequestsDAO)}.
   */
  public static final class ProvideOvertimeRequestsDAOProvidesAdapter extends ProvidesBinding<IOvertimeRequestsDAO> {
    /**
     * Binding for the concrete OvertimeRequestsDAO behind the IOvertimeRequestsDAO key.
     */
    private Binding<OvertimeRequestsDAO> overtimeRequestsDAO;
    private final WidgetPlatformModule module;

    public ProvideOvertimeRequestsDAOProvidesAdapter(WidgetPlatformModule module) {
      // The flag is false because provideOvertimeRequestsDAO has no scope annotation.
      super("com.ixnerex.ngmobileservicelib.workauthorization.data.daos.IOvertimeRequestsDAO", false, "com.ixranix.widget.WidgetPlatformModule", "provideOvertimeRequestsDAO");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The looked-up key is the concrete DAO class, which must be resolvable elsewhere in the
      // graph, since this module does not bind it.
      overtimeRequestsDAO = (Binding<OvertimeRequestsDAO>) linker.requestBinding("com.ixnerex.ngmobileservicelib.workauthorization.data.daos.OvertimeRequestsDAO", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(overtimeRequestsDAO);
    }

    @Override
    public IOvertimeRequestsDAO get() {
      // Returns the fetched OvertimeRequestsDAO as IOvertimeRequestsDAO, with no wrapping.
      return module.provideOvertimeRequestsDAO(overtimeRequestsDAO.get());
    }
  }

  /**
   * A {@code Binding<IOvertimeRequestsHelper>} which was generated from {@code com.ixranix.widget.WidgetPlatformModule#provideOvertimeRequestsHelper(AsynchronousOvertimeRequestsHelper)}.
   */
  public static final class ProvideOvertimeRequestsHelperProvidesAdapter extends ProvidesBinding<IOvertimeRequestsHelper> {
    /**
     * Binding for the asynchronous helper that is exposed through the interface key. It is set in
     * attach.
     */
    private Binding<AsynchronousOvertimeRequestsHelper> overtimeRequestsHelper;
    private final WidgetPlatformModule module;

    public ProvideOvertimeRequestsHelperProvidesAdapter(WidgetPlatformModule module) {
      // Not a singleton: each request for IOvertimeRequestsHelper goes back to the asynchronous
      // helper's binding.
      super("com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.IOvertimeRequestsHelper", false, "com.ixranix.widget.WidgetPlatformModule", "provideOvertimeRequestsHelper");

      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete asynchronous helper by name, using this class's class loader to load
      // it.
      overtimeRequestsHelper = (Binding<AsynchronousOvertimeRequestsHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.AsynchronousOvertimeRequestsHelper", WidgetPlatformModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The helper is the only dependency, and it is added as a provision dependency because it is
      // a provider argument.
      getBindings.add(overtimeRequestsHelper);
    }

    @Override
    public IOvertimeRequestsHelper get() {
      // The module method only upcasts, so this returns the object from the
      // AsynchronousOvertimeRequestsHelper binding.
      return module.provideOvertimeRequestsHelper(overtimeRequestsHelper.get());
    }
  }
}
