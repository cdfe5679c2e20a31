package com.ixranix.widget.metadata.view;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;

/**
 *
 * Interface to receive OEF selections from OEF Tag Filter
 *
 */
public interface OEFTagSelectionListener {

    /**
     * Receives either a tag from the list or a built none tag carrying its definition uri.
     */
    void onOEFTagSelected(ObjectExtensionTagReference1 tagReference);

}
