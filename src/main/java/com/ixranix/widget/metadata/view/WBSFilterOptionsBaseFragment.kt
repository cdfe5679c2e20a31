/*
 * Base for screens that list filter options. After the view is created it initializes its views
 * and hides the metadata text, and it resets the title on every resume. Subclasses supply the
 * title and the item-click handling, and they fill the list through updateData.
 */
package com.ixranix.widget.metadata.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName

abstract class WBSFilterOptionsBaseFragment: WBSMetadataBaseFragment() {

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        super.onViewCreated(rootView, savedInstanceState)
        initializeViews()
        hideMetadataTextAndSetSearchLayoutPadding()
    }

    abstract fun setTitle()

    abstract override fun onItemClick(item: DisplayableName?)

    override fun onResume() {
        super.onResume()
        setTitle()
    }

    /*Intentionally empty: the base class text is not set here*/
    override fun setText() {}

    /**
     * A non-empty query is appended as a String after the items, in a copy, so the caller's list
     * stays unchanged. For example, 3 items and "abc" give 4 entries. A null or empty query passes
     * the items through as they are.
     */
    fun updateData(query: String?, items: ArrayList<Any>) {

        if (!TextUtils.isEmpty(query)) {
            val list = ArrayList(items)
            query?.let { list.add(it) }
            metadatRecyclerViewAdapter.setItems(list)

        } else {
            metadatRecyclerViewAdapter.setItems(items)
        }
    }
}
