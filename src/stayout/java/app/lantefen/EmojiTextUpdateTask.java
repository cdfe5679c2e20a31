/*
 * Callback of type g that holds either an EditText (mode 0) or a SwitchCompat (mode 1) weakly and
 * refreshes it when called back. The EditText path goes through EmojiTextWatcher.updateEmojiSpans.
 */
package app.lantefen;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.emoji2.text.g;

import java.lang.ref.WeakReference;

public final class EmojiTextUpdateTask extends g {
    /**
     * Fixed by whichever constructor ran, and it picks the branch in both a() and b().
     */
    public final int mode;
    public final WeakReference reference;

    public EmojiTextUpdateTask(EditText view) {

        this.mode = 0;
        this.reference = new WeakReference<>(view);
    }

    public EmojiTextUpdateTask(SwitchCompat textView) {
        this.mode = 1;
        this.reference = new WeakReference<>(textView);
    }

    @Override
    public void a() {
        switch (this.mode) {
            default: {
                break;
            }
            case 1: {
                SwitchCompat view = (SwitchCompat)this.reference.get();
                if (view == null) break;
                view.c();
            }
        }
    }

    @Override
    public final void b() {
        switch (this.mode) {
            default: {
                SwitchCompat switchCompat = (SwitchCompat)this.reference.get();
                if (switchCompat == null) {
                    return;
                }
                switchCompat.c();
                break;
            }
            case 0: {
                EditText editText = (EditText)this.reference.get();
                EmojiTextWatcher.updateEmojiSpans(editText, 1);
            }
        }
    }
}
