/*
 * Handles picking an entry in the OEF dropdown list. It takes the chosen tag's URI and display
 * text and writes them as extras on the container activity's intent. It also updates two maps
 * keyed by the fragment's OEF URI, then pops the back stack. Maps already in the activity's intent
 * are updated and written back, so entries stored under other keys are kept.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.timesheet.data.tos.widget.DropdownOEF;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OEFListItemClickListener implements AdapterView.OnItemClickListener {

    public final OEFListFragment fragment;

    public OEFListItemClickListener(OEFListFragment oEFListFragment) {
        this.fragment = oEFListFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        OEFListFragment oEFListFragment = this.fragment;
        AppUtils.hideKeyboard(oEFListFragment.getActivity());
        List list = oEFListFragment.tagsList;
        // The adapter position is shifted down by one before indexing tagsList, so position 1
        // selects the first tag.
        int i3 = i - 1;
        String uri = ((DropdownOEF.Tag) list.get(i3)).getUri();
        String displayText = oEFListFragment.tagsList.get(i3).getDisplayText();
        oEFListFragment.containerActivity.getIntent().putExtra("fromOEFListFragment", true);
        oEFListFragment.containerActivity.getIntent().putExtra("uri_OEF", uri);
        oEFListFragment.containerActivity.getIntent().putExtra("displayText_OEF", displayText);
        oEFListFragment.containerActivity.getIntent().putExtra("currentlyUsedOEFUri", OEFListFragment.getOefUriOf(oEFListFragment));
        Map hashMap = (Map) oEFListFragment.getActivity().getIntent().getSerializableExtra("mapLocalMaintenanceDropDown");
        Map<String,String> map = hashMap == null ? new HashMap<String,String>() : hashMap;
        // A null or empty URI stores an empty string as the display value rather than the tag's
        // display text.
        if (uri == null || uri.isEmpty()) {
            map.put(OEFListFragment.getOefUriOf(oEFListFragment), "");
        } else {
            map.put(OEFListFragment.getOefUriOf(oEFListFragment), displayText);
        }
        oEFListFragment.containerActivity.getIntent().putExtra("mapLocalMaintenanceDropDown", (Serializable) map);
        Map hashMap2 = (Map) oEFListFragment.getActivity().getIntent().getSerializableExtra("mapLocalMaintenanceDropDownUri");
        Map<String,String> map2 = hashMap2 == null ? new HashMap<String,String>() : hashMap2;
        // A non-zero dateInMillis suffixes the key with that value; OEF URI U with dateInMillis 42
        // gives key U;42, while zero gives plain U.
        String str = oEFListFragment.dateInMillis == 0 ? "" : ";" + oEFListFragment.dateInMillis;
        map2.put(OEFListFragment.getOefUriOf(oEFListFragment) + str, uri);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(OEFListFragment.getOefUriOf(oEFListFragment));
        // The display-text key uses the same suffix plus _displayText, giving U;42_displayText in
        // the same example.
        sb2.append(oEFListFragment.dateInMillis == 0 ? "" : ";" + oEFListFragment.dateInMillis);
        sb2.append("_displayText");
        map2.put(sb2.toString(), displayText);
        oEFListFragment.containerActivity.getIntent().putExtra("mapLocalMaintenanceDropDownUri", (Serializable) map2);
        // Sets the return flag and pops the back stack only after every extra has been written.
        oEFListFragment.containerActivity.getIntent().putExtra("isFromDropDownOEFListBack", true);
        oEFListFragment.containerActivity.getSupportFragmentManager().popBackStack();
    }
}
