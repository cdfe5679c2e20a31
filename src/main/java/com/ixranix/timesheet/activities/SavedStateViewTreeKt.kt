/*
 * Stores a saved-state registry owner on a view under the AndroidX view-tree tag; null clears it.
 */
package com.ixranix.timesheet.activities

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

fun View.setSavedStateRegistryOwner(owner : SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
