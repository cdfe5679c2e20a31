/*
 * EditTextModifier that forwards filter, transformation and editable changes to an
 * EmojiTransformationHelper, but only when i_2.j is non-null. Otherwise each call returns its
 * argument unchanged or does nothing.
 */
package app.lantefen;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.text.i_2;

import com.ixranix.timesheet.activities.EditTextModifier;

public final class EmojiTextHelper extends EditTextModifier {

    public final EmojiTransformationHelper helper;

    public EmojiTextHelper(TextView textView) {
        this.helper = new EmojiTransformationHelper(textView);
    }

    @Override
    public final InputFilter[] setFilters(InputFilter[] filters) {
        // With i_2.j null the array is returned as given, so no EmojiInputFilter is added.
        boolean bl = i_2.j != null;
        if (!bl) {
            return filters;
        }
        return this.helper.setFilters(filters);
    }

    @Override
    public final boolean isPasswordVisible() {
        // Returns the helper's enabled flag, which setSingleLine keeps current on both branches.
        return this.helper.enabled;
    }

    @Override
    public final void setEditable(boolean isEditable) {
        boolean bl = i_2.j != null;
        if (!bl) {
            return;
        }
        this.helper.setEditable(isEditable);
    }

    @Override
    public final void setSingleLine(boolean singleLine) {
        // Unlike the other methods, this still records the flag when i_2.j is null, but it then
        // only sets the field and does not touch the view's transformation method or filters.
        boolean bl = i_2.j != null;
        EmojiTransformationHelper emojiTransformationHelper = this.helper;
        if (!bl) {
            emojiTransformationHelper.enabled = singleLine;
        } else {
            emojiTransformationHelper.setSingleLine(singleLine);
        }
    }

    @Override
    public final TransformationMethod setTransformationMethod(TransformationMethod transformationMethod) {
        // With i_2.j null the given method comes back unwrapped.
        boolean bl = i_2.j != null;
        if (!bl) {
            return transformationMethod;
        }
        return this.helper.setTransformationMethod(transformationMethod);
    }
}
