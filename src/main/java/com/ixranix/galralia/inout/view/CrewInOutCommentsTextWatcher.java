/*
 * Text watcher that, on every edit, copies the trimmed comments field into the fragment's metadata
 * container, marks the metadata as modified and refreshes the menu.
 */
package com.ixranix.galralia.inout.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class CrewInOutCommentsTextWatcher implements TextWatcher
{

    public final CrewInOutAddTimeEntryFragment fragment;

    public CrewInOutCommentsTextWatcher( final CrewInOutAddTimeEntryFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged( final CharSequence charSequence, final int start, final int count, final int after )
    {

    }

    @Override
    public void onTextChanged( final CharSequence charSequence, final int start, final int before, final int count )
    {
        // Makes sure a container exists before the comments are written into it on the next line.
        fragment.createMetadataContainerIfNecessary();
        // Reads the whole field rather than the changed slice, so an entry of '  late ' is stored
        // as 'late'.
        fragment.metadataContainer.comments = fragment.binding.timeEntryComments.getText().toString().trim();
        fragment.metadataModified = true;
        fragment.invalidateMenu();
    }

    @Override
    public void afterTextChanged( final Editable editable )
    {

    }

}
