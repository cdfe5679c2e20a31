/*
 * Performs members injection for OvertimeRequestEntryApprovalHistoryListAdapter under the key
 * "members/" plus its class name. attach resolves bindings for the two utility types and for the
 * members of RecyclerView.Adapter. getDependencies reports those bindings so the graph can link
 * them, and injectMembers assigns the adapter's @Inject fields. attach must run first, because the
 * three binding fields are lateinit and the other two methods read them.
 */
package com.ixranix.workauthorization.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * No provide key is given and the singleton flag is false, so this binding only fills in the
 * fields of an instance that already exists.
 */
class `OvertimeRequestEntryApprovalHistoryListAdapter$$InjectAdapter` ()
    : Binding<OvertimeRequestEntryApprovalHistoryListAdapter>(null, "members/com.ixranix.workauthorization.view.adapter.OvertimeRequestEntryApprovalHistoryListAdapter", false, OvertimeRequestEntryApprovalHistoryListAdapter::class.java) {
    private lateinit var widgetPlatformUtil: Binding<WidgetPlatformUtil>
    private lateinit var overtimeRequestUtil: Binding<OvertimeRequestUtil>
    private lateinit var supertype: Binding<RecyclerView.Adapter<*>>

    override fun attach(linker: Linker) {
        widgetPlatformUtil = linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil",
                OvertimeRequestEntryApprovalHistoryListAdapter::class.java, `OvertimeRequestEntryApprovalHistoryListAdapter$$InjectAdapter`::class.java.classLoader) as Binding<WidgetPlatformUtil>
        overtimeRequestUtil = linker.requestBinding("com.ixranix.workauthorization.view.util.OvertimeRequestUtil",
                OvertimeRequestEntryApprovalHistoryListAdapter::class.java, `OvertimeRequestEntryApprovalHistoryListAdapter$$InjectAdapter`::class.java.classLoader) as Binding<OvertimeRequestUtil>

        // Requests members injection for the superclass, so any fields injected there are filled
        // as well.
        supertype = linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView\$Adapter",
                OvertimeRequestEntryApprovalHistoryListAdapter::class.java, `OvertimeRequestEntryApprovalHistoryListAdapter$$InjectAdapter`::class.java.classLoader, false, true) as Binding<RecyclerView.Adapter<*>>
    }

    override fun getDependencies(providerBindings: MutableSet<Binding<*>>?, memberBindings: MutableSet<Binding<*>>?) {
        // Only memberBindings is used, and it must be non-null or the !! throws.
        memberBindings!!.add(widgetPlatformUtil)
        memberBindings.add(overtimeRequestUtil)

        memberBindings.add(supertype)
    }

    override fun injectMembers(member: OvertimeRequestEntryApprovalHistoryListAdapter) {
        member.widgetPlatformUtil = widgetPlatformUtil.get()
        member.overtimeRequestUtil = overtimeRequestUtil.get()

        // The subclass fields are set before the superclass members are injected.
        supertype.injectMembers(member)
    }

}
