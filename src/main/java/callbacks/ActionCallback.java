package callbacks;

/** The back-press callback of a text field, under the name these callers use: see Z4.ActionCallback. */
public interface ActionCallback extends Z4.ActionCallback {
}
