/*
 * One item click listener shared by the client, project and task pickers. Type 0 treats the
 * fragment as an ExpenseSelectClientFragment, 1 as an ExpenseSelectProjectFragment and any other
 * value as an ExpenseSelectTaskFragment. The row's adapter view type picks the result, which goes
 * to the target through notifyToTarget with -1 before the picker removes itself. Rows of any other
 * view type are ignored and the picker stays open.
 */
package com.ixranix.expenses.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpenseTaskSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixranix.StringResources;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.utils.AppUtils;

public final class SelectItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Must match the fragment's class; a mismatch throws ClassCastException on the first click,
     * and this listener has no catch.
     */
    public final int type;
    public final ListWithSearchFragment fragment;

    public SelectItemClickListener(ListWithSearchFragment frg, int type) {
        this.type = type;
        this.fragment = frg;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (type) {
            case 0:
                ExpenseSelectClientFragment clientFragment = (ExpenseSelectClientFragment) this.fragment;
                // View type 3 builds a ClientReference1 with uri _none and any_client_text, and
                // view type 2 the same uri with no_client_text. Both are formatted with the client
                // label, so the target can tell them apart only by display text.
                if (3 == clientFragment.listAdapter.getItemViewType(position)) {
                    ClientReference1 noAnyClient = new ClientReference1();
                    noAnyClient.uri = "_none";
                    Object[] objArr = new Object[1];
                    objArr[0] = AppUtils.getStringSafe(clientFragment.mainActivity, StringResources.client);
                    noAnyClient.displayText = clientFragment.getString(StringResources.any_client_text, objArr);
                    clientFragment.notifyToTarget(-1, noAnyClient);
                    clientFragment.removeFragment();
                } else if (2 == clientFragment.listAdapter.getItemViewType(position)) {
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = AppUtils.getStringSafe(clientFragment.mainActivity, StringResources.client);
                    ClientReference1 noClient = new ClientReference1();
                    noClient.uri = "_none";
                    noClient.displayText = clientFragment.getString(StringResources.no_client_text, objArr2);
                    clientFragment.notifyToTarget(-1, noClient);
                    clientFragment.removeFragment();
                } else if (1 == clientFragment.listAdapter.getItemViewType(position)) {
                    // View type 1 sends the adapter's own item, cast to ClientReference1.
                    clientFragment.notifyToTarget(-1, (ClientReference1) clientFragment.listAdapter.getItem(position));
                    clientFragment.removeFragment();
                }
                break;

            case 1:
                ExpenseSelectProjectFragment projectFragment = (ExpenseSelectProjectFragment) this.fragment;
                // For projects and tasks, view type 2 sends null as the choice and view type 1
                // sends the adapter item.
                if (2 == projectFragment.listAdapter.getItemViewType(position)) {
                    projectFragment.notifyToTarget(-1, null);
                    projectFragment.removeFragment();
                } else if (1 == projectFragment.listAdapter.getItemViewType(position)) {
                    projectFragment.notifyToTarget(-1, (ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper) projectFragment.listAdapter.getItem(position));
                    projectFragment.removeFragment();
                }
                break;
            default:
                // Any type other than 0 or 1, not just 2, lands here.
                ExpenseSelectTaskFragment fragment = (ExpenseSelectTaskFragment) this.fragment;
                if (2 == fragment.listAdapter.getItemViewType(position)) {
                    fragment.notifyToTarget(-1, null);
                    fragment.removeFragment();
                } else if (1 == fragment.listAdapter.getItemViewType(position)) {
                    fragment.notifyToTarget(-1, (ExpenseTaskSearchMapper) fragment.listAdapter.getItem(position));
                    fragment.removeFragment();
                }
                break;
        }
    }
}
