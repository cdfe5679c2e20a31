package app.dialog.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment

// Forwards the picked date to the fragment along with the tag of the edited date field
class TagDateSetListener(val tag: String) : DatePickerDialog.OnDateSetListener {

    /**
     * Must be set before the dialog fires. If it is null, the picked date is silently dropped.
     */
    var fragment: OvertimeRequestAddEditEntryDetailsFragment? = null
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The month is passed on as DatePickerDialog gives it, zero-based.
        fragment?.onDateSet(tag, year, month, dayOfMonth)
    }
}
