/*
 * Keeps one ErrorDialogActionObservable_Factory, made at class load, in the static final INSTANCE.
 */
package app.factories;

import com.ixranix.exceptions.observable.ErrorDialogActionObservable_Factory;

public final class ErrorDialogActionObservableFactoryHolder {
    public static final ErrorDialogActionObservable_Factory INSTANCE = new ErrorDialogActionObservable_Factory();

    /**
     * Private: the class is never instantiated.
     */
    private ErrorDialogActionObservableFactoryHolder() {
    }
}
