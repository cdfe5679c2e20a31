/*
 * Binds a list of billing summary entries to RecyclerView rows and shows only the fields that a
 * permission set allows. setData stores the permission set and the list and redraws the rows;
 * getItemCount and onBindViewHolder read those two fields. Each bind first hides every optional
 * view through resetHolder. It then reveals the client, project, task and rate lines through
 * setMetaDataView, and the units and amount blocks directly, according to the permission flags. A
 * null permission set leaves every optional view hidden, and a null list yields no rows.
 */
package com.ixranix.widget.billingsummary.view.adapter

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.R
import com.ixranix.databinding.BillingSummaryEntryItemBinding
import com.ixranix.utils.MobileUtil
import com.ixranix.widget.billingsummary.view.tos.BillingSummaryPermissionSet
import com.ixranix.widget.billingsummary.view.tos.BillingSummaryUIData

class BillingSummaryOverviewAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both fields stay null until setData runs, and setData replaces them together.
     */
    private var billingSummaryUIDataList: List<BillingSummaryUIData>? = null
    private var billingSummaryPermissionSet: BillingSummaryPermissionSet? = null

    /**
     * Holds the generated binding so that onBindViewHolder reaches every row view through its
     * fields.
     */
    class BillingSummaryViewHolder
        (val binding: BillingSummaryEntryItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated against the RecyclerView without attaching, so the item root's layout_
        // attributes are kept.
        val binding = BillingSummaryEntryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BillingSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever creates BillingSummaryViewHolder, so this cast holds for
        // every row.
        val billingSummaryViewHolder = holder as BillingSummaryViewHolder

        // getItemCount reports 0 while the list is null, so a bind happens only after setData has
        // supplied a list, with position inside its size.
        val billingSummaryUIData: BillingSummaryUIData =
            billingSummaryUIDataList!!.get(position)

        // Rows are recycled, so views that a previous entry made visible must be hidden first.
        // Without this step, a row whose displayTask is now false would still show an old task
        // line.
        resetHolder(billingSummaryViewHolder)

        // With no permission set, nothing is revealed and the row shows none of the optional
        // fields.
        if (billingSummaryPermissionSet != null) {
            if (billingSummaryPermissionSet!!.displayClient) {
                // Falls back to the localized none string when the client is null or its display
                // text is null or empty. For example, a client with displayText "" shows the none
                // label. The project, task and billing rate blocks below apply the same rule.
                val client = if (billingSummaryUIData.client != null &&
                    !TextUtils.isEmpty(billingSummaryUIData.client!!.displayText)
                ) billingSummaryUIData.client!!.displayText else activity.getString(
                    R.string.none
                )

                billingSummaryViewHolder.binding.billingSummaryClientText.setVisibility(View.VISIBLE)
                setMetaDataView(
                    billingSummaryViewHolder.binding.billingSummaryMetadataLayout,
                    billingSummaryViewHolder.binding.billingSummaryClientText,
                    R.string.client_text,
                    client
                )
            }

            if (billingSummaryPermissionSet!!.displayProject) {
                val project = if (billingSummaryUIData.project != null &&
                    !TextUtils.isEmpty(billingSummaryUIData.project!!.displayText)
                ) billingSummaryUIData.project!!.displayText else activity.getString(
                    R.string.none
                )

                billingSummaryViewHolder.binding.billingSummaryProjectText.setVisibility(View.VISIBLE)
                setMetaDataView(
                    billingSummaryViewHolder.binding.billingSummaryMetadataLayout,
                    billingSummaryViewHolder.binding.billingSummaryProjectText,
                    R.string.project_text,
                    project
                )
            }

            if (billingSummaryPermissionSet!!.displayTask) {
                val task = if (billingSummaryUIData.task != null &&
                    !TextUtils.isEmpty(billingSummaryUIData.task!!.displayText)
                ) billingSummaryUIData.task!!.displayText else activity.getString(
                    R.string.none
                )

                billingSummaryViewHolder.binding.billingSummaryTaskText.setVisibility(View.VISIBLE)
                setMetaDataView(
                    billingSummaryViewHolder.binding.billingSummaryMetadataLayout,
                    billingSummaryViewHolder.binding.billingSummaryTaskText,
                    R.string.task_text,
                    task
                )
            }

            if (billingSummaryPermissionSet!!.displayBillingRate) {
                val billingRate = if (billingSummaryUIData.billingRate != null &&
                    !TextUtils.isEmpty(billingSummaryUIData.billingRate!!.displayText)
                ) billingSummaryUIData.billingRate!!.displayText else activity.getString(
                    R.string.none
                )

                billingSummaryViewHolder.binding.billingSummaryRateText.setVisibility(View.VISIBLE)
                setMetaDataView(
                    billingSummaryViewHolder.binding.billingSummaryMetadataLayout,
                    billingSummaryViewHolder.binding.billingSummaryRateText,
                    R.string.billing_rate_text,
                    billingRate
                )
            }

            // Units and amount share unitsAmountLayout, so either flag reveals it. With
            // displayUnits true and displayAmount false, unitsAmountLayout and unitsLayout show,
            // while amountLayout stays hidden from resetHolder. These values are set as given,
            // with no none fallback and no HTML.
            if (billingSummaryPermissionSet!!.displayUnits) {
                billingSummaryViewHolder.binding.unitsAmountLayout.setVisibility(View.VISIBLE)
                billingSummaryViewHolder.binding.unitsLayout.setVisibility(View.VISIBLE)

                (billingSummaryViewHolder.binding.billingSummaryUnitsText).setText(
                    MobileUtil.getResourceBundleString(activity, R.string.units).toString()
                )
                (billingSummaryViewHolder.binding.billingSummaryUnitsValue).text =
                    billingSummaryUIData.units
            }

            if (billingSummaryPermissionSet!!.displayAmount) {
                (billingSummaryViewHolder.binding.unitsAmountLayout).setVisibility(View.VISIBLE)
                (billingSummaryViewHolder.binding.amountLayout).setVisibility(View.VISIBLE)
                (billingSummaryViewHolder.binding.billingSummaryAmountText).setText(
                    MobileUtil.getResourceBundleString(activity, R.string.amount).toString()
                )
                (billingSummaryViewHolder.binding.billingSummaryAmountValue).text =
                    billingSummaryUIData.amount
            }
        }
    }

    /**
     * Renders "label: <b>value</b>" with only the value in bold. The value is HTML-escaped before
     * it is concatenated into the markup. The shared container is shown as soon as any one field is shown.
     */
    fun setMetaDataView(
        container: ViewGroup,
        view: TextView,
        resourceBundleKey: Int,
        value: String
    ) {
        container.setVisibility(View.VISIBLE)
        view.setVisibility(View.VISIBLE)
        // The label string from MobileUtil goes into the markup unescaped, so any markup inside it
        // is rendered. Only value is encoded: A&B becomes A&amp;B in the markup and still displays
        // as A&B.
        view.setText(
            Html.fromHtml(
                (MobileUtil.getResourceBundleString(
                    activity,
                    resourceBundleKey
                ) + ": <b>" + TextUtils.htmlEncode(value) + "</b>"), Html.FROM_HTML_MODE_LEGACY
            )
        )
    }

    /**
     * Hides every view that onBindViewHolder may reveal, including the shared metadata container
     * and the units/amount containers. It must run before the permission flags are applied,
     * because the flags only ever set views to visible.
     */
    fun resetHolder(
        holder: BillingSummaryViewHolder
    ) {
        holder.binding.billingSummaryMetadataLayout.setVisibility(View.GONE)
        holder.binding.billingSummaryClientText.setVisibility(View.GONE)
        holder.binding.billingSummaryProjectText.setVisibility(View.GONE)
        holder.binding.billingSummaryTaskText.setVisibility(View.GONE)
        holder.binding.billingSummaryRateText.setVisibility(View.GONE)

        holder.binding.unitsAmountLayout.setVisibility(View.GONE)
        holder.binding.unitsLayout.setVisibility(View.GONE)
        holder.binding.amountLayout.setVisibility(View.GONE)
    }

    override fun getItemCount(): Int {
        return if (billingSummaryUIDataList == null) 0 else billingSummaryUIDataList!!.size
    }

    /**
     * Either argument may be null: a null list empties the adapter, and a null permission set
     * hides all optional fields. notifyDataSetChanged rebinds every visible row, because no
     * per-item changes are computed.
     */
    fun setData(
        billingSummaryPermissionSet: BillingSummaryPermissionSet?,
        billingSummaryUIDataList: List<BillingSummaryUIData>?
    ) {
        this.billingSummaryPermissionSet = billingSummaryPermissionSet
        this.billingSummaryUIDataList = billingSummaryUIDataList

        notifyDataSetChanged()
    }
}
