/*
 * Registers PunchModule's three provider methods with the Dagger 1 runtime graph. It hands over
 * the member-injection keys, and getBindings contributes one ProvidesBinding per interface key,
 * each wrapping the same module instance. When the graph links, each binding's attach asks the
 * Linker for its single dependency by key. Its get then resolves that dependency and passes it to
 * the matching PunchModule method. Two bindings depend on AsynchronousTimelineHelper and one on
 * TimelineDAO, and none of those keys is bound here, so they are resolved elsewhere in the graph.
 */
package com.ixranix.brarotec;

import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.AsynchronousTimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.TimelineDAO;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class PunchModule$$ModuleAdapter extends ModuleAdapter<PunchModule> {
    /**
     * Keys prefixed "members/" name the classes whose fields this module's graph may inject; the
     * list follows the injects array on PunchModule entry for entry and in the same order.
     */
    private static final String[] INJECTS = {"members/com.ixranix.brarotec.activities.BraroTecTimesheetFragment", "members/com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment", "members/com.ixranix.brarotec.activities.adapter.TimesheetOverviewAdapter", "members/com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment", "members/com.ixranix.brarotec.activities.TimesheetCommentsFragment", "members/com.ixranix.brarotec.activities.WaiverDialogFragment", "members/com.ixranix.brarotec.activities.BraroTecTimesheetViolationFragment", "members/com.ixranix.brarotec.activities.BraroTecViolationFragment", "members/com.ixranix.brarotec.activities.DayBraroTecViolationFragment", "members/com.ixranix.brarotec.activities.PayWidgetFragment", "members/com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment", "members/com.ixranix.newteamtime.activities.TeamTimePayWidgetFragment", "members/com.ixranix.newteamtime.activities.adapter.TeamTimeOverviewListAdapter", "members/com.ixranix.newteamtime.activities.adapter.TeamTimePayWidgetAdapter", "members/com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment", "members/com.ixranix.pay.view.PayWidgetBaseFragment", "members/com.ixranix.brarotec.activities.PunchConfirmationDialog", "members/com.ixranix.brarotec.activities.PunchActionsContainerFragment", "members/com.ixranix.brarotec.activities.ClockOutActionFragment", "members/com.ixranix.brarotec.activities.ClockInActionFragment", "members/com.ixranix.brarotec.activities.BreakActionFragment", "members/com.ixranix.brarotec.activities.TransferActionFragment", "members/com.ixranix.brarotec.activities.LastPunchBannerFragment"};
    /**
     * No static injections and no included modules, so every key the three providers need beyond
     * themselves must come from other modules in the graph.
     */
    private static final Class<?>[] STATIC_INJECTIONS = new Class[0];
    private static final Class<?>[] INCLUDES = new Class[0];

    public PunchModule$$ModuleAdapter() {
        // The flags after INCLUDES are overrides=false, complete=false and library=true, matching
        // the @Module attributes. complete=false is what lets linking leave the helper and DAO
        // keys to other modules.
        super(PunchModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    /**
     * The keys are bare fully qualified type names with no qualifier, so any injection point
     * asking for TimelineController, ITimelineDAO or ITimelineHelper resolves to these bindings,
     * all sharing the one module instance passed in.
     */
    public void getBindings(BindingsGroup map, PunchModule module) {
        map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController", new ProvideTimelineControllerProvidesAdapter(module));
        map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO", new ProvideTimelineDAOProvidesAdapter(module));
        map.contributeProvidesBinding("com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper", new ProvideTimelineHelperProvidesAdapter(module));
    }

    /**
     * Builds a fresh module when the graph must create one itself; PunchModule has no fields, so
     * any instance behaves the same.
     */
    public PunchModule newModule() {
        return new PunchModule();
    }

    public static final class ProvideTimelineControllerProvidesAdapter extends ProvidesBinding<TimelineController> {
        /**
         * Stays null until attach runs; get dereferences it, so linking must attach this binding
         * before anything asks it for a value.
         */
        private Binding<AsynchronousTimelineHelper> timelineHelper;
        private final PunchModule module;

        public ProvideTimelineControllerProvidesAdapter(PunchModule module) {
            super("com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController", true, "com.ixranix.brarotec.PunchModule", "provideTimelineController");
            this.module = module;
            // Library bindings may go unused without graph validation reporting them as an error.
            setLibrary(true);
        }

        public void attach(Linker linker) {
            this.timelineHelper = (Binding<AsynchronousTimelineHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.timeline.controller.helper.AsynchronousTimelineHelper", PunchModule.class, getClass().getClassLoader());
        }

        /**
         * Reports the helper as a provision dependency so validation checks that it is bound and
         * walks it for cycles; the second set, used for member injections, is left untouched.
         */
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> set) {
            getBindings.add(this.timelineHelper);
        }

        /**
         * Resolves the helper from its own binding on each call and builds the controller through
         * the module; the singleton flag means this runs once per graph.
         */
        public TimelineController get() {
            return this.module.provideTimelineController(this.timelineHelper.get());
        }
    }

    /**
     * Binds ITimelineDAO to whatever the graph's TimelineDAO binding yields. With singleton=false,
     * each lookup calls provideTimelineDAO again, so sharing depends only on TimelineDAO's own
     * binding.
     */
    public static final class ProvideTimelineDAOProvidesAdapter extends ProvidesBinding<ITimelineDAO> {
        private Binding<TimelineDAO> timelineDAO;
        private final PunchModule module;

        public ProvideTimelineDAOProvidesAdapter(PunchModule module) {
            super("com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO", false, "com.ixranix.brarotec.PunchModule", "provideTimelineDAO");
            this.module = module;
            setLibrary(true);
        }

        public void attach(Linker linker) {
            this.timelineDAO = (Binding<TimelineDAO>) linker.requestBinding("com.ixnerex.ngmobileservicelib.timeline.data.daos.TimelineDAO", PunchModule.class, getClass().getClassLoader());
        }

        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> set) {
            getBindings.add(this.timelineDAO);
        }

        public ITimelineDAO get() {
            return this.module.provideTimelineDAO(this.timelineDAO.get());
        }
    }

    /**
     * Same shape as the DAO binding: it is not singleton itself and forwards
     * AsynchronousTimelineHelper under the ITimelineHelper key, so whether callers share one
     * helper depends on that helper's own binding.
     */
    public static final class ProvideTimelineHelperProvidesAdapter extends ProvidesBinding<ITimelineHelper> {
        private Binding<AsynchronousTimelineHelper> timelineHelper;
        private final PunchModule module;

        public ProvideTimelineHelperProvidesAdapter(PunchModule module) {
            super("com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper", false, "com.ixranix.brarotec.PunchModule", "provideTimelineHelper");
            this.module = module;
            setLibrary(true);
        }

        public void attach(Linker linker) {
            this.timelineHelper = (Binding<AsynchronousTimelineHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.timeline.controller.helper.AsynchronousTimelineHelper", PunchModule.class, getClass().getClassLoader());
        }

        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> set) {
            getBindings.add(this.timelineHelper);
        }

        public ITimelineHelper get() {
            return this.module.provideTimelineHelper(this.timelineHelper.get());
        }
    }
}
