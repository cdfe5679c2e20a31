/*
 * Performs members injection for OvertimeRequestEntryDetailsDaysAdapter under the key "members/"
 * plus its class name. attach resolves bindings for TimeDistributionUtil, WidgetPlatformUtil and
 * the members of RecyclerView.Adapter, and getDependencies adds all three to memberBindings.
 * injectMembers assigns the adapter's two @Inject fields and then injects the superclass members.
 * attach has to run before the other two methods because they read its lateinit fields.
 */
package com.ixranix.workauthorization.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The null provide key and false singleton flag mean this binding fills in the fields of an
 * instance it does not create.
 */
class `OvertimeRequestEntryDetailsDaysAdapter$$InjectAdapter` ()
    : Binding<OvertimeRequestEntryDetailsDaysAdapter>(null, "members/com.ixranix.workauthorization.view.adapter.OvertimeRequestEntryDetailsDaysAdapter", false, OvertimeRequestEntryDetailsDaysAdapter::class.java) {
    private lateinit var timeDistributionUtil: Binding<TimeDistributionUtil>
    private lateinit var widgetPlatformUtil: Binding<WidgetPlatformUtil>
    private lateinit var supertype: Binding<RecyclerView.Adapter<*>>

    override fun attach(linker: Linker) {
        timeDistributionUtil = linker.requestBinding("com.ixranix.widget.timedistribution.util.TimeDistributionUtil",
                OvertimeRequestEntryDetailsDaysAdapter::class.java, `OvertimeRequestEntryDetailsDaysAdapter$$InjectAdapter`::class.java.classLoader) as Binding<TimeDistributionUtil>
        widgetPlatformUtil = linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil",
                OvertimeRequestEntryDetailsDaysAdapter::class.java, `OvertimeRequestEntryDetailsDaysAdapter$$InjectAdapter`::class.java.classLoader) as Binding<WidgetPlatformUtil>

        supertype = linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView\$Adapter",
                OvertimeRequestEntryDetailsDaysAdapter::class.java, `OvertimeRequestEntryDetailsDaysAdapter$$InjectAdapter`::class.java.classLoader, false, true) as Binding<RecyclerView.Adapter<*>>
    }

    override fun getDependencies(providerBindings: MutableSet<Binding<*>>?, memberBindings: MutableSet<Binding<*>>?) {
        // Only memberBindings is filled and providerBindings is ignored; a null memberBindings
        // throws at the !!.
        memberBindings!!.add(timeDistributionUtil)
        memberBindings.add(widgetPlatformUtil)

        memberBindings.add(supertype)
    }

    override fun injectMembers(member: OvertimeRequestEntryDetailsDaysAdapter) {
        member.timeDistributionUtil = timeDistributionUtil.get()
        member.widgetPlatformUtil = widgetPlatformUtil.get()

        supertype.injectMembers(member)
    }

}
