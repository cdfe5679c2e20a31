/*
 * Produces ShiftsHelper. get() takes an IShiftWeeklySummaryDAO from shiftWeeklySummaryDAOProvider
 * and passes it to ShiftsHiltModule.providesShiftsHelper, which wraps it in a new ShiftsHelper,
 * and the result is then checked for null.
 */
package com.ixranix.hilt;

import com.ixranix.evtemex.controllers.helpers.ShiftsHelper;
import com.ixranix.evtemex.data.daos.IShiftWeeklySummaryDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so every get() yields a new ShiftsHelper even when the DAO it receives
 * is shared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShiftsHiltModule_ProvidesShiftsHelperFactory implements Factory<ShiftsHelper> {
  private final ShiftsHiltModule module;

  private final Provider<IShiftWeeklySummaryDAO> shiftWeeklySummaryDAOProvider;

  public ShiftsHiltModule_ProvidesShiftsHelperFactory(ShiftsHiltModule module,
      Provider<IShiftWeeklySummaryDAO> shiftWeeklySummaryDAOProvider) {
    this.module = module;
    this.shiftWeeklySummaryDAOProvider = shiftWeeklySummaryDAOProvider;
  }

  @Override
  public ShiftsHelper get() {
    // The DAO is requested anew from the provider on each call and is not held by this factory.
    return providesShiftsHelper(module, shiftWeeklySummaryDAOProvider.get());
  }

  public static ShiftsHiltModule_ProvidesShiftsHelperFactory create(ShiftsHiltModule module,
      Provider<IShiftWeeklySummaryDAO> shiftWeeklySummaryDAOProvider) {
    return new ShiftsHiltModule_ProvidesShiftsHelperFactory(module, shiftWeeklySummaryDAOProvider);
  }

  public static ShiftsHelper providesShiftsHelper(ShiftsHiltModule module,
      IShiftWeeklySummaryDAO shiftWeeklySummaryDAO) {
    // Throws NullPointerException on a null helper. The DAO argument itself is passed on without a
    // check.
    return Preconditions.checkNotNullFromProvides(module.providesShiftsHelper(shiftWeeklySummaryDAO));
  }
}
