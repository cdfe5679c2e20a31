/*
 * Dagger member-injection binding for TimeSummaryOverviewAdapter. attach asks the Linker for the
 * two utility bindings and the RecyclerView.Adapter supertype binding, and getDependencies reports
 * all three as member-injection dependencies. injectMembers then fills the adapter's lateinit
 * fields and passes the same instance to the supertype binding. attach must run first, because the
 * binding fields are lateinit and unset until it does.
 */
package com.ixranix.widget.timesummary.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.timesummary.util.TimeSummaryUtil

import dagger.internal.Binding
import dagger.internal.Linker

class `TimeSummaryOverviewAdapter$$InjectAdapter` : Binding<TimeSummaryOverviewAdapter>(
    null,
    "members/com.ixranix.widget.timesummary.view.adapter.TimeSummaryOverviewAdapter",
    false,
    TimeSummaryOverviewAdapter::class.java
) {
    private lateinit var widgetPlatformUtil: Binding<WidgetPlatformUtil>
    private lateinit var timeSummaryUtil: Binding<TimeSummaryUtil>
    private lateinit var supertype: Binding<RecyclerView.Adapter<*>>

    override fun attach(linker: Linker) {
        // Each key is a fully qualified class name, and the adapter class is given as the
        // requester.
        widgetPlatformUtil = linker.requestBinding(
            "com.ixranix.widget.common.util.WidgetPlatformUtil",
            TimeSummaryOverviewAdapter::class.java,
            javaClass.classLoader
        ) as Binding<WidgetPlatformUtil>
        timeSummaryUtil = linker.requestBinding(
            "com.ixranix.widget.timesummary.util.TimeSummaryUtil",
            TimeSummaryOverviewAdapter::class.java,
            javaClass.classLoader
        ) as Binding<TimeSummaryUtil>
        supertype = linker.requestBinding(
            "members/androidx.recyclerview.widget.RecyclerView\$Adapter",
            TimeSummaryOverviewAdapter::class.java,
            javaClass.classLoader,
            false, true
        ) as Binding<RecyclerView.Adapter<*>>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(widgetPlatformUtil)
        injectMembersBindings.add(timeSummaryUtil)
        injectMembersBindings.add(supertype)
    }

    override fun injectMembers(adapter: TimeSummaryOverviewAdapter) {
        // get() supplies the instances that the adapter's @Inject lateinit fields need before it
        // binds any rows.
        adapter.widgetPlatformUtil = widgetPlatformUtil.get()
        adapter.timeSummaryUtil = timeSummaryUtil.get()
        // The supertype binding handles members declared on RecyclerView.Adapter rather than on
        // this class.
        supertype.injectMembers(adapter)
    }
}
