/*
 * Shows a day's punches as a vertical timeline in a RecyclerView, with one row per punch plus rows
 * for missing punches. setTimelineItems flattens the punch list into items, fills
 * auditRecordsByUri and hasTimeZone, and triggers a full rebind; setAuditRecords can later replace
 * the audit map. onBindViewHolder resets and fills each recycled row and uses updateCrossoverLine
 * to colour the line above it from the previous item. It also posts Runnables to the shared
 * Handler, so line heights and the time column width are set after the current bind from measured
 * sizes. A tap on a punch row opens the details fragment through the holder, which keeps the punch
 * bound last.
 */
package com.ixranix.widget.brarotec.view.adapter;

import com.ixranix.ColorIds;
import com.ixranix.DimenIds;
import com.ixranix.Drawables;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.Strings;
import com.ixranix.StringIds;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.internal.WidgetListHelpers;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTecFlowAuditRecordDetails1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAudit;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecImageDetails1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.PunchV2StringOfPearlsListItemBinding;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment;

import imageloading.ImageRequest;
import imageloading.ImageLoader;
import imageloading.ImageRequestOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import app.format.NumberFormatUtils;

import com.ixranix.customviews.CircleTransformation;

/**
 * Adapter for the day timeline. items mixes BraroTecV2 rows with the marker strings
 * "previousMissingPunch" and "nextMissingPunch", which setTimelineItems adds around punches whose
 * neighbouring pair is missing. Both kinds use PunchViewHolder, and the holder's viewType picks
 * the branch in onBindViewHolder.
 */
public class BraroTecWidgetTimelineAdapter extends RecyclerView.Adapter{

    /**
     * Supplies resources, the inflater and the 24-hour setting. Its application context is cast to
     * IxraNixApp for injection, and the holders cast it to FragmentActivity when opening details.
     */
    public final Activity activity;
    /**
     * Maps a punch uri to that punch's audit record list. It is null until setTimelineItems or
     * setAuditRecords assigns a map, which is why bind checks it before the lookup.
     */
    public HashMap auditRecordsByUri;
    /**
     * The list last passed to setTimelineItems, kept as given.
     */
    public List braroTecList;
    /**
     * Becomes true once any punch given to setTimelineItems has time zone display text. Nothing
     * here sets it back to false, so it stays true for later lists; PunchViewRefresher reads it to
     * pick the time column width.
     */
    public boolean hasTimeZone;
    /**
     * Each entry is either a BraroTecV2 or one of the two marker strings. setTimelineItems
     * replaces the list rather than clearing it.
     */
    public ArrayList items;
    /**
     * Created with the no-argument constructor, so it runs posts on the looper of the thread that
     * built the adapter, and that thread must have a looper. Posts made during a bind run after
     * the bind returns, so the Runnables read view sizes then rather than during the bind.
     */
    public final Handler handler;
    /**
     * Tag of the fragment that showPunchDetails hides while the details screen is shown; null or
     * empty skips the hide.
     */
    public final String fragmentTag;
    /**
     * Definition uris of the extension fields that belong to transfer punches. It is loaded on the
     * first punch-row bind and then kept. It stays null when the permissions mark the view as from
     * a crew, and then no transfer fields are filtered or collected.
     */
    public List transferExtensionUris;

    /**
     * The injected fields are null until the constructor's objectGraph.inject call fills them, and
     * bind uses several of them.
     */
    @Inject
    protected BraroTecTimesheetUtil braroTecTimesheetUtil;

    @Inject
    PunchUtil punchUtil;

    @Inject
    protected WidgetPlatformUtil widgetPlatformUtil;

    @Inject
    protected ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Default empty permissions, replaced by a non-null constructor argument. The same object is
     * handed to each holder created afterwards.
     */
    public PunchPermissionSet permissions = new PunchPermissionSet();

    @Inject
    public DstTimeUtil dstTimeUtil;

    /**
     * Sets up the same state as the three-argument constructor.
     */
    public BraroTecWidgetTimelineAdapter(Activity activity, String fragmentTag, RecyclerView
            recyclerView, PunchPermissionSet punchPermissionSet) {
        items = new ArrayList();
        this.activity = activity;
        this.fragmentTag = fragmentTag;
        // A null set keeps the default. Injection comes next and must finish before any bind,
        // since bind calls braroTecTimesheetUtil and widgetPlatformUtil.
        if (punchPermissionSet != null) {
            permissions = punchPermissionSet;
        }
        ((IxraNixApp) activity.getApplicationContext()).objectGraph.inject(this);
        handler = new Handler();
    }

    /**
     * Injects through the application's object graph, so the activity's application context must
     * be an IxraNixApp or the cast throws.
     */
    public BraroTecWidgetTimelineAdapter(Activity activity, String fragmentTag, PunchPermissionSet punchPermissionSet) {
        items = new ArrayList();
        this.activity = activity;
        this.fragmentTag = fragmentTag;
        if (punchPermissionSet != null) {
            permissions = punchPermissionSet;
        }
        ((IxraNixApp) activity.getApplicationContext()).objectGraph.inject(this);
        handler = new Handler();
    }

    /**
     * With a non-empty list, builds a fresh map from each audit's uri to its records, and a
     * repeated uri keeps the later records. A null or empty list leaves the current map as it is.
     * Either way every row is rebound and reads the map again. Example: two audits that both have
     * uri u1 leave one entry, u1 mapped to the second audit's records.
     */
    public final void setAuditRecords(ArrayList auditRecords) {
        if (auditRecords != null && !auditRecords.isEmpty()) {
            auditRecordsByUri = new HashMap();
            for (TimelinePunchAudit punchAudit : (ArrayList<TimelinePunchAudit>) auditRecords) {
                auditRecordsByUri.put(punchAudit.uri, punchAudit.records);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * One holder type serves both view types. viewType is stored by createViewHolder and decides
     * the bind branch, because RecyclerView reuses a holder only for items of the same view type.
     */
    public static class PunchViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public final Activity activity;
        public final String fragmentTag;
        /**
         * Set at the end of a punch-row bind and read by both click listeners when tapped.
         */
        public BraroTecV2 braroTec;
        public int viewType;
        public final DstTimeUtil dstUtil;
        /**
         * Cleared to an empty string at each bind, then set by setDstIndicator to dstStartTime or
         * dstEndTime. The DST listener shows a message only for those two values.
         */
        public String dstField;
        public final PunchV2StringOfPearlsListItemBinding binding;

        /**
         * The bound punch's audit list from auditRecordsByUri, or null; it is handed to the
         * details fragment.
         */
        public ArrayList punchAuditRecords;

        /**
         * Replaced by a non-null constructor argument and passed on to the details fragment.
         */
        public PunchPermissionSet permissions = new PunchPermissionSet();

        /**
         * Opens the details screen for the punch bound last. Holders created for missing-punch
         * rows never get braroTec set, so taps on them do nothing.
         */
        public void showPunchDetails() {
            if (this.braroTec != null) {
                BraroTecWidgetPunchDetailsFragment punchDetailsFragment = BraroTecWidgetPunchDetailsFragment.newInstance(punchAuditRecords, braroTec, permissions, false);
                // The activity must be a FragmentActivity; any other Activity makes this cast
                // throw.
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                Fragment fragment = null;
                // Without a tag nothing is looked up, so the details screen is added over the
                // timeline without hiding anything.
                if (fragmentTag != null && !fragmentTag.isEmpty()) {
                    fragment = fragmentManager.findFragmentByTag(fragmentTag);
                }
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (fragment != null) {
                    // Hiding keeps the fragment and its state in place. Because the transaction
                    // goes on the back stack, popping it reverses the hide and removes the details
                    // screen.
                    fragmentTransaction.hide(fragment);
                    // For the day overview, a new BackStackListener is created on every tap that
                    // reaches here, stored in its countingBackStackChangedListener field and
                    // registered with the activity's fragment manager.
                    if (fragment instanceof BraroTecWidgetDayOverviewFragment) {
                        BraroTecWidgetDayOverviewFragment dayOverviewFragment = (BraroTecWidgetDayOverviewFragment) fragment;
                        dayOverviewFragment.getActivity().getSupportFragmentManager()
                                .addOnBackStackChangedListener(dayOverviewFragment.countingBackStackChangedListener =
                                        dayOverviewFragment.new BackStackListener());
                    }
                }
                // The details fragment goes into the activity's main container under a fixed tag,
                // and addToBackStack(null) lets Back undo the whole transaction.
                fragmentTransaction
                        .add(ViewIds.ixranix_containeractivity_fragment_main, punchDetailsFragment, "BraroTecWidgetPunchDetailsFragment")
                        .addToBackStack(null)
                        .commit();
            }
        }

        public PunchViewHolder(PunchV2StringOfPearlsListItemBinding binding, Activity activity,
                String fragmentTag, PunchPermissionSet punchPermissionSet,  DstTimeUtil dstTimeUtil) {
            super(binding.rootView);
            this.binding = binding;
            this.activity = activity;
            this.fragmentTag = fragmentTag;
            // A null set keeps the default empty PunchPermissionSet.
            if (punchPermissionSet != null) {
                permissions = punchPermissionSet;
            }
            this.dstUtil = dstTimeUtil;

            // Listeners are attached once per holder. They read braroTec and dstField at click
            // time, so they always act on the item bound last.
            binding.punchLayout.setOnClickListener(new PunchItemClickListener());
            binding.dstNextIndicator.setOnClickListener(new PunchDstIndicatorClickListener());
            binding.dstPreviousIndicator.setOnClickListener(new PunchDstIndicatorClickListener());
        }

        class PunchItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                showPunchDetails();
            }
        }

        class PunchDstIndicatorClickListener implements View.OnClickListener {
            public void onClick(View v) {
                // Both branches format the bound punch's time through dstUtil, put it into the
                // matching string, apply custom terms and show it. When dstField holds neither
                // value, the tap does nothing.
                if ("dstStartTime".equals(dstField)) {
                    String message = AppUtils.applyCustomTerms(activity.getString(StringIds
                            .punch_v2_dst_start, dstUtil.formatTimelineDst(braroTec.punchTime)));
                    dstUtil.showDstIndicators(message, activity);
                } else if ("dstEndTime".equals(dstField)) {
                    String message = AppUtils.applyCustomTerms(activity.getString(StringIds
                            .punch_v2_dst_end, dstUtil.formatTimelineDst(braroTec.punchTime)));
                    dstUtil.showDstIndicators(message, activity);
                }
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Marker strings get 67890, and punches or a position past the end get 12345.
        // onBindViewHolder compares the holder's stored type with 67890.
        int result = 12345;
        if (position < items.size()) {
            if (items.get(position) instanceof String) {
                result = 67890;
            } else if (items.get(position) instanceof BraroTecV2) {
                result = 12345;
            }
        }
        return result;
    }

    @Override public final int getItemCount() {
        // A null items list counts as empty.
        return items == null
                ? 0
                : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent is not passed on, so createViewHolder inflates the row without a parent view.
        return createViewHolder(viewType);
    }

    /**
     * Besides this position, a punch-row bind reads the item before it to colour the top line and
     * to find the previous action.
     */
    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PunchViewHolder punchHolder = (PunchViewHolder) holder;
        // Cleared so a recycled holder does not pass the previous row's audit list or DST kind to
        // its click listeners.
        punchHolder.punchAuditRecords = null;
        punchHolder.dstField = "";
        // The branch follows the holder's stored viewType, which matches getItemViewType for this
        // position because RecyclerView reuses holders per view type.
        if (punchHolder.viewType == 67890) {
            // Marker row: no border, plus the missing-punch icon and text. Both marker kinds share
            // this view type, so a holder can move between them, and each branch below sets its
            // own margins, padding and dividers.
            punchHolder.binding.actionBorderImage.setVisibility(View.GONE);
            punchHolder.binding.actionImage.setVisibility(View.VISIBLE);
            punchHolder.binding.actionImage.setImageResource(Drawables.punch_v2_missing_punch);
            punchHolder.binding.action.setVisibility(View.VISIBLE);
            punchHolder.binding.action.setText(StringIds.missing_punch);
            // Queues the time column width update for this row.
            postViewUpdate(punchHolder);

            hideIndicators(punchHolder);

            // A nextMissingPunch marker is added right after the punch that lacks its next pair,
            // so updateCrossoverLine colours the top line from that punch. The line below is
            // hidden.
            if (items.get(position).equals("nextMissingPunch")){
                ViewGroup.MarginLayoutParams imageParams = (ViewGroup.MarginLayoutParams) punchHolder.binding.actionImage.getLayoutParams();
                imageParams.setMargins(0, 0, 0, 0);
                punchHolder.binding.actionImage.setLayoutParams(imageParams);
                punchHolder.binding.action.setPadding(0, 0, 0, 0);
                punchHolder.binding.verticalDivider.setVisibility(View.INVISIBLE);
                updateCrossoverLine(punchHolder, position);
            } else {
                // A previousMissingPunch marker leads into the punch after it. Its icon and text
                // are padded down, a green line of fixed height runs below it, and there is no
                // line above.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, (int) activity.getResources().getDimension(DimenIds.punch_v2_missing_punch_icon_padding), 0, 0);
                punchHolder.binding.actionImage.setLayoutParams(params);
                punchHolder.binding.action.setPadding(0, (int) activity.getResources().getDimension(DimenIds.punch_v2_missing_punch_text_padding), 0, 0);

                int lineHeight = (int) activity.getResources().getDimension(DimenIds.punch_v2_missing_vertical_line_height);
                // A fixed height rather than -1, so this line does not depend on the row's
                // measured layout.
                handler.post(new LineHeightUpdater(punchHolder, lineHeight));

                punchHolder.binding.verticalDivider.setVisibility(View.VISIBLE);
                punchHolder.binding.verticalDivider.setBackgroundResource(ColorIds.punch_v2_primary_green);

                punchHolder.binding.topVerticalDivider.setVisibility(View.INVISIBLE);
            }
        } else {
            // Punch row: every optional part is reset to its hidden or neutral state first, and
            // the steps below show only what this punch carries.
            BraroTecV2 braroTec = (BraroTecV2) items.get(position);

            punchHolder.binding.topVerticalDivider.setBackgroundColor(Color.TRANSPARENT);
            punchHolder.binding.verticalDivider.setBackgroundColor(Color.TRANSPARENT);
            punchHolder.binding.topVerticalDivider.setVisibility(View.VISIBLE);
            punchHolder.binding.punchTime.setVisibility(View.VISIBLE);
            punchHolder.binding.bottomDivider.setVisibility(View.VISIBLE);
            punchHolder.binding.metadataLayout.setVisibility(View.GONE);
            punchHolder.binding.project.setVisibility(View.GONE);
            punchHolder.binding.task.setVisibility(View.GONE);
            punchHolder.binding.oefLayout.setVisibility(View.GONE);
            punchHolder.binding.punchAuditLayout.setVisibility(View.GONE);
            punchHolder.binding.segmentLength.setVisibility(View.GONE);
            punchHolder.binding.client.setVisibility(View.GONE);
            punchHolder.binding.project.setVisibility(View.GONE);
            punchHolder.binding.task.setVisibility(View.GONE);
            punchHolder.binding.breakText.setVisibility(View.GONE);
            punchHolder.binding.activity.setVisibility(View.GONE);
            punchHolder.binding.actionImage.setImageResource(Drawables.black_circle);
            punchHolder.binding.dstNextIndicatorLayout.setVisibility(View.GONE);
            punchHolder.binding.dstPreviousIndicatorLayout.setVisibility(View.GONE);
            if (punchHolder.binding.transferOefLayout.getRootView() != null) {
                punchHolder.binding.transferOefLayout.setVisibility(View.GONE);
            }

            // Null when the punch has no entry, which hides the audit line below.
            if (auditRecordsByUri != null) {
                punchHolder.punchAuditRecords = (ArrayList) auditRecordsByUri.get(braroTec.uri);
            }

            if (braroTec.punchTime != null) {
                boolean is24HrFormat = DateFormat.is24HourFormat(this.activity);
                // The pattern follows the device's 24-hour setting. Example: 13:05 gives 13:05 in
                // 24-hour mode, or 1:05 PM in 12-hour mode, which loses its whitespace to become
                // 1:05PM. A time zone display text, when present, follows on a second line.
                String pattern = is24HrFormat ? "H:mm" : "h:mm a";
                Calendar calendar = Calendar.getInstance();
                // clear() drops the current time so fields not set below, such as milliseconds,
                // are zero.
                calendar.clear();
                calendar.set(braroTec.punchTime.getYear(), braroTec.punchTime.getMonth(), braroTec.punchTime.getDay(),
                        braroTec.punchTime.getHour(), braroTec.punchTime.getMinute(), braroTec.punchTime.getSecond());
                String formattedTime = MobileUtil.formatCalendar(pattern, calendar);
                if (!formattedTime.isEmpty()) {
                    String timeZoneString = "";
                    if(braroTec.punchTime.timeZone != null && ! TextUtils.isEmpty(braroTec.punchTime.timeZone.displayText)) {
                        timeZoneString = "\n" + braroTec.punchTime.getTimeZone().displayText;
                    }
                    punchHolder.binding.punchTime.setText(formattedTime.replaceAll("\\s", "") + timeZoneString);
                }
                // Queued only when the punch has a time.
                postViewUpdate(punchHolder);
            }

            // Lines and dividers are shown here. The clock-out branch, a missing next pair and the
            // last row hide parts of them again.
            punchHolder.binding.verticalDivider.setVisibility(View.VISIBLE);
            punchHolder.binding.horizontalDivider.setVisibility(View.VISIBLE);

            // Transfer punches are drawn like clock-ins, with the same label, green line below and
            // work metadata icon. The metadata row appears when an activity, client, project or
            // task has display text.
            if ("urn:ixnerex:time-punch-action:in".equals(braroTec.actionUri) || "urn:ixnerex:time-punch-action:transfer".equals(braroTec.actionUri)) {
                punchHolder.binding.action.setVisibility(View.VISIBLE);
                punchHolder.binding.action.setText(this.activity.getResources().getString(StringIds.clocked_in));
                punchHolder.binding.metadataLayout.setVisibility(View.GONE);
                punchHolder.binding.punchMetadataImage.setImageResource(Drawables.punch_v2_work_metadata_icon);
                if (braroTec.punchInAttributes != null && braroTec.punchInAttributes.activity != null
                        && !TextUtils.isEmpty(braroTec.punchInAttributes.activity.displayText)) {
                    punchHolder.binding.metadataLayout.setVisibility(View.VISIBLE);
                    punchHolder.binding.punchMetadataImage.setImageResource(Drawables.punch_v2_work_metadata_icon);
                    punchHolder.binding.activity.setVisibility(View.VISIBLE);
                    punchHolder.binding.activity.setText(braroTec.punchInAttributes.activity.displayText);
                }
                if (hasClientInfo(braroTec) || (braroTec.punchInAttributes != null && braroTec.punchInAttributes.project != null
                        && !TextUtils.isEmpty(braroTec.punchInAttributes.project.displayText)) || (braroTec.punchInAttributes != null
                        && braroTec.punchInAttributes.task != null && !TextUtils.isEmpty(braroTec.punchInAttributes.task.displayText))) {
                    punchHolder.binding.metadataLayout.setVisibility(View.VISIBLE);
                    punchHolder.binding.punchMetadataImage.setImageResource(Drawables.punch_v2_work_metadata_icon);
                    if (hasClientInfo(braroTec)) {
                        // With one client this is its display text. With several it is their
                        // display texts joined by commas, e.g. clients A and B give A, B.
                        String clientName = braroTec.punchInAttributes.client != null ? braroTec.punchInAttributes.client.displayText : "";
                        if (braroTecTimesheetUtil.hasMultipleClientsForAttributes(braroTec.punchInAttributes)) {
                            clientName = "";
                            for (ClientReference1 clientReference1 : braroTec.punchInAttributes.clients) {
                                clientName += (clientName.isEmpty() ? "" : ", ") + clientReference1.displayText;
                            }
                        }

                        punchHolder.binding.client.setVisibility(View.VISIBLE);
                        punchHolder.binding.client.setText(clientName);

                    }
                    if (braroTec.punchInAttributes != null && braroTec.punchInAttributes.project != null
                            && !TextUtils.isEmpty(braroTec.punchInAttributes.project.displayText)) {
                        punchHolder.binding.project.setVisibility(View.VISIBLE);
                        punchHolder.binding.project.setText(braroTec.punchInAttributes.project.displayText);
                    }
                    if (braroTec.punchInAttributes != null && braroTec.punchInAttributes.task != null
                            && !TextUtils.isEmpty(braroTec.punchInAttributes.task.displayText)) {
                        punchHolder.binding.task.setVisibility(View.VISIBLE);
                        punchHolder.binding.task.setText(braroTec.punchInAttributes.task.displayText);
                    }
                }
                punchHolder.binding.actionBorderImage.setImageResource(Drawables.timeline_clock_in_image_border);

                // Sets the clock-in icon, then replaces it with the punch's audit image when it
                // has one.
                loadPunchImage(punchHolder, braroTec, Drawables.punch_v2_clock_in);
                punchHolder.binding.verticalDivider.setBackgroundResource(ColorIds.new_brand_green);

                // A missing next pair is followed by a nextMissingPunch row, so the dividers under
                // this punch are removed.
                if ("urn:ixnerex:punch-timeline-pair-status:missing".equals(braroTec.nextPunchStatus)) {
                    hideIndicators(punchHolder);
                }
            }  else if ("urn:ixnerex:time-punch-action:start-break".equals(braroTec.actionUri)) {
                // Break punches show the break type when it has display text, and draw a dashed
                // line below.
                punchHolder.binding.action.setVisibility(View.VISIBLE);
                punchHolder.binding.action.setText(this.activity.getResources().getString(StringIds.started_break_text));
                punchHolder.binding.metadataLayout.setVisibility(View.GONE);
                punchHolder.binding.punchMetadataImage.setImageResource(Drawables.punch_v2_break_metadata_icon);
                if(braroTec.punchStartBreakAttributes != null && braroTec.punchStartBreakAttributes.breakType != null
                        && braroTec.punchStartBreakAttributes.breakType.getDisplayText() != null) {
                    punchHolder.binding.metadataLayout.setVisibility(View.VISIBLE);
                    punchHolder.binding.breakText.setVisibility(View.VISIBLE);
                    punchHolder.binding.breakText.setText(braroTec.punchStartBreakAttributes.breakType.getDisplayText());
                }
                punchHolder.binding.verticalDivider.setBackgroundResource(Drawables.punch_v2_break_vertical_dashed_line);
                punchHolder.binding.actionBorderImage.setImageResource(Drawables.timeline_break_image_border);

                loadPunchImage(punchHolder, braroTec, Drawables.punch_v2_break);
                if ("urn:ixnerex:punch-timeline-pair-status:missing".equals(braroTec.nextPunchStatus)) {
                    hideIndicators(punchHolder);
                }
            } else if ("urn:ixnerex:time-punch-action:out".equals(braroTec.actionUri)) {
                // A clock-out shows a green line above, and hides the line below and the dividers.
                punchHolder.binding.action.setVisibility(View.VISIBLE);
                punchHolder.binding.action.setText(this.activity.getResources().getString(StringIds.clocked_out_text));
                punchHolder.binding.metadataLayout.setVisibility(View.GONE);
                punchHolder.binding.punchMetadataImage.setImageResource(Drawables.punch_v2_work_metadata_icon);
                punchHolder.binding.topVerticalDivider.setVisibility(View.VISIBLE);

                punchHolder.binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                punchHolder.binding.verticalDivider.setVisibility(View.INVISIBLE);
                punchHolder.binding.actionBorderImage.setImageResource(Drawables.timeline_clock_out_image_border);
                loadPunchImage(punchHolder, braroTec, Drawables.punch_v2_clock_out);
                hideIndicators(punchHolder);
            }

            // Segment length shows only when totalHours is present, formatted by
            // widgetPlatformUtil.
            if (braroTec.totalHours != null) {
                punchHolder.binding.segmentLength.setVisibility(View.VISIBLE);
                punchHolder.binding.segmentLength.setText((widgetPlatformUtil.formatTotalHours(this.activity, braroTec.totalHours)));
            }

            // The location row appears only with location permission. A non-empty address is shown
            // first. Without one, a missing gps gives "location unavailable", and gps present
            // gives "address unavailable".
            if (permissions.hasLocationAccess) {
                punchHolder.binding.punchLocationLayout.setVisibility(View.VISIBLE);
                if (braroTec.geolocation != null) {
                    if (!TextUtils.isEmpty(braroTec.geolocation.address)) {
                        punchHolder.binding.punchLocationView.setText(braroTec.geolocation.address);
                    } else {
                        if (braroTec.geolocation.gps == null) {
                            punchHolder.binding.punchLocationView.setText(StringIds.location_unavailable);
                        } else {
                            punchHolder.binding.punchLocationView.setText(StringIds.address_unavailable);
                        }
                    }
                } else {
                    punchHolder.binding.punchLocationView.setText(StringIds.location_unavailable);
                }
            } else {
                punchHolder.binding.punchLocationLayout.setVisibility(View.GONE);
            }

            // The audit line is shown only when this punch has a non-empty record list. The list
            // entries are cast to BraroTecFlowAuditRecordDetails1.
            if (punchHolder.punchAuditRecords != null && !punchHolder.punchAuditRecords.isEmpty()) {
                punchHolder.binding.punchAuditLayout.setVisibility(View.VISIBLE);
                BraroTecFlowAuditRecordDetails1 firstDetail = (BraroTecFlowAuditRecordDetails1)
                        WidgetListHelpers.fromEnd(1, punchHolder.punchAuditRecords);
                punchHolder.binding.punchAuditView.setText(firstDetail.displayText);
            } else {
                punchHolder.binding.punchAuditLayout.setVisibility(View.GONE);
            }

            // The agent row appears for the web, cloud clock and mobile agent types; any other or
            // missing type hides it.
            if(braroTec.braroTecAgent != null && braroTec.braroTecAgent.agentTypeUri != null) {
                punchHolder.binding.punchAgentLayout.setVisibility(View.VISIBLE);
                if("urn:ixnerex:well-known-time-punch-agent-type:web-ui".equals(braroTec.braroTecAgent
                        .agentTypeUri)) {
                    punchHolder.binding.punchAgentImage.setImageResource(Drawables.punch_v2_platform_web);
                    punchHolder.binding.punchAgentView.setText(this.activity.getString(StringIds.punch_via_web));
                } else if("urn:ixnerex:well-known-time-punch-agent-type:cloud-clock".equals(braroTec.braroTecAgent
                        .agentTypeUri)) {
                    punchHolder.binding.punchAgentImage.setImageResource(Drawables.punch_v2_platform_cloudclock);
                    punchHolder.binding.punchAgentView.setText(this.activity.getString(StringIds.punch_via_cloud_clock));
                } else if("urn:ixnerex:well-known-time-punch-agent-type:mobile".equals( braroTec.braroTecAgent
                        .agentTypeUri)) {
                    punchHolder.binding.punchAgentImage.setImageResource(Drawables.punch_v2_platform_mobile);
                    punchHolder.binding.punchAgentView.setText(this.activity.getString(StringIds.punch_via_mobile));
                } else {
                    punchHolder.binding.punchAgentLayout.setVisibility(View.GONE);
                }
            } else {
                punchHolder.binding.punchAgentLayout.setVisibility(View.GONE);
            }

            // Hidden first; then one of three cases shows it. With unactioned validations and
            // messages, the quantity string is chosen by the message count and receives both
            // counts, e.g. 2 unactioned of 5 messages passes quantity 5 with arguments 2 and 5.
            // With unactioned validations but no messages, both quantity and argument are the
            // unactioned count. With none unactioned but messages present, the inactive icon and
            // the message count are shown.
            punchHolder.binding.punchValidationLayout.setVisibility(View.GONE);
            if(braroTec.punchValidationResult != null){
                if (braroTec.nonActionedValidationsCount > 0 ) {
                    punchHolder.binding.punchValidationLayout.setVisibility(View.VISIBLE);
                    punchHolder.binding.punchValidationImage.setImageResource(Drawables.punch_v2_violation_timeline_active);

                    if(braroTec.punchValidationResult.validationMessages != null && braroTec.punchValidationResult.validationMessages.size() > 0){
                        punchHolder.binding.punchValidationView.setText(AppUtils.applyCustomTerms(this.activity.getResources().getQuantityString(Strings.non_acted_issues_count,
                                braroTec.punchValidationResult.validationMessages.size(),
                                braroTec.nonActionedValidationsCount, braroTec.punchValidationResult.validationMessages.size())));
                    }else {
                        punchHolder.binding.punchValidationView.setText(AppUtils.applyCustomTerms(this.activity.getResources().getQuantityString(Strings.validations_msg_with_count,
                                braroTec.nonActionedValidationsCount, braroTec.nonActionedValidationsCount)));
                    }

                }else if(braroTec.punchValidationResult.validationMessages != null && braroTec.punchValidationResult.validationMessages.size() > 0){
                    punchHolder.binding.punchValidationLayout.setVisibility(View.VISIBLE);
                    punchHolder.binding.punchValidationImage.setImageResource(Drawables.punch_v2_violation_timeline_inactive);

                    punchHolder.binding.punchValidationView.setText(AppUtils.applyCustomTerms(this.activity.getResources().getQuantityString(Strings.validations_msg_with_count,
                            braroTec.punchValidationResult.validationMessages.size(),
                            braroTec.punchValidationResult.validationMessages.size())));
                }
            }

            // On the last row, the line below stays only when the next pair is present or ticking,
            // and the dividers under it are hidden.
            if(position == items.size() - 1){
                if(!"urn:ixnerex:punch-timeline-pair-status:present"
                        .equals(braroTec.nextPunchStatus) && !"urn:ixnerex:punch-timeline-pair-status:ticking"
                        .equals(braroTec.nextPunchStatus)){
                    punchHolder.binding.verticalDivider.setVisibility(View.INVISIBLE);
                }

                punchHolder.binding.horizontalDivider.setVisibility(View.INVISIBLE);
                punchHolder.binding.bottomDivider.setVisibility(View.INVISIBLE);
            }

            // If position 0 also has a previous DST change, updateCrossoverLine runs later in this
            // bind and overwrites dstField, so both indicators then show that message.
            if (!TextUtils.isEmpty(braroTec.nextDSTChange)) {
                setDstIndicator(punchHolder, punchHolder.binding.dstNextIndicator, braroTec.nextDSTChange);
                punchHolder.binding.dstNextIndicatorLayout.setVisibility(View.VISIBLE);
            }

            // Cleared at each punch-row bind so a recycled row does not keep the previous punch's
            // field views.
            punchHolder.binding.oefLayout.setVisibility(View.GONE);
            punchHolder.binding.oefLayout.removeAllViews();

            // Loaded once, on the first punch row bound with permissions not marked as from a
            // crew; later binds reuse it.
            if (transferExtensionUris == null) {
                if (permissions != null && !permissions.isFromCrew) {
                    transferExtensionUris = braroTecTimesheetUtil.getTransferExtensionUris();
                }
            }

            // Each field value becomes one inflated row in oefLayout, tagged with its value
            // object. Transfer punches skip fields listed in transferExtensionUris, which the
            // transfer section below shows instead. Text fields with a null value are also
            // skipped.
            if (braroTec.extensionFields != null && braroTec.extensionFields.values != null &&
                    !braroTec.extensionFields.values.isEmpty()) {
                punchHolder.binding.oefLayout.setVisibility(View.VISIBLE);
                for (ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails :
                        braroTec.extensionFields.values) {

                    if ("urn:ixnerex:time-punch-action:transfer".equals(braroTec.actionUri)
                    && transferExtensionUris != null && objectExtensionFieldValueDetails != null &&
                            objectExtensionFieldValueDetails.definition != null &&
                            !TextUtils.isEmpty(objectExtensionFieldValueDetails.definition.uri) &&
                            transferExtensionUris.contains(objectExtensionFieldValueDetails.definition.uri)) {
                        continue;
                    }

                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionFieldValueDetails.definitionTypeUri)
                            && objectExtensionFieldValueDetails.textValue  == null) {
                        continue;
                    }
                    // Any extension row makes the metadata area visible, even when no activity,
                    // client, project or task did.
                    if (!punchHolder.binding.metadataLayout.isShown()) {
                        punchHolder.binding.metadataLayout.setVisibility(View.VISIBLE);
                    }
                    LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    int layoutResourceId = LayoutIds.string_of_pearls_oef;
                    // Inflated with no parent; addView below attaches it.
                    View view = layoutInflater.inflate(layoutResourceId, null, false);
                    view.setTag(objectExtensionFieldValueDetails);
                    TextView oefValueTextView = (TextView) view.findViewById(ViewIds.string_of_pearls_oef_value);
                    String formattedOEFValue = "";
                    // From here definitionTypeUri must be non-null, because its equals is called
                    // without a check. A value without a definition is shown without a label.
                    if (objectExtensionFieldValueDetails.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
                        formattedOEFValue = objectExtensionFieldValueDetails.textValue;
                    } else if (objectExtensionFieldValueDetails.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
                        formattedOEFValue = NumberFormatUtils.formatDecimalString(objectExtensionFieldValueDetails.numericValue);
                    } else if (objectExtensionFieldValueDetails.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
                        if (objectExtensionFieldValueDetails.tag != null) {
                            formattedOEFValue = objectExtensionFieldValueDetails.tag.displayText;
                        }
                    }
                    // An empty result leaves the text view as inflated, but the row is still
                    // added. Otherwise the label precedes the value, e.g. a text field labelled
                    // Cost with value 42 shows Cost: 42.
                    if (!TextUtils.isEmpty(formattedOEFValue)) {
                        oefValueTextView.setText((objectExtensionFieldValueDetails.definition != null ? objectExtensionFieldValueDetails.definition.displayText + ": " : "") + formattedOEFValue);
                    }
                    punchHolder.binding.oefLayout.addView(view);
                }
            }

            // Assigned after the views are filled; the click listeners read it when tapped.
            punchHolder.braroTec = braroTec;
            // -1 makes the line height follow this row's measured punch layout when the post runs.
            handler.post(new LineHeightUpdater(punchHolder, -1));

            // Colours the line above from the previous item and posts its height.
            updateCrossoverLine(punchHolder, position);

            if (items.get(position) instanceof BraroTecV2) {
                final BraroTecV2 punchV2 = (BraroTecV2) items.get(position);
                // The previous action comes from the punch itself, or from the item before it when
                // that is a punch. It stays empty after a marker or on the first row.
                String previousActionUri = punchV2.previousPunchActionUri;
                if(TextUtils.isEmpty(previousActionUri)){
                    if(position != 0 && items.get(position - 1) instanceof BraroTecV2) {
                        final BraroTecV2 previousPunch = (BraroTecV2) items.get(position - 1);
                        previousActionUri = previousPunch.actionUri;
                    }
                }
                ArrayList<ObjectExtensionFieldValueDetails1> transferOEFValues = new ArrayList<>();
                // Collect the extension fields that belong to transfer punches
                if ("urn:ixnerex:time-punch-action:transfer".equals(punchV2.actionUri) && punchV2.extensionFields != null
                        && punchV2.extensionFields.values != null) {
                    for (ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails :
                            punchV2.extensionFields.values) {
                        if (objectExtensionFieldValueDetails.definition != null && this.transferExtensionUris != null &&
                                this.transferExtensionUris.contains(objectExtensionFieldValueDetails.definition.uri)) {
                            transferOEFValues.add(objectExtensionFieldValueDetails);
                        }
                    }
                }
                // The transfer section is shown only when fields were collected. With
                // transferExtensionUris null nothing is collected, and the section stays hidden
                // from the reset above.
                if (!transferOEFValues.isEmpty()) {
                    punchHolder.binding.transferOefLayout.setVisibility(View.VISIBLE);
                    punchHolder.binding.topVerticalDivider.setVisibility(View.VISIBLE);
                    // The line above matches what precedes the transfer: green after a clock-in, a
                    // transfer or a missing previous pair, light grey after a clock-out, and
                    // dashed after a break start. Any other previous action leaves the colours set
                    // earlier in this bind.
                    if ("urn:ixnerex:time-punch-action:in".equals(previousActionUri) || "urn:ixnerex:time-punch-action:transfer".equals(previousActionUri) ||
                            "urn:ixnerex:punch-timeline-pair-status:missing".equals(punchV2.previousPunchStatus)) {
                        punchHolder.binding.transferOefVerticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                        punchHolder.binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                    } else if ("urn:ixnerex:time-punch-action:out".equals(previousActionUri)) {
                        punchHolder.binding.transferOefVerticalDivider.setBackgroundResource(ColorIds.new_brand_light_grey);
                        punchHolder.binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_light_grey);
                    } else if ("urn:ixnerex:time-punch-action:start-break".equals(previousActionUri)) {
                        punchHolder.binding.transferOefVerticalDivider.setBackgroundResource(Drawables.punch_v2_break_vertical_dashed_line);
                        punchHolder.binding.topVerticalDivider.setBackgroundResource(Drawables.punch_v2_break_vertical_dashed_line);
                    }
                    // Cleared so rebinding does not stack rows from the previous punch.
                    punchHolder.binding.transferOefContainer.removeAllViews();
                    for (ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails :
                            transferOEFValues) {
                        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View inflatedView = LayoutInflater.from(activity).inflate(LayoutIds
                                .punch_v2_string_of_pearls_transfer_oef_layout, null, false);
                        int requiredViewId = ViewIds.punch_v2_string_of_pearls_punch_transfer_oef_image;
                        // The transfer row layout must contain both views; a missing one throws
                        // with the resource name.
                        ImageView imageViewObject = (ImageView) ViewFinder.findChildViewById(inflatedView, requiredViewId);
                        if (imageViewObject == null) {
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(inflatedView.getResources().getResourceName(requiredViewId)));
                        }

                        requiredViewId = ViewIds.punch_v2_string_of_pearls_punch_transfer_oef_text;
                        TextView textViewObject = (TextView) ViewFinder.findChildViewById(inflatedView, requiredViewId);
                        if (textViewObject == null) {
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(inflatedView.getResources().getResourceName(requiredViewId)));
                        }
                        RelativeLayout transferOefLayout = (RelativeLayout) inflatedView;
                        // definition is non-null here, since only values with a definition were
                        // collected.
                        String oefName = objectExtensionFieldValueDetails.definition.displayText;
                        String oefValue = "";

                        if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text"
                                .equals(objectExtensionFieldValueDetails.definitionTypeUri)) {
                            oefValue = objectExtensionFieldValueDetails.textValue;
                        } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric"
                                .equals(objectExtensionFieldValueDetails.definitionTypeUri)) {
                            oefValue = NumberFormatUtils.formatDecimalString(objectExtensionFieldValueDetails.numericValue);
                        } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"
                                .equals(objectExtensionFieldValueDetails.definitionTypeUri) && objectExtensionFieldValueDetails.tag != null) {
                            oefValue = objectExtensionFieldValueDetails.tag.displayText;
                        }

                        // In right-to-left layouts the value comes first, e.g. name Cost and value
                        // 42 give 42 :Cost there and Cost: 42 otherwise.
                        if (MobileUtil.isRtlLayout(activity)) {
                            textViewObject.setText(oefValue + " :" + oefName);
                        } else {
                            textViewObject.setText(oefName + ": " + oefValue);
                        }
                        punchHolder.binding.transferOefContainer.addView(transferOefLayout);
                    }
                }

                // Handler posts run in order. updateCrossoverLine has already posted a height for
                // this row, so this fixed top-line height is posted only when no crossover applies.
                if (position == 0 && TextUtils.isEmpty(punchV2.previousPunchStatus)) {
                    int topLineHeight = this.activity.getResources().getDimensionPixelSize(DimenIds.punch_timeline_top_vertical_line_height);
                    handler.post(new TopLineUpdater(punchHolder, topLineHeight));
                }
            }
        }
    }

    /**
     * Inflates the item binding without a parent and stores the requested view type on the holder.
     * Every holder gets the adapter's current permissions and dstTimeUtil.
     */
    public PunchViewHolder createViewHolder(int viewType) {
        PunchV2StringOfPearlsListItemBinding itemBinding = PunchV2StringOfPearlsListItemBinding.inflate(
                LayoutInflater.from(activity));

        PunchViewHolder punchViewHolder =
                new PunchViewHolder(itemBinding, activity, fragmentTag, permissions, dstTimeUtil);
        punchViewHolder.viewType = viewType;
        return punchViewHolder;
    }

    public final void updateCrossoverLine(PunchViewHolder viewHolder, int position) {
        // Default height for the line above; only the first row with a previous pair status
        // changes it.
        int height = activity.getResources().getDimensionPixelSize(DimenIds.punch_timeline_top_vertical_line_height);

        // On the first row, a non-empty previousPunchStatus shows the line above and uses the
        // crossover height. The line is orange after a break start and green after a clock-in or
        // transfer. A previous DST change adds the indicator and uses the DST height instead.
        if (position == 0 && items.get(position) instanceof BraroTecV2) {
            final BraroTecV2 punchV2 = (BraroTecV2) items.get(position);
            if (!TextUtils.isEmpty(punchV2.previousPunchStatus)) {
                viewHolder.binding.topVerticalDivider.setVisibility(View.VISIBLE);
                if ("urn:ixnerex:time-punch-action:start-break".equals(punchV2.previousPunchActionUri)) {
                    viewHolder.binding.topVerticalDivider.setBackgroundResource(ColorIds.punch_v2_primary_orange);
                } else if ("urn:ixnerex:time-punch-action:in".equals(punchV2.previousPunchActionUri) ||
                        "urn:ixnerex:time-punch-action:transfer".equals(punchV2.previousPunchActionUri)) {
                    viewHolder.binding.topVerticalDivider.setBackgroundResource(ColorIds.punch_v2_primary_green);
                }

                height = activity.getResources().getDimensionPixelSize(DimenIds.punch_timeline_crossover_punch_height);

                if (!TextUtils.isEmpty(punchV2.previousDSTChange)) {
                    setDstIndicator(viewHolder, viewHolder.binding.dstPreviousIndicator, punchV2.previousDSTChange);
                    viewHolder.binding.dstPreviousIndicatorLayout.setVisibility(View.VISIBLE);
                    height = activity.getResources().getDimensionPixelSize(DimenIds.punch_timeline_dst_previous_indicator_height);
                }
            } else {
                viewHolder.binding.topVerticalDivider.setVisibility(View.INVISIBLE);
            }
        } else {
            // Other rows take the line above from the item before. It is hidden after a clock-out,
            // yellow after a break start, green after a clock-in, transfer or previousMissingPunch
            // marker, and hidden after a nextMissingPunch marker. A marker at position 0 changes
            // nothing but the posted height.
            int previousIndex = position - 1;
            if (previousIndex >= 0 && items.get(previousIndex) instanceof BraroTecV2) {
                final BraroTecV2 previousPunch = (BraroTecV2) items.get(previousIndex);

                if ("urn:ixnerex:time-punch-action:out".equals(previousPunch.actionUri)) {
                    viewHolder.binding.topVerticalDivider.setVisibility(View.INVISIBLE);
                } else if ("urn:ixnerex:time-punch-action:start-break".equals(previousPunch.actionUri)) {
                    viewHolder.binding.topVerticalDivider.setVisibility(View.VISIBLE);
                    viewHolder.binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_yellow);
                } else if ("urn:ixnerex:time-punch-action:in".equals(previousPunch.actionUri) ||
                        "urn:ixnerex:time-punch-action:transfer".equals(previousPunch.actionUri)) {
                    viewHolder.binding.topVerticalDivider.setVisibility(View.VISIBLE);
                    viewHolder.binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                }
            } else if (previousIndex >= 0) {
                if ("previousMissingPunch".equals(items.get(previousIndex))) {
                    viewHolder.binding.topVerticalDivider.setVisibility(View.VISIBLE);
                    viewHolder.binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                } else if ("nextMissingPunch".equals(items.get(previousIndex))) {
                    viewHolder.binding.topVerticalDivider.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Posted rather than applied, so it runs after the bind and before later posts from the
        // same bind.
        handler.post(new CrossoverLineUpdater(viewHolder, height));
    }

    /**
     * Rebuilds items and auditRecordsByUri from scratch and rebinds every row. Markers wrap
     * punches, e.g. punch A with a missing previous pair and punch B with a missing next pair give
     * previousMissingPunch, A, B, nextMissingPunch. A null or empty list leaves items empty.
     */
    public final void setTimelineItems(List braroTecList) {
        this.braroTecList = braroTecList;
        auditRecordsByUri = new HashMap();
        items = new ArrayList();
        if (this.braroTecList == null || this.braroTecList.isEmpty()) {
            notifyDataSetChanged();
            return;
        }

        Iterator iterator = this.braroTecList.iterator();
        while (iterator.hasNext()) {
            // Every element must be a BraroTecV2, or this cast throws.
            BraroTecV2 braroTec = (BraroTecV2) iterator.next();
            if ("urn:ixnerex:punch-timeline-pair-status:missing".equals(braroTec.previousPunchStatus)) {
                items.add("previousMissingPunch");
            }
            // Punches without a uri are not listed, though their markers still are.
            if(!TextUtils.isEmpty(braroTec.uri)) {
                items.add(braroTec);
            }
            if ("urn:ixnerex:punch-timeline-pair-status:missing".equals(braroTec.nextPunchStatus)) {
                items.add("nextMissingPunch");
            }

            // Audit records arrive with each punch here; setAuditRecords can replace this map
            // later.
            if (braroTec.records != null && !braroTec.records.isEmpty()) {
                auditRecordsByUri.put(braroTec.uri, braroTec.records);
            }

            if (!hasTimeZone && braroTec.punchTime != null && braroTec.punchTime.timeZone != null &&
                    !TextUtils.isEmpty(braroTec.punchTime.timeZone.displayText)) {
                hasTimeZone = true;
            }
        }
        notifyDataSetChanged();
    }

    public void postViewUpdate(final PunchViewHolder punchViewHolder) {
        // Queues PunchViewRefresher, which sets the time column width after this bind.
        handler.post(new PunchViewRefresher(this, punchViewHolder));
    }

    /**
     * True when the attributes carry several clients, or one client with display text.
     */
    public final boolean hasClientInfo(BraroTecV2 braroTec) {
        return braroTecTimesheetUtil.hasMultipleClientsForAttributes(braroTec.punchInAttributes) ||
                (braroTec.punchInAttributes != null && braroTec.punchInAttributes.client != null &&
                        !TextUtils.isEmpty(braroTec.punchInAttributes.client.displayText));
    }

    /**
     * GONE rather than INVISIBLE, so the dividers take no space.
     */
    public static void hideIndicators(final BraroTecWidgetTimelineAdapter.PunchViewHolder
                                               punchViewHolder){
        punchViewHolder.binding.bottomDivider.setVisibility(View.GONE);
        punchViewHolder.binding.horizontalDivider.setVisibility(View.GONE);
    }

    public static void loadPunchImage(final BraroTecWidgetTimelineAdapter.PunchViewHolder
                                               punchViewHolder, BraroTecV2 braroTec, int placeholder) {
        // The placeholder is set first, so a recycled row shows this punch's icon at once and
        // keeps it when there is no image link.
        punchViewHolder.binding.actionImage.setImageResource(placeholder);
        BraroTecImageDetails1 braroTecImageDetails = braroTec.auditImage;
        // A non-empty href starts a load through ImageLoader, with the placeholder, a
        // CircleTransformation and actionImage as target.
        if (braroTecImageDetails != null && braroTecImageDetails.getImageLink() != null &&
                braroTecImageDetails.getImageLink().getHref() != null && !braroTecImageDetails.getImageLink().getHref().isEmpty()) {
            Uri imageURI = Uri.parse(braroTec.auditImage.getImageLink().getHref());
            ImageLoader imageLoader = ImageLoader.getInstance();
            ImageRequest request = new ImageRequest(imageLoader, imageURI);
            request.placeholder(placeholder);
            // Resize the image to the timeline image dimensions
            Resources resources = imageLoader.context.getResources();
            int targetWidth = resources.getDimensionPixelSize(DimenIds.sop_v2_image_width);
            int targetHeight = resources.getDimensionPixelSize(DimenIds.sop_v2_image_height);
            ImageRequestOptions resizeOptions = request.options;
            // Negative sizes throw, and so do two zero sizes; a single zero size is accepted.
            if (targetWidth < 0) {
                throw new IllegalArgumentException("Width must be positive number or 0.");
            }
            if (targetHeight < 0) {
                throw new IllegalArgumentException("Height must be positive number or 0.");
            }
            if (targetHeight == 0 && targetWidth == 0) {
                throw new IllegalArgumentException("At least one dimension has to be positive number.");
            }
            resizeOptions.targetWidth = targetWidth;
            resizeOptions.targetHeight = targetHeight;
            request.transform(new CircleTransformation());
            request.into(punchViewHolder.binding.actionImage);
        }
    }

    public static void setDstIndicator(final BraroTecWidgetTimelineAdapter.PunchViewHolder punchViewHolder,
                                      ImageView imageView, String nextChange) {
        // Any other value leaves the image and dstField unchanged.
        if("urn:ixnerex:punch-timeline-pair-dst:start".equals(nextChange)){
            imageView.setImageResource(Drawables.dst_start_indicator);
            punchViewHolder.dstField = "dstStartTime";
        } else if ("urn:ixnerex:punch-timeline-pair-dst:end".equals(nextChange)) {
            imageView.setImageResource(Drawables.dst_end_indicator);
            punchViewHolder.dstField = "dstEndTime";
        }
    }

    /**
     * Sets the row's line and next-indicator heights; -1 takes the punch layout's height, less the
     * action image's when the layout is taller.
     */
    static final class LineHeightUpdater implements Runnable {
        private final PunchViewHolder holder;
        private final int height;

        LineHeightUpdater(PunchViewHolder holder, int height) {
            this.holder = holder;
            this.height = height;
        }

        @Override
        public void run() {
            int heightToUse = height;
            // -1 means measure when this runs. Example: a punch layout 120 px high with a 40 px
            // image gives 80, while a layout 30 px high with a 40 px image keeps 30.
            if (heightToUse == -1) {
                heightToUse = holder.binding.punchLayout.getHeight();
                if (heightToUse > holder.binding.actionImage.getHeight()) {
                    heightToUse -= holder.binding.actionImage.getHeight();
                }
            }
            holder.binding.verticalDivider.getLayoutParams().height = heightToUse;
            holder.binding.nextIndicatorLayout.getLayoutParams().height = heightToUse;
            // Changing the LayoutParams height alone does not re-measure, so both views request a
            // layout.
            holder.binding.verticalDivider.requestLayout();
            holder.binding.nextIndicatorLayout.requestLayout();
        }
    }

    /** Sets the height of the line above the row's marker (first row, crossover or DST marker). */
    static class TopLineUpdater implements Runnable {
        private final PunchViewHolder holder;
        private final int height;

        TopLineUpdater(PunchViewHolder holder, int height) {
            this.holder = holder;
            this.height = height;
        }

        @Override
        public void run() {
            // Only the height field changes, so requestLayout is needed for it to take effect.
            holder.binding.topVerticalDivider.getLayoutParams().height = height;
            holder.binding.topVerticalDivider.requestLayout();
        }
    }

    /**
     * Adds nothing to TopLineUpdater; updateCrossoverLine posts this type.
     */
    static final class CrossoverLineUpdater extends TopLineUpdater {
        CrossoverLineUpdater(PunchViewHolder holder, int height) {
            super(holder, height);
        }
    }

    /**
     * In 24-hour mode the time column is narrow unless some punch shows a time zone, which needs
     * the am/pm width; in 12-hour mode the layout's width stays.
     */
    static final class PunchViewRefresher implements Runnable {
        private final BraroTecWidgetTimelineAdapter adapter;
        private final PunchViewHolder holder;

        PunchViewRefresher(BraroTecWidgetTimelineAdapter adapter, PunchViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void run() {
            // hasTimeZone is read when this runs, not when the post was queued.
            if (DateFormat.is24HourFormat(adapter.activity)) {
                holder.binding.punchTime.getLayoutParams().width = (int) adapter.activity.getResources().getDimension(
                        adapter.hasTimeZone ? DimenIds.punch_v2_sop_time_ampm_width : DimenIds.punch_v2_sop_time_width);
                holder.binding.punchTime.requestLayout();
            }
        }
    }
}
