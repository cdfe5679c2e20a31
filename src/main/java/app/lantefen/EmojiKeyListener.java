/*
 * Wraps another KeyListener so that backspace and forward delete can be consumed by
 * EmojiCompat.handleOnKeyDown before the wrapped listener sees them. In onKeyDown a key is first
 * classified as a delete key or not, then EmojiCompat may handle it, then meta state is adjusted,
 * and only an unhandled key reaches the wrapped listener.
 */
package app.lantefen;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.stats.ErrorRedirectAction;

/**
 * Key listener wrapper that gives backspace and forward delete to EmojiCompat.handleOnKeyDown first. All other
 * keys and calls go straight to the wrapped listener.
 */
public final class EmojiKeyListener implements KeyListener {

    public final KeyListener keyListener;
    public final ErrorRedirectAction metaGuard;

    public EmojiKeyListener(KeyListener keyListener) {

        this.metaGuard = new ErrorRedirectAction(16);
        this.keyListener = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.keyListener.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.keyListener.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {

        boolean bl5;
        boolean bl;
        this.metaGuard.getClass();
        // bl5 marks the two delete keys that EmojiCompat may handle. bl here only records forward
        // versus backward delete, and the lines below overwrite it.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                bl = false;
                bl5 = true;
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL: {
                bl = true;
                bl5 = true;
                break;
            }
            default: {
                bl5 = bl = false;
            }
        }
        // EmojiCompat is never asked about other keys, so for a key such as KEYCODE_A bl ends
        // false and the wrapped listener decides.
        if (bl5) {
            bl = EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent);
        } else {
            bl = false;
        }
        // A consumed delete never reaches the wrapped listener, so adjustMetaAfterKeypress is
        // called here to reset or prime the one-shot meta state as a normal keypress would.
        if (bl) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // Short-circuit: when EmojiCompat handled the key, the wrapped onKeyDown is skipped and
        // true is returned. Otherwise the result is whatever the wrapped listener returns.
        bl = !bl && !this.keyListener.onKeyDown(view, editable, keyCode, keyEvent) ? false : true;
        return bl;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.keyListener.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.keyListener.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
