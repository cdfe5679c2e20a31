/*
 * Exposes one FileUploadActionObservable_Factory, created at class initialization, through the
 * static field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable_Factory;

public abstract class FileUploadActionObservableProvider {
    public static final FileUploadActionObservable_Factory factory = new FileUploadActionObservable_Factory();
}
