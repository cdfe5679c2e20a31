/*
 * Builds a four-option attachment picker on click and shows it as a dialog fragment. Each option
 * pairs a localized label with a fixed string value, and PickerOptionClickListener later compares
 * the tapped view's tag with these same strings to decide what to post to the adapter's handler
 * along with fieldDetails. Both public fields must be set before a click: adapter supplies the
 * hosting activity and the handler, and fieldDetails is the record the chosen attachment action
 * applies to.
 */
package app.timeoff.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.CustomPickerWithButtons;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;

import java.util.ArrayList;

public final class AttachmentPickerClickListener implements View.OnClickListener {

    /**
     * Its context must be a MainActivity, because onClick casts it to reach the fragment manager.
     */
    public MultidayTimeoffRecyclerviewAdapter adapter;
    public ObjectExtensionFieldValueDetails1 fieldDetails;

    @Override
    public void onClick(View view) {
        // The options go to the picker in the order they are added here: take picture, record
        // video, select image or video, select file.
        ArrayList<CustomPickerWithButtons.PickerOption> pickerOptions = new ArrayList<>();

        CustomPickerWithButtons.PickerOption takePictureOption = new CustomPickerWithButtons.PickerOption();
        // Falls back to the application context when IxraNixApp.contAct is null. The same
        // fallback is repeated for each label below.
        Context takePictureContext = IxraNixApp.contAct;
        takePictureOption.label = com.google.common.base.StringListHelpers.appendString(takePictureContext == null ? IxraNixApp.getContext() : takePictureContext, StringResources.takepicture_prompttext, new StringBuilder(""));
        // Each value string must match a tag checked in PickerOptionClickListener, or tapping that
        // option only closes the picker.
        takePictureOption.value = "take_picture";
        pickerOptions.add(takePictureOption);

        CustomPickerWithButtons.PickerOption recordVideoOption = new CustomPickerWithButtons.PickerOption();
        Context recordVideoContext = IxraNixApp.contAct;
        recordVideoOption.label = com.google.common.base.StringListHelpers.appendString(recordVideoContext == null ? IxraNixApp.getContext() : recordVideoContext, StringResources.recordvideo_prompttext, new StringBuilder(""));
        recordVideoOption.value = "record_video";
        pickerOptions.add(recordVideoOption);

        CustomPickerWithButtons.PickerOption selectImageVideoOption = new CustomPickerWithButtons.PickerOption();
        Context selectImageVideoContext = IxraNixApp.contAct;
        selectImageVideoOption.label = com.google.common.base.StringListHelpers.appendString(selectImageVideoContext == null ? IxraNixApp.getContext() : selectImageVideoContext, StringResources.select_image_video, new StringBuilder(""));
        selectImageVideoOption.value = "select_image_video";
        pickerOptions.add(selectImageVideoOption);

        CustomPickerWithButtons.PickerOption selectFileOption = new CustomPickerWithButtons.PickerOption();
        Context selectFileContext = IxraNixApp.contAct;
        selectFileOption.label = com.google.common.base.StringListHelpers.appendString(selectFileContext == null ? IxraNixApp.getContext() : selectFileContext, StringResources.select_file_prompttext, new StringBuilder(""));
        selectFileOption.value = "select_file";
        pickerOptions.add(selectFileOption);

        Bundle args = new Bundle();
        // The options travel as a parcelable list under the "dialog_options" key, so PickerOption
        // must be Parcelable for this call to compile.
        args.putParcelableArrayList("dialog_options", pickerOptions);
        CustomPickerWithButtons picker = new CustomPickerWithButtons();
        picker.setArguments(args);
        // The item listener gets the picker itself so that it can dismiss the dialog before
        // dispatching the choice.
        picker.itemClickListener = new PickerOptionClickListener(adapter, picker, fieldDetails);
        // Throws ClassCastException if the adapter's context is not a MainActivity.
        picker.show(((MainActivity) adapter.context).getSupportFragmentManager(), "picker");
    }
}
