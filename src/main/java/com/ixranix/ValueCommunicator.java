package com.ixranix;

/**
 * Like FragmentCommunicator but with no target fragment.
 */
public interface ValueCommunicator {

    /**
     * Communicates something to the target
     * @param code The request code to specify what the communication is for
     * @param data Any object to be passed to caller
     * @return An object
     */
    public Object communicate(int code, Object data);
}
