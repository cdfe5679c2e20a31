/*
 * Opens a tapped time-off entry. A one-shot guard first stops repeated taps. It then records a
 * breadcrumb, stores the position on the fragment and clears earlier time-off extras from the
 * activity's intent. Finally it marks the intent for editing, shows the overlay and asks the
 * controller to load the entry as request 7016.
 */
package com.ixranix.timeoff.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;

public class TimeoffItemClickListener implements AdapterView.OnItemClickListener {

    public final TimeOffFragment fragment;

    public TimeoffItemClickListener(@NonNull TimeOffFragment fragment, @NonNull TimeoffFragmentUIHandler uiHandler) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {
            if (fragment != null) {
                // The flag is set on the first tap and is not cleared here, so later taps return
                // at once until other code resets it.
                if (fragment.flagSingleClickOnTimeOffList) {
                    return;
                } else {
                    fragment.flagSingleClickOnTimeOffList = true;
                }
            }
            final String methodName;
            final String className;
            final HashMap<String, String> activityBreadcrumb = new HashMap<>();
            // The anonymous class's enclosing method is onItemClick, so the breadcrumb reads
            // Class:<this class>=======Method:onItemClick.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                className = getClass().getName();
                activityBreadcrumb.put("breadCrumbText", "Class:" + className + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(activityBreadcrumb);
            }
            fragment.listPosition = position;
            String[] extraElements = new String[]{"TimeOffDetailsData", "TimeOffCustomFieldUri", "TimeOffDropDownUdfData", "TimeOffDropDownValueName"};
            // These extras are removed before every open so that values left by an entry opened
            // earlier are not read for this one.
            for (String extra : extraElements) {
                fragment.getActivity().getIntent().removeExtra(extra);
            }

            TimeoffDetails objTimeoff = (TimeoffDetails) parent
                    .getItemAtPosition(position);

            // An entry with a null or empty URI sends no request, yet the single-tap flag stays
            // set.
            if (objTimeoff != null && objTimeoff.getUri() != null
                    && !objTimeoff.getUri().isEmpty()) {

                OverlayHandler.getInstance().show(fragment.getActivity());
                HashMap<String, Object> param = new HashMap<>();
                param.put("TimeoffData", objTimeoff);
                param.put("timeoffTargetUri", objTimeoff.getUri());
                fragment.getActivity().getIntent().putExtra("Edit", true);
                fragment.getActivity().getIntent().putExtra("Add", false);
                fragment.getActivity().getIntent().putExtra("ReadOnly", false);
                param.put("LoadFromService", true);
                fragment.mMobileTimeoffController.sendRequest(7016, fragment.handler, param);
            }
        } catch (Exception e) {
            // Failures are reported instead of being thrown back to the list.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(),
                    null);
        }
    }
}
