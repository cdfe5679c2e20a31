/*
 * Holds the inputs and outcome of a login as a mutable bean: company, server, user name, password,
 * user type, a target string, request and endpoint root URLs, an SSO flag, a response error
 * message, and a public provider list. The private fields have plain accessors. The class is
 * Java-serializable with a fixed serialVersionUID, and Jackson skips unknown keys.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Login implements Serializable {

    private static final long serialVersionUID = 1L;


    private String company;
    /**
     * Its accessors are isGoogleSso and setGoogleSso, so under Jackson's default naming the JSON
     * key is "googleSso". It defaults to false.
     */
    private boolean isGoogleSso;
    private String loginTargetString;
    /**
     * The password is an ordinary field, so it is written out with the rest whenever a Login is
     * Java-serialized or turned into JSON through its getters.
     */
    private String password;
    private String requestUrl;
    private String responseErrorMessage;
    private String server;
    private String userName;
    private String userType;
    private String serviceEndpointRootUrl;

    /**
     * Unlike the other fields, this one is public and has no accessors, so Jackson binds it by
     * field name. It stays null until set. Java-serializing a Login also serializes each provider,
     * which AuthenticationServiceProvider supports as a Serializable type.
     */
    public List<AuthenticationServiceProvider> authenticationServiceProviderList;

    public String getCompany() {
        return company;
    }

    public String getLoginTargetString() {
        return loginTargetString;
    }

    public String getPassword() {
        return password;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getResponseErrorMessage() {
        return responseErrorMessage;
    }

    public String getServer() {
        return server;
    }

    public String getServiceEndpointRootUrl() {
        return serviceEndpointRootUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isGoogleSso() {
        return isGoogleSso;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setGoogleSso(boolean isGoogleSso) {
        this.isGoogleSso = isGoogleSso;
    }

    public void setLoginTargetString(String loginTargetString) {
        this.loginTargetString = loginTargetString;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setResponseErrorMessage(String responseErrorMessage) {
        this.responseErrorMessage = responseErrorMessage;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setServiceEndpointRootUrl(String serviceEndpointRootUrl) {
        this.serviceEndpointRootUrl = serviceEndpointRootUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}
