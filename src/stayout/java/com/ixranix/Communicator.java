package com.ixranix;

import android.app.Fragment;
import android.app.FragmentManager;

/**
 * Lets a fragment reach another fragment by tag. communicate looks up the target in the fragment
 * manager that UIUtil returns for the given fragment and isChild flag. It forwards the code and
 * object only if the target implements FragmentCommunicator, and returns that fragment's reply. A
 * missing or non-implementing target yields null.
 */
public class Communicator {

    public interface FragmentCommunicator {
        public Object communicate(int communicatorCode, Object myObject);
    }

    public interface ActivityCommunicator  {
        public Object communicate(Fragment fragment, String tag, boolean isChildFragment, int communicationCode, Object myObject);
    }

    public static Object communicate(Fragment fragment, String fragmentTag, boolean isChild, int communicationCode, Object myObject) {
        FragmentManager fragmentManager = UIUtil.getFragmentManager(fragment, isChild);
        Fragment specifiedFragment = fragmentManager.findFragmentByTag(fragmentTag);

        if (null != specifiedFragment && specifiedFragment instanceof FragmentCommunicator) {
            return ((FragmentCommunicator) specifiedFragment).communicate(communicationCode, myObject);
        } else {
            return null;
        }
    }
}
