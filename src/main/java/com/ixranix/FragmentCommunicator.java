package com.ixranix;

import androidx.fragment.app.Fragment;

/**
 * Callback contract between fragments. The request code alone decides what data holds and what the
 * returned object means.
 */
public interface FragmentCommunicator {

    /**
     * Communicates something to the target
     * @param target The target fragment
     * @param tagOfTheExecutor The tag of the fragment which wants to communicate
     * @param isRetroCompatibility Whether the retro compatibility is needed or not.
     * @param code The request code to specify what the communication is for
     * @param data Any object to be passed to caller
     * @return An object which is returned from the Fragment to which a communication request was sent
     */
    public Object communicate(Fragment target, String tagOfTheExecutor, boolean isRetroCompatibility, int code, Object data);
}
