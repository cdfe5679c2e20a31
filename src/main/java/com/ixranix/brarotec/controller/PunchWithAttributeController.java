/*
 * Routes a punch or attribute request to one IPunchWithAttributeHelper method, chosen by its
 * numeric request code. The same code, handler and map are passed through unchanged. The helper is
 * injected, so which implementation does the work depends on the binding. Codes with no case are
 * ignored without any error.
 */
package com.ixranix.brarotec.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PunchWithAttributeController implements IController2 {
    public final IPunchWithAttributeHelper helper;

    @Inject
    public PunchWithAttributeController(IPunchWithAttributeHelper iPunchWithAttributeHelper) {
        this.helper = iPunchWithAttributeHelper;
    }

    public final void dispatch(int requestCode, Handler handler, Map map) {
        // 8988 is checked before the switches. It is the code the dialog listener uses to punch
        // in.
        if (requestCode == 8988) {
            // Every case casts the map to HashMap, so a caller that passes another Map type gets a
            // ClassCastException for any routed code.
            this.helper.punchIn(requestCode, handler, (HashMap) map);
            return;
        }
        // The nested switches cover three runs of codes: 14013 to 14015, 14028 to 14032 and 14034
        // to 14036. A code falls through each default into the next switch. So 14030 misses the
        // first switch and matches transfer in the second, while 14033 misses all three and
        // returns.
        switch (requestCode) {
            case 14013:
                this.helper.updateTask(requestCode, handler, (HashMap) map);
                return;
            case 14014:
                this.helper.updateImage(requestCode, handler, (HashMap) map);
                return;
            case 14015:
                this.helper.updateActivity(requestCode, handler, (HashMap) map);
                return;
            default:
                switch (requestCode) {
                    case 14028:
                        this.helper.punchOut(requestCode, handler, (HashMap) map);
                        return;
                    case 14029:
                        this.helper.updateLocation(requestCode, handler, (HashMap) map);
                        return;
                    case 14030:
                        this.helper.transfer(requestCode, handler, (HashMap) map);
                        return;
                    case 14031:
                        this.helper.startBreak(requestCode, handler, (HashMap) map);
                        return;
                    case 14032:
                        this.helper.updateProject(requestCode, handler, (HashMap) map);
                        return;
                    default:
                        switch (requestCode) {
                            case 14034:
                                this.helper.endBreak(requestCode, handler, (HashMap) map);
                                return;
                            case 14035:
                                this.helper.updateClient(requestCode, handler, (HashMap) map);
                                return;
                            case 14036:
                                this.helper.updateExtensionFields(requestCode, handler, (HashMap) map);
                                return;
                            default:
                                return;
                        }
                }
        }
    }
}
