/*
 * InputFilter for one TextView that branches on i_2.a().b(). For 1 it returns the result of
 * i_2.a().e on the inserted text, and for 0 or 3 it hands a reused EmojiSpanUpdateTask to
 * i_2.a().f and lets the input through unchanged. Any other value also passes the input through.
 */
package app.lantefen;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.i_2;

public final class EmojiInputFilter
implements InputFilter {
    public final TextView textView;
    public EmojiSpanUpdateTask updateTask;

    public EmojiInputFilter(TextView v) {
        this.textView = v;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int n, int n2, Spanned spanned, int n3, int n4) {
        CharSequence charSequence2;
        TextView textView = this.textView;
        // In layout-editor previews the source is returned untouched and i_2 is never called.
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int n5 = i_2.a().b();
        if (n5 != 0) {
            if (n5 != 1) {
                if (n5 != 3) {
                    return charSequence;
                }
            } else {
                // The source passes unchanged when it is null, or when it is the view's own text
                // replacing an empty destination at position 0.
                if (n4 == 0 && n3 == 0 && spanned.length() == 0 && charSequence == textView.getText() || charSequence == null) return charSequence;
                charSequence2 = charSequence;
                // A whole source (n=0, n2=length) is passed as is. Otherwise only n..n2 is cut out
                // first, so source "abcd" with n=1 and n2=3 sends "bc". A non-null return replaces
                // the inserted text.
                if (n == 0 && n2 == charSequence.length()) return i_2.a().e(charSequence2, 0, charSequence2.length());
                charSequence2 = charSequence.subSequence(n, n2);
                return i_2.a().e(charSequence2, 0, charSequence2.length());
            }
        }
        i_2 emojiCompat = i_2.a();
        // The task is made once and reused, so repeated calls hand the same object to f.
        if (this.updateTask == null) {
            this.updateTask = new EmojiSpanUpdateTask(textView, this);
        }
        emojiCompat.f(this.updateTask);
        return charSequence;
    }
}
