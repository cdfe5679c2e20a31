/*
 * Single callback that the delete dialog's confirm action calls.
 */
package app.dialog.listeners;

public interface DeleteClickListener {
    void onDeleteClicked();
}
