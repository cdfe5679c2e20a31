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

    /**
     * Deletes error messages from data.
     *
     * @param errorTag The tag for which we want to delete the error.
     */
    void deleteErrorMessages(String errorTag) throws StackServiceFailure;
}
