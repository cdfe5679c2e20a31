// Stand-in for the vendor's web services, written from the app's requests: a refused request, turned
// into the app's error body with its HTTP status.
package stubserver;

public final class Failure extends RuntimeException {

    public final int status;
    public final String type;
    public final String failureUri;

    public Failure(int status, String type, String failureUri, String displayText) {
        super(displayText);
        this.status = status;
        this.type = type;
        this.failureUri = failureUri;
    }

    public static Failure badRequest(String displayText) {
        return new Failure(400, "InvalidArgumentError1", "urn:ixnerex-global:validation-error:invalid-argument", displayText);
    }

    public Answer answer() {
        return Answer.error(status, type, failureUri, getMessage());
    }
}
