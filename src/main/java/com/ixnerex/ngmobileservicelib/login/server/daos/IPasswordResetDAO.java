/*
 * Declares the username reminder and password reset email operations, both fed by a HashMap of
 * named values; the reset email reports failure as WrappedServiceException.
 */
package com.ixnerex.ngmobileservicelib.login.server.daos;

import app.events.ServiceErrorException;
import app.events.WrappedServiceException;

import com.ixnerex.ngmobileservicelib.login.data.tos.SendUserNameEmailRequest;

import java.util.HashMap;

public interface IPasswordResetDAO {
    SendUserNameEmailRequest sendUsernameReminder(HashMap values) throws ServiceErrorException;

    void sendPasswordResetEmail(HashMap values) throws WrappedServiceException;
}
