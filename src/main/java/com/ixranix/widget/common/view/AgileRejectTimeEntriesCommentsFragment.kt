/*
 * A screen where the user types comments for rejecting time entries, then either cancels or
 * confirms the rejection. Each edit to the comments field is copied into rejectComments. When the
 * reject button is pressed, the code checks a flag in the app-wide summary to see whether comments
 * are required. If they are required and the field is empty, an error dialog is shown. Otherwise
 * the screen pops itself and passes the comments to the fragment that setTargetFragment stored, so
 * that call has to happen before reject for any result to arrive.
 */
package com.ixranix.widget.common.view

import androidx.appcompat.app.ActionBar
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import com.ixranix.IxraNixApp
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.customviews.AlertDialogCallback
import com.ixranix.customviews.IxnerexAlertDialog
import com.ixranix.main.activity.MainActivity
import com.ixranix.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RejectCommentsBinding
import app.resources.ids.StringIds
import java.util.HashMap

@AndroidEntryPoint
class AgileRejectTimeEntriesCommentsFragment : Hilt_AgileRejectTimeEntriesCommentsFragment() {

    /**
     * Stays null until the user first types, and the required-comments check treats null the same
     * as empty.
     */
    var rejectComments: String? = null
    var mainActivity: MainActivity? = null
    var actionBar: ActionBar? = null
    /**
     * This field and targRequestCode are set only by setTargetFragment and read only by
     * rejectTimeEntries.
     */
    private var targFragment: Fragment? = null
    private var targRequestCode = 0

    private var _binding: RejectCommentsBinding? = null
    /**
     * Throws unless called between onCreateView and onDestroyView, while _binding is set.
     */
    val binding: RejectCommentsBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = RejectCommentsBinding.inflate(inflater, container)

        binding.rejectButton.setOnClickListener {
            onClick(binding.rejectButton)
        }

        binding.cancelButton.setOnClickListener {
            onClick(binding.cancelButton)
        }

        // Null text is mapped to an empty string, so clearing the field stores "" instead of null.
        binding.commentsEdit.doOnTextChanged { text, _, _, _ ->
            onTextChanged(text ?: "")
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        if (activity is MainActivity) {
            mainActivity = activity
        }
        // Runs on every attach, but it only changes anything when the host is MainActivity.
        setTitle()
    }

    fun onClick(v: View) {
        AppUtils.hideKeyboard(activity)
        // The handler branches on view id, so a view with any other id does nothing.
        val id = v.id
        if (id == ViewIds.reject_comments_reject_button) {
            if (isRejectCommentsRequired) {
                showCommentsRequiredDialog()
            } else {
                rejectTimeEntries()
            }
        } else if (id == ViewIds.reject_comments_cancel_button) {
            // Cancel closes the screen without sending any result.
            parentFragmentManager.popBackStack()
        }
    }

    fun onTextChanged(text: CharSequence) {
        rejectComments = text.toString()
    }

    /* Check for Reject Comments mandatory */
    private val isRejectCommentsRequired: Boolean
        get() {
            // Returns true only if the flag is true and the comments are empty, for example flag
            // true with "" opens the dialog, while flag true with "late" goes ahead with the
            // reject. Any null link in the summary chain returns false, so rejection is allowed.
            val objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails
            if (objHomeSummaryDetails != null
                && objHomeSummaryDetails.d != null
                && IxraNixApp.objHomeSummaryDetails.d.userSummary != null
            ) {
                val userSummary = IxraNixApp.objHomeSummaryDetails.d.userSummary
                if (userSummary.approvalCapabilities != null
                    && userSummary.approvalCapabilities.timesheetApprovalCapabilities != null
                ) {
                    val isRejectCommentsRequired = userSummary.approvalCapabilities
                        .timesheetApprovalCapabilities.isAreRejectCommentsRequired

                    return isRejectCommentsRequired && TextUtils.isEmpty(rejectComments)
                }
            }
            return false
        }

    private fun rejectTimeEntries() {
        // The result carries RESULT_OK and the "reject-comments" extra, which is null if the user
        // never typed.
        parentFragmentManager.popBackStack()
        if (targFragment != null) {
            Intent().apply {
                putExtra("reject-comments", rejectComments)
                targFragment?.onActivityResult(targRequestCode, Activity.RESULT_OK, this)
            }
        }
    }

    private fun showCommentsRequiredDialog() {
        if (activity != null) {
            val params = HashMap<String, Any>()
            params["Message"] = getString(StringResources.reject_comments_required)
            params["Title"] = getString(StringResources.error_msg_text)
            params["PositiveButtonLabel"] = getString(StringIds.dialog_ok_msg_text)
            params["PositiveButtonListener"] =
                AlertDialogCallback { dialog -> dialog.dismissDialog() }

            IxnerexAlertDialog.show(
                activity,
                false,
                params,
                "horizontal_button_mode"
            ).showDialog()
        }
    }

    override fun setTargetFragment(fragment: Fragment?, requestCode: Int) {
        // Does not call super, so the target is kept only in these two fields.
        targFragment = fragment
        targRequestCode = requestCode
    }

    internal fun setTitle() {
        if (mainActivity != null) {
            mainActivity!!.disableDrawer()
            mainActivity!!.setTitle(StringResources.add_comment)
        }
    }

    companion object {

        const val TAG = "AgileRejectTimeEntriesCommentsFragment"
    }
}
