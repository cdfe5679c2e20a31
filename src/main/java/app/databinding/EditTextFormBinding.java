/*
 * Groups a RelativeLayout root with an EditText and a TextView passed in by the caller; the
 * constructor's edit parameter becomes the editText field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EditTextFormBinding implements ViewBinding {
    public final EditText editText;

    public final TextView textView;

    public final RelativeLayout root;

    public EditTextFormBinding(RelativeLayout root, EditText edit, TextView textView) {
        this.root = root;
        this.editText = edit;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
