// Stand-in for FirebaseInstanceId (absent from firebase-messaging 22): hands the work on to FirebaseMessaging and FirebaseInstallations; written from the app's calls.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

/** The app instance's id and push token, from FirebaseInstallations and FirebaseMessaging. */
public class FirebaseInstanceId {
    private final FirebaseApp app;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstanceId getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return new FirebaseInstanceId(app);
    }

    public FirebaseApp getApp() {
        return app;
    }

    /** The id and token together, once both have arrived. */
    public Task<InstanceIdResult> getInstanceId() {
        Task<String> id = FirebaseInstallations.getInstance(app).getId();
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        return Tasks.whenAllSuccess(id, token).continueWith(task -> {
            List<Object> values = task.getResult();
            String installationId = (String) values.get(0);
            String pushToken = (String) values.get(1);
            return new InstanceIdResult() {
                @Override
                public String getId() {
                    return installationId;
                }

                @Override
                public String getToken() {
                    return pushToken;
                }
            };
        });
    }
}
