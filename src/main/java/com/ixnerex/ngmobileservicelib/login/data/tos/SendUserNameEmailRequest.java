/*
 * Request body naming a user email address, the tenant it belongs to and a unit-of-work id.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

public class SendUserNameEmailRequest {

    public static final String KEY = "key";

    public String userEmail;

    public Tenant tenant;

    public String unitOfWorkId;
}
