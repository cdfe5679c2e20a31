/*
 * Mutable holder of values for a file upload request, with a constant string key named after the
 * class.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

public class UploadFileRequest {

    public static final String REQUEST_KEY = "UploadFileRequest";

    public String timeoffDraftUri;
    public String filePath;
    public String fileOefDefinitionUri;
    public String timeOffUri;
    public String objectUri;
    public boolean isPostTriggered;


}
