/*
 * Fills the injected fields of an ExpenseEntryFragment from six Dagger providers. The constructor,
 * or the equivalent create factory, stores the providers. Each injectMembers call then calls get()
 * once on every provider and passes each result to an assigning method in a fixed order. The
 * tracker goes first, through the base fragment's injector, and the five fragment fields follow.
 * Each static inject method only assigns one field, so it can also be called alone, for example to
 * set a test double.
 */
package com.ixranix.expenses.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.PermissionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpenseEntryFragment_MembersInjector implements MembersInjector<ExpenseEntryFragment> {
    /**
     * Supplies the tracker that injectMembers sets through the base fragment's injector rather
     * than by a method of this class.
     */
    private final Provider<MasterTracker> masterTrackerProvider;

    /**
     * Supplies the expenses data provider; the field name is kept as the fragment declares it.
     */
    private final Provider<IExpensesProvider> mExpensesProvider;

    private final Provider<ExpensesController> mExpensesControllerProvider;

    private final Provider<PermissionHelper> permissionHelperProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private final Provider<ExpenseUtil> expenseUtilProvider;

    /**
     * Stores the providers as given, without null checks; a null provider fails only when
     * injectMembers calls get() on it.
     */
    public ExpenseEntryFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
        Provider<IExpensesProvider> mExpensesProvider,
        Provider<ExpensesController> mExpensesControllerProvider,
        Provider<PermissionHelper> permissionHelperProvider,
        Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
        Provider<ExpenseUtil> expenseUtilProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.mExpensesProvider = mExpensesProvider;
        this.mExpensesControllerProvider = mExpensesControllerProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.expenseUtilProvider = expenseUtilProvider;
    }

    /**
     * Static factory that behaves exactly like the constructor; it returns the MembersInjector
     * interface type.
     */
    public static MembersInjector<ExpenseEntryFragment> create(
        Provider<MasterTracker> masterTrackerProvider,
        Provider<IExpensesProvider> mExpensesProvider,
        Provider<ExpensesController> mExpensesControllerProvider,
        Provider<PermissionHelper> permissionHelperProvider,
        Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
        Provider<ExpenseUtil> expenseUtilProvider) {
        return new ExpenseEntryFragment_MembersInjector(masterTrackerProvider, mExpensesProvider, mExpensesControllerProvider, permissionHelperProvider, launchDarklyConfigUtilProvider, expenseUtilProvider);
    }

    @Override
    public void injectMembers(ExpenseEntryFragment instance) {
        // The base class field is injected before the subclass fields, so all of them are set once
        // injectMembers returns.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        // Each get() runs on every injectMembers call; whether it returns a shared or a new
        // instance depends on the binding's scope, not on this class.
        injectMExpensesProvider(instance, mExpensesProvider.get());
        injectMExpensesController(instance, mExpensesControllerProvider.get());
        injectPermissionHelper(instance, permissionHelperProvider.get());
        injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
        injectExpenseUtil(instance, expenseUtilProvider.get());
    }

    /**
     * The annotation names the exact fragment field this method writes, which must stay
     * non-private for the direct assignment to compile.
     */
    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseEntryFragment.mExpensesProvider")
    public static void injectMExpensesProvider(ExpenseEntryFragment instance,
        IExpensesProvider mExpensesProvider) {
        instance.mExpensesProvider = mExpensesProvider;
    }

    /**
     * Assigns the controller the fragment uses; like the other inject methods it does no null
     * check.
     */
    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseEntryFragment.mExpensesController")
    public static void injectMExpensesController(ExpenseEntryFragment instance,
        ExpensesController mExpensesController) {
        instance.mExpensesController = mExpensesController;
    }

    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseEntryFragment.permissionHelper")
    public static void injectPermissionHelper(ExpenseEntryFragment instance,
        PermissionHelper permissionHelper) {
        instance.permissionHelper = permissionHelper;
    }

    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseEntryFragment.launchDarklyConfigUtil")
    public static void injectLaunchDarklyConfigUtil(ExpenseEntryFragment instance,
        ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    /**
     * Last in injectMembers, so the helper is set only after all the other fields.
     */
    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseEntryFragment.expenseUtil")
    public static void injectExpenseUtil(ExpenseEntryFragment instance, ExpenseUtil expenseUtil) {
        instance.expenseUtil = expenseUtil;
    }
}
