package datepicker;

/**
 * An action left for later, run with its event data: the redirect a failed request leaves for the
 * error dialog (e) and the login redirect (handleEvent), two names for one call.
 */
public interface DatePickerClickListener {

    void e(Object data);

    default void handleEvent(Object data) {
        e(data);
    }
}
