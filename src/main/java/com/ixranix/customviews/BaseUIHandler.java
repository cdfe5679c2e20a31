package com.ixranix.customviews;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.exception.ErrorCodes;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.lang.ref.WeakReference;

/**
 * Holds the activity and fragment only weakly, so queued messages do not keep them alive. Either
 * may be gone when a message arrives.
 */
public abstract class BaseUIHandler<A extends Activity, F extends Fragment> extends Handler {

    private final String tag = this.getClass().getSimpleName();

    protected WeakReference<A> activityRef;
    protected WeakReference<F> fragmentRef;

    protected boolean messageHandled = false;

    public boolean logNetworkError = true;
    public boolean logNetworkTimeoutError = true;

    public BaseUIHandler(A activity){
        setActivityAndFragment(activity, null);
    }

    public BaseUIHandler(A activity, F fragment){
        setActivityAndFragment(activity, fragment);
    }


    /**
     * A null argument stores a null reference, and the getters then return null.
     */
    protected void setActivityAndFragment(A activity, F fragment){
        if(activity == null){
            activityRef = null;
        } else {
            activityRef = new WeakReference<A>(activity);
        }

        if(fragment == null){
            fragmentRef = null;
        } else {
            fragmentRef = new WeakReference<F>(fragment);
        }
    }

    @Override
    public void handleMessage(Message msg) {

        // Reset for every message so a subclass can read it after calling super to see whether an
        // error was consumed.
        messageHandled = false;

        //If the msg.obj is an Exception then an error was reported.
        if(msg.obj != null && msg.obj instanceof Exception){

            // Only messages whose obj is an Exception get this handling. Any other message leaves
            // messageHandled false.
            A activity = getActivity();
            // The window is made touchable again only while the activity is still alive.
            if(MobileUtil.isActiveActivity(activity)) {
                //Clear the not-touchable flag so the activity window is back to normal
                activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            // A IxraNixException with the network-error or "ConnectionTimedOut" code
            // counts as expected and is logged at DEBUG without its stack. Everything else is
            // logged at ERROR with the exception.
            boolean isException = true;
            boolean isNetworkError = false;
            boolean isNetworkTimedOut = false;

            Exception exception = (Exception)msg.obj;

            if(exception.getStackTrace() == null) {
                exception.fillInStackTrace();
            }

            //If the exception thrown is an instance of IxraNixException
            if(exception instanceof IxraNixException){

                //Cast to IxraNixException
                IxraNixException ex = (IxraNixException)exception;

                //Constraint check to determine if error is NETWORK_ERROR error
                if (ErrorCodes.NETWORK_ERROR.equals(ex.getErrorCode())) {

                    isNetworkError = true;
                    isException = false;
                }
                else if ("ConnectionTimedOut".equals(ex.getErrorCode())) {
                    isNetworkTimedOut = true;
                    isException = false;
                }
            }

            LogHandler logHandler = LogHandler.getLogHandler();

            //Check if the exception is general
            if(isException){

                logHandler.log("ERROR", tag, msg.toString(), exception);

            } else {

                logHandler.log("DEBUG", tag, exception.toString());
            }

            //boolean value to determine if msg.obj was processed
            messageHandled = true;

            // Log the error unless it is a network error or timeout whose logging is turned off
            if ((logNetworkError || !isNetworkError) &&
                    (logNetworkTimeoutError || !isNetworkTimedOut)) {
                MobileUtil.logError(msg.obj, activity);
            }

            // The overlay is hidden for every error, whatever its kind.
            OverlayHandler overlayHandler = OverlayHandler.getOverlayHandler();
            if(overlayHandler.isOverlayShowing()){
                overlayHandler.hideOverlay();
            }

        }

    }

    /**
     * Return The corresponding fragment
     * @return the fragment
     */
    public @Nullable F getFragment() {
        if (fragmentRef != null) {
            return fragmentRef.get();
        }

        return null;

    }

    /**
     * Return The corresponding activity to which this handler is associated with
     * @return the activity
     */
    public @Nullable A getActivity(){
        if (activityRef != null) {
            return activityRef.get();
        }

        return null;
    }

    /**
     * Checks the state of the actvitity whether its not destroyed and not finishing
     * @return true if activity is active and alive, false if activity is either destroyed or finishing or is null
     */
    public boolean hasActiveActivity() {
        A activity = getActivity();
        if (activity != null) {
            if (activity.isDestroyed()) {
                return false;
            }

            return !activity.isFinishing();
        } else {
            return false;
        }
    }

    /**
     * Checks the state of the fragment whether its added to activity and is not being removed
     * @return true if fragment is added to activity and not being removed, otherwise false
     */
    public boolean hasActiveFragment() {
        F fragment = getFragment();
        return fragment != null && fragment.isAdded() && !fragment.isRemoving();
    }
}
