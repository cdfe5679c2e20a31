/*
 * Input connection wrapper tied to one EditText. The constructor writes two EmojiCompat keys into
 * the editor extras when i_2.j is set and i_2.a().b() returns 1. Both delete calls then offer the
 * edit to ErrorRedirectAction.h with the field's current Editable, and they fall through to the
 * wrapped connection only when h returns false.
 */
package app.lantefen;

import tables.BufferTable;

import fontmetadata.FontMetadataTable;

import com.google.android.gms.stats.ErrorRedirectAction;

import androidx.emoji2.text.e_2;
import androidx.emoji2.text.i_2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.nio.ByteBuffer;

/**
 * Wraps an input connection so that delete requests pass through ErrorRedirectAction.h first. It
 * also tags the editor extras for the keyboard.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {

    public final EditText editText;
    public final ErrorRedirectAction guard;

    public EmojiInputConnection(EditText s, InputConnection inputConnection, EditorInfo editorInfo) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot later swap the wrapped
        // connection.
        super(inputConnection, false);

        this.guard = new ErrorRedirectAction(15);
        this.editText = s;
        // With i_2.j null the constructor stops once the fields are set, and editorInfo is left
        // untouched.
        if (i_2.j == null) {
            return;
        }
        i_2 emojiCompat = i_2.a();

        // The extras are written only when b() returns 1. For any other value, and for a null
        // editorInfo, nothing is stored.
        if (emojiCompat.b() == 1) {
            if (editorInfo == null) {
                return;
            }

            // A missing extras bundle is created first, so both keys below always have somewhere
            // to go.
            if (editorInfo.extras == null) {
                editorInfo.extras = new Bundle();
            }
            e_2 emojiServiceHelper = emojiCompat.e;
            emojiServiceHelper.getClass();
            BaseBundle extras = editorInfo.extras;
            BufferTable metadataTable = (FontMetadataTable) emojiServiceHelper.c.d;
            // Metadata version is stored in the table's field at offset 4; absent means 0
            int c2 = metadataTable.offset(4);
            // A non-zero offset is relative to the table, so position is added to get the absolute
            // index in buffer before a 4-byte int is read. For example, offset 8 at position 100
            // reads the int at index 108.
            if (c2 != 0) {
                c2 += metadataTable.position;
                c2 = ((ByteBuffer)metadataTable.buffer).getInt(c2);
            }
            extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", c2);
            // The replaceAll key is always stored as false.
            boolean b = false;
            emojiServiceHelper.a.getClass();
            extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", b);
        }
    }

    /**
     * The Editable is read from editText at call time, so h always sees the field's current text.
     */
    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The wrapped connection deletes only when ErrorRedirectAction.h returns false, so the two
        // never both delete.
        return ErrorRedirectAction.h(this, this.editText.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    /**
     * Same short-circuit as deleteSurroundingText, but with true as the last argument to h and a
     * fall-through to the code-point variant, where the lengths count code points rather than
     * UTF-16 units.
     */
    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return ErrorRedirectAction.h(this, this.editText.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
