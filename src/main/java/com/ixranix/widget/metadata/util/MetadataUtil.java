/*
 * Static helpers for the project, client and favorites screens. createStarredText replaces the
 * first "*" in a string with a star image. Two predicates decide whether a project needs the user
 * to pick a client or carries several clients. Two selectors copy the matching client out of a
 * list onto the details object. clientCountLabel caps the count at 99, and containsMatchingTask
 * tests a client, project and task against a favorites list. showMaxFavoritesDialog formats the
 * limit into a message and passes it through createStarredText before showing it. Apart from the
 * empty injectable constructor, every member is static, so the singleton holds no state.
 */
package com.ixranix.widget.metadata.util;

import androidx.core.content.ContextCompat;

import app.objectextension.DialogDismissListener;

import app.resources.ids.StringIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TaskDetailsWithFullpath;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.ViewIds;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The empty constructor and Singleton scope let this class be injected, but the instance has no
 * fields.
 */
@Singleton
public class MetadataUtil {
    @Inject
    public MetadataUtil() {
    }

    // Starred Project - Start
    public static SpannableStringBuilder createStarredText(Context context, String prefixString) {
        // The builder keeps the full text. The span below only changes how the first "*" is drawn,
        // so the asterisk stays in the underlying string.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(prefixString);
        String suffixString = "*";

        Drawable starIconImage = ContextCompat.getDrawable(context, Drawables.star_icon_enabled);  // Star image
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts 22 dp to whole pixels, rounding to nearest. At density 2.0 this is (int)(44 +
        // 0.5) = 44 px; at density 2.625 it is (int)(57.75 + 0.5) = 58 px.
        int sizeInDp = (int) (22 * scale + 0.5f);
        // Sizes the star as a square of that pixel width, anchored at the origin.
        starIconImage.setBounds(0, 0, sizeInDp, sizeInDp);

        // Create the image span
        ImageSpan starImageSpan = new ImageSpan(starIconImage, ImageSpan.ALIGN_BOTTOM);
        // The text must contain a "*". indexOf finds the first one, and the span covers only that
        // character; for "Limit * reached" the span covers index 6 up to 7.
        spannableBuilder.setSpan(starImageSpan, prefixString.indexOf(suffixString),
                prefixString.indexOf(suffixString) + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableBuilder;
    }

    /**
     * True only when the project has a non-empty uri, does not require client selection, and lists
     * more than one client. A null details object, project or client list gives false. Two clients
     * with the flag off gives true; one client gives false.
     */
    public static boolean isMultiClientProject(final GlobalSearchClientsProjectsTasksDetails globalSearchClientsProjectsTasksDetails) {
        return globalSearchClientsProjectsTasksDetails != null
                && globalSearchClientsProjectsTasksDetails.project != null
                && !TextUtils.isEmpty(globalSearchClientsProjectsTasksDetails.project.uri)
                && !globalSearchClientsProjectsTasksDetails.project.isClientSelectionRequired
                && globalSearchClientsProjectsTasksDetails.clients != null
                && globalSearchClientsProjectsTasksDetails.clients.size() > 1;
    }

    // Clients - Start
    public static boolean projectRequiresClientSelection(final ProjectReference1 project) {
        // True only for a non-null project whose uri is not empty and whose
        // isClientSelectionRequired flag is set.
        return project != null && !TextUtils.isEmpty(project.uri) && project.isClientSelectionRequired ? true : false;
    }

    public static boolean allocationRequiresClientSelection(final TimeAllocationAvailableProjectDetails1 timeAllocationAvailableProjectDetails1) {
        // Also needs a non-null clients list, but an empty list still passes. The project test is
        // the same one as projectRequiresClientSelection.
        return timeAllocationAvailableProjectDetails1 != null && timeAllocationAvailableProjectDetails1.clients != null
                && MetadataUtil.projectRequiresClientSelection(timeAllocationAvailableProjectDetails1.project) ? true : false;
    }

    public static boolean selectClientForAllocation(final ClientReference1 client, final TimeAllocationAvailableProjectDetails1 timeAllocationAvailableProjectDetails1) {
        boolean hasThisClient = false;
        if (client != null && timeAllocationAvailableProjectDetails1 != null && timeAllocationAvailableProjectDetails1.clients != null) {
            for (ClientReference1 currentClient : timeAllocationAvailableProjectDetails1.clients) {
                // Matches with ClientReference1.equals. On the first match, the list's own
                // element, not the argument, is stored in the allocation's client field. If
                // nothing matches, that field is left as it was and false is returned.
                if (client.equals(currentClient)) {
                    hasThisClient = true;
                    timeAllocationAvailableProjectDetails1.client = currentClient;
                    break;
                }
            }
        }

        return hasThisClient;
    }

    public static boolean selectClientForSearch(final ClientReference1 client, final GlobalSearchClientsProjectsTasksDetails globalSearchClientsProjectsTasksDetails) {
        boolean hasThisClient = false;
        // The details object itself must be non-null. A null client or a null client list returns
        // false and leaves the client field unchanged.
        if (client != null && globalSearchClientsProjectsTasksDetails.clients != null) {
            for (ClientReference1 currentClient : globalSearchClientsProjectsTasksDetails.clients) {
                // Stores the list element that equals the argument, then stops at the first match,
                // the same way selectClientForAllocation does.
                if (client.equals(currentClient)) {
                    hasThisClient = true;
                    globalSearchClientsProjectsTasksDetails.client = currentClient;
                    break;
                }
            }
        }

        return hasThisClient;
    }

    public static String clientCountLabel(final Activity activity, final int numClients) {
        String result;
        // Counts of 100 or more use the n_clients string with 99, so 150 clients reads as 99.
        // Smaller counts, including zero or negative values, go to multiple_clients unchanged, for
        // example 5.
        if (numClients >= 100) {
            result = activity.getString(StringResources.n_clients, 99);
        } else {
            result = activity.getString(StringResources.multiple_clients, numClients);
        }
        return result;
    }
    // Clients - End

    // Favorites - Start
    public static boolean containsMatchingTask(final ClientReference1 client, final ProjectReference1 project,
                                               final TaskDetailsWithFullpath task, final ArrayList<GlobalSearchClientsProjectsTasksDetails> favorites, final boolean matchClient) {

        // Returns false for an empty list. The favorites list must be non-null, because the
        // for-each loop needs it.
        boolean favorite = false;
        for (GlobalSearchClientsProjectsTasksDetails currentFavorite : favorites) {
            // Each favorite starts as a match and is cleared by any failed comparison. The loop
            // stops at the first favorite that passes, so the result is true only if that
            // happened.
            favorite = true;

            // The client is compared only when matchClient is set and the project requires client
            // selection. In every other case, the project and the task alone decide the match.
            if (matchClient) {
                if (project != null && project.isClientSelectionRequired) {
                    if (!currentFavorite.hasSameClient(client) || !currentFavorite.hasSameProject(project) || !currentFavorite.hasSameTask(task)) {
                        favorite = false;
                    }
                } else {
                    if (!currentFavorite.hasSameProject(project) || !currentFavorite.hasSameTask(task)) {
                        favorite = false;
                    }
                }
            } else {
                if (!currentFavorite.hasSameProject(project) || !currentFavorite.hasSameTask(task)) {
                    favorite = false;
                }
            }

            if (favorite) {
                break;
            }
        }

        return favorite;
    }

    public static void showMaxFavoritesDialog(final IxnerexBaseFragment parentFragment, final int maxFavoritesAllowedLimit) {

        // Uses the fragment's activity as the context, so this must be called while the fragment
        // is attached.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(parentFragment.getActivity(), StyleResources.alertDialogTheme);
        LayoutInflater layoutInflater = LayoutInflater.from(parentFragment.getActivity());

        // Inflated without a parent, because the dialog supplies the container through setView.
        View promptsView = layoutInflater.inflate(LayoutIds.wbs_favorites_max_limit_alert_dialog_layout, null);

        TextView message = promptsView.findViewById(ViewIds.message);

        // The formatted message goes into createStarredText, so the string resource must contain a
        // "*" where the star icon should appear.
        String limitReachedMessage = String.format(parentFragment.getString(StringResources.wbs_favorite_limit_reached_msg), StringListHelpers.withPrefix(maxFavoritesAllowedLimit,""));

        SpannableStringBuilder spannableStringBuilder = MetadataUtil.createStarredText(parentFragment.getContext(), limitReachedMessage);

        message.setText(spannableStringBuilder);

        alertDialogBuilder.setView(promptsView);

        // Set positive Text and Action listener
        alertDialogBuilder.setPositiveButton(parentFragment.getString(StringIds.dialog_ok_msg_text), new DialogDismissListener(0));

        // Builds and shows the dialog in one step. The dialog is not kept, and the OK button
        // dismisses it through DialogDismissListener.
        alertDialogBuilder.show();
    }
    //Favorites - End
}
