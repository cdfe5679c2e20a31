/*
 * Hilt-injected base fragment that gives subclasses shared UI helpers: progress overlays created
 * on first use, custom snackbars attached to the activity's main layout, alert dialogs built from
 * a string-keyed config map, touch and keyboard control, and guarded fragment removal. Most
 * helpers take a nullable Activity or read the fragment's own activity, and do nothing when it is
 * null. The overlay and snackbar fields hold the instances created so far, so the matching dismiss
 * and query methods can reach them later. The target fragment and request code are kept in fields
 * here instead of being handed to the framework.
 */
package com.ixranix

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil
import com.ixranix.customviews.AlertDialogCallback
import com.ixranix.customviews.CustomSnackbar
import com.ixranix.customviews.HideOnClickListener
import com.ixranix.customviews.IxnerexAlertDialog
import com.ixranix.tracking.MasterTracker
import com.ixranix.widget.common.view.TransparentProgressDialog
import com.ixranix.widget.common.view.TransparentProgressTextDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt generates Hilt_IxnerexBaseFragment. The annotation and this superclass must stay paired, or
 * masterTracker is not injected.
 */
@AndroidEntryPoint
open class IxnerexBaseFragment : Hilt_IxnerexBaseFragment() {
    /**
     * Set only through setTargetFragment below. Subclasses read this field and targetRequestCode
     * instead of the framework's target fragment.
     */
    @JvmField
    var targetFragment: Fragment? = null
    @JvmField
    var targetRequestCode = 0
    var transparentProgressOverlay: TransparentProgressDialog? = null
    var transparentProgressOverlayWithText: TransparentProgressTextDialog? = null
    var customSnackbar: CustomSnackbar? = null

    /**
     * Field-injected when the fragment attaches and null before then. For that reason log() uses a
     * safe call and drops messages until injection.
     */
    @Inject
    @JvmField
    var masterTracker: MasterTracker? = null

    /**
     * Overrides without calling super, so the framework never records the target. Callers must
     * read targetFragment and targetRequestCode instead.
     */
    override fun setTargetFragment(
        fragment: Fragment?,
        requestCode: Int
    ) { // Used to emulate targetFragment
        targetFragment = fragment
        targetRequestCode = requestCode
    }

    /**
     * Sends one line in the form "Class: X >> Method: Y match". Null arguments appear as the text
     * null, because string templates render them that way.
     */
    open fun log(className: String?, methodName: String?, match: String?) {
        masterTracker?.log("Class: $className >> Method: $methodName $match")
    }

    open fun handleFileSelection(uri: Uri?) {
        /* Base implementation does nothing. */
    }

    /**
     * The plain overlay is created once and then reused. show() is skipped while it is already
     * visible, so repeated calls do not stack dialogs.
     */
    open fun showOverlay(activity: Activity?) {
        if (activity != null) {
            if (transparentProgressOverlay == null) {
                transparentProgressOverlay = TransparentProgressDialog(activity)
            }
            if (!transparentProgressOverlay!!.isShowing) {
                transparentProgressOverlay!!.show()
            }
        }
    }

    /**
     * The message is used only when the dialog is first created. While the field is non-null, a
     * different message passed here is ignored; changeInProgressOverlayText updates the text that
     * is shown.
     */
    open fun showOverlay(activity: Activity?, message: String?) {
        if (activity != null) {
            if (transparentProgressOverlayWithText == null) {
                transparentProgressOverlayWithText = TransparentProgressTextDialog(activity, message)
            }
            if (!transparentProgressOverlayWithText!!.isShowing) {
                transparentProgressOverlayWithText!!.show()
            }
        }
    }

    /**
     * Dismisses both overlays but clears only the text overlay's field. The next showOverlay with
     * a message therefore builds a fresh dialog with the new text, while the plain overlay
     * instance is kept for reuse.
     */
    open fun dismissOverlay() {
        if (transparentProgressOverlay != null) {
            transparentProgressOverlay!!.dismiss()
        }
        if (transparentProgressOverlayWithText != null) {
            transparentProgressOverlayWithText!!.dismiss()
            transparentProgressOverlayWithText = null
        }
    }

    /**
     * Returns true if either overlay exists and is currently visible.
     */
    open fun isOverlayShowing(): Boolean {
        return (
            transparentProgressOverlay != null && transparentProgressOverlay!!.isShowing ||
                transparentProgressOverlayWithText != null && transparentProgressOverlayWithText!!.isShowing
            )
    }

    /**
     * Update progress dialog message
     *
     * @param message New message to update in progress dialog.
     */
    open fun changeInProgressOverlayText(message: String?) {
        // Does nothing when the text overlay was never created or is hidden. firstView must be a
        // TextView, or the cast throws.
        transparentProgressOverlayWithText?.let {
            if (it.isShowing) {
                (it.binding.firstView as TextView).text = message
            }
        }
    }

    /**
     * Requires a view with ViewIds.main_activity_layout in the activity; the non-null assertion
     * throws otherwise. Each call replaces customSnackbar, so dismissSnackBar only reaches the
     * newest one.
     */
    open fun showSnackBar(activity: Activity?, message: String?, buttonDrawableName: String?) {
        // custom snackbar
        if (activity != null) {
            val rootView = activity.findViewById<View>(ViewIds.main_activity_layout)!!
            customSnackbar = CustomSnackbar.Factory.make(activity, rootView)
            customSnackbar!!.setSnackBar(message)

            // With a non-empty buttonDrawableName, the failure section is shown and that string
            // becomes its text. The section's button hides it through HideOnClickListener.
            if (!TextUtils.isEmpty(buttonDrawableName)) {
                val id = ViewIds.failure_snackbar_btn
                val view = customSnackbar!!.view
                val snackbarView = view.findViewById<View>(ViewIds.failure) as RelativeLayout
                snackbarView.visibility = View.VISIBLE
                val otherButton = view.findViewById<ImageView>(id)!!
                otherButton.setOnClickListener(HideOnClickListener(snackbarView, 1))
                val errorMessage = view.findViewById<TextView>(ViewIds.failure_snackbar_text)!!
                errorMessage.text = buttonDrawableName
            }
        }
    }

    /**
     * Works like showSnackBar. A non-empty buttonDrawableName reveals the separator and the second
     * snackbar section, whose button hides both of them again.
     */
    open fun showTwoSnackBars(activity: Activity?, message: String?, buttonDrawableName: String?) {
        // custom snackbar
        if (activity != null) {
            val rootView = activity.findViewById<View>(ViewIds.main_activity_layout)!!
            customSnackbar = CustomSnackbar.Factory.make(activity, rootView)
            customSnackbar!!.setSnackBar(message)

            if (!TextUtils.isEmpty(buttonDrawableName)) {
                val id = ViewIds.transperant_separator
                val view = customSnackbar!!.view
                val separator = view.findViewById<View>(id)!!
                separator.visibility = View.VISIBLE
                val snackbarView = view.findViewById<View>(ViewIds.snackbar) as ViewGroup
                snackbarView.visibility = View.VISIBLE
                val otherButton = view.findViewById<ImageView>(ViewIds.snackbar_btn)!!
                otherButton.setOnClickListener {
                    snackbarView.visibility = View.GONE
                    separator.visibility = View.GONE
                }
                val errorMessage =
                    view.findViewById<TextView>(ViewIds.snackbar_text)!!
                errorMessage.text = buttonDrawableName
            }
        }
    }

    open fun dismissSnackBar() {
        if (customSnackbar != null) {
            customSnackbar!!.dismiss()
        }
    }

    /**
     * Returns false when no snackbar has been made. Otherwise it reports whether the snackbar is
     * on screen or waiting to show.
     */
    open fun isSnackBarShown(): Boolean {
        return customSnackbar != null && customSnackbar!!.isShownOrQueued
    }

    /**
     * Active means resumed, not being removed, and attached to an activity that is not finishing.
     * A paused fragment is therefore not active.
     */
    open fun isFragmentActive(): Boolean {
        return !this.isRemoving && this.isResumed && this.activity != null && !this.activity!!.isFinishing
    }

    /**
     * This is not the inverse of isFragmentActive, because it ignores isResumed: a paused but
     * attached fragment gives false. It is true when the fragment is being removed, is detached,
     * or its activity is finishing.
     */
    open fun isFragmentRemoving(): Boolean {
        return !(!this.isRemoving && this.activity != null && !this.activity!!.isFinishing)
    }

    open fun enableTouch() {
        if (this.activity != null) {
            if (activity!!.window != null) {
                activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches until enableTouch clears
     * the flag. Every path that calls this needs a matching enableTouch.
     */
    open fun disableTouch() {
        if (this.activity != null) {
            if (activity!!.window != null) {
                activity!!
                    .window
                    .setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
            }
        }
    }

    /**
     * Method with common alert dialog content. With this we will be sure of using common structure
     * throughout the app. Please use this method if you want to have an alert dialog in
     * common format.
     *
     * @param context Context
     * @param title Title for alert dialog
     * @param message Message for alert dialog
     * @param positiveListener Positive text button
     * @param positiveListenerMethod Positive listener for the alert dialog
     * @param negativeListener Negative text button
     * @param negativeListenerMethod Negative listener of the alert dialog
     */
    open fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveListener: String?,
        positiveListenerMethod: AlertDialogCallback?,
        negativeListener: String?,
        negativeListenerMethod: AlertDialogCallback?
    ) {
        // The false flag and the "horizontal_button_mode" string are passed unchanged to
        // IxnerexAlertDialog, which interprets them.
        val builder =
            IxnerexAlertDialog.show(
                context,
                false,
                getDefaultAlertDialogConfigMap(
                    title,
                    message,
                    positiveListener,
                    positiveListenerMethod,
                    negativeListener,
                    negativeListenerMethod
                ),
                "horizontal_button_mode"
            )
        builder.showDialog()
    }

    open fun showAlertDialogWithFormattedMessage(
        context: Context,
        title: String?,
        message: String?,
        positiveListener: String?,
        positiveListenerMethod: AlertDialogCallback?,
        negativeListener: String?,
        negativeListenerMethod: AlertDialogCallback?
    ) {
        val params =
            getDefaultAlertDialogConfigMap(title, message, positiveListener, positiveListenerMethod, negativeListener, negativeListenerMethod)
        // Swaps the key so the same text is passed under "FormatMessage" instead of "Message".
        // Every other entry matches the map showAlertDialog builds.
        params.remove("Message")
        params["FormatMessage"] = message

        IxnerexAlertDialog
            .show(
                context,
                false,
                params,
                "horizontal_button_mode"
            )
            .showDialog()
    }

    open fun getDefaultAlertDialogConfigMap(
        title: String?,
        message: String?,
        positiveListener: String?,
        positiveListenerMethod: AlertDialogCallback?,
        negativeListener: String?,
        negativeListenerMethod: AlertDialogCallback?
    ): MutableMap<String, Any?> {
        // These keys are the names passed to IxnerexAlertDialog. hashMapOf accepts null values, so
        // a missing label or listener is stored as null rather than left out.
        val params: MutableMap<String, Any?> = hashMapOf("Message" to message, "Title" to title)
        params["PositiveButtonLabel"] = positiveListener
        params["PositiveButtonListener"] = positiveListenerMethod
        params["NegativeButtonLabel"] = negativeListener
        params["NegativeButtonListener"] = negativeListenerMethod

        return params
    }

    /**
     * Passes a caller-built map unchanged, for dialogs that need keys beyond the six defaults.
     */
    open fun showAlertDialog(context: Context, params: MutableMap<String, Any>) {
        val builder =
            IxnerexAlertDialog.show(
                context,
                false,
                params,
                "horizontal_button_mode"
            )
        builder.showDialog()
    }

    open fun removeFragment(fragmentManager: FragmentManager?, tag: String?) {
        // only remove while this fragment is active
        if (isFragmentActive() && fragmentManager != null && tag != null) {
            // A tag with no matching fragment is ignored. commit() schedules the removal for later
            // rather than running it immediately.
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }
        }
    }

    /**
     * mode is a WindowManager.LayoutParams soft-input value. The call is ignored when the fragment
     * is detached.
     */
    open fun setSoftInputMode(mode: Int) {
        if (this.activity != null) {
            activity!!.window.setSoftInputMode(mode)
        }
    }

    open fun invalidateMenu() {
        if (this.activity != null) {
            activity!!.invalidateOptionsMenu()
        }
    }

    /**
     * Both arguments must be non-null. The hiding itself is delegated to KeyboardUtil.
     */
    open fun dismissKeyboard(activity: Activity?, editText: View?) {
        if (activity != null && editText != null) {
            KeyboardUtil.hideSoftInput(activity, editText)
        }
    }
}
