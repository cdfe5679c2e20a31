/*
 * Feeds a RecyclerView a flat list that mixes String headers with ErrorMessageObject rows.
 * rebuildItems builds that list from errorList and is called by the constructor. getItemViewType
 * tags each entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * according to the holder's class. Every rebuild posts an "errorListNotEmpty" or "errorListEmpty"
 * event on the bus. A swipe removal only posts a "deleteError" event and leaves the item list as
 * it is.
 */
package ui.error.details;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.error.event.ErrorEvent;
import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;
import com.ixranix.databinding.ErrorDetailsHeaderBinding;
import com.ixranix.databinding.ErrorDetailsMessageBinding;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ixranix.expenses.activities.ViewFinder;


import swipe.delete.ItemRemover;

public class ErrorDetailsAdapter extends RecyclerView.Adapter implements ItemRemover {
    public final Activity activity;
    /**
     * Source list whose elements are cast to ErrorMessageObject in rebuildItems; after reassigning
     * it, call rebuildItems, or the adapter keeps showing the old items.
     */
    public List errorList;
    /**
     * The only data the adapter counts and binds: String entries are headers and
     * ErrorMessageObject entries are message rows.
     */
    public final ArrayList items = new ArrayList ();
    public final EventBus eventBus;
    public final ErrorInformationUtil errorInformationUtil;

    /**
     * Holds both a title view and a detail view; onBindViewHolder makes exactly one of them
     * visible.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ErrorDetailsHeaderBinding binding;

        public HeaderViewHolder(ErrorDetailsHeaderBinding errorDetailsHeaderBinding) {
            super(errorDetailsHeaderBinding.rootView);
            this.binding = errorDetailsHeaderBinding;
        }
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public final ErrorDetailsMessageBinding binding;
        public MessageViewHolder(ErrorDetailsMessageBinding errorDetailsMessageBinding) {
            super(errorDetailsMessageBinding.rootView);
            binding = errorDetailsMessageBinding;
        }
    }
    public ErrorDetailsAdapter(Activity activity, List<ErrorMessageObject> apiErrorList, ErrorInformationUtil errorInformationUtil, EventBus eventBus) {
        this.activity = activity;
        errorList = apiErrorList;
        this.errorInformationUtil = errorInformationUtil;
        this.eventBus = eventBus;
        rebuildItems ();
    }
    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so after a rebuild the same id can refer to a different item.
        return position;
    }
    @Override
    public final int getItemCount() {
        return items.size ();
    }
    @Override
    public final int getItemViewType(int position) {
        // 456 and 987 are the only types onCreateViewHolder inflates; any other entry gets -1,
        // which leads to a null holder.
        if (items.get (position) instanceof String) {
            return 456;
        } else if (items.get (position) instanceof ErrorMessageObject) {
            return 987;
        } else {
            return -1;
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            String errorHeader = (String)items.get (position);
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Empty state: the header is shown in the detail view only when it is the sole item
            // and equals the empty-list text; a header with that text inside a longer list is
            // still shown as a title.
            if(items.size () == 1 && errorHeader.equals (activity.getString (StringResources.error_details_empty))){
                headerViewHolder.binding.titleText.setVisibility (View.GONE);
                headerViewHolder.binding.detailText.setVisibility (View.VISIBLE);
                headerViewHolder.binding.detailText.setText (errorHeader);
            }else {
                headerViewHolder.binding.titleText.setVisibility (View.VISIBLE);
                headerViewHolder.binding.detailText.setVisibility (View.GONE);
                headerViewHolder.binding.titleText.setText (errorHeader);
            }

        } else if (holder instanceof MessageViewHolder) {
            if(items.get (position) instanceof ErrorMessageObject) {
                ErrorMessageObject error = (ErrorMessageObject) items.get (position);
                ((MessageViewHolder) holder).binding.messageText.setText (error.errorMessageText);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The binding is assembled by hand. If a view is missing, viewId still holds the id of the
        // lookup that failed (error_title or no_errors), so the exception names that view.
        if (viewType == 456) {
            View view = LayoutInflater.from (parent.getContext ()).inflate (LayoutIds.error_details_header, null, false);
            int viewId = ViewIds.error_title;
            TextView titleText = (TextView) ViewFinder.findChildViewById (view, viewId);
            if (titleText != null) {
                viewId = ViewIds.no_errors;
                TextView detailText = (TextView) ViewFinder.findChildViewById (view, viewId);
                if (detailText != null) {
                    LinearLayout rootView = (LinearLayout) view;
                    ErrorDetailsHeaderBinding binding = new ErrorDetailsHeaderBinding (rootView, titleText, detailText);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; they are set here because
                    // inflating without a parent leaves the root without RecyclerView layout
                    // params.
                    rootView.setLayoutParams (new RecyclerView.LayoutParams (-1, -2));
                    return new HeaderViewHolder (binding);
                }
            }
            String resourceName = view.getResources ().getResourceName (viewId);
            throw new NullPointerException ("Missing required view with ID: ".concat (resourceName));
        } else if (viewType == 987) {
            View view = LayoutInflater.from (parent.getContext ()).inflate (LayoutIds.error_details_message, null, false);
            int viewId = ViewIds.error_message;
            TextView messageText = (TextView) ViewFinder.findChildViewById (view, viewId);
            if (messageText == null) {
                String resourceName = view.getResources ().getResourceName (viewId);
                throw new NullPointerException ("Missing required view with ID: ".concat (resourceName));
            }
            LinearLayout rootView = (LinearLayout) view;
            ErrorDetailsMessageBinding binding = new ErrorDetailsMessageBinding (rootView, messageText);
            rootView.setLayoutParams (new RecyclerView.LayoutParams (-1, -2));
            viewHolder = new MessageViewHolder (binding);
        }
        return viewHolder;
    }
    /**
     * Rebuilds items from scratch and posts an event saying whether the error list is empty; the
     * adapter is not notified of the change here.
     */
    public final void rebuildItems() {
        items.clear ();
        HashMap errorHeaderRebuild = new HashMap ();
        ErrorEvent viewErrorListEventPayload;
        String header;
        // A null or empty errorList goes to the else branch and produces a single header item.
        if (errorList != null && !errorList.isEmpty ()) {
            viewErrorListEventPayload = new ErrorEvent ("errorListNotEmpty");
            eventBus.post(viewErrorListEventPayload);
            for (Object error : errorList) {
                // Null errors and errors without a tag are skipped entirely and add no row.
                if (((ErrorMessageObject) error) != null && ((ErrorMessageObject) error).errorTag != null) {
                    String errorTag = ((ErrorMessageObject) error).errorTag;
                    String key;
                    // The key decides which errors share a header; any tag other than these three
                    // maps to "", so all such errors share a single header.
                    if (errorTag.equals ("TimeSheetErrorTag")) {
                        key = "timesheet";
                    } else if (errorTag.equals ("ApprovalsErrorTag")) {
                        key = "approvals";
                    } else if (errorTag.equals ("TimeOffErrorTag")) {
                        key = "timeoff";
                    } else {
                        key = "";
                    }
                    int headerResID = ErrorInformationUtil.getErrorHeaderResId (
                            ((ErrorMessageObject) error).errorTag);
                    // Set when another tagged error has the same tag but a different uri;
                    // duplicates with the same uri don't count, so a lone error stays singular.
                    boolean isMultipleErrors = false;
                    for(Object e : errorList){
                        if(e != null && ((ErrorMessageObject) e).errorTag != null
                                && !((ErrorMessageObject) error).uri.equals (((ErrorMessageObject) e).uri)
                                && ((ErrorMessageObject) e).errorTag.equals (
                                ((ErrorMessageObject) error).errorTag)){
                            isMultipleErrors = true;
                            break;
                        }
                    }
                    if (isMultipleErrors) {
                        // Quantities 2 and 1 pick the plural or singular resource string, and ""
                        // fills its format argument.
                        header=activity.getResources().getQuantityString(headerResID,2,"");
                    } else {
                        header=activity.getResources().getQuantityString(headerResID,1,"");
                    }
                    header = String.valueOf (AppUtils.applyCustomTerms (header));
                    // A header is added only the first time its key appears, and rows follow in
                    // errorList order. For example, TimeSheet A, Approvals C, TimeSheet B gives
                    // [timesheet header, A, approvals header, C, B].
                    if ( errorHeaderRebuild.get (key) == null) {
                        items.add (header);
                        errorHeaderRebuild.put (key, true);
                    }
                    items.add ((ErrorMessageObject)error);
                }
            }
        } else {
            viewErrorListEventPayload = new ErrorEvent ("errorListEmpty");
            eventBus.post(viewErrorListEventPayload);
            header = activity.getResources ().getString (StringResources.error_details_empty);
            items.add (header);
        }
    }
    @Override
    public final void remove(int position) {
        // Headers and out-of-range positions post nothing, and this method never changes items
        // itself.
        if(position<items.size ()) {
            ErrorMessageObject error = null;
            if (items.get (position) instanceof ErrorMessageObject) {
                error = (ErrorMessageObject) items.get (position);
                if (error != null) {
                    ErrorEvent deleteErrorEventPayload = new ErrorEvent ("deleteError", error);
                    eventBus.post(deleteErrorEventPayload);
                }
            }
        }
    }
}
