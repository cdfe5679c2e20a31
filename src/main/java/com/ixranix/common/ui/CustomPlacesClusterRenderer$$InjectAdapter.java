/*
 * Injects CustomPlacesClusterRenderer's util field and then its inherited members through Dagger's
 * runtime bindings. attach resolves both bindings, getDependencies reports both as
 * member-injection dependencies, and injectMembers applies them in order: the subclass field
 * first, then the DefaultClusterRenderer members.
 */
package com.ixranix.common.ui;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.ixranix.common.util.CustomClusterRendererUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CustomPlacesClusterRenderer$$InjectAdapter extends Binding<CustomPlacesClusterRenderer> {
  private Binding<CustomClusterRendererUtil> clusterRendererUtil;
  private Binding<DefaultClusterRenderer> supertype;

  public CustomPlacesClusterRenderer$$InjectAdapter() {
    super(null, "members/com.ixranix.common.ui.CustomPlacesClusterRenderer", false, CustomPlacesClusterRenderer.class);
  }

  @Override
  public void attach(Linker linker) {
    clusterRendererUtil = (Binding<CustomClusterRendererUtil>) linker.requestBinding("com.ixranix.common.util.CustomClusterRendererUtil", CustomPlacesClusterRenderer.class, getClass().getClassLoader());
    // The supertype is looked up by its members key rather than a provide key, so this binding
    // only injects fields declared on DefaultClusterRenderer into the same object.
    supertype = (Binding<DefaultClusterRenderer>) linker.requestBinding("members/com.google.maps.android.clustering.view.DefaultClusterRenderer", CustomPlacesClusterRenderer.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(clusterRendererUtil);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(CustomPlacesClusterRenderer object) {
    object.clusterRendererUtil = clusterRendererUtil.get();
    // Delegating here fills inherited injectable fields without this adapter having to list them.
    supertype.injectMembers(object);
  }

}
