/*
 * Keeps a TextView's filters and transformation method in step with the enabled flag. When
 * enabled, it makes sure its own EmojiInputFilter is in the filter array and wraps the
 * transformation method in EmojiTransformationMethod. When disabled, it strips every
 * EmojiInputFilter and unwraps the method. setSingleLine sets the flag and pushes both results to
 * the view, while setFilters and setTransformationMethod only compute a new value for the caller.
 */
package app.lantefen;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import com.ixranix.timesheet.activities.EditTextModifier;

public final class EmojiTransformationHelper extends EditTextModifier {

    public final EmojiInputFilter inputFilter;
    public final TextView textView;
    /**
     * Starts true. setSingleLine changes it here, and EmojiTextHelper also writes it directly.
     */
    public boolean enabled;

    public EmojiTransformationHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.inputFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final InputFilter[] setFilters(InputFilter[] filters) {
        // When disabled, every EmojiInputFilter is removed, including ones other than
        // this.inputFilter. Their indexes are collected first to size the new array.
        if (!this.enabled) {
            SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            int n = filters.length;
            for (int i = 0; i < n; ++i) {
                InputFilter inputFilter = filters[i];
                if (!(inputFilter instanceof EmojiInputFilter)) continue;
                sparseArray.put(i, inputFilter);
            }
            // With nothing to remove, the same array object is returned.
            if (sparseArray.size() == 0) {
                return filters;
            }
            InputFilter[] inputFilters = filters;
            int n2 = inputFilters.length;
            // For example, 4 filters with an EmojiInputFilter at index 1 give a 3-element array
            // holding indexes 0, 2 and 3 in order. n3 is the next free slot.
            inputFilters = new InputFilter[filters.length - sparseArray.size()];
            int n3 = 0;
            for (int i = 0; i < n2; ++i) {
                if (sparseArray.indexOfKey(i) >= 0) continue;
                inputFilters[n3] = filters[i];
                ++n3;
            }
            return inputFilters;
        }
        // When enabled, only this helper's own filter counts, by identity. If it is already
        // present the array comes back unchanged, so repeated calls never add duplicates.
        int n = filters.length;
        for (int i = 0; i < n; ++i) {
            if (filters[i] != this.inputFilter) continue;
            return filters;
        }
        // Otherwise the filter is appended after all existing ones.
        InputFilter[] inputFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, inputFilters, 0, n);
        inputFilters[n] = this.inputFilter;
        return inputFilters;
    }

    @Override
    public final boolean isPasswordVisible() {
        return this.enabled;
    }

    @Override
    public final void setEditable(boolean editable) {
        // Only true reapplies the transformation method to the view, and false changes nothing.
        if (editable) {
            TextView textView = this.textView;
            textView.setTransformationMethod(this.setTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setSingleLine(boolean singleLine) {
        // The flag is set first so both calls below use the new value. The filters are rewritten
        // too, unlike in setEditable.
        this.enabled = singleLine;
        TextView textView = this.textView;
        textView.setTransformationMethod(this.setTransformationMethod(((TextView)textView).getTransformationMethod()));
            textView.setFilters(this.setFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod setTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // Password transformations are left unwrapped, and an already wrapped method is not
            // wrapped twice.
            if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                return new EmojiTransformationMethod(transformationMethod);
            }
            return transformationMethod;
        }
        // When disabled, one level is unwrapped through delegate. Any other method, including
        // null, is returned unchanged.
        if (transformationMethod instanceof EmojiTransformationMethod) {
            transformationMethod = ((EmojiTransformationMethod)transformationMethod).delegate;
        }
        return transformationMethod;
    }
}
