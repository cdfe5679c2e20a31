package com.ixranix.login.activities;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The app's two handler modes: the account setup slideshow (0) and dialog button messages (1).
 * The fixed mode in what selects the message handling and the type target must have. The image
 * loader and local broadcast handlers that shared this class are in LibraryDispatchHandler.
 */
public final class DispatchHandler extends Handler {
    // Selects which kind of target this handler serves and how its messages are handled
    public final int what;
    public Object target;

    /**
     * Mode 0 drives the account setup slideshow on the looper of the creating thread.
     */
    public DispatchHandler(AccountSetupActivity activty) {
        this.what = 0;
        target = activty;
    }

    /**
     * Mode 1 reads target as a WeakReference to a DialogInterface, so it must be set before a
     * button message arrives.
     */
    public DispatchHandler() {
        this.what = 1;
    }

    @Override
    public final void handleMessage(Message message) {
        switch(what) {
            case 0:
                // Each 42 shows one more slide and posts another 42 for 6000 ms later. The
                // slideshow keeps cycling every 6 seconds until pending 42s are removed.
                if (message.what == 42) {
                    AccountSetupActivity activty = ((AccountSetupActivity)target);
                    AccountSetupActivity.onNextSlide(activty);
                    AccountSetupActivity.getViewFlipper(activty).showNext();
                    this.sendMessageDelayed(this.obtainMessage(42), 6000L);
                }
                return;
            case 1:
                // -3, -2 and -1 are dialog button codes passed on to the listener in obj. Message
                // 1 dismisses the dialog in obj.
                if (message.what == -3 || message.what == -2 || message.what == -1) {
                    ((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)(
                            (WeakReference)this.target).get(),message.what);
                } else if (message.what == 1) {
                    ((DialogInterface)message.obj).dismiss();
                }
                return;
        }
    }
}
