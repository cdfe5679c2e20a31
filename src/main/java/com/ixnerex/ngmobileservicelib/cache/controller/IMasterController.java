/*
 * Marker type for the master controller that adds nothing to IController2.
 */
package com.ixnerex.ngmobileservicelib.cache.controller;

import com.ixnerex.ngmobileservicelib.common.IController2;

public interface IMasterController extends IController2 {

}
