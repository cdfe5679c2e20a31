package callbacks;

/**
 * The back-press callback of a text field, under the name these callers use: see Z4.ActionCallback.
 * EditTextWithBackIntercept calls clearEditTextFocus; an implementer writes either name, and the
 * other forwards to it.
 */
public interface ActionCallback extends Z4.ActionCallback {

    default void clearEditTextFocus() {
        onAction();
    }

    @Override
    default void onAction() {
        clearEditTextFocus();
    }
}
