package inputcontrols;

import android.widget.EditText;

/**
 * The password-visibility end icon of a text field: DispatchingClickListener (kind 18) toggles
 * the masking of the field and then tells the controller.
 */
public interface PasswordVisibilityController {
    EditText getTextView();

    void notifyChanged();
}
