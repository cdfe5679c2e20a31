/*
 * Keeps one shared AttestationStatusObservable_Factory, created once when the class initializes;
 * the private constructor keeps other classes from creating the holder.
 */
package listener;

import com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable_Factory;

public final class AttestationStatusObservableFactoryHolder {
    public static final AttestationStatusObservable_Factory INSTANCE = new AttestationStatusObservable_Factory();

    private AttestationStatusObservableFactoryHolder() {
    }
}
