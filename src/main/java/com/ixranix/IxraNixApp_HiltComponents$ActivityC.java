/*
 * Declares the activity-level Hilt subcomponent. Dagger implements each abstract inject method to
 * fill the @Inject fields of one activity type, and the other listed interfaces let Hilt's
 * managers fetch view-model factories and fragment and view builders from it. ActivityRetainedC
 * builds it through its Builder, because ActivityRetainedC installs ActivityCBuilderModule. This
 * component in turn can create FragmentC and ViewC through the two builder modules it installs.
 * Hilt makes one instance per activity, and @ActivityScoped bindings are shared only within that
 * instance.
 */
package com.ixranix;

import com.ixranix.login.activities.AccountSetupActivity;
import com.ixranix.login.activities.ChangePasswordActivity;
import com.ixranix.login.activities.BackPressedHandler;
import com.ixranix.login.activities.ForgotPasswordActivity;
import com.ixranix.login.activities.AccountActivityInjector;
import com.ixranix.login.activities.LoginParentActivityEntryPoint;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.login.activities.LoginFreeTrialOptionActivity;
import com.ixranix.login.activities.LoginParentActivity;
import com.ixranix.login.activities.MFAActivity;
import com.ixranix.login.activities.MFAMethodsActivity;
import com.ixranix.login.activities.MFAActivityEntryPoint;
import com.ixranix.login.activities.MFAMethodsActivityEntryPoint;
import com.ixranix.login.activities.StartFreeTrialActivity;
import com.ixranix.login.activities.StartFreeTrialActivityInjector;
import com.ixranix.main.activity.MainActivity;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The first two modules supply activity-level bindings and view-model factories. The two builder
 * modules make FragmentC and ViewC children of this component, and without them the fragment and
 * view builder entry points would have no binding to return, so the graph would not build.
 */
@Subcomponent(
    modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      IxraNixApp_HiltComponents$FragmentCBuilderModule.class,
      IxraNixApp_HiltComponents$ViewCBuilderModule.class
    }
)
@ActivityScoped
public abstract class IxraNixApp_HiltComponents$ActivityC implements MainActivityEntryPoint,
    com.ixranix.login.activities.AccountSetupInjector,
    com.ixranix.login.activities.ChangePasswordActivityInjector,
    com.ixranix.login.activities.ForgotPasswordInjector, BackPressedHandler,
    AccountActivityInjector, LoginParentActivityEntryPoint, MFAActivityEntryPoint,
    MFAMethodsActivityEntryPoint, StartFreeTrialActivityInjector,
    com.ixranix.main.activity.MainActivityInjector, ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  // Each inject method below overrides a method from an interface this class implements, so
  // renaming one here without its interface breaks the override.
  @Override
  public abstract void injectAccountSetupActivity(AccountSetupActivity accountSetupActivity);

  @Override
  public abstract void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);

  @Override
  public abstract void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);

  @Override
  public abstract void injectLoginActivity(LoginActivity loginActivity);

  @Override
  public abstract void injectLoginFreeTrialOptionActivity(
      LoginFreeTrialOptionActivity loginFreeTrialOptionActivity);

  @Override
  public abstract void injectLoginParentActivity(LoginParentActivity loginParentActivity);

  // MFAActivity and MFAMethodsActivity are separate types, reached through MFAActivityEntryPoint
  // and MFAMethodsActivityEntryPoint respectively.
  @Override
  public abstract void injectMFAActivity(MFAActivity mfaActivity);

  @Override
  public abstract void injectMFAMethodsActivity(MFAMethodsActivity mfaMethodsActivity);

  @Override
  public abstract void injectMainActivity(MainActivity mainActivity);

  // IxraNixAppMainActivity comes from this package and MainActivity from main.activity.
  // They are separate types, each with its own inject method.
  @Override
  public abstract void injectIxraNixAppMainActivity(
      IxraNixAppMainActivity ixraNixAppMainActivity);

  @Override
  public abstract void injectStartFreeTrialActivity(StartFreeTrialActivity startFreeTrialActivity);

  // ActivityComponentBuilder fixes the builder's shape, and ActivityCBuilderModule binds it so
  // that Hilt can build this component for each new activity.
  @Subcomponent.Builder
  public interface Builder extends ActivityComponentBuilder {
  }
}
