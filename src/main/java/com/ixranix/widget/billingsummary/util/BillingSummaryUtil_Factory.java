/*
 * Supplies BillingSummaryUtil objects through Dagger's Factory interface; get() delegates to
 * newInstance(), which calls the no-argument constructor, so every call returns a new object.
 */
package com.ixranix.widget.billingsummary.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import utilfactoryholder.BillingSummaryUtilFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingSummaryUtil_Factory implements Factory<BillingSummaryUtil> {
  @Override
  public BillingSummaryUtil get() {
    return newInstance();
  }

  public static BillingSummaryUtil_Factory create() {
    // Returns the factory stored in BillingSummaryUtilFactoryHolder.INSTANCE rather than
    // constructing one; this factory has no fields, so nothing distinguishes one copy from
    // another.
    return BillingSummaryUtilFactoryHolder.INSTANCE;
  }

  public static BillingSummaryUtil newInstance() {
    return new BillingSummaryUtil();
  }
}
