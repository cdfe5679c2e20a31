// Stand-in for Firebase crash reporting (not served): an outside service that records nothing; written from the app's calls.
package com.google.firebase.crash;

import com.google.firebase.FirebaseApp;

/** Crash reporting that reports nothing: reports and logs are dropped. */
public class FirebaseCrash {
    private static FirebaseCrash instance;

    private FirebaseCrash() {
    }

    public static synchronized FirebaseCrash getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseCrash();
        }
        return instance;
    }

    public static void report(Throwable throwable) {
    }

    public static void log(String message) {
    }
}
