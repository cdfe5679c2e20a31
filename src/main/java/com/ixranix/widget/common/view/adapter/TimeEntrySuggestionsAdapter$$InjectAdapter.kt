/*
 * Wires TimeEntrySuggestionsAdapter's three @Inject fields into Dagger 1's runtime graph. The
 * linker first calls attach, which resolves a binding for each field type and the members binding
 * of RecyclerView.Adapter. getDependencies then reports those same four bindings so the graph can
 * link them. injectMembers copies each resolved instance into the adapter and passes the object on
 * to the supertype binding. attach must run before injectMembers, because every binding field
 * starts null and is read with !!.
 */
package com.ixranix.widget.common.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixranix.widget.metadata.util.MetadataOEFUtil
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The provide key is null and only a members key is given, so this binding injects fields of an
 * adapter that already exists and never constructs one; false marks it as not a singleton.
 */
class `TimeEntrySuggestionsAdapter$$InjectAdapter` : Binding<TimeEntrySuggestionsAdapter>(
    null,
    "members/com.ixranix.widget.common.view.adapter.TimeEntrySuggestionsAdapter",
    false,
    TimeEntrySuggestionsAdapter::class.java
) {
    private var metadataOefUtil: Binding<MetadataOEFUtil>? = null
    private var timeEntryUtil: Binding<TimeDistributionUtil>? = null
    private var launchDarklyConfigUtil: Binding<ILaunchDarklyConfigUtil>? = null
    private var supertype: Binding<RecyclerView.Adapter<*>>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        metadataOefUtil = linker.requestBinding(
            "com.ixranix.widget.metadata.util.MetadataOEFUtil",
            TimeEntrySuggestionsAdapter::class.java,
            `TimeEntrySuggestionsAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<MetadataOEFUtil>
        timeEntryUtil = linker.requestBinding(
            "com.ixranix.widget.timedistribution.util.TimeDistributionUtil",
            TimeEntrySuggestionsAdapter::class.java,
            `TimeEntrySuggestionsAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<TimeDistributionUtil>
        launchDarklyConfigUtil = linker.requestBinding(
            "com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil",
            TimeEntrySuggestionsAdapter::class.java,
            `TimeEntrySuggestionsAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<ILaunchDarklyConfigUtil>
        // The extra false and true arguments mean the supertype needs no injections of its own and
        // is a library class, so a RecyclerView.Adapter without @Inject members still links.
        supertype = linker.requestBinding(
            "members/androidx.recyclerview.widget.RecyclerView\$Adapter",
            TimeEntrySuggestionsAdapter::class.java,
            `TimeEntrySuggestionsAdapter$$InjectAdapter`::class.java.classLoader, false, true
        ) as Binding<RecyclerView.Adapter<*>>
    }

    override fun getDependencies(
        getBindings: MutableSet<Binding<*>>?,
        injectMembersBindings: MutableSet<Binding<*>?>?
    ) {
        // Only members-injection dependencies are reported, which fits a binding with no provide
        // key; a null set throws here.
        injectMembersBindings!!.add(metadataOefUtil)
        injectMembersBindings.add(timeEntryUtil)
        injectMembersBindings.add(launchDarklyConfigUtil)
        injectMembersBindings.add(supertype)
    }

    override fun injectMembers(`object`: TimeEntrySuggestionsAdapter) {
        `object`.metadataOefUtil = metadataOefUtil!!.get()
        `object`.timeEntryUtil = timeEntryUtil!!.get()
        `object`.launchDarklyConfigUtil = launchDarklyConfigUtil!!.get()
        // The fields are set first and the supertype's members are injected last.
        supertype!!.injectMembers(`object`)
    }
}
