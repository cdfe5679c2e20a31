/*
 * Feeds a list of validation messages to a RecyclerView, choosing a violation row or a waiver row
 * per item and binding it through the base class's bindMessage and bindWaiver helpers.
 */
package adapter;

import android.app.Activity;

import androidx.recyclerview.widget.k_2;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixranix.databinding.TimesheetViolationListItemBinding;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import java.util.List;

public class ViolationListAdapter extends BaseViolationAdapter {
    public final List messages;

    public ViolationListAdapter(Activity activity, List<ObjectValidationMessage1> objectValidationMessages, PunchPermissionSet permissionSet) {
        super(activity, permissionSet);
        messages = objectValidationMessages;
    }

    @Override
    public final int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so ids follow positions rather than items.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        List data = messages;
        // Any element that is not an ObjectValidationMessage1 yields view type -1.
        if (data.get(position) instanceof ObjectValidationMessage1 ) {
            // 54: violation without waiver, 42: violation with waiver
            return ((ObjectValidationMessage1) data.get(position)).waiver == null ? 54 : 42;
        }
        return -1;
    }

    @Override
    public final void onBindViewHolder(k_2 holder, int position) {
        // The holder's class, not the view type, decides how to bind; a holder of any other class
        // is left unbound.
        if (holder instanceof ViolationViewHolder) {
            ObjectValidationMessage1 message = (ObjectValidationMessage1)messages.get(position);
            TimesheetViolationListItemBinding binding = ((ViolationViewHolder) holder).binding;
            bindMessage(binding.text, binding.icon, message);
        } else if (holder instanceof WaiverViewHolder) {
            ObjectValidationMessage1 message = (ObjectValidationMessage1) messages.get(position);
            bindWaiver((WaiverViewHolder) holder, message);
        }
    }
}
