package ComparatorContainer;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import app.tasks.TaskRunnable;

/**
 * The listener GCMDAO hands the instance-id request (kind 3): the token that arrives is stored and
 * sent to the backend by TaskRunnable kind 3, on a thread of its own since it goes to the network.
 */
public final class InstanceIdSuccessListener implements OnSuccessListener<InstanceIdResult> {

    public final Object gcmDao;
    public final int kind;

    public InstanceIdSuccessListener(Object gcmDao, int kind) {
        this.gcmDao = gcmDao;
        this.kind = kind;
    }

    @Override
    public void onSuccess(InstanceIdResult result) {
        new Thread(new TaskRunnable(kind, this, result == null ? null : result.getToken())).start();
    }
}
