/*
 * Shows a banner for the most recent time punch, read from an injected observable store, with a
 * status colour, a running timer and an expandable section for the punch's client, project, task,
 * activity, break and OEF values. The fragment observes the store between onStart and onStop. Each
 * store change, and each resume, calls updateLastPunchBanner, which first resets every optional
 * view and then rebuilds the banner from the current PunchDetails. The punch's actionUri (in,
 * transfer, start-break or out) chooses the colours, which status line is shown and which fields
 * count as metadata. getBannerHeader builds a one-line HTML header: the full details while
 * collapsed, or only the status label once the arrow expands the details below.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.os.Bundle;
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

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.DisplayTextUri;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.BoldCountUpTimer;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;

import app.inout.NavigationClickListener;
import com.ixranix.databinding.LastPunchBannerBinding;
import app.format.NumberFormatUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class LastPunchBannerFragment extends Hilt_LastPunchBannerFragment implements Observer
{
  public static final String TAG = "LastPunchBannerFragment";
  /**
   * Valid from onCreateView until onDestroyView sets it to null; the refresh methods dereference
   * it, so they must run only while the view exists, which the onStart/onStop observer window and
   * onResume keep them within.
   */
  LastPunchBannerBinding binding;
  /**
   * Source of the last punch; each method reads it afresh rather than caching it, so every call
   * works from the store's value at that moment.
   */
  @Inject LastPunchDataStoreObservable mLastPunchDataStoreObservable;
  @Inject BraroTecTimesheetUtil braroTecTimesheetUtil;
  /**
   * True while the metadata section is expanded; resetViews sets it back to false, so every
   * refresh collapses the banner.
   */
  boolean showMetaData;

  public LastPunchBannerFragment()
  {

  }

  /**
   * Click handler for the expand arrow; the view argument is not used.
   */
  private void onArrowClick(View v)
  {
    expandOrCollapseFeed();
  }

  /**
   * Static form of the arrow handler that takes the fragment as an explicit receiver and forwards
   * to its private onArrowClick.
   */
  public static void onExpandArrowClick( LastPunchBannerFragment __this__, View v )
  {
    __this__.onArrowClick(v);
  }

  /**
   * Creates the fragment with no argument bundle; all displayed data comes from the injected
   * store.
   */
  public static LastPunchBannerFragment newInstance() {
    LastPunchBannerFragment fragment = new LastPunchBannerFragment();
    return fragment;
  }

  /**
   * Inflates the banner, checks that each child the binding needs exists, then binds and wires the
   * arrow. On the first missing view the labeled block is left by break, which skips the return so
   * control falls to the throw with id holding the resource that was not found.
   */
  @Override
  public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
  {
    // Inflate the layout for this fragment
    View rootView = inflater.inflate( LayoutIds.last_punch_banner, container, false );

    // Look up every required child view; a missing one is reported by its resource name
    int id;
    missingView:
    {
      id = ViewIds.activity;
      TextView activity = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (activity == null)
        break missingView;

      id = ViewIds.arrow_feed_expand;
      ImageButton arrowExpandFeed = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (arrowExpandFeed == null)
        break missingView;

      id = ViewIds.break_view;
      TextView breakView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (breakView == null)
        break missingView;

      id = ViewIds.client;
      TextView client = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (client == null)
        break missingView;

      id = ViewIds.count_up_timer;
      BoldCountUpTimer countUpTimer = (BoldCountUpTimer) ViewFinder.findChildViewById(rootView, id);
      if (countUpTimer == null)
        break missingView;

      id = ViewIds.last_punch_banner_bottom_divider;
      View lastPunchBottomDivider = ViewFinder.findChildViewById(rootView, id);
      if (lastPunchBottomDivider == null)
        break missingView;

      id = ViewIds.last_punch_banner_metadata_layout;
      LinearLayout metadataLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (metadataLayout == null)
        break missingView;

      id = ViewIds.last_punch_banner_status_divider;
      View statusDivider = ViewFinder.findChildViewById(rootView, id);
      if (statusDivider == null)
        break missingView;

      id = ViewIds.last_punch_banner_status_layout;
      if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null)
        break missingView;

      id = ViewIds.last_punch_in_break_status;
      TextView inBreakStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inBreakStatus == null)
        break missingView;

      // Casts the root itself, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view message.
      LinearLayout llLastPunchBanner = (LinearLayout) rootView;

      id = ViewIds.last_punch_out_status;
      TextView outStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (outStatus == null)
        break missingView;

      id = ViewIds.metadata_divider;
      View metadataDivider = ViewFinder.findChildViewById(rootView, id);
      if (metadataDivider == null)
        break missingView;

      id = ViewIds.metadata_parent_layout;
      LinearLayout metadataParentLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (metadataParentLayout == null)
        break missingView;

      id = ViewIds.oef_layout;
      LinearLayout oefLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (oefLayout == null)
        break missingView;

      id = ViewIds.project;
      TextView project = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (project == null)
        break missingView;

      id = ViewIds.punch_metadata_image;
      ImageView punchMetadataImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (punchMetadataImage == null)
        break missingView;

      id = ViewIds.task;
      TextView task = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (task == null)
        break missingView;

      // Binding happens only after every check passes, so the field is never set for an incomplete
      // layout.
      binding = LastPunchBannerBinding.bind(rootView);
      // Arrow clicks go through a NavigationClickListener constructed with this fragment and a
      // fixed code.
      binding.arrowFeedExpand.setOnClickListener(new NavigationClickListener(this, 26));

      setHasOptionsMenu(true);
      return binding.getRoot();
    }

    // Reached only through a break from the block above; id is the last view looked up, which is
    // the one that was null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override public void onDestroyView()
  {
    super.onDestroyView();
    // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
    binding = null;
  }

  @Override public void onResume()
  {
    super.onResume();
    // Refreshes on every resume so the banner shows punches that changed while the fragment was
    // not observing.
    updateLastPunchBanner();
  }

  @Override public void onStart()
  {
    super.onStart();
    // Paired with the removal in onStop, so store notifications reach the fragment only while it
    // is started.
    mLastPunchDataStoreObservable.addObserver(this);
  }

  @Override public void onStop()
  {
    // Unsubscribes before super.onStop so the store stops calling update as soon as the fragment
    // begins stopping.
    mLastPunchDataStoreObservable.deleteObserver(this);
    super.onStop();
  }

  /**
   * Any notification, whatever the observable or argument, triggers a full rebuild.
   */
  @Override public void update( Observable o, Object arg )
  {
    updateLastPunchBanner();
  }

  public boolean hasValidData( DisplayTextUri displayTextUri )
  {
    // A reference counts as present only if it is non-null, not empty by its own isEmpty test, and
    // its uri is not "_none"; a reference whose uri is "_none" is treated like null.
    return (displayTextUri != null && displayTextUri.isEmpty() == false && !"_none".equals(displayTextUri.uri));
  }

  public boolean hasValidData( ProjectReference1 projectReference )
  {
    // Same test for project references, as a separate overload because ProjectReference1 is its
    // own type.
    return (projectReference != null && projectReference.isEmpty() == false && !"_none".equals(projectReference.uri));
  }

  /**
   * For in and transfer punches, true when a valid activity, client, project or task exists; for
   * start-break, when a valid break exists; any other action, including out, has none.
   * getBannerHeader also uses it to pick the separator before the first OEF value.
   */
  private boolean hasPunchAttribute( PunchDetails lastPunchDataStore )
  {
    if ("urn:ixnerex:time-punch-action:in".equals(lastPunchDataStore.actionUri) ||
        "urn:ixnerex:time-punch-action:transfer".equals(lastPunchDataStore.actionUri))
    {
      if (hasValidData(lastPunchDataStore.activity) ||
          hasValidData(lastPunchDataStore.client)  ||
          hasValidData(lastPunchDataStore.project) ||
          hasValidData(lastPunchDataStore.task))
        return true;
    }

    else if ("urn:ixnerex:time-punch-action:start-break".equals(lastPunchDataStore.actionUri))
    {
      if (hasValidData(lastPunchDataStore.breakInfo))
        return true;
    }

    return false;
  }

  /**
   * Returns every optional part to hidden and collapsed and removes inflated OEF rows, so a
   * refresh starting here shows nothing left from the previous punch. Status lines, timer
   * visibility and colours are not touched; updateLastPunchBanner sets them per action.
   */
  private void resetViews()
  {
    binding.lastPunchMainLayout.setVisibility(View.GONE);
    showMetaData = false;

    // reset the arrow direction
    binding.arrowFeedExpand.setImageResource( Drawables.last_punch_banner_show_arrow );
    binding.metadataParentLayout.setVisibility(View.GONE);
    binding.lastPunchBannerMetadataLayout.setVisibility(View.GONE);

    binding.metadataDivider.setVisibility(View.GONE);
    binding.oefLayout.removeAllViews();
    binding.oefLayout.setVisibility(View.GONE);

    binding.client.setVisibility(View.GONE);
    binding.task.setVisibility(View.GONE);
    binding.project.setVisibility(View.GONE);
    binding.activity.setVisibility(View.GONE);
    binding.breakView.setVisibility(View.GONE);
    binding.lastPunchBannerStatusDivider.setVisibility(View.GONE);
  }

  /**
   * Without a punch, or with an empty actionUri, the banner stays hidden after the reset.
   * Otherwise the branch on actionUri sets the status line, timer and colours: green for in and
   * transfer, yellow with a gold divider for start-break, grey with no timer for out.
   */
  private void updateLastPunchBanner()
  {
    resetViews();
    PunchDetails lastPunchDataStore = mLastPunchDataStoreObservable.getLastPunchDataStore();

    if (lastPunchDataStore != null && TextUtils.isEmpty(lastPunchDataStore.actionUri) == false)
    {
      // The timer is based on the punch time even for out punches, where it is then hidden.
      binding.countUpTimer.setBaseTime(lastPunchDataStore.time);

      binding.lastPunchMainLayout.setVisibility(View.VISIBLE);

      if ("urn:ixnerex:time-punch-action:in".equals(lastPunchDataStore.actionUri) ||
          "urn:ixnerex:time-punch-action:transfer".equals(lastPunchDataStore.actionUri))
      {

        binding.lastPunchInBreakStatus.setVisibility(View.VISIBLE);
        binding.lastPunchOutStatus.setVisibility(View.GONE);
        binding.lastPunchMainLayout.setBackgroundColor(getResources().getColor(ColorIds.new_brand_green));
        binding.countUpTimer.setVisibility(View.VISIBLE);
        binding.lastPunchBannerBottomDivider.setBackgroundColor(getResources().getColor(ColorIds.new_brand_dark_green));
      }

      else if ("urn:ixnerex:time-punch-action:start-break".equals(lastPunchDataStore.actionUri))
      {

        binding.lastPunchInBreakStatus.setVisibility(View.VISIBLE);
        binding.lastPunchOutStatus.setVisibility(View.GONE);
        binding.lastPunchMainLayout.setBackgroundColor(getResources().getColor(ColorIds.new_brand_yellow));

        binding.countUpTimer.setVisibility(View.VISIBLE);
        binding.lastPunchBannerBottomDivider.setBackgroundColor(getResources().getColor(ColorIds.new_brand_gold));
      }

      else if ("urn:ixnerex:time-punch-action:out".equals(lastPunchDataStore.actionUri))
      {

        binding.lastPunchInBreakStatus.setVisibility(View.GONE);
        binding.lastPunchOutStatus.setVisibility(View.VISIBLE);
        binding.lastPunchMainLayout.setBackgroundColor(getResources().getColor(ColorIds.new_brand_light_grey));
        binding.countUpTimer.setVisibility(View.GONE);
        binding.lastPunchBannerBottomDivider.setBackgroundColor(getResources()
            .getColor(ColorIds.last_punch_banner_out_divider));
      }
      // The banner starts collapsed here because showMetaData was reset, so the header carries all
      // the details inline.
      setBannerHeader(true);
      updateMetaDataLayout();
    }
  }

  /**
   * Shows the arrow and fills the expandable section only when hasMetaData finds something. Each
   * field view stays hidden from resetViews unless its value is valid. For a start-break punch the
   * work icon is swapped for the break icon only when a break is present.
   */
  private void updateMetaDataLayout()
  {
    PunchDetails lastPunchDataStore = mLastPunchDataStoreObservable.getLastPunchDataStore();

    if (hasMetaData())
    {
      // Metadata exist, show the arrow
      binding.arrowFeedExpand.setVisibility(View.VISIBLE);
    }
    else
    {
      binding.arrowFeedExpand.setVisibility( View.GONE);
    }

    if (hasMetaData())
    {

      binding.lastPunchBannerMetadataLayout.setVisibility(View.VISIBLE);
      binding.punchMetadataImage.setImageResource(Drawables.last_punch_banner_work);

      if ("urn:ixnerex:time-punch-action:in".equals(lastPunchDataStore.actionUri) ||
          "urn:ixnerex:time-punch-action:transfer".equals(lastPunchDataStore.actionUri))
      {

        if(hasValidData(lastPunchDataStore.activity))
        {
          binding.activity.setVisibility(View.VISIBLE);
          binding.activity.setText(lastPunchDataStore.activity.displayText);
        }

        // Several clients are joined with ", " in list order, e.g. clients X and Y give "X, Y";
        // the single client field is used only when there are not multiple clients.
        if(braroTecTimesheetUtil.hasMultipleClientsForDetails(lastPunchDataStore))
        {
          String clientDisplayText = "";
          for (ClientReference1 client: lastPunchDataStore.clients) {
            clientDisplayText = com.google.common.base.StringListHelpers.builderOf(clientDisplayText).append(clientDisplayText.isEmpty()? "" : ", ").append(client.displayText).toString();
          }
          binding.client.setVisibility(View.VISIBLE);
          binding.client.setText(clientDisplayText);
        }

        else if(hasValidData(lastPunchDataStore.client))
        {
          binding.client.setVisibility(View.VISIBLE);
          binding.client.setText(lastPunchDataStore.client.displayText);
        }

        if (hasValidData(lastPunchDataStore.project))
        {
          binding.project.setVisibility(View.VISIBLE);
          binding.project.setText(lastPunchDataStore.project.displayText);
        }

        if (hasValidData(lastPunchDataStore.task))
        {
          binding.task.setVisibility(View.VISIBLE);
          binding.task.setText(lastPunchDataStore.task.displayText);
        }
      }

      else if ("urn:ixnerex:time-punch-action:start-break".equals(lastPunchDataStore.actionUri))
      {
        if(hasValidData(lastPunchDataStore.breakInfo))
        {
          binding.punchMetadataImage.setImageResource(Drawables.last_punch_banner_break);
          binding.breakView.setVisibility(View.VISIBLE);
          binding.breakView.setText(lastPunchDataStore.breakInfo.displayText);
        }
      }

      // The OEF layout becomes visible whenever the list is non-empty, even if every value turns
      // out empty and no row is added.
      if (lastPunchDataStore.objectExtensionFieldValueDetails != null &&
          lastPunchDataStore.objectExtensionFieldValueDetails.isEmpty() == false)
      {
        binding.oefLayout.setVisibility(View.VISIBLE);
        // Definition URIs of OEF fields that are left out on a transfer punch.
        ArrayList<String> list = braroTecTimesheetUtil.getTransferFieldUris();
        for (ObjectExtensionFieldValueDetails1 oef : lastPunchDataStore.objectExtensionFieldValueDetails)
        {
          String value = getOEFValue(oef);
          if (TextUtils.isEmpty(value) == false)
          {
            boolean addOEF = true;
            // on a transfer punch, skip the fields whose definition is in the list
            if ("urn:ixnerex:time-punch-action:transfer".equals(lastPunchDataStore.actionUri))
            {
              if(oef != null && oef.definition != null && TextUtils.isEmpty(oef.definition.uri) == false
                  && list.contains(oef.definition.uri))
              {
                addOEF = false;
              }
            }

            if(addOEF)
            {
              LayoutInflater inflater = (LayoutInflater) binding.oefLayout.getContext()
                  .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
              // Each row is inflated without a parent and then added; its tag holds the OEF entry
              // it shows.
              View oefRow = inflater.inflate(LayoutIds.last_punch_oef, null, false);
              oefRow.setTag(oef);
              TextView oefValueView = (TextView) oefRow.findViewById(ViewIds.last_punch_oef_value);
              if (!TextUtils.isEmpty(value)) {
                // Shown as "Label: value", with the label taken from the definition, or as the value
                // alone when there is no definition.
                oefValueView.setText((oef.definition != null ? oef.definition.displayText + ": " : "") + value);
              }
              binding.oefLayout.addView(oefRow);
            }
          }
        }
      }
    }
  }

  // Toggles the banner between expanded and collapsed
  public void expandOrCollapseFeed() {
    // Expanded shows the metadata section and only the status label in the header, since the
    // details are then listed below; collapsed hides the section and puts every detail back into
    // the header.
    showMetaData = !showMetaData;
    if (showMetaData) {
      // expand
      binding.metadataParentLayout.setVisibility(View.VISIBLE);
      binding.arrowFeedExpand.setImageResource(Drawables.last_punch_banner_hide_arrow);
      binding.lastPunchBannerStatusDivider.setVisibility(View.VISIBLE);
      setBannerHeader(false);
    } else {
      // collapse
      binding.metadataParentLayout.setVisibility(View.GONE);
      binding.arrowFeedExpand.setImageResource(Drawables.last_punch_banner_show_arrow);
      binding.lastPunchBannerStatusDivider.setVisibility(View.GONE);
      setBannerHeader(true);
    }
  }


  /**
   * Writes the header into the status line that is visible for this action: the out line for out
   * punches, the in/break line for every other action. Html.fromHtml parses the text so its bold
   * tags render. Does nothing without a punch or actionUri.
   */
  public void setBannerHeader(boolean allMetadata) {
    PunchDetails lastPunchDataStore = mLastPunchDataStoreObservable.getLastPunchDataStore();
    if(lastPunchDataStore == null || TextUtils.isEmpty(lastPunchDataStore.actionUri))
      return;
    if ("urn:ixnerex:time-punch-action:out".equals(lastPunchDataStore.actionUri)) {
      binding.lastPunchOutStatus.setText(Html.fromHtml(getBannerHeader(lastPunchDataStore, allMetadata)));
    }
    else {
      binding.lastPunchInBreakStatus.setText(Html.fromHtml(getBannerHeader(lastPunchDataStore, allMetadata)));
    }
  }

  /**
   * Builds the header as HTML: a bold status label, then, only when allMetadata is true, the
   * details. The first detail follows a bold ": " and each later one follows ", ". E.g. an in
   * punch with client C, project P, no task and activity A gives the label, a bold ": ", then "C,
   * P, A"; with only activity A it gives the label, a bold ": " and "A". Order is client or client
   * count, project, task, activity; start-break adds only the break; out adds nothing before OEF
   * values.
   */
  public String getBannerHeader(PunchDetails lastPunchDataStore, boolean allMetadata) {
    StringBuilder bannerText = new StringBuilder();
    if ("urn:ixnerex:time-punch-action:in".equals(lastPunchDataStore.actionUri) ||
        "urn:ixnerex:time-punch-action:transfer".equals(lastPunchDataStore.actionUri)) {

      bannerText.append("<b>").append(getString(StringResources.clocked_in)).append("</b>");

      if (allMetadata) {
        if(braroTecTimesheetUtil.hasMultipleClientsForDetails(lastPunchDataStore)) {
          // With several clients the header shows a count string from resources instead of names,
          // formatted with the number of clients, e.g. 3.
          String text = getString(StringResources.multiple_clients,lastPunchDataStore.clients.size());
          bannerText.append("<b>: </b>");
          bannerText.append(text);
        }
        else if(hasValidData(lastPunchDataStore.client)) {
          bannerText.append("<b>: </b>");
          bannerText.append(lastPunchDataStore.client.displayText);
        }
        if (hasValidData(lastPunchDataStore.project)) {
          // Project leads with the bold ": " only when neither a single client nor a client count
          // was written before it.
          if (!hasValidData(lastPunchDataStore.client) &&
              !braroTecTimesheetUtil.hasMultipleClientsForDetails(lastPunchDataStore)) {
            bannerText.append("<b>: </b>");
            bannerText.append(lastPunchDataStore.project.displayText);
          }else {
            bannerText.append(", ");
            bannerText.append(lastPunchDataStore.project.displayText);
          }
        }
        if (hasValidData(lastPunchDataStore.task)) {
          // Task follows with ", " when a client, project or client count came first, otherwise
          // with the bold ": ".
          bannerText.append(hasValidData(lastPunchDataStore.client) || hasValidData(lastPunchDataStore.project) ||
              braroTecTimesheetUtil.hasMultipleClientsForDetails(lastPunchDataStore) ? ", " : "<b>: </b>");
          bannerText.append(lastPunchDataStore.task.displayText);
        }
        if (hasValidData(lastPunchDataStore.activity)) {
          // The activity leads with ":" only when no client, project or task text came before it.
          if (hasValidData(lastPunchDataStore.project) || hasValidData(lastPunchDataStore.client) ||
              hasValidData(lastPunchDataStore.task) ||
              braroTecTimesheetUtil.hasMultipleClientsForDetails(lastPunchDataStore)){
            bannerText.append(", ");
            bannerText.append(lastPunchDataStore.activity.displayText);
          }
          else {
            bannerText.append("<b>: </b>");
            bannerText.append(lastPunchDataStore.activity.displayText);
          }
        }
      }
    }
    else if ("urn:ixnerex:time-punch-action:start-break".equals(lastPunchDataStore.actionUri)) {
      bannerText.append("<b>").append(getString(StringResources.on_break)).append("</b>");
      if (allMetadata){
        if (hasValidData(lastPunchDataStore.breakInfo)) {
          bannerText.append("<b>: </b>");
          bannerText.append(lastPunchDataStore.breakInfo.displayText);
        }
      }
    }
    else if ("urn:ixnerex:time-punch-action:out".equals(lastPunchDataStore.actionUri)) {
      bannerText.append("<b>").append(getString(StringResources.clocked_out_text)).append("</b>");
    }

    // OEF values appear only in the full header; empty values are skipped without any separator.
    if (allMetadata)
    {
      if (hasOEF(lastPunchDataStore))
      {
        boolean firstValue = true;
        for (int i = 0; i < lastPunchDataStore.objectExtensionFieldValueDetails.size(); i++)
        {
          String value = getOEFValue(lastPunchDataStore.objectExtensionFieldValueDetails.get(i));
          if (TextUtils.isEmpty(value) == false)
          {
            // The choice depends on the first non-empty value, not on the list index.
            if (firstValue)
            {
              firstValue = false;
              // hasPunchAttribute decides whether details already follow the label; an out punch
              // has none, so its first OEF value comes after the label and a bold ": ".
              if (hasPunchAttribute(lastPunchDataStore))
              {
                bannerText.append(", ");
                bannerText.append(value);
              }
              else
              {
                bannerText.append("<b>: </b>");
                bannerText.append(value);
              }
            }
            else //The first OEF gets ":" when there are no punch attributes; every later OEF gets ","
            {
              bannerText.append(", ");
              bannerText.append(value);
            }
          }
        }
      }
    }

    return bannerText.toString();
  }

  // Gets the displayText value of ObjectExtensionFieldValueDetails
  public String getOEFValue(ObjectExtensionFieldValueDetails1 objectExtension)
  {
    // Text gives textValue, numeric gives the number formatted by NumberFormatUtils, and tag gives
    // the tag's display text. A text entry with a null textValue, a tag entry without a tag, and
    // any other type give the empty string, which callers treat as no value.
    String value = "";
    if("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtension.definitionTypeUri)
        && objectExtension.textValue == null)
    {
      return "";
    }
    // definitionTypeUri must be non-null here, since a switch on a null String throws
    // NullPointerException.
    switch (objectExtension.definitionTypeUri)
    {
      case "urn:ixnerex:object-extension-definition-type:object-extension-type-text":
        value = objectExtension.textValue;
        break;
      case "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric":
        value = NumberFormatUtils.formatDecimalString(objectExtension.numericValue);
        break;
      case "urn:ixnerex:object-extension-definition-type:object-extension-type-tag":
        value = (objectExtension.tag != null) ? objectExtension.tag.displayText : "";
        break;
    }
    return value;
  }

  public boolean hasMetaData()
  {
    // True for a punch with an action that has either a punch attribute or an OEF with some value
    // set; this drives the arrow's visibility and whether the metadata section is filled.
    PunchDetails lastPunchDataStore = mLastPunchDataStoreObservable.getLastPunchDataStore();
    if(lastPunchDataStore != null && TextUtils.isEmpty(lastPunchDataStore.actionUri) == false)
    {
      if(hasPunchAttribute(lastPunchDataStore) || hasOEF(lastPunchDataStore))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks if the specified punch has OEF present
   * @param punchesModel - PunchDetails object
   * @return true if OEF is present
   */
  public boolean hasOEF(PunchDetails punchesModel)
  {
    // Looks for an entry with a tag, text or numeric value set. A non-null but empty text counts
    // here, although getOEFValue then yields an empty string and no row or header value is shown.
    if(punchesModel.objectExtensionFieldValueDetails != null
        && punchesModel.objectExtensionFieldValueDetails.isEmpty() == false)
    {
      for(ObjectExtensionFieldValueDetails1 oef : punchesModel.objectExtensionFieldValueDetails)
      {
        if(oef.tag != null || oef.textValue != null || oef.numericValue != null)
        {
          return true;
        }
      }
    }

    return false;
  }

}
