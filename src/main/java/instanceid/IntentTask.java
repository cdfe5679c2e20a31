/*
 * Pairs an Intent with its own TaskCompletionSource, created fresh for each instance, through
 * which a result for that intent can be set.
 */
package instanceid;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTask {
    public final Intent intent;
    public final TaskCompletionSource task = new TaskCompletionSource();

    public IntentTask(Intent intent) {
        this.intent = intent;
    }
}
