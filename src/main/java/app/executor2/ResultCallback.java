/*
 * Receives an error code and a Bundle when a result arrives.
 */
package app.executor2;

import android.os.Bundle;

public interface ResultCallback {
    public void onResult(int error, Bundle bundle);
}
