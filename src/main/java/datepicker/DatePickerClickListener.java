package datepicker;

/**
 * An action kept for later: ErrorDialogOkAction and the login redirect run it with their event
 * data once the user has answered.
 */
public interface DatePickerClickListener {
    void e(Object data);
}
