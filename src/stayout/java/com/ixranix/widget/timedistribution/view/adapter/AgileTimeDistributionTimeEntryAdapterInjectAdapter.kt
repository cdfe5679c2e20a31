/*
 * Dagger member-injection binding for AgileTimeDistributionTimeEntryAdapter, following the same
 * attach, getDependencies and injectMembers sequence. The Linker supplies bindings for
 * TimeDistributionUtil, TimeDistributionViewModel and the MelroRoBaseAdapter supertype, and all
 * three are reported as member-injection dependencies. The adapter reaches this binding from its
 * init block through objectGraph.inject(this).
 */
package com.ixranix.widget.timedistribution.view.adapter

import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel

import dagger.internal.Binding
import dagger.internal.Linker

class `AgileTimeDistributionTimeEntryAdapter$$InjectAdapter` : Binding<AgileTimeDistributionTimeEntryAdapter>(
    null,
    "members/com.ixranix.widget.timedistribution.view.adapter.AgileTimeDistributionTimeEntryAdapter",
    false,
    AgileTimeDistributionTimeEntryAdapter::class.java
) {
    private lateinit var timeDistributionUtil: Binding<TimeDistributionUtil>
    private lateinit var timeDistributionViewModel: Binding<TimeDistributionViewModel>
    private lateinit var supertype: Binding<MelroRoBaseAdapter>

    override fun attach(linker: Linker) {
        timeDistributionUtil = linker.requestBinding(
            "com.ixranix.widget.timedistribution.util.TimeDistributionUtil",
            AgileTimeDistributionTimeEntryAdapter::class.java,
            javaClass.classLoader
        ) as Binding<TimeDistributionUtil>

        timeDistributionViewModel = linker.requestBinding(
            "com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel",
            AgileTimeDistributionTimeEntryAdapter::class.java,
            javaClass.classLoader
        ) as Binding<TimeDistributionViewModel>

        // The supertype binding covers members declared on MelroRoBaseAdapter rather than on this
        // class.
        supertype = linker.requestBinding(
            "members/com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter",
            AgileTimeDistributionTimeEntryAdapter::class.java,
            javaClass.classLoader,
            false, true
        ) as Binding<MelroRoBaseAdapter>
    }

    override fun getDependencies(
        getBindings: MutableSet<Binding<*>>,
        injectMembersBindings: MutableSet<Binding<*>>
    ) {
        // Listing all three lets the Linker resolve them before injectMembers calls get() on them.
        injectMembersBindings.add(timeDistributionUtil)
        injectMembersBindings.add(timeDistributionViewModel)
        injectMembersBindings.add(supertype)
    }

    override fun injectMembers(adapter: AgileTimeDistributionTimeEntryAdapter) {
        // This class's own fields are set first, then the supertype binding injects the inherited
        // members into the same instance.
        adapter.timeDistributionUtil = timeDistributionUtil.get()
        adapter.timeDistributionViewModel = timeDistributionViewModel.get()
        supertype.injectMembers(adapter)
    }
}
