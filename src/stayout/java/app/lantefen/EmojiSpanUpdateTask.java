/*
 * Callback of type g, created by EmojiInputFilter, whose b() runs i_2.a().e over a TextView's
 * whole text, sets the result back and restores the selection. It holds both the view and the
 * filter weakly, so a pending callback keeps neither alive. It acts only while that exact filter
 * is still in the view's filter array and the view is attached to a window.
 */
package app.lantefen;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.g;
import androidx.emoji2.text.i_2;

import java.lang.ref.WeakReference;

public final class EmojiSpanUpdateTask extends g {

    /**
     * If either referent has been collected, b() returns without doing anything.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public EmojiSpanUpdateTask(TextView textView, EmojiInputFilter emojiInputFilter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(emojiInputFilter);
    }

    @Override
    public final void b() {
        TextView textView2 = (TextView)this.viewRef.get();
        InputFilter inputFilter2 = (InputFilter)this.filterRef.get();
        if (inputFilter2 == null || textView2 == null) {
            return;
        }
        InputFilter[] inputFilterArray = textView2.getFilters();
        if (inputFilterArray == null) {
            return;
        }
        int n2 = inputFilterArray.length;
        // Identity is the only test. The first match runs the update and returns, and when no
        // element is this filter, as after setFilters removed it, the method ends with no change.
        for (int i = 0; i < n2; ++i) {
            InputFilter inputFilter3 = inputFilterArray[i];
            if (inputFilter3 != inputFilter2) continue;
            // A detached view matches but is left unchanged, and the return below still ends the
            // loop.
            if (textView2.isAttachedToWindow()) {
                CharSequence charSequence = textView2.getText();
                i_2 emojiCompat = i_2.a();
                int n3;
                if (charSequence != null) {
                    emojiCompat.getClass();
                    n3 = charSequence.length();
                } else {
                    n3 = 0;
                }
                CharSequence charSequence2 = emojiCompat.e(charSequence, 0, n3);
                // An identical object back from e means there is nothing new to show, so setText
                // and the selection work are skipped.
                if (charSequence == charSequence2) {
                    return;
                }
                // The selection is read from the new text before setText, so it can be restored
                // after the view takes the text.
                int selectionStart = Selection.getSelectionStart(charSequence2);
                int selectionEnd = Selection.getSelectionEnd(charSequence2);
                textView2.setText(charSequence2);
                if (charSequence2 instanceof Spannable) {
                    Spannable spannable = (Spannable)charSequence2;
                    // getSelectionStart and getSelectionEnd return -1 when no selection exists, so
                    // both ends are restored when both are known, otherwise whichever one is
                    // non-negative. For example, start 3 with end -1 puts the caret at 3.
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(spannable, selectionStart);
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionEnd);
                    }
                }
            }
            return;
        }
    }
}
