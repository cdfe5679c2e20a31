/*
 * Wraps CallbackToFutureAdapter.getFuture, turning a resolver that completes a completer into a
 * ListenableFuture.
 */
package com.ixranix.timesheet.activities;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class RequestRunner {
    public static <T> ListenableFuture<T> create(CallbackToFutureAdapter.Resolver<T> errorListenerAdapter) {
        return CallbackToFutureAdapter.getFuture(errorListenerAdapter);
    }
}
