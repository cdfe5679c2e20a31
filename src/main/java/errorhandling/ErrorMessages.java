package errorhandling;

import app.events.LoginErrorMapper;

import java.util.Map;

/**
 * Turns a server failure URI into its user message: "message" holds the text (empty for a URI
 * without one). The table is the service layer's, LoginErrorMapper's, which ServiceUtils reads too.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> parseFailureUri(String failureUri) {
        return LoginErrorMapper.mapLoginError(failureUri);
    }
}
