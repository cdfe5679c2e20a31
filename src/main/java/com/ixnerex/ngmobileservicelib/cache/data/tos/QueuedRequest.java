/*
 * Bundles an action code with serializable data. create fills both and leaves id at its default of
 * 0.
 */
package com.ixnerex.ngmobileservicelib.cache.data.tos;

import java.io.Serializable;

public class QueuedRequest {

    public int action;
    public Serializable data;
    public int id;

    public static QueuedRequest create(int action, Serializable data) {
        QueuedRequest request = new QueuedRequest();
        request.action = action;
        request.data = data;
        return request;
    }
}
