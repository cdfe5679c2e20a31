/*
 * Members injector for ModificationHistoryDetailsListAdapter, using Dagger 1's binding model. The
 * linker calls attach first to resolve the WidgetPlatformUtil binding and the RecyclerView.Adapter
 * members binding. getDependencies then reports both bindings for graph validation. injectMembers
 * reads the two fields, so it only works after attach has run. Otherwise the non-null assertions
 * throw.
 */
package com.ixranix.widget.approvalhistory.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixranix.widget.common.util.WidgetPlatformUtil
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Injects the members of ModificationHistoryDetailsListAdapter
 */
class `ModificationHistoryDetailsListAdapter$$InjectAdapter` :
    Binding<ModificationHistoryDetailsListAdapter>(
        null,
        "members/com.ixranix.widget.approvalhistory.view.adapter.ModificationHistoryDetailsListAdapter",
        false,
        ModificationHistoryDetailsListAdapter::class.java
    ) {
    private var widgetPlatformUtil: Binding<WidgetPlatformUtil>? = null
    private var supertype: Binding<RecyclerView.Adapter<*>>? = null

    /**
     * Sets the adapter's own field first, then hands the same instance to the RecyclerView.Adapter
     * members binding, so any members declared on ancestors are filled as well.
     */
    override fun injectMembers(member: ModificationHistoryDetailsListAdapter) {
        member.widgetPlatformUtil = widgetPlatformUtil!!.get()
        supertype!!.injectMembers(member)
    }

    /**
     * Both bindings go into the members-injection set, and none into the provision set, because
     * this binding injects fields and never constructs the adapter.
     */
    override fun getDependencies(
        getBindings: MutableSet<Binding<*>?>,
        injectMembersBindings: MutableSet<Binding<*>?>
    ) {
        injectMembersBindings.add(widgetPlatformUtil)
        injectMembersBindings.add(supertype)
    }

    /**
     * The supertype request passes false and true as its two extra arguments, so the library does
     * not insist that RecyclerView.Adapter has injectable members.
     */
    override fun attach(linker: Linker) {
        widgetPlatformUtil = linker.requestBinding(
            "com.ixranix.widget.common.util.WidgetPlatformUtil",
            ModificationHistoryDetailsListAdapter::class.java,
            `ModificationHistoryDetailsListAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<WidgetPlatformUtil>
        supertype = linker.requestBinding(
            "members/androidx.recyclerview.widget.RecyclerView\$Adapter",
            ModificationHistoryDetailsListAdapter::class.java,
            `ModificationHistoryDetailsListAdapter$$InjectAdapter`::class.java.classLoader,
            false,
            true
        ) as Binding<RecyclerView.Adapter<*>>
    }
}
