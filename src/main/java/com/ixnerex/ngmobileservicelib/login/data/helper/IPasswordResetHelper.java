/*
 * Contract for requesting and confirming a password reset; each method takes a request id, a
 * Handler and a HashMap of options.
 */
package com.ixnerex.ngmobileservicelib.login.data.helper;

import android.os.Handler;

import java.util.HashMap;

public interface IPasswordResetHelper {

    void requestPasswordReset(final int requestId,
                                    final Handler responseHandler, final HashMap opts);

    void confirmPasswordReset(final int requestId,
                                     final Handler responseHandler, final HashMap opts);

}
