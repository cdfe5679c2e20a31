/*
 * Sorts the MaterialButtons of one toggle group. The comparator chains three keys and moves to the
 * next key only on a tie, reading child positions from the group given at construction.
 */
package app.material.button;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonCheckedComparator implements Comparator {
    public final MaterialButtonToggleGroup toggleGroup;

    public ButtonCheckedComparator(MaterialButtonToggleGroup toggleGroup) {
        this.toggleGroup = toggleGroup;
    }

    // orders by the checked state, then by pressed state, then by position in the group
    @Override
    public final int compare(Object first, Object second) {
        MaterialButton firstButton = (MaterialButton) first;
        MaterialButton secondButton = (MaterialButton) second;
        // Boolean.compareTo places false before true, so an unchecked button sorts ahead of a
        // checked one; the pressed test below follows the same rule.
        int result = Boolean.valueOf(firstButton.isChecked()).compareTo(Boolean.valueOf(secondButton.isChecked()));
        if(result == 0) {
            result = Boolean.valueOf(firstButton.isPressed()).compareTo(Boolean.valueOf(secondButton.isPressed()));
            if(result == 0) {
                MaterialButtonToggleGroup group = this.toggleGroup;
                result = Integer.valueOf(group.indexOfChild(firstButton)).compareTo(Integer.valueOf(group.indexOfChild(secondButton)));
            }
        }

        return result;
    }
}
