/*
 * Exposes one SubmitResubmitObservable_Factory, created at class initialization, through the
 * static field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.SubmitResubmitObservable_Factory;

public abstract class SubmitResubmitObservableProvider {
    public static final SubmitResubmitObservable_Factory factory = new SubmitResubmitObservable_Factory();
}
