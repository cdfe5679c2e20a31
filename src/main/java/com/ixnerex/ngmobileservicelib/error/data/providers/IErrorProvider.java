package com.ixnerex.ngmobileservicelib.error.data.providers;

import app.events.StackServiceFailure;

/**
 * Provider for error scenarios. This has methods to insert or delete error messages.
 */
public interface IErrorProvider {
    /**
     * Inserts the error messages in the data store.
     *
     * @param errorMessageTimeStamp The error timestamp.
     * @param ErrorMessage The error message.
     * @param ErrorTag The error tag.
     * @param errorMessageUri The server URI.
     */
    long insertErrorMessage(long errorMessageTimeStamp, String ErrorMessage, String ErrorTag, String errorMessageUri) throws StackServiceFailure;

    /** The name the time-off approvals store an error under; same arguments as insertErrorMessage. */
    default long insertError(long errorMessageTimeStamp, String errorTag, String errorMessageUri, String errorMessage) throws StackServiceFailure {
        return insertErrorMessage(errorMessageTimeStamp, errorTag, errorMessageUri, errorMessage);
    }

    /**
     * Deletes error messages from data.
     *
     * @param errorTag The tag for which we want to delete the error.
     */
    void deleteErrorMessages(String errorTag) throws StackServiceFailure;
}
