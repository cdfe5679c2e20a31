/*
 * Lists overtime requests in a RecyclerView, each row showing a status, a date range and a
 * project. The owner sets items after construction, and a null list gives no rows. The fragment
 * tag passed in chooses the row style. Under the tag equal to OvertimeRequestsFragment.TAG, the
 * status appears as coloured text on a background. Under any other tag, it appears as an icon, and
 * rows alternate background colours. Every row gets a click listener built from this adapter and
 * the row position.
 */
package app.overtime.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixranix.ColorIds
import com.ixranix.Drawables
import com.ixranix.LayoutIds
import com.ixranix.IxnerexBaseFragment
import com.ixranix.ViewIds
import com.ixranix.approvals.activities.OvertimeRequestClickListener
import com.ixranix.databinding.OvertimerequestsListItemLayoutBinding
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.workauthorization.view.OvertimeRequestsFragment
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil

class OvertimeRequestsAdapter(
    context: Activity,
    fragmentTag: String?,
    platformUtil: WidgetPlatformUtil,
    requestUtil: OvertimeRequestUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Activity
    /**
     * Compared with OvertimeRequestsFragment.TAG on every bind to choose between the text style
     * and the icon style.
     */
    val fragmentTag: String?
    val platformUtil: WidgetPlatformUtil
    val overtimeRequestUtil: OvertimeRequestUtil

    /**
     * The element type allows null, but binding dereferences the item at each position, so every
     * bound position must hold a non-null item.
     */
    var items: MutableList<OvertimeRequestsDetails?>? = null
    var fragment: IxnerexBaseFragment? = null

    init {
        activity = context
        this.fragmentTag = fragmentTag
        this.platformUtil = platformUtil
        overtimeRequestUtil = requestUtil
    }

    class RequestViewHolder(
        val binding: OvertimerequestsListItemLayoutBinding,
        context: Activity,
        fragmentTag: String?
    ) : RecyclerView.ViewHolder(
        binding.rootView!!
    )

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * Same sequential lookup as the entries adapter. The root id is looked up in the inflated view
     * itself as well as its children, since that view is kept as the binding root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.overtimerequests_list_item_layout, parent, false)

        // holds the id of the view currently looked up, so the error names the missing one
        var id = ViewIds.overtimerequests_daterange
        // As in the entries adapter, id moves ahead of each lookup so the thrown message names
        // whichever view was missing. The lookup order is date range, root, project, status, then
        // status icon.
        val dateRangeView = ViewFinder.findChildViewById(view, id) as TextView?
        if (dateRangeView != null) {
            id = ViewIds.overtimerequests_list_item_layout_root
            if ((ViewFinder.findViewById(view, id) as RelativeLayout?) != null) {
                id = ViewIds.overtimerequests_project
                val projectView = ViewFinder.findChildViewById(view, id) as TextView?
                if (projectView != null) {
                    id = ViewIds.overtimerequests_status
                    val statusView = ViewFinder.findChildViewById(view, id) as TextView?
                    if (statusView != null) {
                        id = ViewIds.overtimerequests_status_icon
                        val statusIconView = ViewFinder.findChildViewById(view, id) as ImageView?
                        if (statusIconView != null) {
                            // The binding's bind method is called only after all five views have
                            // been confirmed present.
                            val binding = OvertimerequestsListItemLayoutBinding.bind(view)
                            return RequestViewHolder(binding, activity, fragmentTag)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. At that point id still holds the missing view's id.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id)
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list is checked here as well as an empty one, so a bind before items is assigned
        // does nothing.
        if (items != null && !items!!.isEmpty()) {
            if (holder is RequestViewHolder) {
                var requestItem: OvertimeRequestsDetails? = null
                requestItem = items!!.get(position)

                // The item at position must be non-null, or this dereference throws.
                val workAuthorizationStatus: ApprovalStatusReference1? = requestItem!!
                    .workAuthorizationStatus
                val actualFragmentTag: String? = fragmentTag
                val viewHolder: RequestViewHolder = holder
                if (workAuthorizationStatus != null) {
                    // The status text colour is set from the status URI in both styles, even
                    // though the icon style never makes the text visible.
                    viewHolder.binding.statusText.setTextColor(
                        OvertimeRequestUtil.getStatusTextColor(
                            activity,
                            items!!
                                .get(position)!!.workAuthorizationStatus!!.uri
                        )
                    )
                    // A case-sensitive match (ignoreCase false) selects the text style. In that
                    // style the text, colour and background all come from the same status URI.
                    if (actualFragmentTag.equals(
                            OvertimeRequestsFragment.TAG,
                            false
                        )
                    ) {
                        viewHolder.binding.statusText.setVisibility(View.VISIBLE)
                        viewHolder.binding.statusText.setText(
                            OvertimeRequestUtil.getStatusText(
                                activity,
                                items!!
                                    .get(position)!!.workAuthorizationStatus!!.uri
                            )
                        )
                        viewHolder.binding.statusText.setBackgroundResource(
                            OvertimeRequestUtil.getStatusBackground(
                                items!!
                                    .get(position)!!.workAuthorizationStatus!!.uri
                            )
                        )
                    } else {
                        // Four known status URIs map to icons. Any other URI leaves drawableResId
                        // at 0, and that 0 is passed to setImageResource.
                        viewHolder.binding.statusIcon.setVisibility(View.VISIBLE)
                        var drawableResId = 0
                        when (items!!.get(position)!!.workAuthorizationStatus!!.uri) {
                            "urn:ixnerex:work-authorization-status:open" -> drawableResId =
                                Drawables.punch_v2_not_submited

                            "urn:ixnerex:work-authorization-status:approved" -> drawableResId =
                                Drawables.approved_icon

                            "urn:ixnerex:work-authorization-status:waiting" -> drawableResId =
                                Drawables.waiting_approval_icon

                            "urn:ixnerex:work-authorization-status:rejected" -> drawableResId =
                                Drawables.rejected_icon
                        }
                        viewHolder.binding.statusIcon.setImageResource(drawableResId)
                    }
                } else {
                    // With no status, both status views are hidden, so neither style shows status
                    // content left over from a recycled row.
                    viewHolder.binding.statusText.setVisibility(View.GONE)
                    viewHolder.binding.statusIcon.setVisibility(View.GONE)
                }

                // The range is written only when both start and end dates exist. Otherwise the
                // text is cleared.
                if (requestItem!!.dateRange != null
                    && requestItem!!.dateRange!!.startDate != null
                    && requestItem!!.dateRange!!.endDate != null
                ) {
                    // Both ends are formatted with the pattern MMM dd, yyyy by the shared
                    // date-range helper.
                    val rangeText: String? = WidgetPlatformUtil.formatDateRange(
                        requestItem!!.dateRange!!.startDate,
                        requestItem!!.dateRange!!.endDate,
                        "MMM dd, yyyy"
                    )
                    viewHolder.binding.dateRangeText.setText(rangeText)
                } else {
                    viewHolder.binding.dateRangeText.setText(null)
                }

                // Hidden when the project is absent, so a recycled row does not keep another
                // request's project.
                if (requestItem!!.project != null) {
                    viewHolder.binding.projectText.setVisibility(View.VISIBLE)
                    val project: ProjectReference1 = requestItem!!.project!!
                    viewHolder.binding.projectText.setText(project.displayText)
                } else {
                    viewHolder.binding.projectText.setVisibility(View.GONE)
                }

                // Alternating backgrounds apply only outside the text style. Position 0 gets the
                // even colour, 1 the odd colour, and 2 the even colour again. In the text style,
                // the background is left unchanged.
                if (actualFragmentTag != OvertimeRequestsFragment.TAG) {
                    if ((position % 2 == 0)) {
                        viewHolder.binding.rootView.setBackgroundResource(ColorIds.punch_v2_day_list_background_even)
                    } else {
                        viewHolder.binding.rootView.setBackgroundResource(ColorIds.punch_v2_day_list_background_odd)
                    }
                }
                // A new listener replaces the previous one on every bind. It carries this adapter,
                // the bound position and the constant 1.
                viewHolder.binding.rootView.setOnClickListener(
                    OvertimeRequestClickListener(
                        this,
                        position,
                        1
                    )
                )
            }

        }

    }
}
