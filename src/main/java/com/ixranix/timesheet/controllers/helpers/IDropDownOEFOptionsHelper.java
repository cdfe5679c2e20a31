/*
 * Contract that DropDownOEFOptionsController calls and that the direct and thread-dispatching
 * helpers implement.
 */
package com.ixranix.timesheet.controllers.helpers;

import android.os.Handler;

import java.util.Map;

public interface IDropDownOEFOptionsHelper {

    void loadOptions(int i, Handler handler, Map map);

}
