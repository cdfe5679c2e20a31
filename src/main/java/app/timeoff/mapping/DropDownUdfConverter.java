/*
 * Turns the drop-down entries of a DropDownUdfDataMapper into DropDownOptionUdfData objects and
 * appends them to a caller-supplied list.
 */
package app.timeoff.mapping;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.timeoff.data.tos.DropDownUdfDataMapper;

import java.util.ArrayList;

public class DropDownUdfConverter {

    /**
     * Keeps order and any items already in the list, adds duplicates as they come, and adds
     * nothing when drops.d is null.
     */
    public static void addDropDownOptions(DropDownUdfDataMapper drops, ArrayList<DropDownOptionUdfData> items) {

        if (drops.d != null) {
            for (DropDownUdfDataMapper.DropDownItem item : drops.d) {
                DropDownOptionUdfData dropDropDownOptionUdfData = new DropDownOptionUdfData();
                dropDropDownOptionUdfData.setDefaultValue(item.isDefaultValue);
                dropDropDownOptionUdfData.setDropDownName(item.displayText);
                dropDropDownOptionUdfData.setDropDownUri(item.uri);
                dropDropDownOptionUdfData.setEnabled(item.isEnabled);
                items.add(dropDropDownOptionUdfData);
            }
        }

    }
}
