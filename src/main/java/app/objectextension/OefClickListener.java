/*
 * Handles the taps on the two delete controls of a file field. Which fields are set depends on the
 * constructor used, so each kind has to be built with its own constructor. Kind 1 appends a
 * deleted marker to the field's file value and resets the upload controls, which are found inside
 * the container. In both cases the owning screen is told through OefChanges.
 */
package app.objectextension;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import java.util.ArrayList;

/**
 * A file field's delete controls. Kind 0 clears a typed link: the link text is hidden and the
 * link field shows again, empty. Kind 1 deletes the uploaded file: the value is marked deleted, as
 * the server expects, and the field offers an upload again. The screen is told after each.
 */
public final class OefClickListener implements View.OnClickListener {
    /**
     * The key of the marker entry added to the file value's key values when the file is deleted.
     */
    static final String DELETED_KEY = "urn:ixnerex:binary-object-keyvalue-key:deleted";

    public final int kind;
    public final MetadataOEFUtil util;
    public ObjectExtensionFieldValueDetails1 details;
    public LinearLayout container;
    public Activity activity;
    public TextView linkText;
    public EditText link;
    public ImageView deleteLink;

    /**
     * Used for kind 1; linkText, link and deleteLink stay null here.
     */
    public OefClickListener(MetadataOEFUtil util, ObjectExtensionFieldValueDetails1 details, LinearLayout container,
                            Activity activity, int kind) {
        this.kind = kind;
        this.util = util;
        this.details = details;
        this.container = container;
        this.activity = activity;
    }

    /**
     * Used for kind 0; details, container and activity stay null here.
     */
    public OefClickListener(MetadataOEFUtil util, TextView linkText, EditText link, ImageView deleteLink, int kind) {
        this.kind = kind;
        this.util = util;
        this.linkText = linkText;
        this.link = link;
        this.deleteLink = deleteLink;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 takes the delete-file branch.
        if (kind == 0) {
            linkText.setVisibility(View.GONE);
            link.setText("");
            link.setVisibility(View.VISIBLE);
            deleteLink.setVisibility(View.GONE);
        } else {
            // Without a file value no marker is added, but the controls below are still reset.
            if (details.fileValue != null) {
                // The list is created on first use so that the marker can be appended.
                if (details.fileValue.keyValues == null) {
                    details.fileValue.keyValues = new ArrayList<>();
                }
                KeyValues deleted = new KeyValues();
                deleted.keyUri = DELETED_KEY;
                deleted.value = new KeyValues.Value();
                deleted.value.bool = Boolean.TRUE;
                details.fileValue.keyValues.add(deleted);
            }
            // Both views are looked up by id inside the container and skipped when absent.
            TextView attachment = container.findViewById(ViewIds.oef_attachment);
            if (attachment != null) {
                attachment.setText(StringResources.uploadfile_prompttext);
            }
            // Hides the control that was tapped.
            view.setVisibility(View.GONE);
            EditText linkField = container.findViewById(ViewIds.oef_link);
            if (linkField != null) {
                linkField.setEnabled(true);
            }
        }
        // Runs after either branch, so the screen sees the cleared link or the deleted file.
        OefChanges.notifyChanged(util);
    }
}
