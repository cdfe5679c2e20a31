/*
 * TextWatcher for an EditText that runs i_2.a().e over text as it is typed. When i_2.a().b() is 1
 * it processes only the changed range at once. For 0 or 3 it hands a reused EmojiTextUpdateTask to
 * f, which later calls updateEmojiSpans to process the whole text and restore the selection. Only
 * onTextChanged does work, and the two other callbacks are empty.
 */
package app.lantefen;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.i_2;

public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    /**
     * Starts true. While it is false, onTextChanged returns at once.
     */
    public boolean enabled;
    public EmojiTextUpdateTask updateTask;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Nothing happens unless n is 1. EmojiTextUpdateTask passes 1.
     */
    public static void updateEmojiSpans(EditText editText, int n) {
        int n2;
        if (n != 1) {
            return;
        }
        if (editText == null) {
            return;
        }
        if (!editText.isAttachedToWindow()) {
            return;
        }
        Editable text = editText.getEditableText();
        // The selection is saved before e runs over the whole Editable and written back
        // afterwards, so the caret ends where it was.
        int n3 = Selection.getSelectionStart(text);
        int n4 = Selection.getSelectionEnd(text);
        i_2 emojiCompat = i_2.a();
        int n5 = 0;
        if (text != null) {
            emojiCompat.getClass();
            n2 = text.length();
        } else {
            n2 = 0;
        }
        emojiCompat.e(text, n5, n2);
        // A missing end is -1. For example, start 5 with end -1 puts the caret at 5.
        if (n3 >= 0 && n4 >= 0) {
            Selection.setSelection(text, n3, n4);
        } else if (n3 >= 0) {
            Selection.setSelection(text, n3);
        } else if (n4 >= 0) {
            Selection.setSelection(text, n4);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        EditText editText = this.editText;
        if (editText.isInEditMode()) {
            return;
        }
        if (!this.enabled) {
            return;
        }
        if (i_2.j == null) {
            return;
        }
        // Pure shrinking edits are skipped, where n2 (chars replaced) exceeds n3 (chars added),
        // such as 3 chars replaced by 1. Equal counts still proceed.
        if (n2 > n3) {
            return;
        }
        // e is only applied to Spannable text, so a plain String is left alone.
        if (!(charSequence instanceof Spannable)) {
            return;
        }
        switch (i_2.a().b()) {
            default: {
                return;
            }
            case 0: {
                break;
            }
            case 1: {
                // Only the inserted range is processed, from n to n+n3, so typing 2 chars at index
                // 10 covers 10..12.
                i_2.a().e((Spannable)charSequence, n, n3 + n);
                return;
            }
            case 3: {
                break;
            }
        }
        i_2 emojiCompat = i_2.a();
        // One task per watcher, created on first need and reused after that.
        if (this.updateTask == null) {
            this.updateTask = new EmojiTextUpdateTask(editText);
        }
        emojiCompat.f(this.updateTask);
    }
}
