/*
 * Injects a launch-darkly config helper into an existing ExpensesPendingApprovalsAdapter through
 * Dagger's runtime binding API. attach resolves the dependency by its key, getDependencies reports
 * it for graph validation, and injectMembers copies the resolved instance into the adapter's
 * field, so attach must run first.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ExpensesPendingApprovalsAdapter$$InjectAdapter extends Binding<ExpensesPendingApprovalsAdapter> {
  private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;

  public ExpensesPendingApprovalsAdapter$$InjectAdapter() {
    // The null provide key and false singleton flag make this a members-only binding that fills
    // fields of an adapter built elsewhere rather than constructing one.
    super(null, "members/com.ixranix.approvals.activities.ExpensesPendingApprovalsAdapter", false, ExpensesPendingApprovalsAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", ExpensesPendingApprovalsAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(launchDarklyConfigUtil);
  }

  @Override
  public void injectMembers(ExpensesPendingApprovalsAdapter object) {
    object.launchDarklyConfigUtil = launchDarklyConfigUtil.get();
  }

}
