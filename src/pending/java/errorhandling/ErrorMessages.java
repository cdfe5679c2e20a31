package errorhandling;

import android.util.Pair;

import app.network.SessionManager;

import com.ixranix.exceptions.util.ErrorHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a server failure URI into its user message through ErrorHandler's table: "message" holds
 * the text (empty for a URI without one), "failureUriAvailable" whether the URI is still to be
 * reported on.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static Map<String, String> parseFailureUri(String failureUri) {
        Pair<String, Boolean> failure = ErrorHandler.getFailureMessage(SessionManager.context, failureUri);
        Map<String, String> errors = new HashMap<>();
        errors.put("message", failure.first == null ? "" : failure.first);
        errors.put("failureUriAvailable", String.valueOf(failure.second));
        return errors;
    }
}
