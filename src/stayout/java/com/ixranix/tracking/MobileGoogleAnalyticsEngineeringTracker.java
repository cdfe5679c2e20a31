/*
 * Supplies Google Analytics custom dimension indices for the engineering tracker. Each supported
 * key name maps to an integer resource read through the inherited mContext. Any other key gets
 * index 0. Every lookup is logged at info level with the key and the index.
 */
package com.ixranix.tracking;

import android.util.Log;

import com.ixnerex.ngmobileservicelib.tracking.GoogleAnalyticsDelegator;
import com.ixnerex.ngmobileservicelib.tracking.GoogleAnalyticsEngineeringTracker;
import com.ixranix.R;

import javax.inject.Inject;

public class MobileGoogleAnalyticsEngineeringTracker extends GoogleAnalyticsEngineeringTracker {

    @Inject
    public MobileGoogleAnalyticsEngineeringTracker(GoogleAnalyticsDelegator delegator) {
        super(delegator);
    }

    @Override
    public int getGACustomDimensionIndex(String key) {
        // This 0 is returned for any key that matches no case.
        int index = 0;

       // A switch on a null String throws NullPointerException, so key must not be null.
       switch(key){
           case "uniqueId":
               // mContext is not declared here and must be set by the superclass before this is
               // called.
               index = mContext.getResources().getInteger(R.integer.ga_custom_tracker_uniqueid);
               break;
           case "errorType":
               index = mContext.getResources().getInteger(R.integer.ga_custom_tracker_errortype);
               break;
           case "platform":
               index = mContext.getResources().getInteger(R.integer.ga_custom_tracker_platform);
               break;
           case "networkType":
               index = mContext.getResources().getInteger(R.integer.ga_custom_tracker_networktype);
               break;
           case "username":
               index = mContext.getResources().getInteger(R.integer.ga_custom_tracker_username);
               break;
           case "company":
               index = mContext.getResources().getInteger(R.integer.ga_custom_tracker_company);
               break;
           default:
               break;
        }

        // This runs on every call, including unmatched keys, which log index 0.
        Log.i("GAEngineeringTracker", ">>>>>> " + "CustomDimensionIndex" + " >>> " + key + " >>> " + index);

        return index;
    }

}
