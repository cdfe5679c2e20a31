package inputcontrols;

import android.widget.EditText;

/**
 * The clear-text end icon of a text field: DispatchingClickListener (kind 16) empties the field
 * and then tells the controller.
 */
public interface ClearTextController {
    EditText getEditText();

    void notifyCleared();
}
