/*
 * Drives an approve/reject bottom sheet that holds a comment field and two buttons. bindViews must
 * run before any other method, because every view field is lateinit and throws until it is
 * assigned. showSheet and hideSheet switch the sheet's visibility at once and post the expand or
 * collapse to the calling thread's looper. Editing the comment clears any error shown on the
 * field, and entering non-blank text collapses the sheet. showCommentError puts the approve or
 * reject message on the field.
 */
package com.ixranix.approvals.util

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.ixranix.StringResources
import com.ixranix.ViewIds
import javax.inject.Inject

open class ApprovalBottomSheet @Inject constructor() {
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var approvalsBottomsheetLayout: LinearLayout
    lateinit var approveButton: Button
    lateinit var rejectButton: Button
    lateinit var textfield: TextInputLayout


    fun bindViews(view: View) {
        // Looks up the outer container, casts it to ViewGroup, then finds the LinearLayout inside
        // it. If either view has another type, the cast throws ClassCastException.
        approvalsBottomsheetLayout = view.findViewById<View>(ViewIds.approvals_pending_bottomsheet).let { it as ViewGroup }
            .findViewById<View>(ViewIds.approvals_bottomsheet_layout).let { it as LinearLayout }
        // BottomSheetBehavior.from throws unless the layout's params carry a BottomSheetBehavior,
        // as inside a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(approvalsBottomsheetLayout)
        textfield = view.findViewById<TextInputLayout>(ViewIds.text_input_layout)!!
        textfield.editText!!.addTextChangedListener(CommentTextWatcher())
        approveButton = view.findViewById<Button>(ViewIds.approve_button_filled)!!
        rejectButton = view.findViewById<Button>(ViewIds.reject_button_filled)!!
    }

    fun showSheet(reviewOn: Boolean, isApproveCheck: Boolean, isRejectCheck: Boolean) {
        // The comment field is hidden only when review is on and nothing is approve- or
        // reject-checked. For example, reviewOn=true with both flags false gives GONE, while
        // reviewOn=false always gives VISIBLE.
        textfield.visibility = if (!reviewOn || isApproveCheck || isRejectCheck) View.VISIBLE else View.GONE

        // Handler() binds to the calling thread's looper, so the expand runs after this call
        // returns and after the layout below has been made visible.
        Handler().post {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        approvalsBottomsheetLayout.visibility = View.VISIBLE
    }

    //Hide the BottomSheet; the next selection starts with an empty comment
    fun hideSheet() {
        textfield.editText?.text?.clear()
        // The collapse is posted, so it runs after the layout has already been set to GONE.
        Handler().post {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        approvalsBottomsheetLayout.visibility = View.GONE
    }

    /** Collapses the sheet and leaves it shown. */
    fun setApprovalBottomSheetStateCollapsed() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** Shows the sheet while at least one item is checked, else hides it. */
    fun updateBottomSheetStateBasedOnPermission(isAnyChecked: Boolean, reviewOn: Boolean, isRejectCheck: Boolean, isApproveCheck: Boolean) {
        // The flags are passed in showSheet's order (approve before reject), which differs from
        // this method's own parameter order.
        if (isAnyChecked) showSheet(reviewOn, isApproveCheck, isRejectCheck) else hideSheet()
    }

    //Add Text Watcher To Reset Errors
    inner class CommentTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Any pending validation error is cleared as soon as the user starts editing.
            textfield.error = null
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Characters up to and including space count as blank, so "  \n" does nothing. The
            // returned text is discarded, and the call is made only for its collapse side effect.
            if (s.toString()
                    .trim { it <= ' ' }.isNotEmpty()
            ) getTrimmedComments()
        }
    }

    /**
     * Returns the comment with leading and trailing characters up to space removed; for example, "
     * ok " returns "ok". A non-empty result also collapses the sheet, so callers that read the
     * comment collapse it too.
     */
    fun getTrimmedComments(): String {
        val content = textfield.editText!!.text.toString()
        val trimmedContent = content.trim { it <= ' ' }
        if (trimmedContent.isNotEmpty()) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        return trimmedContent
    }

    fun showCommentError(isApproval: Boolean) {
        // The approve or rejection message is chosen from string resources using the field's own
        // context.
        if (isApproval) textfield.error = textfield.context.getString(StringResources.comments_approve)
        else
            textfield.error =
                textfield.context.getString(StringResources.comments_rejection)
    }
}
