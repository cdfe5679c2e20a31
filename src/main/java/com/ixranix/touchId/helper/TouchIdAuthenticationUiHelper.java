/*
 * Shows the progress of one fingerprint read. startListening registers this object with
 * FingerprintManager, whose callbacks set the icon and status text. One second after a success or
 * a non-canceled error, they call the Callback through SuccessCallbackRunnable or
 * ErrorCallbackRunnable. Errors and help messages also queue resetRunnable on the status text, and
 * success removes it.
 */
package com.ixranix.touchId.helper;

import androidx.core.content.ContextCompat;

import app.runtime.DeferredActionRunnable;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;

public class TouchIdAuthenticationUiHelper extends FingerprintManager.AuthenticationCallback {
    public final ImageView iconView;
    public final TextView statusText;
    /**
     * Cleared by startListening and set by stopListening; while it is true, onAuthenticationError
     * shows nothing and calls no callback.
     */
    public boolean canceled;
    public final Callback callback;
    public final FingerprintManager fingerprintManager;
    /**
     * Held while a read runs; success and error leave it set, so a new startListening does nothing
     * until stopListening clears it.
     */
    public CancellationSignal cancellationSignal;
    public interface Callback {
        void onAuthenticated();
        void onError();
    }
    /**
     * Queued on the status text one second after each shown error or help message, and removed on
     * success.
     */
    public final DeferredActionRunnable resetRunnable = new DeferredActionRunnable(this, 29);

    public TouchIdAuthenticationUiHelper(FingerprintManager fingerprintManager,
                                  ImageView icon,
                                  TextView statusText,
                                  Callback callback) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = icon;
        this.statusText = statusText;
        this.callback = callback;
    }

    /**
     * Starts a fingerprint read that reports to this helper; a read already running goes on.
     */
    public final void startListening(FingerprintManager.CryptoObject cryptoObject) {
        if (this.cancellationSignal == null) {
            this.cancellationSignal = new CancellationSignal();
            this.canceled = false;
            this.fingerprintManager.authenticate(cryptoObject, this.cancellationSignal, 0, this, null);
        }
    }

    /**
     * Cancels the running read. The error that the cancellation raises is not shown, since
     * canceled is set first.
     */
    public final void stopListening() {
        if (this.cancellationSignal != null) {
            this.canceled = true;
            this.cancellationSignal.cancel();
            this.cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (!this.canceled) {
            this.showError(errString);
            ErrorCallbackRunnable errorCallbackRunnables = new ErrorCallbackRunnable(this);
            // The one-second delay keeps the error visible before the caller reacts.
            this.iconView.postDelayed(errorCallbackRunnables, 1000L);
        }

    }

    @Override
    public void onAuthenticationFailed() {
        // Calls no callback, so a rejected finger only changes the display.
        this.showError(this.iconView.getResources().getString(StringResources.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help hints use the same red error display.
        this.showError(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

        TextView textView = this.statusText;
        // Drops a queued resetRunnable so it cannot run after the success state is shown.
        textView.removeCallbacks(this.resetRunnable);
        this.iconView.setImageResource(Drawables.ic_fingerprint_success);
        textView.setTextColor(ContextCompat.getColor(IxraNixApp.getContext(), ColorIds.new_brand_dark_green));
        textView.setText(StringResources.fingerprint_success);
        SuccessCallbackRunnable successCallbackRunnables = new SuccessCallbackRunnable(this);
        this.iconView.postDelayed(successCallbackRunnables, 1000L);
    }

    public final void showError(CharSequence error) {
        this.iconView.setImageResource(Drawables.ic_fingerprint_error);
        TextView textView = this.statusText;
        textView.setText(error);
        textView.setTextColor(ContextCompat.getColor(IxraNixApp.getContext(), ColorIds.new_brand_darkred));
        // Removing before posting restarts the delay: errors at 0 ms and 500 ms leave one
        // resetRunnable due at 1500 ms.
        textView.removeCallbacks(this.resetRunnable);
        textView.postDelayed(this.resetRunnable, 1000L);
    }
}
