package Z4;

/** Told when the user presses back while a text field has the focus (EditTextWithBackIntercept). */
public interface ActionCallback {
    void onAction();
}
