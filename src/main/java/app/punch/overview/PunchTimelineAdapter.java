/*
 * Builds the rows of a punch timeline list. setPunches flattens the punches into an item list,
 * inserting placeholder strings where the punch before or after a punch is missing;
 * getItemViewType and onBindViewHolder then give punches and placeholders different layouts. For
 * each punch, the bind step fills in the time, action, work or break details, location, agent,
 * validations, audit text, DST indicators and extension fields, then posts height and width
 * adjustments through one shared Handler. updateTopLine colours each row's top connector from the
 * item before it, so a row's look depends on its neighbours in items. Audit records live in a map
 * keyed by punch uri that setPunches rebuilds and setAudits replaces, so setAudits must come after
 * setPunches for its records to survive.
 */
package app.punch.overview;

import SharedDataHolder.FragmentTransactionHelper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTecFlowAuditRecordDetails1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAudit;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.ColorIds;
import com.ixranix.DimenIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CircleTransformation;
import com.ixranix.databinding.PunchV2StringOfPearlsListItemBinding;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment;

import imageloading.ImageLoader;
import imageloading.ImageRequest;
import imageloading.ImageRequestOptions;

import app.format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter over a mixed list: BraroTecV2 punches and the placeholder strings "previousMissingPunch"
 * and "nextMissingPunch". Bindings read neighbouring items, so items must stay in timeline order.
 */
public class PunchTimelineAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final String fragmentTag;
    public final BraroTecTimesheetUtil braroTecTimesheetUtil;
    public final PunchUtil punchUtil;
    public final WidgetPlatformUtil widgetPlatformUtil;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    /**
     * Uris of extension fields shown in the separate transfer section. Loaded lazily on the first
     * bind unless permissions.isFromCrew is set. While this stays null, no field counts as a
     * transfer field and every field goes to the regular extension section.
     */
    public List transferFieldUris;
    public List punches;
    /**
     * Maps a punch uri to its list of audit records. Built by setPunches from each punch's own
     * records and replaced wholesale by setAudits; read during binding to fill
     * holder.auditRecords.
     */
    public HashMap auditRecordsByUri;
    /**
     * Starts as an empty permission set, and the constructors only replace it with a non-null
     * argument, so binding can read its flags without a null check.
     */
    public PunchPermissionSet permissions = new PunchPermissionSet();
    /**
     * Timeline entries in display order. Holds BraroTecV2 objects and placeholder strings, which
     * is why reads check instanceof before casting.
     */
    public ArrayList items = new ArrayList();
    /**
     * Set to true by setPunches when any punch carries a non-empty time zone display text. Nothing
     * here sets it back to false, so once true it stays true across later setPunches calls.
     */
    public boolean anyPunchHasTimeZone;
    /**
     * new Handler() binds to the looper of the constructing thread. Posted runnables therefore run
     * on that thread after the current bind and layout work, not inside it.
     */
    public final Handler handler;
    public final DstTimeUtil dstTimeUtil;
    public PunchTimelineAdapter(Activity activity, String tag, RecyclerView list, PunchPermissionSet permissions, BraroTecTimesheetUtil braroTecTimesheetUtil, PunchUtil punchUtil, WidgetPlatformUtil widgetPlatformUtil, ILaunchDarklyConfigUtil launchDarklyConfigUtil, DstTimeUtil dstTimeUtil) {
        this.activity = activity;
        this.fragmentTag = tag;
        this.braroTecTimesheetUtil = braroTecTimesheetUtil;
        this.punchUtil = punchUtil;
        this.widgetPlatformUtil = widgetPlatformUtil;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
        this.dstTimeUtil = dstTimeUtil;
        // A null permissions argument keeps the default empty set instead of overwriting it.
        if (permissions != null) {
            this.permissions = permissions;
        }
        handler = new Handler();
    }

    public PunchTimelineAdapter(Activity activity, String tag, PunchPermissionSet permissions, BraroTecTimesheetUtil braroTecTimesheetUtil, PunchUtil punchUtil, WidgetPlatformUtil widgetPlatformUtil, ILaunchDarklyConfigUtil launchDarklyConfigUtil, DstTimeUtil dstTimeUtil) {
        this.activity = activity;
        this.fragmentTag = tag;
        this.braroTecTimesheetUtil = braroTecTimesheetUtil;
        this.punchUtil = punchUtil;
        this.widgetPlatformUtil = widgetPlatformUtil;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
        this.dstTimeUtil = dstTimeUtil;
        if (permissions != null) {
            this.permissions = permissions;
        }
        handler = new Handler();
    }
    /**
     * Every holder gets the same inflated layout. The item type is stored on the holder so
     * onBindViewHolder can choose the placeholder or punch branch without re-checking the item.
     */
    public PunchTimelineAdapter.PunchViewHolder createViewHolder(int itemType) {
        PunchViewHolder holder = new PunchViewHolder(
                PunchV2StringOfPearlsListItemBinding.inflate(LayoutInflater.from(this.activity)), this.activity, this.fragmentTag, this.permissions, this.dstTimeUtil);
        holder.viewType = itemType;
        return holder;
    }

    @Override
    public final int getItemCount() {
        // Guarded for null, although the field is initialised and setPunches always assigns a new
        // list.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Missing-punch placeholders are kept as strings between the punches
        int viewType = 12345;
        // String entries are the missing-punch placeholders and get type 67890; everything else,
        // including an out-of-range position, gets 12345.
        if (position < this.items.size() && this.items.get(position) instanceof String) {
            viewType = 67890;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders are recycled between positions, so state left by an earlier bind is cleared
        // first: audit records from another punch, and a DST kind that setDstIndicator only sets
        // for start or end changes.
        PunchViewHolder holder = (PunchViewHolder) viewHolder;
        PunchV2StringOfPearlsListItemBinding binding = holder.binding;
        holder.auditRecords = null;
        holder.dstKind = "";
        // Placeholder row: shows the missing-punch icon and text with no time. Its layout then
        // depends on whether the placeholder follows its punch or comes before it.
        if (holder.viewType == 67890) {
            binding.actionBorderImage.setVisibility(View.GONE);
            binding.actionImage.setVisibility(View.VISIBLE);
            binding.actionImage.setImageResource(Drawables.punch_v2_missing_punch);
            binding.action.setVisibility(View.VISIBLE);
            binding.action.setText(StringResources.missing_punch);
            postBindingUpdate(holder);
            hideMissingPunchIcons(holder);
            // A "nextMissingPunch" placeholder sits after the punch whose next pair is missing. It
            // drops the icon margins and hides the bottom connector, and takes its top connector
            // from updateTopLine like any row.
            if (this.items.get(position).equals("nextMissingPunch")) {
                ViewGroup.MarginLayoutParams imageParams = (ViewGroup.MarginLayoutParams) binding.actionImage.getLayoutParams();
                imageParams.setMargins(0, 0, 0, 0);
                binding.actionImage.setLayoutParams(imageParams);
                binding.action.setPadding(0, 0, 0, 0);
                binding.verticalDivider.setVisibility(View.INVISIBLE);
                updateTopLine(holder, position);
            } else {
                // A "previousMissingPunch" placeholder sits before its punch. It pushes the icon
                // and text down by fixed dimensions, posts a list-height adjustment with the
                // missing-line height, and draws a green connector below while hiding the one
                // above.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.setMargins( 0, (int) this.activity.getResources().getDimension(DimenIds.punch_v2_missing_punch_icon_padding), 0, 0);
                binding.actionImage.setLayoutParams(params);
                binding.action.setPadding(0, (int) this.activity.getResources().getDimension(DimenIds.punch_v2_missing_punch_text_padding), 0, 0);
                int height = (int) this.activity.getResources().getDimension(DimenIds.punch_v2_missing_vertical_line_height);
                this.handler.post(new ListHeightRunnable(holder, height));
                binding.verticalDivider.setVisibility(View.VISIBLE);
                binding.verticalDivider.setBackgroundResource(ColorIds.punch_v2_primary_green);
                binding.topVerticalDivider.setVisibility(View.INVISIBLE);
            }
        } else {
            // Punch row: every optional section is first hidden or reset, because a recycled
            // holder may still show views from a different punch or action type.
            BraroTecV2 punch = (BraroTecV2) this.items.get(position);
            binding.topVerticalDivider.setBackgroundColor(Color.TRANSPARENT);
            binding.verticalDivider.setBackgroundColor(Color.TRANSPARENT);
            binding.topVerticalDivider.setVisibility(View.VISIBLE);
            binding.punchTime.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.metadataLayout.setVisibility(View.GONE);
            binding.project.setVisibility(View.GONE);
            binding.task.setVisibility(View.GONE);
            binding.oefLayout.setVisibility(View.GONE);
            binding.punchAuditLayout.setVisibility(View.GONE);
            binding.segmentLength.setVisibility(View.GONE);
            binding.client.setVisibility(View.GONE);
            binding.project.setVisibility(View.GONE);
            binding.task.setVisibility(View.GONE);
            binding.breakText.setVisibility(View.GONE);
            binding.activity.setVisibility(View.GONE);
            binding.actionImage.setImageResource(Drawables.black_circle);
            binding.nextIndicatorLayout.setVisibility(View.GONE);
            binding.previousIndicatorLayout.setVisibility(View.GONE);
            if (binding.transferOefLayout.getRootView() != null) {
                binding.transferOefLayout.setVisibility(View.GONE);
            }
            if (this.auditRecordsByUri != null) {
                // Looks up audit records by punch uri. A punch with no entry leaves
                // holder.auditRecords null, which hides the audit section below.
                holder.auditRecords = (ArrayList) this.auditRecordsByUri.get(punch.uri);
            }
            if (punch.punchTime != null) {
                // Follows the device's 12 or 24 hour setting. Whitespace is stripped from the
                // result, so a 12-hour value such as "9:05 AM" is shown as "9:05AM". When the
                // punch has a time zone, its display text goes on a second line.
                boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(this.activity);
                String timeFormat = is24HourFormat ? "H:mm" : "h:mm a";
                Calendar cal = Calendar.getInstance();
                // clear() drops the current time's fields, including milliseconds, so only the
                // punch's own date and time fields are in the calendar.
                cal.clear();
                cal.set(
                        punch.punchTime.getYear(),
                        punch.punchTime.getMonth(),
                        punch.punchTime.getDay(),
                        punch.punchTime.getHour(),
                        punch.punchTime.getMinute(),
                        punch.punchTime.getSecond()
                );

                String formatTime = AppUtils.formatDate(timeFormat,  cal);
                if (!formatTime.isEmpty()) {
                    String timeZone = "";
                    if (punch.punchTime.timeZone != null && !TextUtils.isEmpty(punch.punchTime.timeZone.displayText)) {
                        timeZone = "\n" + punch.punchTime.getTimeZone().displayText;
                    }
                    binding.punchTime.setText(formatTime.replaceAll("\\s", "") + timeZone);
                }
                // The width adjustment is posted even when formatting produced an empty string, in
                // which case punchTime keeps whatever text it had.
                postBindingUpdate(holder);
            }
            binding.verticalDivider.setVisibility(View.VISIBLE);
            binding.horizontalDivider.setVisibility(View.VISIBLE);
            // In and transfer punches share the clocked-in look: green connector below, plus
            // activity, client, project and task lines when their display texts are present.
            if ("urn:ixnerex:time-punch-action:in".equals(punch.actionUri) || "urn:ixnerex:time-punch-action:transfer".equals(punch.actionUri)) {
                binding.action.setVisibility(View.VISIBLE);
                binding.action.setText(activity.getResources().getString(StringResources.clocked_in));
                binding.metadataLayout.setVisibility(View.GONE);
                binding.punchMetadataImage.setImageResource(Drawables.punch_v2_work_metadata_icon);
                if (punch.punchInAttributes != null
                        && punch.punchInAttributes.activity != null
                        && !TextUtils.isEmpty(punch.punchInAttributes.activity.displayText)) {
                    binding.metadataLayout.setVisibility(View.VISIBLE);
                    binding.punchMetadataImage.setImageResource(Drawables.punch_v2_work_metadata_icon);
                    binding.activity.setVisibility(View.VISIBLE);
                    binding.activity.setText(punch.punchInAttributes.activity.displayText);
                }
                if (hasClientAssigned(punch) || ((punch.punchInAttributes != null) && (punch.punchInAttributes.project != null) && !TextUtils.isEmpty(punch.punchInAttributes.project.displayText)) || ((punch.punchInAttributes != null) && (punch.punchInAttributes.task != null) && !TextUtils.isEmpty(punch.punchInAttributes.task.displayText))) {

                    binding.metadataLayout.setVisibility(View.VISIBLE);
                    binding.punchMetadataImage.setImageResource(Drawables.punch_v2_work_metadata_icon);
                    if(hasClientAssigned(punch)) {
                        // With several clients, the single client text is replaced by all client
                        // names joined with ", ". For clients A and B, the loop goes "" to "A" to
                        // "A, B", because the separator is added only once the text is non-empty.
                        String clientDisplayText = punch.punchInAttributes.client != null ? punch.punchInAttributes.client.displayText : "";
                        if(BraroTecTimesheetUtil.hasMultipleClientsForAttributes(punch.punchInAttributes)){
                            clientDisplayText = "";
                            for(ClientReference1 ref : punch.punchInAttributes.clients) {
                                clientDisplayText = com.google.common.base.StringListHelpers.builderOf(clientDisplayText).append(clientDisplayText.isEmpty() ? "" : ", ").append(ref.displayText).toString();
                            }
                        }
                        binding.client.setVisibility(View.VISIBLE);
                        binding.client.setText(clientDisplayText);
                        }
                    if ((punch.punchInAttributes != null) && (punch.punchInAttributes.project != null) && !TextUtils.isEmpty(punch.punchInAttributes.project.displayText)) {
                        binding.project.setVisibility(View.VISIBLE);
                        binding.project.setText(punch.punchInAttributes.project.displayText);
                    }
                    if ((punch.punchInAttributes != null) && (punch.punchInAttributes.task != null) && !TextUtils.isEmpty(punch.punchInAttributes.task.displayText)) {
                        binding.task.setVisibility(View.VISIBLE);
                        binding.task.setText(punch.punchInAttributes.task.displayText);
                    }
                }
                binding.actionBorderImage.setImageResource(Drawables.timeline_clock_in_image_border);
                loadAuditImage(holder, punch, Drawables.punch_v2_clock_in);
                binding.verticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                // When the next punch is missing, the bottom and horizontal dividers are hidden,
                // because a placeholder row follows.
                if ("urn:ixnerex:punch-timeline-pair-status:missing".equals(punch.nextPunchStatus)) {
                    hideMissingPunchIcons(holder);
                }
            } else if ("urn:ixnerex:time-punch-action:start-break".equals(punch.actionUri)) {
                binding.action.setVisibility(View.VISIBLE);
                binding.action.setText(activity.getResources().getString(StringResources.started_break_text));
                binding.metadataLayout.setVisibility(View.GONE);
                binding.punchMetadataImage.setImageResource(Drawables.punch_v2_break_metadata_icon);
                if (punch.punchStartBreakAttributes != null
                        && punch.punchStartBreakAttributes.breakType != null
                        && punch.punchStartBreakAttributes.breakType.getDisplayText() != null) {
                    binding.metadataLayout.setVisibility(View.VISIBLE);
                    binding.breakText.setVisibility(View.VISIBLE);
                    binding.breakText.setText(punch.punchStartBreakAttributes.breakType.getDisplayText());
                }
                binding.verticalDivider.setBackgroundResource(Drawables.punch_v2_break_vertical_dashed_line);
                binding.actionBorderImage.setImageResource(Drawables.timeline_break_image_border);
                loadAuditImage(holder, punch, Drawables.punch_v2_break);
                if ("urn:ixnerex:punch-timeline-pair-status:missing".equals(punch.nextPunchStatus)) {
                    hideMissingPunchIcons(holder);
                }
            } else if ("urn:ixnerex:time-punch-action:out".equals(punch.actionUri)) {
                binding.action.setVisibility(View.VISIBLE);
                binding.action.setText(activity.getResources().getString(StringResources.clocked_out_text));
                binding.metadataLayout.setVisibility(View.GONE);
                binding.punchMetadataImage.setImageResource(Drawables.punch_v2_work_metadata_icon);
                binding.topVerticalDivider.setVisibility(View.VISIBLE);
                binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                binding.verticalDivider.setVisibility(View.INVISIBLE);
                binding.actionBorderImage.setImageResource(Drawables.timeline_clock_out_image_border);
                loadAuditImage(holder, punch, Drawables.punch_v2_clock_out);
                hideMissingPunchIcons(holder);
            }
            // Segment length appears only when the server supplied totalHours; it was hidden in
            // the reset above.
            if (punch.totalHours != null) {
                binding.segmentLength.setVisibility(View.VISIBLE);
                binding.segmentLength.setText(WidgetPlatformUtil.formatTotalHours(activity, punch.totalHours));
            }
            if (this.permissions.hasLocationAccess) {
                binding.punchLocationLayout.setVisibility(View.VISIBLE);
                // Shows the address when there is one. Otherwise, a gps value without an address
                // reads "address unavailable", and a missing gps or missing geolocation reads
                // "location unavailable".
                if (punch.geolocation != null) {
                    if (!TextUtils.isEmpty(punch.geolocation.address)) {
                        binding.punchLocationView.setText(punch.geolocation.address);
                    } else if (punch.geolocation.gps == null) {
                        binding.punchLocationView.setText(StringResources.location_unavailable);
                    } else {
                        binding.punchLocationView.setText(StringResources.address_unavailable);
                    }
                } else {
                    binding.punchLocationView.setText(StringResources.location_unavailable);
                }
            } else {
                binding.punchLocationLayout.setVisibility(View.GONE);
            }
            if (holder.auditRecords != null && !holder.auditRecords.isEmpty()) {
                binding.punchAuditLayout.setVisibility(View.VISIBLE);
                // Shows the display text of the record taken from the end of the audit list, and
                // only that record.
                String message = ((BraroTecFlowAuditRecordDetails1) com.google.common.base.StringListHelpers.fromEnd(1, holder.auditRecords)).displayText;
                binding.punchAuditView.setText(message);
            } else {
                binding.punchAuditLayout.setVisibility(View.GONE);
            }
            // Unknown agent types and punches with no agent hide the agent layout.
            if(punch.braroTecAgent != null && punch.braroTecAgent.agentTypeUri != null) {
                binding.punchAgentLayout.setVisibility(View.VISIBLE);
                if("urn:ixnerex:well-known-time-punch-agent-type:web-ui".equals(punch.braroTecAgent.agentTypeUri)) {
                    binding.punchAgentImage.setImageResource(Drawables.punch_v2_platform_web);
                    binding.punchAgentView.setText(this.activity.getString(StringResources.punch_via_web));
                } else if("urn:ixnerex:well-known-time-punch-agent-type:cloud-clock".equals(punch.braroTecAgent.agentTypeUri)) {
                    binding.punchAgentImage.setImageResource(Drawables.punch_v2_platform_cloudclock);
                    binding.punchAgentView.setText(this.activity.getString(StringResources.punch_via_cloud_clock));
                } else if("urn:ixnerex:well-known-time-punch-agent-type:mobile".equals(punch.braroTecAgent.agentTypeUri)) {
                    binding.punchAgentImage.setImageResource(Drawables.punch_v2_platform_mobile);
                    binding.punchAgentView.setText(this.activity.getString(StringResources.punch_via_mobile));
                } else {
                    binding.punchAgentLayout.setVisibility(View.GONE);
                }
            } else {
                binding.punchAgentLayout.setVisibility(View.GONE);
            }
            binding.punchValidationLayout.setVisibility(View.GONE);
            // An active icon marks unhandled validations. With both counts available, for example
            // 2 unhandled out of 5 messages, the plural form is chosen by 5 and filled with (2,
            // 5). With no messages, the unhandled count alone picks the form. When nothing is
            // unhandled but messages exist, an inactive icon shows the message count.
            if (punch.punchValidationResult != null) {
                if (punch.nonActionedValidationsCount > 0) {
                    binding.punchValidationLayout.setVisibility(View.VISIBLE);
                    binding.punchValidationImage.setImageResource(Drawables.punch_v2_violation_timeline_active);
                    if (punch.punchValidationResult.validationMessages != null && punch.punchValidationResult.validationMessages.size() > 0) {
                        String nonActedValidations = AppUtils.applyCustomTerms(this.activity.getResources().getQuantityString(Strings.non_acted_issues_count, punch.punchValidationResult.validationMessages.size(), punch.nonActionedValidationsCount, punch.punchValidationResult.validationMessages.size()));
                        binding.punchValidationView.setText(nonActedValidations);
                    } else {
                        binding.punchValidationView.setText(AppUtils.applyCustomTerms(this.activity.getResources().getQuantityString(Strings.validations_msg_with_count, punch.nonActionedValidationsCount, punch.nonActionedValidationsCount)));
                    }
                } else if (punch.punchValidationResult.validationMessages != null && punch.punchValidationResult.validationMessages.size() > 0) {
                    binding.punchValidationLayout.setVisibility(View.VISIBLE);
                    binding.punchValidationImage.setImageResource(Drawables.punch_v2_violation_timeline_inactive);
                    binding.punchValidationView.setText(AppUtils.applyCustomTerms(this.activity.getResources().getQuantityString(Strings.validations_msg_with_count, punch.punchValidationResult.validationMessages.size(), punch.punchValidationResult.validationMessages.size())));
                }
            }
            // On the last row, the connector below stays only while the next punch is present or
            // the segment is still ticking; the horizontal and bottom dividers are always hidden.
            if ((position == this.items.size() - 1)) {
                if (!"urn:ixnerex:punch-timeline-pair-status:present".equals(punch.nextPunchStatus) && !"urn:ixnerex:punch-timeline-pair-status:ticking".equals(punch.nextPunchStatus)) {
                    binding.verticalDivider.setVisibility(View.INVISIBLE);
                }
                binding.horizontalDivider.setVisibility(View.INVISIBLE);
                binding.bottomDivider.setVisibility(View.INVISIBLE);
            }
            // A DST change after this punch shows the next indicator. setDstIndicator also records
            // the kind on the holder for the indicator's click handling.
            if (!TextUtils.isEmpty(punch.nextDSTChange)) {
                setDstIndicator(holder, binding.nextIndicator, punch.nextDSTChange);
                binding.nextIndicatorLayout.setVisibility(View.VISIBLE);
            }
            binding.oefLayout.setVisibility(View.GONE);
            // Extension rows are inflated fresh on every bind, so the old ones are removed to keep
            // a recycled holder from stacking rows.
            binding.oefLayout.removeAllViews();
            if (this.transferFieldUris == null && this.permissions != null && !this.permissions.isFromCrew) {
                this.transferFieldUris = BraroTecTimesheetUtil.getTransferFieldUris();
            }
            if (punch.extensionFields != null && punch.extensionFields.values != null && !punch.extensionFields.values.isEmpty()) {
                binding.oefLayout.setVisibility(View.VISIBLE);
                for (ObjectExtensionFieldValueDetails1 extension : punch.extensionFields.values) {
                    // Transfer fields of a transfer punch are shown in their own section
                    boolean isTransferField = "urn:ixnerex:time-punch-action:transfer".equals(punch.actionUri) && this.transferFieldUris != null && extension != null && extension.definition != null && !TextUtils.isEmpty(extension.definition.uri) && this.transferFieldUris.contains(extension.definition.uri);
                    // Transfer fields are skipped here because the transfer section below renders
                    // them, and text fields with no value are skipped entirely.
                    if (isTransferField || ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(extension.definitionTypeUri) && extension.textValue == null)) {
                        continue;
                    }
                    // isShown also depends on ancestors being visible. This only guarantees the
                    // metadata block is visible whenever at least one extension row is added.
                    if(!binding.metadataLayout.isShown()) { binding.metadataLayout.setVisibility(View.VISIBLE);}

                    LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View customView = inflater.inflate(LayoutIds.string_of_pearls_oef, null, false);
                    customView.setTag(extension);
                    TextView textValue = customView.findViewById(ViewIds.string_of_pearls_oef_value);

                    String valueText = "";
                    if (extension.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
                        valueText = extension.textValue;
                    } else if (extension.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
                            valueText = NumberFormatUtils.formatDecimalString(extension.numericValue);
                    } else if (extension.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
                        valueText = extension.tag != null ? extension.tag.displayText : "";
                    }

                    // A field whose value is empty, or whose type is not text, numeric or tag,
                    // still adds a row, but its text is left as the inflated layout's default.
                    if (!TextUtils.isEmpty(valueText)) {
                        textValue.setText(extension.definition.displayText + ": " + valueText);
                    }
                    binding.oefLayout.addView(customView);
                }
            }
            holder.punch = punch;
            // Posts a list-height adjustment with -1 instead of a dimension. Along with the posts
            // from postBindingUpdate and updateTopLine, these run in posting order once the bind
            // returns.
            this.handler.post(new ListHeightRunnable(holder, -1));
            updateTopLine(holder, position);
            if (this.items.get(position) instanceof BraroTecV2) {

                punch = (BraroTecV2) this.items.get(position);
                String prevAction = punch.previousPunchActionUri;
                // When the server gave no previous action, the action of the item just above is
                // used, but only if that item is a punch rather than a placeholder. On the first
                // row, or under a placeholder, it stays empty.
                if(TextUtils.isEmpty(prevAction) && position != 0 && this.items.get(position - 1) instanceof BraroTecV2) {
                    prevAction = ((BraroTecV2) this.items.get(position - 1)).actionUri;
                }
                ArrayList<ObjectExtensionFieldValueDetails1> transferOefValues = new ArrayList<>();
                // Collects the transfer fields of a transfer punch, in the order of its extension
                // values. Other actions, or a null transferFieldUris, give an empty list and leave
                // the transfer section hidden.
                if("urn:ixnerex:time-punch-action:transfer".equals(punch.actionUri) &&  punch.extensionFields != null && punch.extensionFields.values != null) {
                    for(ObjectExtensionFieldValueDetails1 transferOef : punch.extensionFields.values) {
                        if(transferOef.definition != null && transferFieldUris != null && transferFieldUris.contains(transferOef.definition.uri)) {
                            transferOefValues.add(transferOef);
                        }
                    }
                }
                if(!transferOefValues.isEmpty()) {
                    binding.transferOefLayout.setVisibility(View.VISIBLE);
                    binding.topVerticalDivider.setVisibility(View.VISIBLE);
                    // The transfer section's connector and the top connector take the colour of
                    // the segment being transferred from: green after in, after transfer or after
                    // a missing previous punch, grey after out, dashed after a break start. Any
                    // other previous action leaves both backgrounds as they were.
                    if("urn:ixnerex:time-punch-action:in".equals(prevAction) || "urn:ixnerex:time-punch-action:transfer".equals(prevAction) || "urn:ixnerex:punch-timeline-pair-status:missing".equals(punch.previousPunchStatus)) {
                        binding.transferOefVerticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                        binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                    } else if ("urn:ixnerex:time-punch-action:out".equals(prevAction)) {
                        binding.transferOefVerticalDivider.setBackgroundResource(ColorIds.new_brand_light_grey);
                        binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_light_grey);
                    } else if ("urn:ixnerex:time-punch-action:start-break".equals(prevAction)) {
                        binding.transferOefVerticalDivider.setBackgroundResource(Drawables.punch_v2_break_vertical_dashed_line);
                        binding.topVerticalDivider.setBackgroundResource(Drawables.punch_v2_break_vertical_dashed_line);
                    }
                    // Cleared before adding rows so a rebind does not duplicate transfer entries.
                    binding.transferOefContainer.removeAllViews();
                    for (ObjectExtensionFieldValueDetails1 extension : transferOefValues) {
                        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View customView = LayoutInflater.from(this.activity).inflate(LayoutIds.punch_v2_string_of_pearls_transfer_oef_layout, null, false);
                        // Both the image and the text view must be present in the inflated layout
                        int requiredViewId = ViewIds.punch_v2_string_of_pearls_punch_transfer_oef_image;
                        // requiredViewId is moved to the text view's id before the second lookup,
                        // so if either lookup fails, the exception names the id that was not
                        // found.
                        if (ViewFinder.findChildViewById(customView, requiredViewId) != null) {
                            requiredViewId = ViewIds.punch_v2_string_of_pearls_punch_transfer_oef_text;
                            TextView text1 = (TextView) ViewFinder.findChildViewById(customView, requiredViewId);
                            if (text1 != null) {
                                RelativeLayout layoutParent = (RelativeLayout) customView;
                                String defTransferName = extension.definition.displayText;
                                String text;
                                if("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(extension.definitionTypeUri)){
                                    text = extension.textValue;
                                } else if("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(extension.definitionTypeUri)) {
                                    text = NumberFormatUtils.formatDecimalString(extension.numericValue);
                                } else if("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(extension.definitionTypeUri)) {
                                    text = extension.tag != null ? extension.tag.displayText : "";
                                } else {
                                    text = "";
                                }
                                // In right-to-left layouts the label is written as "value :name"
                                // so that it reads as "name: value" on screen.
                                if (AppUtils.isRtlLayout(activity)) {
                                    text1.setText(text + " :" + defTransferName);
                                } else {
                                    text1.setText(defTransferName + ": " + text);
                                }
                                binding.transferOefContainer.addView(layoutParent);
                                continue;
                            }
                        }
                        // Reached only when the inflated transfer layout lacks the image or the
                        // text view; successful rows skip it through continue.
                        throw new NullPointerException("Missing required view with ID: ".concat(customView.getResources().getResourceName(requiredViewId)));
                    }
                }

                // The first row gets its second height adjustment posted after the other layout
                // work queued during this bind, unless updateTopLine posted a crossover height.
                if (position == 0 && TextUtils.isEmpty(punch.previousPunchStatus)){
                    int height = activity.getResources().getDimensionPixelSize(DimenIds.punch_timeline_top_vertical_line_height);
                    this.handler.post(new SecondViewHeightRunnable(holder, height));
                }
            }
        }

    }

    /**
     * Defers a TimeFormatWidthRunnable for this holder until after the current bind. Both
     * placeholder and punch rows call it once their time or action text is set.
     */
    public void postBindingUpdate(PunchViewHolder holder) {
        this.handler.post(new TimeFormatWidthRunnable(this, holder));
    }

    /**
     * Chooses the colour and visibility of a row's top connector and posts a ViewHeightRunnable
     * with the height it should use. The default is the top-line height. A first-row punch that
     * continues from an earlier period gets the crossover height, or the previous-DST-indicator
     * height when a DST change lies before it.
     */
    public final void updateTopLine(PunchTimelineAdapter.PunchViewHolder holder, int position) {
        int newViewHeight = this.activity.getResources().getDimensionPixelSize(DimenIds.punch_timeline_top_vertical_line_height);
        if (position == 0 && this.items.get(position) instanceof BraroTecV2) {
            BraroTecV2 punch = (BraroTecV2) this.items.get(position);
            if (!TextUtils.isEmpty(punch.previousPunchStatus)) {
                holder.binding.topVerticalDivider.setVisibility(View.VISIBLE);
                // The first row continues a segment from before the list: orange after a break
                // start, green after in or transfer. Other previous actions keep the visibility
                // set here and the colour already on the divider.
                if ("urn:ixnerex:time-punch-action:start-break".equals(punch.previousPunchActionUri)) {
                    holder.binding.topVerticalDivider.setBackgroundResource(ColorIds.punch_v2_primary_orange);
                } else if ("urn:ixnerex:time-punch-action:in".equals(punch.previousPunchActionUri) || "urn:ixnerex:time-punch-action:transfer".equals(punch.previousPunchActionUri)) {
                    holder.binding.topVerticalDivider.setBackgroundResource(ColorIds.punch_v2_primary_green);
                }
                newViewHeight = this.activity.getResources().getDimensionPixelSize(DimenIds.punch_timeline_crossover_punch_height);
                if (!TextUtils.isEmpty(punch.previousDSTChange)) {
                    setDstIndicator(holder, holder.binding.previousIndicator, punch.previousDSTChange);
                    holder.binding.previousIndicatorLayout.setVisibility(View.VISIBLE);
                    newViewHeight = this.activity.getResources().getDimensionPixelSize(DimenIds.punch_timeline_dst_previous_indicator_height);
                }
            } else {
                holder.binding.topVerticalDivider.setVisibility(View.INVISIBLE);
            }
        } else {
            // For later rows, the item above decides: hidden under an out punch, yellow under a
            // break start, green under in or transfer. Green under a previous-missing placeholder,
            // and hidden under a next-missing placeholder.
            int previousPosition = position - 1;
            if (previousPosition >= 0 && this.items.get(previousPosition) instanceof BraroTecV2) {
                BraroTecV2 previousPunch = (BraroTecV2) this.items.get(previousPosition);
                if ("urn:ixnerex:time-punch-action:out".equals(previousPunch.actionUri)) {
                    holder.binding.topVerticalDivider.setVisibility(View.INVISIBLE);
                } else if ("urn:ixnerex:time-punch-action:start-break".equals(previousPunch.actionUri)) {
                    holder.binding.topVerticalDivider.setVisibility(View.VISIBLE);
                    holder.binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_yellow);
                } else if ("urn:ixnerex:time-punch-action:in".equals(previousPunch.actionUri) || "urn:ixnerex:time-punch-action:transfer".equals(previousPunch.actionUri)) {
                    holder.binding.topVerticalDivider.setVisibility(View.VISIBLE);
                    holder.binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                }
            } else if (previousPosition >= 0) {
                if ("previousMissingPunch".equals(this.items.get(previousPosition))) {
                    holder.binding.topVerticalDivider.setVisibility(View.VISIBLE);
                    holder.binding.topVerticalDivider.setBackgroundResource(ColorIds.new_brand_green);
                } else if ("nextMissingPunch".equals(this.items.get(previousPosition))) {
                    holder.binding.topVerticalDivider.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Always posted, even for rows whose connector is hidden, so every bound row gets a
        // height.
        this.handler.post(new ViewHeightRunnable(holder, newViewHeight));
    }

    /**
     * Hides the two dividers below a row; used where no regular connection continues downward.
     */
    public static void hideMissingPunchIcons(PunchTimelineAdapter.PunchViewHolder holder) {
        holder.binding.bottomDivider.setVisibility(View.GONE);
        holder.binding.horizontalDivider.setVisibility(View.GONE);
    }

    /**
     * Sets the default icon first so a recycled row never keeps another punch's photo. The photo
     * is loaded only when the audit image has a non-empty href, using the default icon as
     * placeholder and a circular crop.
     */
    public static void loadAuditImage(PunchTimelineAdapter.PunchViewHolder holder, BraroTecV2 punch, int defaultResource) {
        holder.binding.actionImage.setImageResource(defaultResource);
        if (punch.auditImage != null && punch.auditImage.getImageLink() != null && punch.auditImage.getImageLink().getHref() != null
                && !punch.auditImage.getImageLink().getHref().isEmpty()) {
        Uri hrefUri = Uri.parse(punch.auditImage.getImageLink().getHref());
        ImageLoader loader = ImageLoader.getInstance();
        ImageRequest request = new ImageRequest(loader, hrefUri);
        request.placeholder(defaultResource);
        Resources resources = loader.context.getResources();
        int width = resources.getDimensionPixelSize(DimenIds.sop_v2_image_width);
        int height = resources.getDimensionPixelSize(DimenIds.sop_v2_image_height);
        ImageRequestOptions options = request.options;
        // Target dimensions come from resources. Either one being negative, or both being zero,
        // throws before the request is started.
        if (width < 0) {
            throw new IllegalArgumentException("Width must be positive number or 0.");
        }
        if (height < 0) {
            throw new IllegalArgumentException("Height must be positive number or 0.");
        }
        if (height == 0 && width == 0) {
            throw new IllegalArgumentException("At least one dimension has to be positive number.");
        }
        options.targetWidth = width;
        options.targetHeight = height;
        request.transform(new CircleTransformation());
        request.into(holder.binding.actionImage);
        }
    }

    /**
     * True when the in attributes list several clients, or name one client with non-empty display
     * text. A null punchInAttributes gives false through the second check.
     */
    public final boolean hasClientAssigned(BraroTecV2 punch) {
        if (BraroTecTimesheetUtil.hasMultipleClientsForAttributes(punch.punchInAttributes)) {
            return true;
        }
        if(punch.punchInAttributes != null && punch.punchInAttributes.client != null && !TextUtils.isEmpty(punch.punchInAttributes.client.displayText)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Holds one row's binding plus the punch and audit records from its latest bind, which
     * openPunchDetails passes on. permissions and dstTimeUtil are passed in by the adapter when
     * the holder is created.
     */
    public static class PunchViewHolder extends RecyclerView.ViewHolder {
        public final PunchV2StringOfPearlsListItemBinding binding;
        public static final int initialFlag = 0;

        public int viewType;
        public ArrayList auditRecords;
        public BraroTecV2 punch;
        public final Activity activity;
        public final String fragmentTag;
        public PunchPermissionSet permissions = new PunchPermissionSet();
        public final DstTimeUtil dstTimeUtil;
        /**
         * Set by setDstIndicator to "dstStartTime" or "dstEndTime", and reset to "" at each bind.
         */
        public String dstKind;

        public PunchViewHolder(PunchV2StringOfPearlsListItemBinding binding, Activity activity, String tag, PunchPermissionSet permissions, DstTimeUtil dstTimeUtil) {
            super(binding.rootView);
            this.binding = binding;
            this.activity = activity;
            this.fragmentTag = tag;
            if (permissions != null) {
                this.permissions = permissions;
            }
            this.dstTimeUtil = dstTimeUtil;
            // Three listeners share one class, told apart by the index 0, 1 or 2 for the action
            // image, next indicator and previous indicator.
            binding.actionImage.setOnClickListener(new OverviewClickListener(this,0));
            binding.nextIndicator.setOnClickListener(new OverviewClickListener(this,1));
            binding.previousIndicator.setOnClickListener(new OverviewClickListener(this,2));
        }

        /**
         * Does nothing until a punch row has been bound. Assumes the activity is a MainActivity,
         * since the cast fails otherwise.
         */
        public void openPunchDetails() {
            if (this.punch != null) {
                BraroTecWidgetPunchDetailsFragment punchDetailsFragment = BraroTecWidgetPunchDetailsFragment.newInstance(this.auditRecords, this.punch, this.permissions, false);
                FragmentManager supportFragmentManager = ((MainActivity) this.activity).getSupportFragmentManager();
                Fragment overviewFragment = null;
                // The overview fragment is found by the adapter's tag. With an empty or null tag,
                // nothing is hidden and the details fragment is simply added on top.
                if(this.fragmentTag != null && !this.fragmentTag.isEmpty()) {
                    overviewFragment = supportFragmentManager.findFragmentByTag(this.fragmentTag);
                }
                androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
                if(overviewFragment != null) {
                    transaction.hide(overviewFragment);
                    if(overviewFragment instanceof BraroTecWidgetDayOverviewFragment){
                        ((BraroTecWidgetDayOverviewFragment)overviewFragment).setFragmentManagerListener();
                    }
                }
                // Adding the details fragment and putting the transaction on the back stack means
                // pressing back removes the details fragment and shows the hidden overview again.
                transaction.add(ViewIds.ixranix_containeractivity_fragment_main, punchDetailsFragment, BraroTecWidgetPunchDetailsFragment.TAG);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    /**
     * Only the DST start and end URNs change the indicator image and holder.dstKind. Any other
     * value leaves both as they were, so dstKind stays as reset by the bind.
     */
    public static void setDstIndicator(PunchTimelineAdapter.PunchViewHolder holder, ImageView dstIndicator, String imageUri) {
        if ("urn:ixnerex:punch-timeline-pair-dst:start".equals(imageUri)) {
            dstIndicator.setImageResource(Drawables.dst_start_indicator);
            holder.dstKind = "dstStartTime";
        } else if ("urn:ixnerex:punch-timeline-pair-dst:end".equals(imageUri)) {
            dstIndicator.setImageResource(Drawables.dst_end_indicator);
            holder.dstKind = "dstEndTime";
        }
    }

    /**
     * Replaces the audit map with one built from the given audits, keyed by audit uri. A null or
     * empty list keeps the current map, including records gathered by setPunches. A later uri
     * duplicated in the list overwrites an earlier one.
     */
    public final void setAudits(ArrayList audits) {
        if (audits != null && !audits.isEmpty()) {

            Iterator itr = audits.iterator();
            this.auditRecordsByUri = new HashMap();

            while (itr.hasNext()) {
                TimelinePunchAudit audit = (TimelinePunchAudit) itr.next();
                this.auditRecordsByUri.put(audit.uri, audit.records);
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Rebuilds items and the audit map from scratch. For a punch whose previous pair is missing
     * and a second punch whose next pair is missing, items becomes ["previousMissingPunch", first,
     * second, "nextMissingPunch"].
     */
    public final void setPunches(List container) {
        this.punches = container;
        this.auditRecordsByUri = new HashMap();
        this.items = new ArrayList();
        if (container != null && !container.isEmpty()) {
            Iterator itr = container.iterator();

            while (itr.hasNext()) {
                BraroTecV2 punch = (BraroTecV2) itr.next();
                if ("urn:ixnerex:punch-timeline-pair-status:missing".equals(punch.previousPunchStatus)) {
                    this.items.add("previousMissingPunch");
                }
                // A punch with an empty uri is left out of the list, but its placeholders are
                // still added and its records are still stored under that uri.
                if (!TextUtils.isEmpty(punch.uri)) {
                    this.items.add(punch);
                }
                if ("urn:ixnerex:punch-timeline-pair-status:missing".equals(punch.nextPunchStatus)) {
                    this.items.add("nextMissingPunch");
                }
                if (punch.records != null && !punch.records.isEmpty()) {
                    this.auditRecordsByUri.put(punch.uri, punch.records);
                }

                if (!this.anyPunchHasTimeZone && punch.punchTime != null && punch.punchTime.timeZone != null
                        && !TextUtils.isEmpty(punch.punchTime.timeZone.displayText)) {
                    this.anyPunchHasTimeZone = true;
                }
            }
        }

        // A full refresh is used because placeholder insertion can shift every position.
        this.notifyDataSetChanged();
    }
}
