package inputcontrols;

/**
 * A click target that drops repeated taps; DispatchingClickListener (kind 17) hands the click on.
 */
public interface ClickDebouncer {
    void performDebouncedClick();
}
