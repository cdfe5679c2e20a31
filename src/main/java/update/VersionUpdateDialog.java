package update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.customviews.DialogClickListener;

/**
 * Tells the user that a newer version of the app is out. The "CheckRequiredArgs" argument says
 * which: "VersionUpdateRequired" offers only Update, "VersionUpdateOptional" also lets the user
 * go on. Update opens the store listing.
 */
public class VersionUpdateDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        boolean required = arguments != null && "VersionUpdateRequired".equals(arguments.getString("CheckRequiredArgs"));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), StyleResources.alertDialogTheme)
                .setTitle(required ? StringResources.update_required : StringResources.update_available)
                .setPositiveButton(StringResources.update, new DialogClickListener(this, 1));
        if (!required) {
            builder.setNegativeButton(StringResources.cancel, null);
        }
        return builder.create();
    }
}
