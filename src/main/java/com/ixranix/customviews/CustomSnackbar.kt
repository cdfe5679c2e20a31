/*
 * Builds and shows a bottom bar whose body is the custom_snackbar layout, inflated into the parent
 * of a given view. Factory.make creates the bar, gives it a callback with empty content
 * animations, sets its background and duration, shows it at once and returns it. The caller then
 * chains setSnackBar, setSuccessSnackBar or setFailureSnackBar on the returned bar to reveal one
 * section of that layout and put text in it. Each section's close image only hides that section's
 * views.
 */
package com.ixranix.customviews

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.snackbar.BaseTransientBottomBar


class CustomSnackbar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, contentViewCallback) {
     /**
      * Reveals the views with ids snackBarRelLayout and normalSnackbar and writes text into
      * snackbar_text. Null or empty text changes nothing, and the same bar is returned for
      * chaining. Each lookup throws if the layout lacks that id or that view type.
      */
     fun setSnackBar(text : CharSequence?): CustomSnackbar {
        if(!TextUtils.isEmpty(text)){
            val closeSnackBarRelLayout = getView().findViewById <View>( com.ixranix.R.id.snackBarRelLayout)!!
            closeSnackBarRelLayout.visibility = View.VISIBLE
            val snackBarRelLayout = getView().findViewById<View>(com.ixranix.R.id.normalSnackbar) as ViewGroup
            snackBarRelLayout.visibility = View.VISIBLE
            val snackBarCloseImage = getView().findViewById<View>(com.ixranix.R.id.snackBarCloseImage) as ImageView
            // Tapping the close image hides both views revealed above; it does not call dismiss on
            // the bar.
            snackBarCloseImage.setOnClickListener {
                snackBarRelLayout.visibility = View.GONE
                closeSnackBarRelLayout.visibility = View.GONE
            }
            // custom_snackbar must declare a view with this id or the cast fails.
            val snackBarTextView = getView().findViewById<View>(com.ixranix.R.id.snackbar_text) as TextView
            snackBarTextView.text = text
        }

        return this
    }

    /**
     * Follows the setSnackBar pattern for the success section, but only successSnackbarRelLayout
     * is revealed, and the close image hides only that one view.
     */
    fun setSuccessSnackBar(text : CharSequence?): CustomSnackbar {
        if(!TextUtils.isEmpty(text)){
            val successSnackbarRelLayout = getView().findViewById<View>(com.ixranix.R.id.successSnackbarRelLayout) as RelativeLayout
            successSnackbarRelLayout.visibility = View.VISIBLE
            val snackBarCloseImage = getView().findViewById<View>(com.ixranix.R.id.successSnackbarCloseImage) as ImageView
            snackBarCloseImage.setOnClickListener {
                successSnackbarRelLayout.visibility = View.GONE
            }
            val snackBarTextView = getView().findViewById<View>(com.ixranix.R.id.successSnackbarText) as TextView
            snackBarTextView.text = text
        }

        return this
    }

    /**
     * Failure counterpart of setSuccessSnackBar, using the failure ids; empty text leaves this
     * section in its inflated state.
     */
    fun setFailureSnackBar(text :CharSequence?): CustomSnackbar {
        if(!TextUtils.isEmpty(text)){
            val failureSnackbarRelLayout = getView().findViewById<View>(com.ixranix.R.id.failureSnackbarRelLayout) as RelativeLayout
            failureSnackbarRelLayout.visibility = View.VISIBLE
            val snackBarCloseImage = getView().findViewById<View>(com.ixranix.R.id.failureSnackbarCloseImage) as ImageView
            snackBarCloseImage.setOnClickListener {
                failureSnackbarRelLayout.visibility = View.GONE
            }
            val snackBarTextView = getView().findViewById<View>(com.ixranix.R.id.failureSnackbarText) as TextView
            snackBarTextView.text = text
        }

        return this
    }

    companion object Factory {
        /**
         * view must already sit in a ViewGroup, because its parent is cast and becomes the bar's
         * parent. duration defaults to LENGTH_LONG. show() runs before any setter, so text set
         * afterwards changes a bar that has already been shown.
         */
        fun make(activity: Activity, view: View, duration: Int = LENGTH_LONG): CustomSnackbar {
            val parent: ViewGroup = view.parent as ViewGroup
            val customView =
                LayoutInflater.from(activity).inflate(com.ixranix.R.layout.custom_snackbar, parent, false)
            val contentViewCallback: ContentViewCallback = ContentViewCallback(customView)
            val customSnackbar = CustomSnackbar(parent, customView, contentViewCallback)
            customSnackbar.view.setBackgroundColor(activity.getColor(com.ixranix.R.color.transparent_white_100percent))
            customSnackbar.duration = duration
            customSnackbar.show()
            return customSnackbar
        }
    }

    /**
     * Both callbacks are empty, so this class never animates the content view in or out.
     */
    private class ContentViewCallback constructor(private val content: View) : com.google.android.material.snackbar.ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
        }

        override fun animateContentOut(delay: Int, duration: Int) {
        }
    }
}
