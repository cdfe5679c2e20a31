package com.ixnerex.ngmobileservicelib.exception;

import java.io.Serializable;

/**
 * Root-level custom exception in the application.
 */
public class IxraNixException extends Exception implements Serializable {
    /**
     * Any server error/exception message.
     */
    public String serverErrorMessage;
    /**
     * Any error code for the exception.
     */
    public String errorCode;
    /**
     * Any details of the error cause or other information expected to be passed up to the calling code.
     */
    public Object errorDetails;

    /**
     * The response code associated with this exception.
     */
    public int responseCode;

    /**
     * Callers read the error code as message or errorMessage, and the details as errorInfo or
     * details; the constructors fill these with the same values.
     */
    public String message;
    public String errorMessage;
    public String code;
    public String errorDescription;
    public Object errorInfo;
    public Object details;
    public Object data;
    public Object errorObject;
    public Object errorData;
    public Object errorResponse;

    /**
     * Only this constructor sets getMessage(); error code, server message and details stay null
     * and responseCode stays 0.
     */
    public IxraNixException(String message) {
        super(message);
        this.message = message;
        this.errorMessage = message;
    }

    /**
     * Constructor with error code, stack trace and server error message.
     *
     * @param errorCode
     *            The error code for the exception.
     * @param stackTrace
     *            The stack trace for this exception.
     * @param serverErrorMessage
     *            Any server error/exception message.
     */
    public IxraNixException(String errorCode,
                              StackTraceElement[] stackTrace,
                              String serverErrorMessage) {
        // The implicit super() leaves getMessage() null, so the server text lives only in
        // serverErrorMessage.
        this.errorCode = errorCode;
        // A null trace keeps the one captured at construction, because Throwable.setStackTrace
        // throws on null.
        if (stackTrace != null){
            super.setStackTrace(stackTrace);
        }
        this.serverErrorMessage = serverErrorMessage;
        this.message = errorCode;
        this.errorMessage = errorCode;
        this.code = errorCode;
        this.errorDescription = serverErrorMessage;
    }

    /**
     * Constructor with error details.
     *
     * @param errorCode
     *            The error code for the exception.
     * @param stackTrace
     *            The stack trace for this exception.
     * @param serverErrorMessage
     *            Any server error/exception message.
     * @param errorDetails
     *            Any details of the error cause or other information expected to be passed up to the calling code.
     */
    public IxraNixException(String errorCode,
                              StackTraceElement[] stackTrace,
                              String serverErrorMessage,
                              Object errorDetails) {
        this(errorCode, stackTrace, serverErrorMessage);
        this.errorDetails = errorDetails;
        this.errorInfo = errorDetails;
        this.details = errorDetails;
        this.data = errorDetails;
        this.errorObject = errorDetails;
        this.errorData = errorDetails;
        this.errorResponse = errorDetails;
    }

    /**
     * Constructor with error details and response code
     *
     * @param errorCode
     *            The error code for the exception.
     * @param stackTrace
     *            The stack trace for this exception.
     * @param serverErrorMessage
     *            Any server error/exception message.
     * @param errorDetails
     *            Any details of the error cause or other information expected to be passed up to the calling code.
     * @param responseCode
     *            The response code for this exception.
     */
    public IxraNixException(String errorCode,
                              StackTraceElement[] stackTrace,
                              String serverErrorMessage,
                              Object errorDetails,
                              int responseCode) {
        // responseCode is set only here; instances built through the other constructors keep 0.
        this(errorCode, stackTrace, serverErrorMessage, errorDetails);
        this.responseCode = responseCode;
    }

    /**
     * Copies error code, stack trace, server message and details from another instance;
     * getMessage() is null on the copy.
     */
    public IxraNixException(IxraNixException from){
        this(from.errorCode, from.getStackTrace(), from.serverErrorMessage, from.errorDetails);
    }

    /**
     * The error code for the exception.
     */
    public final String getErrorCode() {
        return errorCode;
    }

    /**
     * Any details of the error cause or other information expected to be passed up to the calling code.
     */
    public final Object getErrorDetails() {
        return errorDetails;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getCode() {
        return code;
    }

    public final Object getData() {
        return data;
    }

    public final Object getErrorResponse() {
        return errorResponse;
    }

    /**
     * Any server error/exception message.
     */
    public final String getServerErrorMessage() {
        return serverErrorMessage;
    }

    /**
     * Describes the exception with its error code, response code, server error message and error details.
     */
    @Override
    public final String toString() {
        // super.toString() gives the class name, plus ": message" only when the message is
        // non-null, so the result reads like "IxraNixException: ErrorCode=E1,
        // ResponseCode=0, ...". Null fields print as "null".
        return new StringBuilder(super.toString()).append(": ErrorCode=")
                .append(errorCode).append(", ResponseCode=")
                .append(responseCode)
                .append(", ResponseText=")
                .append("null")
                .append(", ServerErrorMessage=")
                .append(serverErrorMessage).append(", ErrorDetails=")
                .append(errorDetails).toString();
    }
}
