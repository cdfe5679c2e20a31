/*
 * Routes comment edits to one of two fragment kinds, chosen by type. A type of 0 stores the text
 * as reject comments. Any other value copies the trimmed comment field into the details fragment's
 * metadata and refreshes its menu.
 */
package com.ixranix.widget.common.view

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment

class FragmentTextWatcher(val fragment: Fragment, val type: Int) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {

            0 -> {
                kotlin.run {
                    (fragment as AgileRejectTimeEntriesCommentsFragment).rejectComments = (
                        s.toString()
                    )
                }

            }

            else -> {
                // Reads the bound comments field rather than s. The fragment must be a
                // TimeEntryDetailsBaseFragment or the cast throws.
                with(fragment as TimeEntryDetailsBaseFragment) {
                    createMetadataContainerIfNecessary()
                    metadataContainer.comments =
                        timeEntryDetailsPartialBinding!!.timeEntryComments.text.toString().trim()
                    invalidateMenu()
                }
            }

        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {}
            else -> {

            }
        }
    }

}
