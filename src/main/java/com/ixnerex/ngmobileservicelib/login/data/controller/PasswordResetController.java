/*
 * Holds an injected password-reset helper in a public final field; the class defines no methods of
 * its own, so callers reach the helper through that field.
 */
package com.ixnerex.ngmobileservicelib.login.data.controller;

import com.ixnerex.ngmobileservicelib.login.data.helper.IPasswordResetHelper;

import javax.inject.Inject;

/**
 * Controller responsible for all Password Reset actions.
 */
public class PasswordResetController {

    public final IPasswordResetHelper passwordResetHelper;

	/**
	 * Constructor.
	 */
    @Inject
    public PasswordResetController(IPasswordResetHelper passwordResetHelper) {
        this.passwordResetHelper = passwordResetHelper;
    }

}
