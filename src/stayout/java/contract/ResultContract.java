/*
 * A base for a contract that builds an Intent from an input and parses the returned result code
 * and Intent. getSynchronousResult returns null unless a subclass overrides it.
 */
package contract;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import result.ActivityResult2;

public abstract class ResultContract {
    public abstract Intent createIntent(FragmentActivity fragmentActivity, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    public ActivityResult2 getSynchronousResult(FragmentActivity fragmentActivity, Object input) {
        return null;
    }
}
