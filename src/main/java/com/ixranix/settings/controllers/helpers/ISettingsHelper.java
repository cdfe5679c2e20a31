/*
 * Contract for handling one settings request and reporting back through a Handler.
 */
package com.ixranix.settings.controllers.helpers;

import android.os.Handler;

import java.util.Map;

public interface ISettingsHelper {
    void process(int i, Handler handler, Map map);
}
