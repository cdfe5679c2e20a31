/*
 * Reacts to a tap on one attachment option: it closes the picker, then maps the tapped view's tag
 * to a message code and posts a message carrying fieldDetails to the adapter's handler.
 */
package app.timeoff.listeners;

import android.os.Message;
import android.view.View;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixranix.customviews.CustomPickerWithButtons;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;

public class PickerOptionClickListener implements View.OnClickListener {
    public final MultidayTimeoffRecyclerviewAdapter adapter;
    public final CustomPickerWithButtons picker;
    public final ObjectExtensionFieldValueDetails1 fieldDetails;

    public PickerOptionClickListener(MultidayTimeoffRecyclerviewAdapter adapter, CustomPickerWithButtons picker, ObjectExtensionFieldValueDetails1 fieldDetails) {
        this.adapter = adapter;
        this.picker = picker;
        this.fieldDetails = fieldDetails;
    }

    @Override
    public final void onClick(View view) {
        // The picker is dismissed first on every tap, including taps whose tag matches no option.
        picker.dismiss();
        // Tags must equal the values set in AttachmentPickerClickListener; a null or unknown tag
        // sends no message.
        if (view.getTag() != null && "take_picture".equals(view.getTag())) {
            Message message = new Message();
            // Each option has its own what code (take_picture 20016, record_video 20017,
            // select_file 20015, select_image_video 20023), and the handler tells them apart by
            // that code alone.
            message.what = 20016;
            message.obj = fieldDetails;
            adapter.handler.sendMessage(message);
        } else if (view.getTag() != null && "record_video".equals(view.getTag())) {
            Message message = new Message();
            message.what = 20017;
            message.obj = fieldDetails;
            adapter.handler.sendMessage(message);
        } else if (view.getTag() != null && "select_file".equals(view.getTag())) {
            Message message = new Message();
            message.what = 20015;
            message.obj = fieldDetails;
            adapter.handler.sendMessage(message);
        } else if (view.getTag() != null && "select_image_video".equals(view.getTag())) {
            Message message = new Message();
            message.what = 20023;
            message.obj = fieldDetails;
            adapter.handler.sendMessage(message);
        }
    }
}
