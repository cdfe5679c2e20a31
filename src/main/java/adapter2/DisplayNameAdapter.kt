/*
 * Highlights the selected entry of a generic name list by restyling its label text. The row whose
 * item matches the adapter's selected item gets brand-blue bold text, and every other row gets
 * grey normal text. The icon is hidden on every row, whether or not it is selected.
 */
package adapter2

import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat

import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection
import com.ixranix.ColorIds
import com.ixranix.common.ui.adapter.GenericRecyclerAdapter

class DisplayNameAdapter(private val context: Context) : GenericRecyclerAdapter() {
    override fun updateSelectionMark(
        holder: GenericRecyclerViewHolder,
        item: IGenericDisplayNameWithSelection?,
    ) {
        val viewBinding = holder.binding
        viewBinding.iconImage.visibility = View.GONE
        // The !! throws on a null item, so callers must pass a bound item. Selection is decided by
        // isSame against the inherited selectedItem.
        if (item!!.isSame(selectedItem)) {
            viewBinding.labelText.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.new_brand_blue
                )
            )
            viewBinding.labelText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            viewBinding.labelText.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.punch_v2_primary_grey
                )
            )
            viewBinding.labelText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
