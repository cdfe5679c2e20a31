/*
 * Extends the library Constants with expense status texts read from string resources and a sync
 * reset interval. The strings are resolved once, when the class is initialized, from
 * IxraNixApp.contAct if it is set, otherwise from the application context. They do not follow
 * later locale changes.
 */
package com.ixranix.utils;

import android.content.Context;

import com.ixranix.R;
import com.ixranix.IxraNixApp;

public class Constants extends com.ixnerex.ngmobileservicelib.utils.Constants {

    public static final String EXPENSE_STATUS_WAITING_APRROVAL = MobileUtil.getResourceBundleString((IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct), R.string.waiting_for_approval).toString();
    public static final String EXPENSE_LAST_ACTION_UNSUBMIT = MobileUtil.getResourceBundleString((IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct), R.string.last_action_unsubmit).toString();
    public static final String EXPENSE_LAST_ACTION_SUBMIT = MobileUtil.getResourceBundleString((IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct), R.string.last_action_submit).toString();

    public static final Integer SYNC_RESET_TIME_IN_MINUTES = 3;
}
