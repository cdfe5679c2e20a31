/*
 * Stores a file field's typed link in its value details on every edit and updates the field's
 * controls to match. Only afterTextChanged does work; the other two callbacks are empty. Each edit
 * ends by telling the owning screen through OefChanges.
 */
package app.objectextension;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFileValues;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

/**
 * Keeps a file field's typed link: the link becomes the field's value; while there is one, the
 * delete control shows and the upload choice is off. The screen is told after each change.
 */
public final class OefFileTextWatcher implements TextWatcher {
    public final MetadataOEFUtil util;
    public final ObjectExtensionFieldValueDetails1 details;
    public final ImageView deleteLink;
    public final TextView attachment;
    public final Activity activity;

    public OefFileTextWatcher(MetadataOEFUtil util, ObjectExtensionFieldValueDetails1 details, ImageView deleteLink,
                              TextView attachment, Activity activity) {
        this.util = util;
        this.details = details;
        this.deleteLink = deleteLink;
        this.attachment = attachment;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The whole current text is read, so each edit replaces the stored link rather than adding
        // to it.
        String link = editable.toString();
        // The file value is created the first time something is typed, so that the link has
        // somewhere to be stored.
        if (details.fileValue == null) {
            details.fileValue = new ObjectExtensionFileValues();
        }
        details.fileValue.linkUri = link;
        // Clearing the text stores an empty link rather than null, hides the delete control and
        // makes the upload control usable again.
        boolean hasLink = !link.isEmpty();
        deleteLink.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        // While a link is present the attachment view can't be tapped, so a link and an upload are
        // not offered at the same time.
        attachment.setEnabled(!hasLink);
        attachment.setClickable(!hasLink);
        OefChanges.notifyChanged(util);
    }
}
