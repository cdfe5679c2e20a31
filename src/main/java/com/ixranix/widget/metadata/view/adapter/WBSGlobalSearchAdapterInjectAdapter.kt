/*
 * Dagger member-injection binding for WBSGlobalSearchAdapter. attach looks up bindings for
 * MetadataUtil, ILaunchDarklyConfigUtil and the RecyclerView.Adapter supertype, getDependencies
 * reports them to the graph, and injectMembers uses them to fill the adapter's @Inject fields. The
 * binding fields start null, so attach must run before injectMembers.
 */
package com.ixranix.widget.metadata.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixranix.widget.metadata.util.MetadataUtil

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding that injects the members of [WBSGlobalSearchAdapter].
 */
class `WBSGlobalSearchAdapter$$InjectAdapter` :
    Binding<WBSGlobalSearchAdapter>(
        null, "members/com.ixranix.widget.metadata.view.adapter.WBSGlobalSearchAdapter",
        false, WBSGlobalSearchAdapter::class.java
    ) {
    private var metadataUtil: Binding<MetadataUtil>? = null
    private var launchDarklyConfigUtil: Binding<ILaunchDarklyConfigUtil>? = null
    private var supertype: Binding<RecyclerView.Adapter<RecyclerView.ViewHolder>>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        metadataUtil = linker.requestBinding(
            "com.ixranix.widget.metadata.util.MetadataUtil",
            WBSGlobalSearchAdapter::class.java,
            `WBSGlobalSearchAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<MetadataUtil>
        launchDarklyConfigUtil = linker.requestBinding(
            "com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil",
            WBSGlobalSearchAdapter::class.java,
            `WBSGlobalSearchAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<ILaunchDarklyConfigUtil>
        // Requested by its members key, so any member injection declared for RecyclerView.Adapter
        // runs on the same object.
        supertype = linker.requestBinding(
            "members/androidx.recyclerview.widget.RecyclerView\$Adapter",
            WBSGlobalSearchAdapter::class.java,
            `WBSGlobalSearchAdapter$$InjectAdapter`::class.java.classLoader, false, true
        ) as Binding<RecyclerView.Adapter<RecyclerView.ViewHolder>>
    }

    override fun getDependencies(
        getBindings: MutableSet<Binding<*>?>,
        injectMembersBindings: MutableSet<Binding<*>?>
    ) {
        // All three go in the members set and none in the get set, because the provide key given
        // to Binding is null. This binding only injects an instance that already exists, as the
        // adapter's init block requests.
        injectMembersBindings.add(metadataUtil)
        injectMembersBindings.add(launchDarklyConfigUtil)
        injectMembersBindings.add(supertype)
    }

    override fun injectMembers(`object`: WBSGlobalSearchAdapter) {
        `object`.metadataUtil = metadataUtil!!.get()
        `object`.launchDarklyConfigUtil = launchDarklyConfigUtil!!.get()
        // The object's own fields are set first, then the supertype binding handles the inherited
        // members.
        supertype!!.injectMembers(`object`)
    }
}
