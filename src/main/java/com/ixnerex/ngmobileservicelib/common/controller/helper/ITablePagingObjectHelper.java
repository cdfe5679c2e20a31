/*
 * Contract for paging operations that report back through a Handler. requestData and storeData
 * forward unchanged to queryPageNumber and setPage, so implementers override only those two.
 */
package com.ixnerex.ngmobileservicelib.common.controller.helper;

import android.os.Handler;

import java.util.HashMap;

public interface ITablePagingObjectHelper {
    void queryPageNumber(int i, Handler handler, HashMap hashMap);

    void setPage(int i, Handler handler, HashMap hashMap);

    /*
     * The names the selection screens call them under.
     */

    default void requestData(int i, Handler handler, HashMap hashMap) {
        queryPageNumber(i, handler, hashMap);
    }

    default void storeData(int i, Handler handler, HashMap hashMap) {
        setPage(i, handler, hashMap);
    }
}
