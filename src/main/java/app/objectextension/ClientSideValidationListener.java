package app.objectextension;

/**
 * A screen that runs the client-side validation scripts again when asked, for example after one
 * of its object extension field values changed.
 */
public interface ClientSideValidationListener {
    void onTriggerClientSideValidations();
}
