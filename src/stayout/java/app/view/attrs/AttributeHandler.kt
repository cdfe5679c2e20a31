/*
 * Re-applies string resources named in a layout's attributes to views that were just inflated,
 * with kind choosing which view type and which attributes to handle. Each branch resolves resource
 * IDs through BillClientCheckedListener.getResourceId and treats a result of -1 or 0 as absent.
 * Every branch returns the same view it was given, whether changed or not. Views of any other type
 * pass through untouched, and the companion holds one shared instance per kind.
 */
package app.view.attrs

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import appcompat.R
import viewtransform.BillClientCheckedListener
import viewtransform.TermView

class AttributeHandler(val kind: Int) : TermView {
    override fun apply(view: View, attributeSet: AttributeSet): View = when (kind) {
        0 -> view
        1 -> {
            if (view is Toolbar) {
                val toolbar = view as Toolbar
                val titleRes = BillClientCheckedListener.getResourceId(toolbar.context, attributeSet, android.R.attr.title)
                val appTitleRes = BillClientCheckedListener.getResourceId(toolbar.context, attributeSet, R.attr.title)
                val subtitleRes = BillClientCheckedListener.getResourceId(toolbar.context, attributeSet, android.R.attr.subtitle)
                val appSubtitleRes = BillClientCheckedListener.getResourceId(toolbar.context, attributeSet, R.attr.subtitle)
                // The framework android:title wins, and app:title is used only when the framework
                // ID is -1 or 0. For example, a layout that sets only app:title takes appTitleRes.
                if (titleRes != -1 && titleRes != 0) {
                    toolbar.setTitle(titleRes)
                } else if (appTitleRes != -1 && appTitleRes != 0) {
                    toolbar.setTitle(appTitleRes)
                }
                if (subtitleRes != -1 && subtitleRes != 0) {
                    toolbar.setSubtitle(subtitleRes)
                } else if (appSubtitleRes != -1 && appSubtitleRes != 0) {
                    toolbar.setSubtitle(appSubtitleRes)
                }
            }
            view
        }
        2 -> {
            // Subclasses such as EditText and Button also match, since they extend TextView.
            if (view is TextView) {
                val textView = view as TextView
                val textRes = BillClientCheckedListener.getResourceId(textView.context, attributeSet, android.R.attr.text)
                val hintRes = BillClientCheckedListener.getResourceId(textView.context, attributeSet, android.R.attr.hint)
                // Text and hint are handled independently, with no fallback to another namespace.
                if (textRes != -1 && textRes != 0) {
                    textView.setText(textRes)
                }
                if (hintRes != -1 && hintRes != 0) {
                    textView.setHint(hintRes)
                }
            }
            view
        }
        else -> {
            // Matches the platform android.widget.Toolbar, a different class from the AndroidX
            // Toolbar of kind 1, so the two branches never handle the same view.
            if (view is android.widget.Toolbar) {
                val toolbar = view as android.widget.Toolbar
                val titleRes = BillClientCheckedListener.getResourceId(toolbar.context, attributeSet, android.R.attr.title)
                val appTitleRes = BillClientCheckedListener.getResourceId(toolbar.context, attributeSet, R.attr.title)
                val subtitleRes = BillClientCheckedListener.getResourceId(toolbar.context, attributeSet, android.R.attr.subtitle)
                val appSubtitleRes = BillClientCheckedListener.getResourceId(toolbar.context, attributeSet, R.attr.subtitle)
                if (titleRes != -1 && titleRes != 0) {
                    toolbar.setTitle(titleRes)
                } else if (appTitleRes != -1 && appTitleRes != 0) {
                    toolbar.setTitle(appTitleRes)
                }
                if (subtitleRes != -1 && subtitleRes != 0) {
                    toolbar.setSubtitle(subtitleRes)
                } else if (appSubtitleRes != -1 && appSubtitleRes != 0) {
                    toolbar.setSubtitle(appSubtitleRes)
                }
            }
            view
        }
    }

    companion object {
        /**
         * Kinds 0 to 3 match the when branches. WIDGET_TOOLBAR_ATTRS uses 3, though any unlisted
         * kind reaches the same branch.
         */
        val NO_OP: AttributeHandler = AttributeHandler(0)
        val TOOLBAR_ATTRS: AttributeHandler = AttributeHandler(1)
        val TEXT_ATTRS: AttributeHandler = AttributeHandler(2)
        val WIDGET_TOOLBAR_ATTRS: AttributeHandler = AttributeHandler(3)
    }
}
