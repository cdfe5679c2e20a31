/*
 * Shows a list of overtime request details as RecyclerView rows, each inflated from the item
 * layout binding. The app's injection graph supplies the two helper utilities at construction.
 * onBindViewHolder reads the request at each position and fills the status, date range and project
 * views. tabKey chooses between a coloured text badge and a status icon, and also turns
 * alternating row backgrounds on or off. Each row's click goes to OvertimeRequestClickListener
 * along with this adapter and the row position.
 */
package com.ixranix.workauthorization.view.adapter

import resources.ColorResources
import resources.DrawableRes

import strings.StringUtils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixranix.IxraNixApp
import com.ixranix.IxnerexBaseFragment
import com.ixranix.approvals.activities.OvertimeRequestClickListener
import com.ixranix.databinding.OvertimerequestsListItemLayoutBinding
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.OvertimeRequestsFragment
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil

import javax.inject.Inject

class OvertimeRequestsListAdapter(val activity: Activity, val tabKey:String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null counts as empty, so getItemCount returns 0 and binding is skipped.
     */
    var requests: List<OvertimeRequestsDetails>? = null
    var fragment: IxnerexBaseFragment? = null

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil

    /**
     * Injection runs in the constructor, so the lateinit fields are set before any bind. An
     * application context that is not IxraNixApp throws ClassCastException.
     */
    init {
        (activity.applicationContext as IxraNixApp).d.inject(this)
    }
    override fun getItemCount(): Int {
        return requests?.size?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty list, or a holder of another type, leaves the row untouched.
        if(!requests.isNullOrEmpty() && holder is OvertimeRequestsViewHolder) {

           var overtimeReqDtls = requests!!.get(position)

            /* Status */
            var staus = requests!!.get(position).workAuthorizationStatus
            if (staus != null) {

                // The colour is set in both tabs, even though the text view is made visible only
                // in the status tab.
                holder.binding.overtimerequestsStatus.setTextColor(overtimeRequestUtil.getStatusColor(activity,staus.uri))

                // This tab shows the status as a text badge, the others as an icon
                if (StringUtils.equals(tabKey,OvertimeRequestsFragment.STATUS_TAB_KEY, false)) {
                    // Each branch makes only its own view visible and leaves the other view's
                    // visibility as it was.
                    holder.binding.overtimerequestsStatus.visibility = View.VISIBLE
                    holder.binding.overtimerequestsStatus.text = overtimeRequestUtil.getStatusText(activity, staus.uri)
                    holder.binding.overtimerequestsStatus.setBackgroundResource(overtimeRequestUtil.getStatusBackground(staus.uri));
                } else {
                    holder.binding.overtimerequestsStatusIcon.visibility = View.VISIBLE
                    // Stays 0 for any status URI not listed below, and that 0 is passed to
                    // setImageResource.
                    var imageDrawable=0
                  when(staus.uri){
                      "urn:ixnerex:work-authorization-status:open"-> imageDrawable = DrawableRes.punch_v2_not_submited
                      "urn:ixnerex:work-authorization-status:approved"-> imageDrawable = DrawableRes.approved_icon
                      "urn:ixnerex:work-authorization-status:waiting"-> imageDrawable = DrawableRes.waiting_approval_icon
                      "urn:ixnerex:work-authorization-status:rejected"-> imageDrawable = DrawableRes.rejected_icon
                  }
                    holder.binding.overtimerequestsStatusIcon.setImageResource(imageDrawable)
                }

            } else {
                // A request with no status hides both the badge and the icon.
                holder.binding.overtimerequestsStatus.visibility = View.GONE
                holder.binding.overtimerequestsStatusIcon.visibility = View.GONE
            }

            /* Date Range */
            var dateRange = requests!!.get(position).dateRange

            // If any date is missing, the date text view is not changed.
            if(dateRange!=null && dateRange.startDate!=null && dateRange.endDate!=null) {
                holder.binding.overtimerequestsDaterange.text = widgetPlatformUtil.formatDateRange(dateRange!!.startDate, dateRange!!.endDate, "MMM dd, yyyy")

            }
            /* Project */
            if(requests!!.get(position).project!=null) {
                holder.binding.overtimerequestsProject.visibility = View.VISIBLE;
                holder.binding.overtimerequestsProject.setText(requests!!.get(position).project!!.displayText);
            } else {
                holder.binding.overtimerequestsProject.visibility = View.GONE
            }

            // Rows get alternating backgrounds only outside the status tab: positions 0, 2, 4 use
            // the even colour and 1, 3, 5 the odd one.
            if (tabKey != OvertimeRequestsFragment.STATUS_TAB_KEY) {
                if (position % 2 == 0) {
                    holder.binding.root.setBackgroundResource(ColorResources.punch_v2_day_list_background_even);
                } else {
                    holder.binding.root.setBackgroundResource(ColorResources.punch_v2_day_list_background_odd);
                }
            }

            // A new listener is created on every bind and captures the position at bind time.
            holder.binding.root.setOnClickListener(OvertimeRequestClickListener(this,position,1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding = OvertimerequestsListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder does not keep activity or tabKey.
        return OvertimeRequestsViewHolder( binding!!,activity,tabKey)
    }

    /**
     * Only binding is stored as a property; context and tabKey are plain constructor parameters.
     */
    class OvertimeRequestsViewHolder(
       val binding: OvertimerequestsListItemLayoutBinding,
        context: Activity,
        tabKey:String?

    ) :RecyclerView.ViewHolder(binding.root)
}
