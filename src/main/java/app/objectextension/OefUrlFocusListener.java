package app.objectextension;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixranix.StringResources;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

/**
 * Checks a file field's typed link when the field loses focus: a link that is not a web address is
 * pointed out to the user; the text stays as typed.
 */
public final class OefUrlFocusListener implements View.OnFocusChangeListener {
    public final MetadataOEFUtil util;
    public final ObjectExtensionFieldValueDetails1 details;
    public final Activity activity;

    public OefUrlFocusListener(MetadataOEFUtil util, ObjectExtensionFieldValueDetails1 details, Activity activity) {
        this.util = util;
        this.details = details;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus || !(view instanceof EditText)) {
            return;
        }
        String link = ((EditText) view).getText().toString().trim();
        if (!TextUtils.isEmpty(link) && !Patterns.WEB_URL.matcher(link).matches()) {
            Toast.makeText(activity, StringResources.invalid_url_prompt_text, Toast.LENGTH_SHORT).show();
        }
    }
}
