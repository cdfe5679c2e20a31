package com.ixranix.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * In-out button that also stores a row id, its position in the backing list and a linked total
 * TextView.
 */
public class CustomInOutButton extends AppCompatButton {

    public String customId;

    public int actualListPosition;

    public TextView total;

    /**
     * Starts as true; setTriggerTextChangeListener() clears it before text is set from code.
     */
    public boolean triggerTextChangeListener = true;

    /** Whether a time was entered on the button; the in/out adapter clears it on every bind. */
    public boolean isTimeSet;

    public CustomInOutButton(Context context) {
        // Passes a null attribute set, which is the same as creating the view from code.
        super(context, null);
    }
    public CustomInOutButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    public CustomInOutButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public int getActualListPosition() {
        return actualListPosition;
    }

    public String getCustomId() {
        return customId;
    }

    public TextView getTotal() {
        return total;
    }

    public boolean getTriggerTextChangeListener() {
        return triggerTextChangeListener;
    }

    /**
     * Disarms the in/out text listeners for the next text change, which the caller makes from
     * code (as the time-off adapter does by clearing the flag).
     */
    public void setTriggerTextChangeListener() {
        this.triggerTextChangeListener = false;
    }

    public void setActualListPosition(int i) {
        this.actualListPosition = i;
    }

    public void setCustomId(String str) {
        this.customId = str;
    }

    public void setEditable(boolean z) {
    }

    public void setTotal(TextView val) {
        this.total = val;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
