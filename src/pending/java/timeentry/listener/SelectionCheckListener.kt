package timeentry.listener

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData
import com.ixnerex.ngmobileservicelib.crew.data.tos.SubmitTimesheetUserData
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.Drawables
import com.ixranix.IxnerexBaseFragment
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter
import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData

// id selects which adapter and item type this listener serves.
class SelectionCheckListener(val adapter: RecyclerView.Adapter<*>, val item:Any, val id:Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * Each branch casts adapter and item to the types its id implies; a mismatched id throws
     * ClassCastException.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isSelected: Boolean) {
        when(id){
            0->{
                val crewUsersListAdapter = adapter as CrewUsersListAdapter
                val userData: AddTimeEntryUserData = (item as CrewUsersListAdapter.ViewHolder).userData
                userData.selected = isSelected
                // selected is updated even without a fragment; the fragment, when set, must
                // implement CrewAddPunchListener or the cast throws.
                val useFragment: IxnerexBaseFragment? = crewUsersListAdapter.mUseFragment
                if (useFragment != null) {
                    (useFragment as CrewAddPunchListener).onUserSelectionChange(userData)
                }
            }

            1->{
                val submitAdapter = adapter as SubmitTimesheetUsersAdapter
                val userData: SubmitTimesheetUserData = (item as SubmitTimesheetUsersAdapter.ViewHolder).userData
                userData.selected = isSelected
                if (submitAdapter.mSelectionListener != null) {
                    submitAdapter.mSelectionListener!!.onUserSelectionChange(userData)
                }
            }

            2->{
                // isPressed limits this to user taps, so checks set in code during binding change
                // nothing and notify no one.
                if ((adapter as MelroRoBaseAdapter).mDetailsFragment != null && buttonView!!.isPressed) {
                    (item as TimeEntryDetails).isEntrySelected = isSelected
                    adapter.mDetailsFragment!!.onTimeEntryCheckBoxChange(item)
                }
            }
            else->{
                // Same user-tap guard; the drawable is reset before the header state is updated.
                if ((adapter as MelroRoBaseAdapter).mHeaderFragment != null && buttonView!!.isPressed) {
                    buttonView.setButtonDrawable(Drawables.checkbox_selector)
                    (item as MelroRoHeaderUIData).isSelected = isSelected
                    adapter.mHeaderFragment!!.onHeaderCheckBoxChange(item)
                }
            }
        }
    }
}
