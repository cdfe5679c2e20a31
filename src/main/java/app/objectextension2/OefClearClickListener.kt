/*
 * Forwards a dialog button click to the overtime entry details fragment, along with the field
 * value, date view and clicked button index it holds; nothing happens while fragment is null.
 */
package app.objectextension2

import android.content.DialogInterface
import android.widget.TextView
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment

class OefClearClickListener(
    val objectExtensionFieldValueDetails1: ObjectExtensionFieldValueDetails1,
    val oefDateView: TextView
) : DialogInterface.OnClickListener {

    /**
     * Assigned after construction; the click is dropped until this is set.
     */
    var fragment: OvertimeRequestAddEditEntryDetailsFragment? = null

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment?.onDateOefClear(objectExtensionFieldValueDetails1, oefDateView, which)
    }
}
