/*
 * Shows a confirmation dialog that offers a delete and a cancel button. It inflates the dialog
 * layout, finds both buttons, and wraps the root and the buttons in an ApprovalRowBinding. Each
 * button gets a DeleteConfirmationClickListener that holds this dialog, and the two listeners
 * differ only in the integer passed to them. If either button is missing from the layout, view
 * creation fails with an exception that names the missing resource.
 */
package com.ixranix.workauthorization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import app.dialog.listeners.DeleteConfirmationClickListener

import com.ixranix.LayoutIds
import com.ixranix.IxnerexBaseFragment
import com.ixranix.ViewIds
import com.ixranix.dashboard.view.ApprovalRowBinding
import com.ixranix.expenses.activities.ViewFinder

class OvertimeRequestDeleteDialogFragment : DialogFragment() {
    var binding: ApprovalRowBinding? = null
    var baseFragment: IxnerexBaseFragment? = null
    companion object {
        @JvmField
        val TAG: String = OvertimeRequestDeleteDialogFragment::class.java.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.overtime_request_delete_dialog, container, false)
        // The cancel button is looked up first, so if it is absent the delete button is never
        // searched for and the outer throw is reached.
        val cancelButton =
            ViewFinder.findChildViewById(view, ViewIds.overtime_request_delete_dialog_cancelbutton) as Button?
        if (cancelButton != null) {
            val deleteButton =
                ViewFinder.findChildViewById(view, ViewIds.overtime_request_delete_dialog_deletebutton) as Button?
            if (deleteButton != null) {
                // Casting the inflated root to LinearLayout throws a ClassCastException if the
                // layout's root is any other view type.
                binding =
                    ApprovalRowBinding(view as LinearLayout, cancelButton, deleteButton)
                // Delete passes 0 and cancel passes 1, with the same dialog instance.
                deleteButton.setOnClickListener(
                    DeleteConfirmationClickListener(
                        this,
                        0
                    )
                )
                (binding!!.cancelButton as Button).setOnClickListener(
                    DeleteConfirmationClickListener(
                        this,
                        1
                    )
                )
                // This returns the same inflated view, now reached through the binding that the
                // field keeps for later callers.
                return binding!!.root as LinearLayout
            }
            // This is reached only when the cancel button exists but the delete button does not,
            // and getResourceName puts the full resource name in the message.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        ViewIds.overtime_request_delete_dialog_deletebutton
                    )
                )
            )
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    ViewIds.overtime_request_delete_dialog_cancelbutton
                )
            )
        )
    }
}
