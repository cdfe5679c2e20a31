/*
 * Singleton holder of an ILaunchDarklyConfigUtil set by field injection, so the field stays null
 * until it is injected after construction.
 */
package com.ixranix.widget.timesheetfields.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetFieldsUtil {

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    public TimesheetFieldsUtil() {
    }
}
