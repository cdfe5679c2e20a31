/*
 * Dagger member-injection binding for WBSMetadatRecyclerViewAdapter, typed with a star projection
 * because the adapter is generic. attach resolves MetadataUtil, ILaunchDarklyConfigUtil and the
 * RecyclerView.Adapter supertype, and getDependencies reports them. injectMembers sets the
 * adapter's two @Inject fields, then passes the object to the supertype binding. The binding
 * fields start null, so attach must come first.
 */
package com.ixranix.widget.metadata.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixranix.widget.metadata.util.MetadataUtil

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding that injects the members of [WBSMetadatRecyclerViewAdapter].
 */
class `WBSMetadatRecyclerViewAdapter$$InjectAdapter` :
    Binding<WBSMetadatRecyclerViewAdapter<*>>(
        null, "members/com.ixranix.widget.metadata.view.adapter.WBSMetadatRecyclerViewAdapter",
        false, WBSMetadatRecyclerViewAdapter::class.java
    ) {
    private var metadataUtil: Binding<MetadataUtil>? = null
    private var launchDarklyConfigUtil: Binding<ILaunchDarklyConfigUtil>? = null
    private var supertype: Binding<RecyclerView.Adapter<RecyclerView.ViewHolder>>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        metadataUtil = linker.requestBinding(
            "com.ixranix.widget.metadata.util.MetadataUtil",
            WBSMetadatRecyclerViewAdapter::class.java,
            `WBSMetadatRecyclerViewAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<MetadataUtil>
        launchDarklyConfigUtil = linker.requestBinding(
            "com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil",
            WBSMetadatRecyclerViewAdapter::class.java,
            `WBSMetadatRecyclerViewAdapter$$InjectAdapter`::class.java.classLoader
        ) as Binding<ILaunchDarklyConfigUtil>
        // Requested by its members key, so any member injection declared for RecyclerView.Adapter
        // runs on the same adapter object.
        supertype = linker.requestBinding(
            "members/androidx.recyclerview.widget.RecyclerView\$Adapter",
            WBSMetadatRecyclerViewAdapter::class.java,
            `WBSMetadatRecyclerViewAdapter$$InjectAdapter`::class.java.classLoader, false, true
        ) as Binding<RecyclerView.Adapter<RecyclerView.ViewHolder>>
    }

    override fun getDependencies(
        getBindings: MutableSet<Binding<*>?>,
        injectMembersBindings: MutableSet<Binding<*>?>
    ) {
        // Only member-injection dependencies are listed, and getBindings is left unchanged,
        // because the provide key given to Binding is null.
        injectMembersBindings.add(metadataUtil)
        injectMembersBindings.add(launchDarklyConfigUtil)
        injectMembersBindings.add(supertype)
    }

    override fun injectMembers(`object`: WBSMetadatRecyclerViewAdapter<*>) {
        // Neither field depends on T, so the star-projected adapter can take both values.
        `object`.metadataUtil = metadataUtil!!.get()
        `object`.launchDarklyConfigUtil = launchDarklyConfigUtil!!.get()
        supertype!!.injectMembers(`object`)
    }
}
