/*
 * Plain request body that holds a company key, a user name and a password as public fields.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

public class LoginPostRequest {

    public String companyKey;


    public String userName;

    public String password;

}
