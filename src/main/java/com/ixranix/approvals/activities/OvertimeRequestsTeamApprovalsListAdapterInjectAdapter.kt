/*
 * Injects the list adapter's members through Dagger's binding API. attach resolves bindings for
 * the two utility types and the RecyclerView.Adapter supertype by string key. injectMembers copies
 * the provided instances into the adapter and then hands it to the supertype binding. attach must
 * run first, since the binding fields are lateinit.
 */
package com.ixranix.approvals.activities

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * No provide key is given, so this binding serves member injection only.
 */
class `OvertimeRequestsTeamApprovalsListAdapter$$InjectAdapter` :
    Binding<OvertimeRequestsTeamApprovalsListAdapter>(null, "members/com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListAdapter", false, OvertimeRequestsTeamApprovalsListAdapter::class.java) {

    private lateinit var widgetPlatformUtil: Binding<WidgetPlatformUtil>
    private lateinit var overtimeRequestUtil: Binding<OvertimeRequestUtil>
    private lateinit var supertype: Binding<RecyclerView.Adapter<*>>

    override fun attach(linker: Linker) {
        widgetPlatformUtil = linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", OvertimeRequestsTeamApprovalsListAdapter::class.java, `OvertimeRequestsTeamApprovalsListAdapter$$InjectAdapter`::class.java.classLoader) as Binding<WidgetPlatformUtil>
        overtimeRequestUtil = linker.requestBinding("com.ixranix.workauthorization.view.util.OvertimeRequestUtil", OvertimeRequestsTeamApprovalsListAdapter::class.java, `OvertimeRequestsTeamApprovalsListAdapter$$InjectAdapter`::class.java.classLoader) as Binding<OvertimeRequestUtil>
        // Requested under a members key so injections declared on RecyclerView.Adapter are applied
        // too.
        supertype = linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView\$Adapter", OvertimeRequestsTeamApprovalsListAdapter::class.java, `OvertimeRequestsTeamApprovalsListAdapter$$InjectAdapter`::class.java.classLoader, false, true) as Binding<RecyclerView.Adapter<*>>
    }

    override fun injectMembers(instance: OvertimeRequestsTeamApprovalsListAdapter?) {
        // A null instance throws NullPointerException here; each get returns the instance from the
        // linked binding.
        instance!!.widgetPlatformUtil = widgetPlatformUtil.get()
        instance.overtimeRequestUtil = overtimeRequestUtil.get()
        supertype.injectMembers(instance)
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>?,
                                 injectMembersBindings: MutableSet<Binding<*>>?) {
        // getBindings stays untouched; a null set adds nothing.
        injectMembersBindings?.apply {
            add(widgetPlatformUtil)
            add(overtimeRequestUtil)
            add(supertype)
        }
    }
}
