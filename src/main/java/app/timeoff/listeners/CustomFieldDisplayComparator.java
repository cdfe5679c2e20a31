/*
 * Sorts custom time-off field responses alphabetically by the display text of their field.
 */
package app.timeoff.listeners;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BaseCustomField;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;

import java.util.Comparator;

/**
 * Compares two CustomTimeoffFieldResponse entries by their underlying custom-field
 * display text (case-insensitive).
 */
public final class CustomFieldDisplayComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        BaseCustomField storedData = (CustomTimeoffFieldResponse) o1;
        BaseCustomField objectToCompare = (CustomTimeoffFieldResponse) o2;
        // Returns negative, zero or positive; "Reason" and "reason" give 0, so they count as
        // equal, and a null field or text throws.
        return storedData.getField().getDisplayText().compareToIgnoreCase(objectToCompare.getField().getDisplayText());
    }
}
