/*
 * Copies a checkbox's new state into the bound item and passes the item to the matching fragment
 * callback on the adapter. It reacts only while the button is pressed.
 */
package timeentry.listener

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.Drawables
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter
import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData

// id selects the item type this listener serves: 2 a time entry's checkbox, any other value a
// header's checkbox, both on a MelroRoBaseAdapter.
class SelectionCheckListener(val adapter: RecyclerView.Adapter<*>, val item:Any, val id:Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isSelected: Boolean) {
        when(id){
            2->{
                // The isPressed check drops changes made while the button isn't pressed, such as a
                // setChecked call from code. Because of the short-circuit, buttonView is
                // dereferenced only once a fragment is present.
                if ((adapter as MelroRoBaseAdapter).entryFragment != null && buttonView!!.isPressed) {
                    (item as TimeEntryDetails).isEntrySelected = isSelected
                    adapter.entryFragment!!.onTimeEntryCheckBoxChange(item)
                }
            }
            else->{
                if ((adapter as MelroRoBaseAdapter).headerFragment != null && buttonView!!.isPressed) {
                    // The header item is updated before the callback, so the fragment sees the new
                    // selected value.
                    buttonView.setButtonDrawable(Drawables.checkbox_selector)
                    (item as MelroRoHeaderUIData).isSelected = isSelected
                    adapter.headerFragment!!.onHeaderCheckBoxChange(item)
                }
            }
        }
    }
}
