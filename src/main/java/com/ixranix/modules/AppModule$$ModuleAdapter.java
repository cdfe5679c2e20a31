/*
 * AppModule's bindings are built by reflection when the graph is assembled. newModule supplies an
 * instance, and getBindings scans AppModule's declared methods, wrapping each @Provides method in
 * a ProvidesMethodAdapter that holds the module passed in. The linker calls attach to resolve each
 * parameter to a binding, and get then calls the method with those bindings' values. attach must
 * run before get or getDependencies, because the parameter array is empty until then.
 */
package com.ixranix.modules;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixAppMainActivity;
import com.ixranix.UIUtil;
import com.ixranix.approvals.activities.ApprovalsExpensePhotoFragment;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListAdapter;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment;
import com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment;
import com.ixranix.brarotec.PunchModule;
import com.ixranix.cache.PendingTimeoffActions;
import com.ixranix.cache.PendingTimesheetsActions;
import com.ixranix.cache.PunchProcessor;
import com.ixranix.dashboard.DashboardModule;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.galralia.GalraLiaModule;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffListeners;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.RootCheck;
import com.ixranix.widget.WidgetPlatformModule;

import dagger.Provides;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Keys;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Registers AppModule's provider methods with the Dagger 1 graph that IxraNixApp creates
 * (ObjectGraph.create(new AppModule(), new AndroidModule(this))); Dagger 1.2 loads a module only
 * through its $$ModuleAdapter. The flags, injects, static injections and includes are those of
 * AppModule's @Module annotation. Each @Provides method becomes one binding: its key is its
 * return type with its qualifier (@Named, @ForApplication), its dependencies are its parameters
 * with theirs, and @Singleton keeps the first result.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
    private static final String[] INJECTS = {
            "members/" + IxraNixAppMainActivity.class.getName(),
            "members/" + LoginActivity.class.getName(),
            "members/" + MainActivity.class.getName(),
            "members/" + RootCheck.class.getName(),
            "members/" + ApprovalsExpensePhotoFragment.class.getName(),
            "members/" + OvertimeRequestsTeamApprovalsListFragment.class.getName(),
            "members/" + OvertimeRequestsTeamApprovalsListAdapter.class.getName(),
            "members/" + OvertimeRequestsUsersListFragment.class.getName(),
            "members/" + com.ixranix.widget.approvalhistory.view.adapter.ApprovalHistoryDetailsListAdapter.class.getName(),
            // The WBS pickers' list adapter: the metadata list adapter it extends injects itself by its own class.
            "members/" + adapters.MetadataRecyclerViewAdapter.class.getName()};
    private static final Class<?>[] STATIC_INJECTIONS = {MobileUtil.class, Util.class, UIUtil.class,
            MobileTimeOffDAO.class, PunchProcessor.class, ExpenseDAO.class, AddExpenseEntryDAO.class,
            PendingTimesheetsActions.class, PendingTimeoffActions.class, MultidayTimeoffListeners.class};
    /**
     * The included modules' bindings join the same graph as AppModule's.
     */
    private static final Class<?>[] INCLUDES = {PunchModule.class, WidgetPlatformModule.class,
            DashboardModule.class, GalraLiaModule.class};

    public AppModule$$ModuleAdapter() {
        // Flags as the annotation gives them: no overrides, not complete, library.
        super(AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    public void getBindings(BindingsGroup map, AppModule module) {
        // getDeclaredMethods returns only AppModule's own methods, private ones included and
        // inherited ones not, in no guaranteed order.
        for (Method method : AppModule.class.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Provides.class)) {
                ProvidesMethodAdapter binding = new ProvidesMethodAdapter(module, method);
                // A method without @Provides gets no binding.
                map.contributeProvidesBinding(binding.provideKey, binding);
            }
        }
    }

    /**
     * Builds an AppModule with its no-argument constructor.
     */
    public AppModule newModule() {
        return new AppModule();
    }

    /**
     * The binding of one @Provides method: attach looks up a binding for each parameter, get calls
     * the method with their values.
     */
    public static final class ProvidesMethodAdapter extends ProvidesBinding<Object> {
        private final AppModule module;
        private final Method method;
        private final Binding<?>[] parameters;

        public ProvidesMethodAdapter(AppModule module, Method method) {
            // The generic return type is part of the key, so List<A> and List<B> are different
            // keys, and the method's annotations add any qualifier.
            super(Keys.get(method.getGenericReturnType(), method.getAnnotations(), method),
                    method.isAnnotationPresent(Singleton.class), AppModule.class.getName(), method.getName());
            this.module = module;
            this.method = method;
            // The array is sized here but its entries stay null until attach fills them.
            this.parameters = new Binding<?>[method.getParameterTypes().length];
            // This lets invoke reach non-public provider methods, which is why an
            // IllegalAccessException in get is treated as impossible.
            method.setAccessible(true);
            // The binding is marked library, as the module adapter is.
            setLibrary(true);
        }

        public void attach(Linker linker) {
            Type[] types = method.getGenericParameterTypes();
            for (int i = 0; i < types.length; i++) {
                // Each parameter gets a key built the same way as the return key, with its own
                // annotations, so a qualified parameter resolves to the qualified binding; the
                // last argument names it, as in "<method> parameter 0".
                String key = Keys.get(types[i], method.getParameterAnnotations()[i], method + " parameter " + i);
                parameters[i] = linker.requestBinding(key, method, getClass().getClassLoader());
            }
        }

        /**
         * Only get dependencies are reported; injectMembersBindings is left alone, since a
         * provider method has no members to inject.
         */
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            for (Binding<?> parameter : parameters) {
                getBindings.add(parameter);
            }
        }

        public Object get() {
            // Values are collected in parameter order, one get per binding on each call, so a
            // method with no parameters is invoked with an empty array.
            Object[] args = new Object[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                args[i] = parameters[i].get();
            }
            try {
                // For a static provider method, invoke ignores the module receiver.
                return method.invoke(module, args);
            } catch (InvocationTargetException e) {
                // Unwrapping lets callers see the provider's own failure: RuntimeException and
                // Error are rethrown as they are, and a checked exception is wrapped, because get
                // declares none.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                // After setAccessible(true), an access failure is not expected, so it is raised as
                // an AssertionError.
                throw new AssertionError(e);
            }
        }
    }
}
