/*
 * Fills the two injected fields of OvertimeRequestsListAdapter from a dependency-injection graph.
 * The linker calls attach first, which resolves bindings for WidgetPlatformUtil,
 * OvertimeRequestUtil and the RecyclerView.Adapter supertype. getDependencies then reports those
 * three as members-injection dependencies. injectMembers copies each resolved instance into an
 * adapter. The binding fields stay null until attach has run.
 */
package com.ixranix.workauthorization.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Registered only under the members key with a null provide key, so it injects an adapter that
 * already exists rather than constructing one.
 */
class `OvertimeRequestsListAdapter$$InjectAdapter` : Binding<OvertimeRequestsListAdapter?>(
    null,
    "members/com.ixranix.workauthorization.view.adapter.OvertimeRequestsListAdapter",
            false,
    OvertimeRequestsListAdapter::class.java
) {
    private var widgetPlatformUtil: Binding<WidgetPlatformUtil>? = null

    private var overtimeRequestUtil: Binding<OvertimeRequestUtil>? = null

    /**
     * Covers fields declared on the adapter's superclass.
     */
    private var supertype: Binding<RecyclerView.Adapter<*>>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {

        widgetPlatformUtil = linker.requestBinding(
            "com.ixranix.widget.common.util.WidgetPlatformUtil",
            OvertimeRequestsListAdapter::class.java,
            `OvertimeRequestsListAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<WidgetPlatformUtil>?
        overtimeRequestUtil = linker.requestBinding(
            "com.ixranix.workauthorization.view.util.OvertimeRequestUtil",
            OvertimeRequestsListAdapter::class.java,
            `OvertimeRequestsListAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<OvertimeRequestUtil>?

        supertype = linker.requestBinding(
            "members/androidx.recyclerview.widget.RecyclerView\$Adapter",
            OvertimeRequestsListAdapter::class.java,
            `OvertimeRequestsListAdapter$$InjectAdapter`::class.java.classLoader, false, true
        ) as Binding<RecyclerView.Adapter<*>>?

    }

    /**
     * Nothing goes into getBindings, since the adapter is never provided through this binding,
     * only member-injected.
     */
    override fun getDependencies(
        getBindings: MutableSet<Binding<*>?>?,
        injectMembersBindings: MutableSet<Binding<*>?>
    ) {
        injectMembersBindings.add(widgetPlatformUtil)
        injectMembersBindings.add(overtimeRequestUtil)
        injectMembersBindings.add(supertype)

    }

    /**
     * The non-null assertions throw NullPointerException if this runs before attach or is given a
     * null adapter.
     */
    override fun injectMembers(`object`: OvertimeRequestsListAdapter?) {

        `object`!!.widgetPlatformUtil = widgetPlatformUtil!!.get()
        `object`!!.overtimeRequestUtil = overtimeRequestUtil!!.get()
        // Superclass members are injected after this class's own two fields.
        supertype!!.injectMembers(`object`)
    }

}
