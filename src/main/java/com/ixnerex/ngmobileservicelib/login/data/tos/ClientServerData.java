/*
 * Carries the client version to a version-update check, and carries the answer back, in one
 * Java-serializable bean. The caller sets the application uri and the version parts. The answer is
 * stored in updateOptionUri or responseErrorMessage. All state is private and reached only through
 * getters and setters.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import java.io.Serializable;

/**
 * The app version sent to GetVersionUpdateDetails (application uri, major, minor, build, revision)
 * and its answer: the update option uri, or the error text.
 */
public class ClientServerData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String applicationUri;
    /**
     * Version parts are strings, not numbers, so a value such as "04" keeps its leading zero.
     */
    private String major;
    private String minor;
    private String build;
    private String revision;
    /**
     * These answer fields are set after the check returns and stay null until then.
     */
    private String updateOptionUri;
    private String responseErrorMessage;

    public String getApplicationUri() {
        return applicationUri;
    }

    public void setApplicationUri(String applicationUri) {
        this.applicationUri = applicationUri;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMinor() {
        return minor;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getUpdateOptionUri() {
        return updateOptionUri;
    }

    public void setUpdateOptionUri(String updateOptionUri) {
        this.updateOptionUri = updateOptionUri;
    }

    public String getResponseErrorMessage() {
        return responseErrorMessage;
    }

    public void setResponseErrorMessage(String responseErrorMessage) {
        this.responseErrorMessage = responseErrorMessage;
    }
}
