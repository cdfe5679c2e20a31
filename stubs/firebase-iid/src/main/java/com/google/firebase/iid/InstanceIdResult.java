// Stand-in for FirebaseInstanceId (absent from firebase-messaging 22): hands the work on to FirebaseMessaging and FirebaseInstallations; written from the app's calls.
package com.google.firebase.iid;

/** The installation id and the push token of this app instance. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
