/*
 * Dagger members-injection binding for PayLegendGridAdapter that fills its WidgetPlatformUtil
 * field. attach must run before injectMembers, because attach sets the binding that injectMembers
 * reads.
 */
package com.ixranix.widget.pay.view.adapter;

import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that injects the members of {@link PayLegendGridAdapter}.
 */
public final class PayLegendGridAdapter$$InjectAdapter extends Binding<PayLegendGridAdapter> {

  private Binding<WidgetPlatformUtil> widgetPlatformUtil;

  public PayLegendGridAdapter$$InjectAdapter() {
    // The null provide key and the "members/" key register this as a members-only binding, and
    // false marks it as not a singleton.
    super(null, "members/com.ixranix.widget.pay.view.adapter.PayLegendGridAdapter", false, PayLegendGridAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", PayLegendGridAdapter.class, PayLegendGridAdapter$$InjectAdapter.class.getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The dependency is listed only among member-injection bindings, since the adapter's
    // constructor takes no injected arguments.
    injectMembersBindings.add(widgetPlatformUtil);
  }

  @Override
  public void injectMembers(PayLegendGridAdapter object) {
    // This writes straight to the package-visible field, which is why the field has no private
    // modifier.
    object.widgetPlatformUtil = widgetPlatformUtil.get();
  }
}
