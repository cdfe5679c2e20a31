/*
 * Holds one FileUploadActionObservable_Factory in a final static field, created at class
 * initialization so all callers get the same object.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable_Factory;

public final class FileUploadActionObservableFactoryHolder {
    public static final FileUploadActionObservable_Factory INSTANCE = new FileUploadActionObservable_Factory();

    private FileUploadActionObservableFactoryHolder() {
    }
}
