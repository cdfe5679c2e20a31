/*
 * Text watcher shared by two entry fields of the add-time-entry fragment, with watcherType
 * choosing the behaviour. Only onTextChanged does any work. For type 0 it stores the trimmed
 * comment text in the fragment's metadata container, flags the metadata as modified and refreshes
 * the menu. For any other type it passes the fragment to the hours-modified notifier. The before
 * and after callbacks route to empty handlers.
 */
package com.ixranix.galralia.timedistribution.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class CommentTextWatcher implements TextWatcher {
    // 0 watches the comments field, any other value the fragment's other entry field
    public final int watcherType;
    public final MineTecDistributionAddTimeEntryFragment fragment;

    public CommentTextWatcher(MineTecDistributionAddTimeEntryFragment mineTecDistributionAddTimeEntryFragment, int watcherType) {
        this.watcherType = watcherType;
        this.fragment = mineTecDistributionAddTimeEntryFragment;
    }

    /**
     * All four handlers are empty, so afterTextChanged and beforeTextChanged do nothing for either
     * type.
     */
    private final void handleAfterText(Editable editable) {}

    private final void handleAfterTextChanged(Editable editable) {}

    private final void handleBeforeText(int start, int count, int after, CharSequence charSequence) {}

    private final void handleBeforeTextChanged(int start, int count, int after, CharSequence charSequence) {}

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.watcherType) {
            case 0:
                handleAfterText(editable);
                return;
            default:
                handleAfterTextChanged(editable);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.watcherType) {
            case 0:
                handleBeforeText(start, count, after, charSequence);
                return;
            default:
                handleBeforeTextChanged(start, count, after, charSequence);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.watcherType) {
            case 0:
                // Called before metadataContainer is dereferenced on the next line.
                this.fragment.createMetadataContainerIfNecessary();
                // Reads the field through the binding rather than the charSequence argument, and
                // trims it. A text of "  note " is stored as "note", and text made only of spaces
                // is stored as an empty string.
                this.fragment.metadataContainer.comments = this.fragment.binding.timeEntryComments.getText().toString().trim();
                // Set before invalidateMenu so the menu is rebuilt with the modified flag already
                // true.
                this.fragment.metadataModified = true;
                this.fragment.invalidateMenu();
                return;
            default:
                // Uses the fragment's static notifier, passing the fragment, instead of touching
                // its state here.
                MineTecDistributionAddTimeEntryFragment.notifyHoursModified(this.fragment);
                return;
        }
    }
}
