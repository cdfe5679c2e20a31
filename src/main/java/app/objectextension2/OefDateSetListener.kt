/*
 * Relays the date picked in a DatePickerDialog to the overtime entry details fragment, along with
 * the stored field value and date view; month arrives as the picker's zero-based value and is
 * passed on unchanged.
 */
package app.objectextension2

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment

class OefDateSetListener(
    val objectExtensionFieldValueDetails1: ObjectExtensionFieldValueDetails1,
    val oefDateView: TextView
) :
    DatePickerDialog.OnDateSetListener {

    /**
     * Left null until assigned, in which case a picked date is ignored.
     */
    var fragment: OvertimeRequestAddEditEntryDetailsFragment? = null

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        fragment?.onDateOefSet(objectExtensionFieldValueDetails1, oefDateView, year, month, dayOfMonth)
    }
}
