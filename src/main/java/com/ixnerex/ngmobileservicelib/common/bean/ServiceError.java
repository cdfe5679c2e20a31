/*
 * Describes an error returned by a service; Jackson fills it from JSON and skips any properties
 * this class does not declare.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceError {
    public String code;
    public String correlationId;
    public Details details;
    public String stacktrace;
    public String reason;
    public String type;

    public static class Details {
        public String displayText;
        public String failureUri;
    }

}
