/*
 * Fills the launch-darkly config field of an already built PreviousApprovalsAdapter via Dagger's
 * runtime bindings: attach resolves the binding from the linker, getDependencies exposes it for
 * graph checks, and injectMembers assigns its current value.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PreviousApprovalsAdapter$$InjectAdapter extends Binding<PreviousApprovalsAdapter> {
  private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;

  public PreviousApprovalsAdapter$$InjectAdapter() {
    super(null, "members/com.ixranix.approvals.activities.PreviousApprovalsAdapter", false, PreviousApprovalsAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", PreviousApprovalsAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(launchDarklyConfigUtil);
  }

  @Override
  public void injectMembers(PreviousApprovalsAdapter object) {
    // Calling this before attach leaves the binding null and throws a NullPointerException.
    object.launchDarklyConfigUtil = launchDarklyConfigUtil.get();
  }

}
