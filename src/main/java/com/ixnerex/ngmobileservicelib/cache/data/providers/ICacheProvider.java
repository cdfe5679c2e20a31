/*
 * Declares a single operation that accepts a QueuedRequest for later handling.
 */
package com.ixnerex.ngmobileservicelib.cache.data.providers;

import com.ixnerex.ngmobileservicelib.cache.data.tos.QueuedRequest;

public interface ICacheProvider {

    void enqueue(QueuedRequest request);

}
