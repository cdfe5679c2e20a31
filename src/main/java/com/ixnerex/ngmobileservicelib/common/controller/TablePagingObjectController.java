/*
 * Exposes an injected ITablePagingObjectHelper through the public final field worker, so callers
 * issue paging requests through whichever helper implementation the injector supplies.
 */
package com.ixnerex.ngmobileservicelib.common.controller;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.common.controller.helper.ITablePagingObjectHelper;

import javax.inject.Inject;

public class TablePagingObjectController implements IController2 {

    public final ITablePagingObjectHelper worker;

    @Inject
    public TablePagingObjectController(ITablePagingObjectHelper helper) {
        this.worker = helper;
    }
}
