/*
 * Binds time-entry rows in a RecyclerView. bindTimeEntry looks up the entry at a position in
 * timeEntries. It collapses the row when the entry or its date is missing. Otherwise it resets the
 * recycled holder through clearViews and fills labeled lines from the entry's metadata as
 * permissionSet allows, then adds extension-field views. When nothing was shown it falls back to a
 * bold work label. Other binders handle rejection details, validation messages, the reopen menu
 * and approval styling. timeEntries must be set before any binding, and permissionSet and
 * parentFragment are read at bind or click time.
 */
package com.ixranix.widget.common.view.adapter;

import android.graphics.Typeface;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.RejectedSinceLastSubmit;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class TimeEntryBaseAdapter extends RecyclerView.Adapter {
   /**
    * Used for the layout inflater, string and color lookups in every binder.
    */
   public final Activity activity;
   public final MelroRoUtil melroRoUtil;
   public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;
   public final MetadataOEFUtil metadataOefUtil;
   public final WidgetPlatformUtil widgetPlatformUtil;
   public final SupervisorMetadata supervisorMetadata;
   /**
    * Host fragment handed to the popup menu when a row's menu button is clicked; read at click
    * time, so it may be assigned after the listener is created.
    */
   public IxnerexBaseFragment parentFragment;
   public final TimeEntryUtil timeEntryUtil;
   public final String title;
   public boolean isSelectionEnabled;
   /**
    * Decides which metadata lines and extension-field levels bindTimeEntry shows; null means no
    * metadata lines and no row or cell extension fields.
    */
   public TimeEntryPermissionSet permissionSet;
   public IxnerexBaseFragment fragment;
   /**
    * Indexed directly by adapter position in bindTimeEntry and bindValidationErrors.
    */
   public ArrayList<TimeEntryDetails> timeEntries;
   public ArrayList entryList;

   /**
    * Only the collaborators are stored here; timeEntries, permissionSet and parentFragment stay
    * unset until assigned elsewhere, and binding before timeEntries is set fails.
    */
   public TimeEntryBaseAdapter(Activity activity, String str, SupervisorMetadata supervisorMetadata, WidgetPlatformUtil widgetPlatformUtil, MetadataOEFUtil metadataOEFUtil, TimeEntryUtil timeEntryUtil, ILaunchDarklyConfigUtil iLaunchDarklyConfigUtil, MelroRoUtil melroRoUtil) {
      this.activity = activity;
      this.title = str;
      this.supervisorMetadata = supervisorMetadata;
      this.widgetPlatformUtil = widgetPlatformUtil;
      this.metadataOefUtil = metadataOEFUtil;
      this.timeEntryUtil = timeEntryUtil;
      this.launchDarklyConfigUtil = iLaunchDarklyConfigUtil;
      this.melroRoUtil = melroRoUtil;
   }

   /**
    * Hiding also forces the height to 0. Showing installs fresh MATCH_PARENT by WRAP_CONTENT
    * params, which undoes a zero height left by an earlier hide when the holder is recycled for a
    * valid entry.
    */
   public static void setGroupVisibility(ViewGroup viewGroup, boolean z) {
      if (z) {
         viewGroup.setVisibility(View.VISIBLE);
         viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      } else {
         viewGroup.setVisibility(View.GONE);
         if (viewGroup.getLayoutParams() != null) {
            viewGroup.getLayoutParams().height = 0;
         } else {
            viewGroup.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
         }
      }
   }

   /**
    * Appends one display view per field. It never clears the target, so the caller removes old
    * views first. A field for which createDisplayView returns null is skipped. z true targets the
    * row container and false the cell container.
    */
   public final void addOefViews(TimeEntryViewHolder timeEntryViewHolder, ArrayList<ObjectExtensionFieldValueDetails1> arrayList, boolean z) {
      for (ObjectExtensionFieldValueDetails1 oefViewDetails : arrayList) {
         LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
         MetadataOEFUtil metadataOEFUtil = this.metadataOefUtil;
         metadataOEFUtil.getClass();
         View createDisplayView = MetadataOEFUtil.createDisplayView(layoutInflater, oefViewDetails);
         if (createDisplayView != null) {
            // The details section is revealed only once a real view exists, so a list whose fields
            // all yield null leaves it as it was.
            if (!timeEntryViewHolder.detailsContainer.isShown()) {
               timeEntryViewHolder.detailsContainer.setVisibility(View.VISIBLE);
            }
            if (z) {
               timeEntryViewHolder.rowOefContainer.setVisibility(View.VISIBLE);
               timeEntryViewHolder.rowOefContainer.addView(createDisplayView);
            } else {
               timeEntryViewHolder.cellOefContainer.setVisibility(View.VISIBLE);
               timeEntryViewHolder.cellOefContainer.addView(createDisplayView);
            }
         }
      }
   }

   /**
    * Acts only when the user can approve time; otherwise both rejection texts keep whatever
    * visibility they already had.
    */
   public final void bindRejectedInfo(TimeEntryViewHolder viewHolder, TimeEntryDetails entry) {
      if (this.timeEntryUtil.canApproveTime()) {
         // Both texts are hidden first, so a recycled holder never keeps an earlier entry's
         // rejection; they reappear only for a rejected status with rejectedSinceLastSubmit set.
         viewHolder.rejectedByText.setVisibility(View.GONE);
         viewHolder.rejectedCommentsText.setVisibility(View.GONE);
         ApprovalStatusReference1 status = entry.approvalStatus;
         if (status != null && "urn:ixnerex:time-entry-status:rejected".equals(status.uri)) {
            RejectedSinceLastSubmit rejected = entry.rejectedSinceLastSubmit;
            if (rejected != null) {
               String rejectedBy = rejected.getDisplayText();
               String comments = entry.rejectedSinceLastSubmit.getComments();
               if (!TextUtils.isEmpty(rejectedBy)) {
                  viewHolder.rejectedByText.setVisibility(View.VISIBLE);
                  // The rejecter's name is escaped for Html.fromHtml, so markup in it shows as text;
                  // the comments below are set as plain text.
                  viewHolder.rejectedByText.setText(Html.fromHtml(AppUtils.getStringSafe(this.activity, StringResources.rejected_by_label).toString() + ": " + TextUtils.htmlEncode(rejectedBy), Html.FROM_HTML_MODE_LEGACY));
               }
               // Each line is shown on its own: a rejection with a name but empty comments shows
               // only the name line.
               if (!TextUtils.isEmpty(comments)) {
                  viewHolder.rejectedCommentsText.setVisibility(View.VISIBLE);
                  viewHolder.rejectedCommentsText.setText(comments);
               }
            }
         }
      }
   }

   /**
    * The menu listener captures this adapter and the entry, so the popup later resolves its host
    * through parentFragment.
    */
   public final void bindMenuButton(TimeEntryViewHolder timeEntryViewHolder, TimeEntryDetails timeEntryDetails, TimeEntryPermissionSet timeEntryPermissionSet) {
      if (this.timeEntryUtil.canReopenEntry(timeEntryDetails, timeEntryPermissionSet)) {
         timeEntryViewHolder.menuLayout.setVisibility(View.VISIBLE);
         timeEntryViewHolder.menuButton.setOnClickListener(new TimeEntryMenuClickListener(this, timeEntryDetails));
      } else {
         timeEntryViewHolder.menuLayout.setVisibility(View.GONE);
      }
   }

   /**
    * Returns every view that the binders may change to its default, because holders are reused for
    * other entries. Views that some row layouts lack are null-checked, while the rest are assumed
    * present.
    */
   public void clearViews(TimeEntryViewHolder timeEntryViewHolder) {
      View view = timeEntryViewHolder.footerLayout;
      if (view != null) {
         view.setVisibility(View.GONE);
      }
      View view2 = timeEntryViewHolder.headerLayout;
      if (view2 != null) {
         view2.setVisibility(View.GONE);
      }
      timeEntryViewHolder.detailsContainer.setVisibility(View.GONE);
      timeEntryViewHolder.clientText.setVisibility(View.GONE);
      timeEntryViewHolder.projectText.setVisibility(View.GONE);
      timeEntryViewHolder.clientSummary.setVisibility(View.GONE);
      timeEntryViewHolder.taskText.setVisibility(View.GONE);
      timeEntryViewHolder.activityText.setVisibility(View.GONE);
      timeEntryViewHolder.billingText.setVisibility(View.GONE);
      timeEntryViewHolder.commentsText.setVisibility(View.GONE);
      // Undoes the bold style that the fallback work label sets in bindTimeEntry.
      timeEntryViewHolder.commentsText.setTypeface(null, Typeface.NORMAL);
      timeEntryViewHolder.durationText.setVisibility(View.GONE);
      timeEntryViewHolder.durationUnitText.setVisibility(View.GONE);
      timeEntryViewHolder.durationText.setText("");
      timeEntryViewHolder.durationUnitText.setText("");
      View view3 = timeEntryViewHolder.accentView;
      if (view3 != null) {
         view3.setVisibility(View.VISIBLE);
      }
      // The hours field gets the localized enter string plus a trailing space as its hint.
      TextView textView = timeEntryViewHolder.hoursInput;
      if (textView != null) {
         textView.setText("");
         TextView textView2 = timeEntryViewHolder.hoursInput;
         StringBuilder sb = new StringBuilder();
         sb.append(this.activity.getString(StringResources.enter));
         sb.append(" ");
         textView2.setHint(sb.toString());
      }
      TextView textView4 = timeEntryViewHolder.notesText;
      if (textView4 != null) {
         textView4.setText("");
      }
      View view4 = timeEntryViewHolder.dividerView;
      if (view4 != null) {
         view4.setVisibility(View.GONE);
      }
      View view5 = timeEntryViewHolder.actionLayout;
      if (view5 != null) {
         view5.setOnClickListener(null);
      }
      timeEntryViewHolder.distributedTypeText.setVisibility(View.GONE);
      View view6 = timeEntryViewHolder.secondaryLayout;
      if (view6 != null) {
         view6.setVisibility(View.GONE);
      }
      View view7 = timeEntryViewHolder.secondaryLabelText;
      if (view7 != null) {
         view7.setVisibility(View.GONE);
         timeEntryViewHolder.secondaryLabelText.setText("");
      }
      View view8 = timeEntryViewHolder.secondaryValueText;
      if (view8 != null) {
         view8.setVisibility(View.GONE);
         timeEntryViewHolder.secondaryValueText.setText("");
      }
      View view9 = timeEntryViewHolder.approvalLayout;
      if (view9 != null) {
         view9.setVisibility(View.GONE);
      }
      View footerView = timeEntryViewHolder.footerView;
      if (footerView != null) {
         footerView.setVisibility(View.GONE);
      }
      View statusLayout = timeEntryViewHolder.statusLayout;
      if (statusLayout != null) {
         statusLayout.setVisibility(View.GONE);
      }
      // Stays hidden unless applyApprovalStatus later finds a nonzero icon for the status.
      timeEntryViewHolder.approvalIcon.setVisibility(View.GONE);
      CardView cardView = timeEntryViewHolder.cardView;
      if (cardView != null) {
         // White is the default card color; applyApprovalStatus may tint it gray for approved or
         // waiting entries.
         cardView.setCardBackgroundColor(ContextCompat.getColor(this.activity, ColorIds.white));
      }
   }

   /**
    * Does nothing for holders without a validation container. Old messages are removed before new
    * ones are added, so rebinding never stacks them.
    */
   public final void bindValidationErrors(TimeEntryViewHolder timeEntryViewHolder, int i) {
      ViewGroup viewGroup = timeEntryViewHolder.validationContainer;
      if (viewGroup != null) {
         viewGroup.removeAllViews();
         List<ObjectValidationMessage1> list = this.timeEntries.get(i).timeEntriesValidationErrors;
         // The list is hidden when there are no messages or when time-entry editing is not
         // allowed, even if errors exist.
         if (list == null || list.isEmpty() || !this.timeEntryUtil.canUseTimeEntryEditing()) {
            timeEntryViewHolder.validationContainer.setVisibility(View.GONE);
         } else {
            timeEntryViewHolder.validationContainer.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
            for (ObjectValidationMessage1 next : list) {
               // One inflated row per message, styled by its severity through
               // applyValidationStyle; inflating with a null parent means addView supplies default
               // layout params.
               ViewGroup viewGroup2 = (ViewGroup) layoutInflater.inflate(LayoutIds.entry_validation_error, null, false);
               ViewGroup viewGroup3 = (ViewGroup) viewGroup2.findViewById(ViewIds.entry_validation_message_layout);
               TextView textView = (TextView) viewGroup2.findViewById(ViewIds.entry_validation_message);
               String str = next.severity;
               WidgetPlatformUtil widgetPlatformUtil = this.widgetPlatformUtil;
               widgetPlatformUtil.getClass();
               WidgetPlatformUtil.applyValidationStyle(viewGroup3, textView, str);
               textView.setText(next.displayText);
               timeEntryViewHolder.validationContainer.addView(viewGroup2);
            }
         }
      }
   }

   /**
    * Shows the container and text view and sets the text as "Label: <b>value</b>". For example,
    * label Project with value "A&B", a newline and "Phase 2" becomes "Project: <b>A&amp;B<br>Phase
    * 2</b>", which displays A&B in bold with Phase 2 on the next line.
    */
   public final void setLabeledText(ViewGroup viewGroup, TextView textView, int i, String str) {
      if (!viewGroup.isShown()) {
         viewGroup.setVisibility(View.VISIBLE);
      }
      textView.setVisibility(View.VISIBLE);
      textView.setText(Html.fromHtml(AppUtils.getStringSafe(this.activity, i).toString() + ": <b>" + TextUtils.htmlEncode(str).replace("\n", "<br>") + "</b>", Html.FROM_HTML_MODE_LEGACY));
   }

   public abstract void refreshData();

   /**
    * Always clears and hides the row-cell container first. It returns true only if at least one
    * view ends up in it, which bindTimeEntry uses to decide on the fallback label.
    */
   public boolean bindRowOefs(TimeEntryViewHolder timeEntryViewHolder, ArrayList<ObjectExtensionFieldValueDetails1> arrayList) {
      timeEntryViewHolder.rowCellOefContainer.removeAllViews();
      timeEntryViewHolder.rowCellOefContainer.setVisibility(View.GONE);
      if (this.timeEntryUtil.allowsProjectDependentOefs(this.permissionSet) && arrayList != null && !arrayList.isEmpty()) {
         ArrayList<ObjectExtensionFieldValueDetails1> arrayList2;
         // With a non-empty rowCellLevelOefs list, the fields pass through filterTagsNotIn with
         // that list; with a null or empty list, every field is used, taken from a copy of the
         // input.
         if (this.permissionSet.rowCellLevelOefs != null && !this.permissionSet.rowCellLevelOefs.isEmpty()) {
            MetadataOEFUtil metadataOEFUtil = this.metadataOefUtil;
            List<String> rowCellLevelOefs = this.permissionSet.rowCellLevelOefs;
            metadataOEFUtil.getClass();
            arrayList2 = MetadataOEFUtil.filterTagsNotIn(arrayList,rowCellLevelOefs);
         } else {
            arrayList2 = new ArrayList<>(arrayList);
         }
         if (!arrayList2.isEmpty()) {
            for (ObjectExtensionFieldValueDetails1 next : arrayList2) {
               LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
               MetadataOEFUtil metadataOEFUtil2 = this.metadataOefUtil;
               metadataOEFUtil2.getClass();
               View createDisplayView = MetadataOEFUtil.createDisplayView(layoutInflater, next);
               if (createDisplayView != null) {
                  if (!timeEntryViewHolder.detailsContainer.isShown()) {
                     timeEntryViewHolder.detailsContainer.setVisibility(View.VISIBLE);
                  }
                  timeEntryViewHolder.rowCellOefContainer.setVisibility(View.VISIBLE);
                  timeEntryViewHolder.rowCellOefContainer.addView(createDisplayView);
               }
            }
         }
      }
      return timeEntryViewHolder.rowCellOefContainer.getChildCount() > 0;
   }

   /**
    * Hook that subclasses can override to suppress the fallback work label; here it is never
    * hidden.
    */
   public boolean isWorkLabelHidden(TimeEntryViewHolder timeEntryViewHolder, TimeEntryDetails timeEntryDetails) {
      return false;
   }

   /**
    * Binds the entry at position i. The steps are: visibility, then reset, then metadata lines,
    * then row and cell extension fields, then row-cell fields, then the fallback label, and
    * finally recording boundDetails.
    */
   public final void bindTimeEntry(TimeEntryViewHolder timeEntryViewHolder, int i) {
      TimeEntryDetails timeEntryDetails = this.timeEntries.get(i);
      // A null entry or missing date collapses the row and returns before clearViews and before
      // boundDetails is updated.
      if (timeEntryDetails == null || timeEntryDetails.entryDate == null) {
         setGroupVisibility(timeEntryViewHolder.rootLayout, false);
         return;
      }
      setGroupVisibility(timeEntryViewHolder.rootLayout, true);
      clearViews(timeEntryViewHolder);
      // z records whether any detail line or extension view is shown.
      boolean z = false;
      // Without metadata or a permission set, no labeled lines are produced and only extension
      // fields can prevent the work label.
      if (!(timeEntryDetails.metadataContainer == null || this.permissionSet == null)) {
         // Break entries get a yellow bar and a single break-type line, using an empty value when
         // the break has no display text; none of the project, client or activity lines are shown
         // for them.
         if (TimeEntryUtil.hasBreakTypeAccess(timeEntryDetails, this.permissionSet)) {
            View view = timeEntryViewHolder.colorBar;
            if (view != null) {
               view.setBackgroundResource(ColorIds.new_brand_yellow);
            }
            String str = "";
            if (!TextUtils.isEmpty(timeEntryDetails.metadataContainer.breakType.displayText)) {
               str = timeEntryDetails.metadataContainer.breakType.displayText;
            }
            setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.commentsText, StringResources.break_type_text, str);
            z = true;
         } else {
            View view2 = timeEntryViewHolder.colorBar;
            if (view2 != null) {
               view2.setBackgroundResource(ColorIds.new_brand_green);
            }
            // z2 collects whether any labeled line is shown in the non-break branch.
            boolean z2 = false;
            if (this.permissionSet.hasProjectTaskAccess) {
               // Without client filtering, the program line appears only when program filtering is
               // on and the program has both a uri and display text.
               if (!this.permissionSet.filterByClient) {
                  if (this.permissionSet.filterByProgram && timeEntryDetails.metadataContainer.program != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.program.uri) && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.program.displayText)) {
                     setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.clientText, StringResources.program, timeEntryDetails.metadataContainer.program.displayText);
                     z2 = true;
                  }
               } else {
                  if (timeEntryDetails.metadataContainer.client != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.client.uri) && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.client.displayText)) {
                     setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.clientText, StringResources.client, timeEntryDetails.metadataContainer.client.displayText);
                     z2 = true;
                  }
                  // Several clients write to the same clientText view, so this joined list
                  // replaces the single-client line set just above.
                  if (TimeEntryUtil.hasMultipleClients(timeEntryDetails.metadataContainer)) {
                     String clientNames = "";
                     // The separator is added only when clientNames already holds text. For
                     // example, clients Acme then Bolt give "Acme" after the first pass and "Acme,
                     // Bolt" after the second.
                     for (ClientReference1 clientReference : timeEntryDetails.metadataContainer.clients) {
                        clientNames = com.google.common.base.StringListHelpers.builderOf(clientNames).append(clientNames.isEmpty() ? "" : ", ").append(clientReference.displayText).toString();
                     }
                     setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.clientText, StringResources.clients, clientNames);
                     z2 = true;
                  }
               }
               // Runs unless client filtering is on and program filtering is off; the separate
               // client summary then needs isClientSelectionRequired plus a client with uri and
               // text.
               if (this.permissionSet.filterByProgram || !this.permissionSet.filterByClient) {
                  if (TimeEntryUtil.isClientSelectionRequired(timeEntryDetails.metadataContainer) && timeEntryDetails.metadataContainer.client != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.client.uri) && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.client.displayText)) {
                     setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.clientSummary, StringResources.client, timeEntryDetails.metadataContainer.client.displayText);
                     z2 = true;
                  }
               }
               if (timeEntryDetails.metadataContainer.project != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.project.displayText)) {
                  setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.projectText, StringResources.project, timeEntryDetails.metadataContainer.project.displayText);
                  // until the end of this branch, z only tells whether a project is shown
                  z = true;
                  z2 = true;
               }
               if (timeEntryDetails.metadataContainer.task != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.task.displayText)) {
                  setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.taskText, StringResources.task, timeEntryDetails.metadataContainer.task.displayText);
                  z2 = true;
               }
               // A billing-rate name is shown when present. Otherwise, only when a project is
               // shown, the line reads billable or non-billable from isBillable. z2 needs no
               // update in that case, because showing the project already set it.
               if (this.permissionSet.hasBillingRateAccess) {
                  if (timeEntryDetails.metadataContainer.billingRate != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.billingRate.displayText)) {
                     setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.billingText, StringResources.billing, timeEntryDetails.metadataContainer.billingRate.displayText);
                     z2 = true;
                  } else if (z) {
                     if (timeEntryDetails.metadataContainer.isBillable) {
                        setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.billingText, StringResources.billing, this.activity.getString(StringResources.billable_text));
                     } else {
                        setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.billingText, StringResources.billing, this.activity.getString(StringResources.nonbillable_text1));
                     }
                  }
               }
            }
            if (this.permissionSet.hasActivityAccess && timeEntryDetails.metadataContainer.activity != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.activity.displayText)) {
               setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.activityText, StringResources.activity, timeEntryDetails.metadataContainer.activity.displayText);
               z2 = true;
            }
            if (this.permissionSet.hasCommentsAccess && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.comments)) {
               // setLabeledText escapes the text and turns newlines into <br>, since it parses HTML,
               // where a raw newline would be collapsed.
               setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.commentsText, StringResources.commentslabel, timeEntryDetails.metadataContainer.comments);
               z2 = true;
            }
            if (timeEntryDetails.metadataContainer.distributedTimeType != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.distributedTimeType.text)) {
               setLabeledText(timeEntryViewHolder.detailsContainer, timeEntryViewHolder.distributedTypeText, StringResources.distributed_time_type, timeEntryDetails.metadataContainer.distributedTimeType.text);
               z2 = true;
            }
            // From here z means any labeled line was shown, not only a project.
            z = z2;
         }
      }
      // z3 keeps z and adds whether any extension-field view is shown.
      boolean z3 = z;
      if (timeEntryDetails.extensionFieldValues == null || timeEntryDetails.extensionFieldValues.isEmpty()) {
         timeEntryViewHolder.rowOefContainer.setVisibility(View.GONE);
         timeEntryViewHolder.cellOefContainer.setVisibility(View.GONE);
      } else {
         // Both containers stay hidden when no row-level and no cell-level definitions are
         // configured, even if the entry carries values.
         if (this.permissionSet == null || ((this.permissionSet.rowLevelOefs == null || this.permissionSet.rowLevelOefs.isEmpty()) && (this.permissionSet.cellLevelOefs == null || this.permissionSet.cellLevelOefs.isEmpty()))) {
            timeEntryViewHolder.rowOefContainer.setVisibility(View.GONE);
            timeEntryViewHolder.cellOefContainer.setVisibility(View.GONE);
         } else {
            ArrayList<ObjectExtensionFieldValueDetails1> arrayList = timeEntryDetails.extensionFieldValues;
            // Cleared here because addOefViews only appends to the containers.
            timeEntryViewHolder.rowOefContainer.removeAllViews();
            timeEntryViewHolder.cellOefContainer.removeAllViews();
            timeEntryViewHolder.rowOefContainer.setVisibility(View.GONE);
            timeEntryViewHolder.cellOefContainer.setVisibility(View.GONE);
            MetadataOEFUtil metadataOEFUtil = this.metadataOefUtil;
            List<String> arrayList2 = this.permissionSet.rowLevelOefs;
            metadataOEFUtil.getClass();
           // The values are split by definition uri into the row-level and the cell-level sets,
           // which fill the two containers separately.
           ArrayList<ObjectExtensionFieldValueDetails1>  arrayList3 = MetadataOEFUtil.filterByDefinitionUris(arrayList, arrayList2);
            ArrayList<ObjectExtensionFieldValueDetails1>  arrayList4 = MetadataOEFUtil.filterByDefinitionUris(arrayList, this.permissionSet.cellLevelOefs);
            addOefViews(timeEntryViewHolder, arrayList3, true);
            addOefViews(timeEntryViewHolder, arrayList4, false);
            z3 = z3 || timeEntryViewHolder.rowOefContainer.getChildCount() > 0 || timeEntryViewHolder.cellOefContainer.getChildCount() > 0;
         }
      }
      // bindRowOefs is written before z3, so it runs even when z3 is already true; with the
      // operands swapped, short-circuiting would skip clearing the row-cell container on recycled
      // holders.
      z3 = bindRowOefs(timeEntryViewHolder, timeEntryDetails.extensionFieldValues) || z3;
      // The bold work label fills otherwise empty rows, reusing commentsText; clearViews resets
      // its typeface on the next bind.
      if (!isWorkLabelHidden(timeEntryViewHolder, timeEntryDetails) && !z3) {
         int i2 = StringResources.work;
         timeEntryViewHolder.detailsContainer.setVisibility(View.VISIBLE);
         timeEntryViewHolder.commentsText.setVisibility(View.VISIBLE);
         // setText here takes a string resource id.
         timeEntryViewHolder.commentsText.setTypeface(null, Typeface.BOLD);
         timeEntryViewHolder.commentsText.setText(i2);
      }
      // Recorded last and only for rows that were actually bound.
      timeEntryViewHolder.boundDetails = timeEntryDetails;
   }

   /**
    * Expects a non-null status reference and card view. An icon id of 0 means none, leaving the
    * icon hidden as clearViews left it.
    */
   public final void applyApprovalStatus(ApprovalStatusReference1 approvalStatusReference, ImageView imageView, CardView cardView) {
      String approvalStatus = approvalStatusReference.uri;
      MelroRoUtil melroRoUtil2 = this.melroRoUtil;
      melroRoUtil2.getClass();
      int i2 = MelroRoUtil.approvalStatusIcon(approvalStatus);
      if (i2 != 0) {
         imageView.setVisibility(View.VISIBLE);
         imageView.setImageResource(i2);
      }
      // Only approved and waiting entries are tinted gray; every other status keeps the white set
      // by clearViews.
      if ("urn:ixnerex:time-entry-status:approved".equals(approvalStatusReference.uri) || "urn:ixnerex:time-entry-status:waiting".equals(approvalStatusReference.uri)) {
        cardView.setCardBackgroundColor(ContextCompat.getColor(this.activity, ColorIds.lightgray3));
      }
   }

   /**
    * Holds a row's views for the adapter's binders. Views that a given layout lacks may be null,
    * which clearViews and bindValidationErrors check; the others are used without checks.
    */
   public static abstract class TimeEntryViewHolder extends RecyclerView.ViewHolder {
      public TextView activityText;
      public RelativeLayout actionLayout;
      public LinearLayout cellOefContainer;
      public TextView billingText;
      public ImageView approvalIcon;
      public TextView clientText;
      public TextView clientSummary;
      public LinearLayout detailsContainer;
      public TextView commentsText;
      public View dividerView;
      public TextView projectText;
      public TextView taskText;
      public TextView durationUnitText;
      public TextView notesText;
      public LinearLayout rowCellOefContainer;
      public LinearLayout rowOefContainer;
      public final String sectionKey;
      public View colorBar;
      public TextView distributedTypeText;
      public TextView subHeaderText;
      public RelativeLayout secondaryLayout;
      public View accentView;
      public TextView secondaryValueText;
      public TextView secondaryLabelText;
      public TextView headerText;
      public RelativeLayout statusLayout;
      public RelativeLayout approvalLayout;
      public RelativeLayout footerLayout;
      public RelativeLayout headerLayout;
      public RelativeLayout rootLayout;
      public RelativeLayout menuLayout;
      public TextView rejectedByText;
      public TextView rejectedCommentsText;
      public LinearLayout validationContainer;
      public TextView titleText;
      public TextView durationText;
      public TextView footerView;
      public ImageView statusIcon;
      public View leftAccentView;
      public LocalizedNumericEditText hoursInput;
      public ImageButton menuButton;
      public CardView cardView;
      /**
       * The entry last bound by bindTimeEntry; it keeps its previous value when a row is hidden
       * for a missing entry or date.
       */
      public TimeEntryDetails boundDetails;
      public final SupervisorMetadata viewHolderMetadata;
      public final Activity hostActivity;

      /**
       * Only the section key, metadata and activity are set here; the view fields are assigned
       * separately.
       */
      public TimeEntryViewHolder(View view, String str, SupervisorMetadata supervisorMetadata, Activity activity) {
         super(view);
         this.sectionKey = str;
         this.viewHolderMetadata = supervisorMetadata;
         this.hostActivity = activity;
      }
   }
}
