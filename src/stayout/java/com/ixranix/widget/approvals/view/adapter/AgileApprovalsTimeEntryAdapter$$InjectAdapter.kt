/*
 * Members injector for AgileApprovalsTimeEntryAdapter, in the Dagger 1 binding style. attach asks
 * the linker for the InOutUtil, TimeDistributionUtil and TimeDistributionViewModel bindings, plus
 * the members binding of MelroRoBaseAdapter. getDependencies lists all four as members-injection
 * dependencies so the graph can be checked. injectMembers dereferences all four fields, so it must
 * run after attach, or the non-null assertions throw. The adapter's own fields are set before the
 * base-class members are delegated.
 */
package com.ixranix.widget.approvals.view.adapter

import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter
import com.ixranix.widget.inout.util.InOutUtil
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Injects the members of AgileApprovalsTimeEntryAdapter
 */
class `AgileApprovalsTimeEntryAdapter$$InjectAdapter` :
    Binding<AgileApprovalsTimeEntryAdapter>(
        null,
        "members/com.ixranix.widget.approvals.view.adapter.AgileApprovalsTimeEntryAdapter",
        false,
        AgileApprovalsTimeEntryAdapter::class.java
    ) {
    /**
     * Each field stays null until attach assigns the linker's binding.
     */
    private var inOutUtil: Binding<InOutUtil>? = null
    private var timeDistributionUtil: Binding<TimeDistributionUtil>? = null
    private var timeDistributionViewModel: Binding<TimeDistributionViewModel>? = null
    private var supertype: Binding<MelroRoBaseAdapter>? = null
    /**
     * The three fields are assigned first, then the supertype binding injects members declared on
     * MelroRoBaseAdapter and its ancestors.
     */
    override fun injectMembers(memberObject: AgileApprovalsTimeEntryAdapter) {
        memberObject.inOutUtil = inOutUtil!!.get()
        memberObject.timeDistributionUtil = timeDistributionUtil!!.get()
        memberObject.timeDistributionViewModel = timeDistributionViewModel!!.get()
        supertype!!.injectMembers(memberObject)

    }

    /**
     * Nothing is added to getBindings, because this binding only fills fields and does not provide
     * new adapter instances.
     */
    override fun getDependencies(
        getBindings: MutableSet<Binding<*>?>,
        injectMembersBindings: MutableSet<Binding<*>?>
    ) {
        injectMembersBindings.add(inOutUtil)
        injectMembersBindings.add(timeDistributionUtil)
        injectMembersBindings.add(timeDistributionViewModel)
        injectMembersBindings.add(supertype)
    }

    override fun attach(linker: Linker) {
        // The requiredBy class and the injector's class loader let the linker resolve the key and
        // report which type needed it if resolution fails.
        inOutUtil = linker.requestBinding(
            "com.ixranix.widget.inout.util.InOutUtil",
            AgileApprovalsTimeEntryAdapter::class.java,
            `AgileApprovalsTimeEntryAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<InOutUtil>
        timeDistributionUtil = linker.requestBinding(
            "com.ixranix.widget.timedistribution.util.TimeDistributionUtil",
            AgileApprovalsTimeEntryAdapter::class.java,
            `AgileApprovalsTimeEntryAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<TimeDistributionUtil>
        timeDistributionViewModel = linker.requestBinding(
            "com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel",
            AgileApprovalsTimeEntryAdapter::class.java,
            `AgileApprovalsTimeEntryAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<TimeDistributionViewModel>
        // The "members/" key requests the members injector of MelroRoBaseAdapter, so the
        // base class fields are filled by its own binding and not by this one.
        supertype = linker.requestBinding(
            "members/com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter",
            AgileApprovalsTimeEntryAdapter::class.java,
            `AgileApprovalsTimeEntryAdapter$$InjectAdapter`::class.java.classLoader,
            false,
            true
        ) as Binding<MelroRoBaseAdapter>
    }
}
