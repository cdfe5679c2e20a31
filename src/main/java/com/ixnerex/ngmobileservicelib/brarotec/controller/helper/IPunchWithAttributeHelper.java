package com.ixnerex.ngmobileservicelib.brarotec.controller.helper;

import android.os.Handler;

import java.util.HashMap;

/**
 * Shared contract for punch operations that carry attributes. Every method takes the same three
 * things: the caller's request code, the Handler that receives the callback, and a raw HashMap of
 * arguments. Because the map is raw, the compiler checks neither key names nor value types. Each
 * implementation decides which keys it reads for each operation, so callers and implementations
 * must agree on them.
 */
public interface IPunchWithAttributeHelper {

    /**
     * To punch in with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void punchIn(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To punch out with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void punchOut(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To start a break with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void startBreak(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To end a break with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void endBreak(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To transfer from one task to another with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void transfer(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To change the activity with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void updateActivity(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To change the client with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void updateClient(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To change the project with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void updateProject(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To change the task with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void updateTask(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To change the location related to a time punch with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void updateLocation(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To change the image related to a time punch with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void updateImage(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

    /**
     * To change the extension fields with attributes.
     *
     * @param punchRequestCode
     *            The punch request code passed by the caller.
     * @param callBackHandler
     *            The handler used for the callback.
     * @param arguments
     *            The arguments of the punch operation.
     */
    public void updateExtensionFields(final int punchRequestCode, final Handler callBackHandler, final HashMap arguments);

}
