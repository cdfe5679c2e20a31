/*
 * Callback contract with one method for a successful ApiResponse and one for a failure's
 * Throwable.
 */
package com.ixranix.expenses.activities;

import api.ApiResponse;

public abstract class ExpenseResultCallback {

    public abstract void onSuccess(ApiResponse result);

    public abstract void onError(Throwable throwable);

}
