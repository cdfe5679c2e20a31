/*
 * Handles row taps for four list fragments chosen by type: 0 is distributed time type, 1 is object
 * extension tags, 2 is timesheet activity, and any other value is billing rate. Each branch reads
 * the adapter's view type at the tapped position. For a selectable row it removes the fragment,
 * then hands the chosen value on, through notifyToTarget with -1 or through the tag selection
 * listener. Taps on other rows are ignored and the list stays open. The fragment passed in must be
 * of the class its type expects, or the cast throws ClassCastException.
 */
package com.ixranix.widget.metadata.view;

import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixranix.StringResources;
import com.ixranix.customviews.ListWithSearchFragment;

public final class MetadataItemClickListener implements AdapterView.OnItemClickListener {
	public final int type;
    public final ListWithSearchFragment fragment;

    public MetadataItemClickListener(ListWithSearchFragment f, int t) {
        this.type = t;
        this.fragment = f;
    }

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {

        switch (this.type) {
            case 0:
                DistributedTimeTypeFragment f0 = (DistributedTimeTypeFragment)this.fragment;
                // Only view type 1 rows are selectable here, since this list has no none row.
                if (1 == f0.listAdapter.getItemViewType(position)) {
                    f0.removeFragment();
                    f0.notifyToTarget(-1, (SettingsValue2) f0.listAdapter.getItem(position));
                }
                return;
            case 1:
                OEFTagsFragment f1 = (OEFTagsFragment)this.fragment;

                ObjectExtensionTagReference1 tag = null;
                // View type 2 is the none row. It becomes a new tag that carries the localized
                // none text and the uri of the current definition, so the receiver can tell which
                // definition was cleared.
                if (2 == f1.listAdapter.getItemViewType(position)) {
                    f1.removeFragment();

                    //Set none option to select
                    tag = new ObjectExtensionTagReference1();
                    tag.displayText = f1.mainActivity.getString(StringResources.none_text);
                    tag.definition = new ObjectExtensionDefinitionReference1();
                    tag.definition.uri = f1.oefDefinition.uri;


                } else if (1 == f1.listAdapter.getItemViewType(position)){
                    f1.removeFragment();
                    tag = (ObjectExtensionTagReference1) f1.listAdapter.getItem(position);
                }
                // Tag stays null for other view types. A null listener drops the selection even
                // though the fragment has already been removed.
                if (null != tag && null != f1.oefTagsSelectionListener)
                    f1.oefTagsSelectionListener.onOEFTagSelected(tag);

                return;
            case 2:
                TimesheetActivityFragment f2 = (TimesheetActivityFragment)this.fragment;
                if (2 == f2.listAdapter.getItemViewType(position)) {
                    f2.removeFragment();
                    // The none row clears the activity by notifying with null instead of a
                    // reference.
                    f2.notifyToTarget(-1, null);
                } else if (1 == f2.listAdapter.getItemViewType(position)) {
                    f2.removeFragment();
                    f2.notifyToTarget(-1, (ActivityReference1) f2.listAdapter.getItem(position));
                }
                return;
            default:
                TimesheetBillingRateFragment f3 = (TimesheetBillingRateFragment)this.fragment;
                // In the billing list, the view type 2 row means non-billable. It is reported as a
                // new reference whose uri is cpt-is-non-billable.
                if (2 == f3.listAdapter.getItemViewType(position)) {
                    f3.removeFragment();

                    // selecting the non-billable option
                    BillingRateReference1 rateReference = new BillingRateReference1();
                    rateReference.uri = "cpt-is-non-billable";

                    f3.notifyToTarget(-1, rateReference);

                } else if (1 == f3.listAdapter.getItemViewType(position)) {
                    f3.removeFragment();

                    // A selectable row may hold a real BillingRateReference1, which is forwarded
                    // as is, or a DisplayableName such as BillingRateDisplayName, which is
                    // reported as a reference with the cpt-is-billable uri. A row holding neither
                    // is ignored after the fragment is removed.
                    if(f3.listAdapter.getItem(position) instanceof BillingRateReference1) {
                        f3.notifyToTarget(-1, (BillingRateReference1) f3.listAdapter.getItem(position));
                    }
                    else if(f3.listAdapter.getItem(position) instanceof DisplayableName) {
                        BillingRateReference1 rateReference = new BillingRateReference1();
                        rateReference.uri = "cpt-is-billable";

                        f3.notifyToTarget(-1, rateReference);
                    }
                }
        }
	}
}
