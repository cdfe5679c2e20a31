package datepicker;

/**
 * An action left for later, run with its event data: the redirect a failed request leaves for the
 * error dialog (perform) and the login redirect (handleEvent), two names for one call.
 */
public interface DatePickerClickListener {

    void perform(Object data);

    default void handleEvent(Object data) {
        perform(data);
    }
}
