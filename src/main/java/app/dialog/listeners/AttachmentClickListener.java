/*
 * Routes a click to one of two behaviours fixed at construction. Action 0 forwards a date-field
 * click on an overtime entry to the fragment's static onOefDateClick. Action 1 dismisses a media
 * picker and passes the tapped view's tag to MediaPickerHelper.handlePickerOption. The three
 * Object and fragment fields are shared by both modes, so each branch casts them back to the types
 * its constructor stored. The mode never changes after construction.
 */
package app.dialog.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.customviews.CustomPickerWithButtons;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;

import app.format.MediaPermissionListener;
import app.format.MediaPickerHelper;

public final class AttachmentClickListener implements View.OnClickListener {
    /**
     * 0 selects extension-field date mode and 1 selects media-picker mode; any value other than 0
     * takes the picker branch.
     */
    public final int action;
    /**
     * In action 0 this is the TextView that shows the date; in action 1 it is the fragment that
     * hosts the picker.
     */
    public final Object anchor;
    /**
     * In action 0 this is the overtime entry fragment; in action 1 it is the permission listener,
     * held through its fragment type.
     */
    public final IxnerexBaseFragment fragment;
    /**
     * In action 0 this is the extension-field value details; in action 1 it is the
     * CustomPickerWithButtons to dismiss.
     */
    public final Object target;

    /**
     * The permission listener is cast to IxnerexBaseFragment here. Passing any other
     * implementation throws ClassCastException at construction, not on click.
     */
    public AttachmentClickListener(CustomPickerWithButtons customPickerWithButtons, IxnerexBaseFragment ixnerexBaseFragment, MediaPermissionListener mediaPermissionListener) {
        this.action = 1;
        this.target = customPickerWithButtons;
        this.anchor = ixnerexBaseFragment;
        this.fragment = (IxnerexBaseFragment) mediaPermissionListener;
    }

    /**
     * Date-field mode: all three arguments go unchanged to onOefDateClick, together with the
     * clicked view.
     */
    public AttachmentClickListener(ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1, TextView textView, OvertimeRequestAddEditEntryDetailsFragment overtimeRequestAddEditEntryDetailsFragment) {
        this.action = 0;
        this.target = objectExtensionFieldValueDetails1;
        this.anchor = textView;
        this.fragment = overtimeRequestAddEditEntryDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                TextView textView = (TextView) this.anchor;
                OvertimeRequestAddEditEntryDetailsFragment overtimeRequestAddEditEntryDetailsFragment = (OvertimeRequestAddEditEntryDetailsFragment) this.fragment;
                OvertimeRequestAddEditEntryDetailsFragment.onOefDateClick((ObjectExtensionFieldValueDetails1) this.target, textView, overtimeRequestAddEditEntryDetailsFragment, view);
                return;
            default:
                ((CustomPickerWithButtons) this.target).dismiss();
                // The picker has already been dismissed at this point, so it closes even when the
                // tag matches none of the options. Each matched option string is passed on as it
                // is; for example, a view tagged "record_video" leads to handlePickerOption(host,
                // "record_video", listener).
                if (view.getTag() != null && "take_picture".equals(view.getTag())) {
                    MediaPickerHelper.handlePickerOption((IxnerexBaseFragment) this.anchor, "take_picture", (MediaPermissionListener) this.fragment);
                    return;
                }
                if (view.getTag() != null && "record_video".equals(view.getTag())) {
                    MediaPickerHelper.handlePickerOption((IxnerexBaseFragment) this.anchor, "record_video", (MediaPermissionListener) this.fragment);
                    return;
                }
                if (view.getTag() != null && "select_image_video".equals(view.getTag())) {
                    MediaPickerHelper.handlePickerOption((IxnerexBaseFragment) this.anchor, "select_image_video", (MediaPermissionListener) this.fragment);
                    return;
                } else {
                    // A null tag, or a tag outside the four known options, ends the click with no
                    // picker action.
                    if (view.getTag() == null || !"select_file".equals(view.getTag())) {
                        return;
                    }
                    MediaPickerHelper.handlePickerOption((IxnerexBaseFragment) this.anchor, "select_file", (MediaPermissionListener) this.fragment);
                    return;
                }
        }
    }
}
