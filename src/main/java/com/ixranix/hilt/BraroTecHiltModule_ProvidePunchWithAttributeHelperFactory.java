/*
 * Assembles PunchWithAttributeHelper from seven dependencies, each held as a Provider and resolved
 * only when get() runs. get() calls each provider once, in parameter order, and passes the results
 * to the module's providePunchWithAttributeHelper, whose non-null result Preconditions enforces.
 * If a provider throws, the build stops before the module method runs, and the providers after it
 * are not resolved. The constructor and create() only store references, so building the factory
 * does nothing to the dependencies.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.BraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecHiltModule_ProvidePunchWithAttributeHelperFactory implements Factory<PunchWithAttributeHelper> {
  private final BraroTecHiltModule module;

  /**
   * Its value comes from the module's provideIPunchClientProjectTaskProvider binding, which
   * returns the PunchWithAttributeProvider instance.
   */
  private final Provider<IPunchWithAttributeProvider> punchWithAttributeProvider;

  private final Provider<IObjectExtensionProvider> objectExtensionProvider;

  private final Provider<IErrorProvider> errorProvider;

  /**
   * Keyed on the concrete BraroTecDAO, not on IBraroTecDAO, so it resolves separately from the
   * DAO built in this module.
   */
  private final Provider<BraroTecDAO> braroTecDAOProvider;

  /**
   * EventBus is not bound in this module; whatever instance the component provides is passed
   * straight into the helper.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public BraroTecHiltModule_ProvidePunchWithAttributeHelperFactory(BraroTecHiltModule module,
      Provider<IPunchWithAttributeProvider> punchWithAttributeProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider,
      Provider<IErrorProvider> errorProvider, Provider<BraroTecDAO> braroTecDAOProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.module = module;
    this.punchWithAttributeProvider = punchWithAttributeProvider;
    this.objectExtensionProvider = objectExtensionProvider;
    this.errorProvider = errorProvider;
    this.braroTecDAOProvider = braroTecDAOProvider;
    this.eventBusProvider = eventBusProvider;
    this.punchWithAttributeUtilProvider = punchWithAttributeUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public PunchWithAttributeHelper get() {
    // Java evaluates the arguments left to right, so errorProvider.get() runs before
    // braroTecDAOProvider.get(), for example; if any call throws, the module method never runs.
    return providePunchWithAttributeHelper(module, punchWithAttributeProvider.get(), objectExtensionProvider.get(), errorProvider.get(), braroTecDAOProvider.get(), eventBusProvider.get(), punchWithAttributeUtilProvider.get(), launchDarklyConfigUtilProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument; changing the module method's parameters means
   * changing both lists and the call order in get().
   */
  public static BraroTecHiltModule_ProvidePunchWithAttributeHelperFactory create(
      BraroTecHiltModule module,
      Provider<IPunchWithAttributeProvider> punchWithAttributeProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider,
      Provider<IErrorProvider> errorProvider, Provider<BraroTecDAO> braroTecDAOProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new BraroTecHiltModule_ProvidePunchWithAttributeHelperFactory(module, punchWithAttributeProvider, objectExtensionProvider, errorProvider, braroTecDAOProvider, eventBusProvider, punchWithAttributeUtilProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * The parameter named punchClientProjectTaskProvider carries the IPunchWithAttributeProvider;
   * only its position, right after the module, ties it to the field of a different name.
   */
  public static PunchWithAttributeHelper providePunchWithAttributeHelper(
      BraroTecHiltModule module, IPunchWithAttributeProvider punchClientProjectTaskProvider,
      IObjectExtensionProvider objectExtensionProvider, IErrorProvider errorProvider,
      BraroTecDAO braroTecDAO, EventBus eventBus, PunchWithAttributeUtil punchWithAttributeUtil,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    return Preconditions.checkNotNullFromProvides(module.providePunchWithAttributeHelper(punchClientProjectTaskProvider, objectExtensionProvider, errorProvider, braroTecDAO, eventBus, punchWithAttributeUtil, launchDarklyConfigUtil));
  }
}
