/*
 * Builds the Android rows that show and edit object extension fields (OEFs) on time entries, and
 * keeps each field's ObjectExtensionFieldValueDetails1 in step with its row. Static helpers clean,
 * filter and render value lists by their definition type URN. Instance methods turn definitions
 * into empty details, swap in server defaults, and inflate one row per field in createOefView,
 * which stores the details on the row under object_extension_details_key. applyTagToGroup,
 * setPlaceToOEFView and setValidationMessageLayoutForOEF later find rows by walking a container's
 * children and reading that tag, so rows must come from createOefView before those calls can match
 * anything.
 */
package com.ixranix.widget.metadata.util;

import app.events.StackOnlyServiceException;
import app.format.DecimalRangeInputFilter;
import app.format.NumberFormatUtils;
import app.lifecycle.task.ClickDispatcher;
import app.objectextension.OefClickListener;
import app.objectextension.OefFileTextWatcher;
import app.objectextension.OefTextWatcher;
import app.objectextension.OefUrlFocusListener;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;
import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionJsonValues;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceJsonResultValues;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.ColorIds;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.tos.DefaultOefs;
import com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

/**
 * Built through injection; the injected fields below are set after the constructor runs, so
 * instance methods that use them work only on an injected instance.
 */
public class MetadataOEFUtil {
	
	public IxnerexBaseFragment baseFragment;
	public MiviRexDayOverviewFragment dayOverviewFragment;

	/**
	 * Maps the colour and icon ids passed to setValidationMessageLayoutForOEF to drawable
	 * resources.
	 */
	@Inject
	WidgetPlatformUtil widgetPlatformUtil;

	@Inject
	public MetadataOEFUtil() {

	}

	/**
	 * Parses a default date from its JSON text in createOefView's date branch.
	 */
	@Inject
	public JsonMapperHelper jsonMapperHelper;

	/**
	 * Read only by createDetails, which copies jsonValueType only when this flag is on.
	 */
	@Inject
	public ILaunchDarklyConfigUtil launchDarklyConfigUtil;

	/**
	 * Empties values in place so blank input is held as null: a tag field whose tag has an empty
	 * uri loses the whole tag, and text or numeric fields with an empty string get null. No item
	 * is removed, so the list keeps its size and order; a null or empty list is left alone.
	 */
	public static void clearEmptyValues(ArrayList<ObjectExtensionFieldValueDetails1> oefDetailsList){
		if (oefDetailsList != null && !oefDetailsList.isEmpty()) {
			ListIterator<ObjectExtensionFieldValueDetails1> objectExtensionFieldValueIter =
					oefDetailsList.listIterator();
			while (objectExtensionFieldValueIter.hasNext()) {
				ObjectExtensionFieldValueDetails1 tempValue = objectExtensionFieldValueIter.next();
				// The continue statements skip the other checks, since each details has exactly
				// one type URN.
				if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(tempValue.definitionTypeUri) && tempValue.tag != null
						&& TextUtils.isEmpty(tempValue.tag.uri)) {
					tempValue.tag = null;
					continue;
				}
				if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(tempValue.definitionTypeUri)&& TextUtils.isEmpty(tempValue.textValue)) {
					tempValue.textValue = null;
					continue;
				}
				if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(tempValue.definitionTypeUri)
						&& TextUtils.isEmpty(tempValue.numericValue)) {
					tempValue.numericValue = null;
				}
			}
		}
	}

	/**
	 * Result follows the order of definitionUris, taking only the first details per uri; uris with
	 * no match are skipped. Example: uris [B, A] over details [A1, B, A2], where A1 and A2 share
	 * uri A, gives [B, A1]. Null input gives an empty list rather than null.
	 */
	public static ArrayList<ObjectExtensionFieldValueDetails1> filterByDefinitionUris(
			ArrayList<ObjectExtensionFieldValueDetails1> allDetails,
			List<String> definitionUris) {
		ArrayList<ObjectExtensionFieldValueDetails1> result = new ArrayList<>();
		if (definitionUris == null || allDetails == null) {
			return result;
		}
		for (String uri : definitionUris) {
			for (ObjectExtensionFieldValueDetails1 details : allDetails) {
				if (details.definition != null && uri.equals(details.definition.uri)) {
					result.add(details);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Keeps only tag-type details whose definition uri is not in excludeUris, in their original
	 * order; other types are always dropped. Example: [tag X, text Y, tag Z] with excludes [Z]
	 * gives [tag X]. A null exclude list returns an empty list, not every tag.
	 */
	public static ArrayList<ObjectExtensionFieldValueDetails1> filterTagsNotIn(
			ArrayList<ObjectExtensionFieldValueDetails1> allDetails,
			List<String> excludeUris) {
		ArrayList<ObjectExtensionFieldValueDetails1> result = new ArrayList<>();
		if (excludeUris == null || allDetails == null) {
			return result;
		}
		for (ObjectExtensionFieldValueDetails1 details : allDetails) {
			boolean isAllowed = "urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(details.definitionTypeUri);
			for (String excludeUri : excludeUris) {
				if (details.definition != null && excludeUri.equals(details.definition.uri)) {
					isAllowed = false;
					break;
				}
			}
			if (isAllowed) {
				result.add(details);
			}
		}
		return result;
	}

	/**
	 * Inflates a read-only card line of the form "Title: value", with the value in bold, or
	 * returns null when the value comes out empty, so callers must check for null. Text, numeric
	 * and tag types each build the value their own way; any other type keeps the empty value and
	 * so always yields null.
	 */
	public static View createDisplayView(LayoutInflater inflater, ObjectExtensionFieldValueDetails1 oefDetails) {
		View convertView = inflater.inflate(LayoutIds.time_entry_card_oef_item, null, false);
		TextView oefValue = (TextView) convertView.findViewById(ViewIds.time_entry_card_oef_value);

		String value = "";
		if (oefDetails.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
			if (!TextUtils.isEmpty(oefDetails.textValue)) {
				// Escaping happens before newlines become <br>, so user text cannot add markup
				// while the inserted breaks survive; in the other order the <br> tags would be
				// escaped too.
				value = TextUtils.htmlEncode(oefDetails.textValue).replace("\n", "<br>");
			}
		} else if (oefDetails.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
			value = NumberFormatUtils.formatDecimalString(oefDetails.numericValue);
		} else if (oefDetails.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
			value = (oefDetails.tag != null) ? oefDetails.tag.displayText : "";
		}

		if (!TextUtils.isEmpty(value)) {
			oefValue.setText(Html.fromHtml(oefDetails.definition.displayText + ": <b>" + value + "</b>", Html.FROM_HTML_MODE_LEGACY));
			return convertView;
		}
		return null;
	}

	/**
	 * Sets input type, hint and length filter for a text or numeric EditText, and when a default
	 * exists and the details has no value yet, writes that default into both the view and the
	 * details. Other types only get visibility and the enabled state.
	 */
	public static void configureValueInput(EditText field, ObjectExtensionFieldValueDetails1 details,
			boolean isNoneOptional, boolean isEnabled, DefaultOefValues defaults) {
		int maxPreLength;
		int maxScaleLength;
		int maxTextLength;
		final HomeSummaryDetails config = IxraNixApp.objHomeSummaryDetails;
		// Limits come from the loaded home summary when present; otherwise 14 digits of precision,
		// scale 4 and 255 text characters.
		if (config != null && config.getD() != null && config.getD().objectExtensionFieldLimits != null) {
			maxPreLength = config.getD().objectExtensionFieldLimits.numericObjectExtensionFieldMaxPrecision;
			maxScaleLength = config.getD().objectExtensionFieldLimits.numericObjectExtensionFieldMaxScale;
			maxTextLength = config.getD().objectExtensionFieldLimits.textObjectExtensionFieldMaxLength;
		} else {
			maxPreLength = 14;
			maxScaleLength = 4;
			maxTextLength = 255;
		}
		field.setVisibility(View.VISIBLE);
		field.setEnabled(isEnabled);
		if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(details.definitionTypeUri)) {
			field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			// An optional field that may be none shows the none hint and never receives defaults.
			if (isNoneOptional) {
				field.setHint(StringResources.none_text);
			} else {
				if (defaults != null && details.numericValue == null) {
					field.setText(NumberFormatUtils.formatDecimalString(defaults.number));
					// The cast requires the numeric field to be a LocalizedNumericEditText. The
					// stored value is read back from the view in English form instead of copying
					// defaults.number, so details holds the view's parsed value and not the
					// locale-formatted text.
					details.numericValue = ((LocalizedNumericEditText) field).getEnglishNumericValue();
				}
				field.setHint(StringResources.oef_enter_number);
			}
			field.setSingleLine(true);
			// setFilters replaces every filter set earlier, so calling this again on the same view
			// does not stack filters.
			field.setFilters(new InputFilter[]{
					new DecimalRangeInputFilter(maxPreLength, maxScaleLength)
			});
		} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(details.definitionTypeUri)) {
			field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			if (isNoneOptional) {
				field.setHint(StringResources.none_text);
			} else {
				if (defaults != null && details.textValue == null) {
					field.setText(defaults.text);
					// Stores what the view now holds, keeping the details and the visible text the
					// same.
					details.textValue = field.getText().toString();
				}
				field.setHint(StringResources.enter_text);
			}
			field.setSingleLine(false);
			field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextLength)});
		}
	}

	/**
	 * For each row whose details is a tag field with the same definition uri, assigns this very
	 * tag object to details.tag and updates the row label. The result is true if any matching
	 * row's uri changed: with an old non-empty uri, a different new uri counts; with none, any
	 * non-empty new uri counts. Example: old null and new "u" gives true; old "u" and new "u"
	 * gives false, though the tag and label are still replaced. Null arguments or an empty
	 * container give false.
	 */
	public static boolean applyTagToGroup(ObjectExtensionTagReference1 tag, ViewGroup tagsContainer) {
		if (tag == null || tagsContainer == null || tagsContainer.getChildCount() <= 0) {
			return false;
		}
		boolean isTagsModified = false;
		for (int i = 0; i < tagsContainer.getChildCount(); i++) {
			View child = tagsContainer.getChildAt(i);
			ObjectExtensionFieldValueDetails1 details = (ObjectExtensionFieldValueDetails1) child.getTag(ViewIds.object_extension_details_key);
			if (details != null && "urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(details.definitionTypeUri)
					&& details.definition != null && tag.definition != null
					&& details.definition.uri.equals(tag.definition.uri)) {
				if ((details.tag != null && !TextUtils.isEmpty(details.tag.uri))
						? !details.tag.uri.equals(tag.uri)
						: !TextUtils.isEmpty(tag.uri)) {
					isTagsModified = true;
				}
				details.tag = tag;
				TextView oefTag = child.findViewById(ViewIds.oef_tag_value);
				oefTag.setText(tag.displayText);
			}
		}
		return isTagsModified;
	}

	/**
	 * Marks the first row whose definition uri equals definitionId: shows its validation layout,
	 * sets its background and the message icon from the given ids, then adds validationText to
	 * that layout. Every child is cast to ViewGroup. Android throws if validationText already has
	 * a parent, so callers must pass a detached view.
	 */
	public final void setValidationMessageLayoutForOEF(ViewGroup container, TextView validationText, String textColorId, String iconId, String definitionId) {
		if (container.getChildCount() > 0) {
			for (int i = 0; i < container.getChildCount(); i++) {
				ViewGroup child = (ViewGroup) container.getChildAt(i);
				ObjectExtensionFieldValueDetails1 tempObject = (ObjectExtensionFieldValueDetails1) child.getTag(ViewIds.object_extension_details_key);
				if (tempObject != null && tempObject.definition != null && tempObject.definition.uri.equals(definitionId)) {
					ViewGroup validationLayout = child.findViewById(ViewIds.time_entry_oef_validation_layout);
					validationLayout.setVisibility(View.VISIBLE);
					child.setBackgroundResource(widgetPlatformUtil.getValidationBackgroundRes(textColorId));
					validationText.setCompoundDrawablesRelativeWithIntrinsicBounds(widgetPlatformUtil.getValidationIconRes(iconId), 0, 0, 0);
					validationLayout.addView(validationText);
					break;
				}
			}
		}
	}

	/**
	 * Puts the place picked in the place search into the place OEF row it was opened for (the
	 * place's uri is that OEF's definition uri) and shows its address there.
	 */
	public final void setPlaceToOEFView(PlaceJsonResultValues place, LinearLayout oefLayout) {
		if (place == null || oefLayout == null) {
			return;
		}
		for (int i = 0; i < oefLayout.getChildCount(); i++) {
			View child = oefLayout.getChildAt(i);
			ObjectExtensionFieldValueDetails1 details = (ObjectExtensionFieldValueDetails1) child.getTag(ViewIds.object_extension_details_key);
			// TextUtils.equals tolerates null uris. Every matching row is updated, not just the
			// first.
			if (details != null && details.definition != null && TextUtils.equals(details.definition.uri, place.uri)) {
				// The holder is created only when missing, so other JSON values already on it are
				// kept.
				if (details.objectExtensionJsonValues == null) {
					details.objectExtensionJsonValues = new ObjectExtensionJsonValues();
				}
				details.objectExtensionJsonValues.placeJsonResultValues = place;
				// Both the structured place and its raw JSON are written to the details.
				details.jsonValue = place.placeJsonValue;
				TextView oefJsonData = child.findViewById(ViewIds.oef_tag_value);
				if (oefJsonData != null) {
					oefJsonData.setText(place.formattedAddress);
				}
			}
		}
	}

	/**
	 * Builds empty details in definitionUris order, then puts the default object itself into each
	 * slot whose non-empty definition uri matches a default (first match wins). Example: uris [A,
	 * B] with a default only for B gives [empty A, default B]. A null from
	 * buildDetailsFromDefinitions is passed through unchanged.
	 */
	public final ArrayList<ObjectExtensionFieldValueDetails1> replaceWithDefaults(List<String> definitionUris,
																			 List<ObjectExtensionDefinitionReference1> definitions,
																			 ArrayList<ObjectExtensionFieldValueDetails1> defaultValues) {
		ArrayList<ObjectExtensionFieldValueDetails1> details = buildDetailsFromDefinitions(definitionUris, definitions);
		if (details == null || defaultValues == null) {
			return details;
		}
		for (int i = 0; i < details.size(); i++) {
			ObjectExtensionFieldValueDetails1 current = details.get(i);
			for (ObjectExtensionFieldValueDetails1 defaultItem : defaultValues) {
				if (current.definition != null && defaultItem.definition != null
						&& !TextUtils.isEmpty(current.definition.uri)
						&& current.definition.uri.equals(defaultItem.definition.uri)) {
					details.set(i, defaultItem);
					break;
				}
			}
		}
		return details;
	}

	/**
	 * One new empty details for each uri that matches a definition, using the first matching
	 * definition; unmatched uris are skipped. Unlike filterByDefinitionUris, null input returns
	 * null rather than an empty list.
	 */
	public final ArrayList<ObjectExtensionFieldValueDetails1> buildDetailsFromDefinitions(
			List<String> definitionUris,
			List<ObjectExtensionDefinitionReference1> definitions) {
		if (definitionUris == null || definitions == null) {
			return null;
		}
		ArrayList<ObjectExtensionFieldValueDetails1> details = new ArrayList<>();
		for (String uri : definitionUris) {
			for (ObjectExtensionDefinitionReference1 definition : definitions) {
				if (uri.equals(definition.uri)) {
					details.add(createDetails(definition));
					break;
				}
			}
		}
		return details;
	}

	/**
	 * One empty value details per definition, in the definitions' order; none for a null list.
	 */
	public final ArrayList<ObjectExtensionFieldValueDetails1> createOefData(List<?> definitions) {
		ArrayList<ObjectExtensionFieldValueDetails1> details = new ArrayList<>();
		if (definitions != null) {
			for (Object definition : definitions) {
				// Each element is cast unchecked, so any element that is not an
				// ObjectExtensionDefinitionReference1 throws ClassCastException.
				details.add(createDetails((ObjectExtensionDefinitionReference1) definition));
			}
		}
		return details;
	}

	/**
	 * Inflates one row for a field and picks its UI by definitionTypeUri: text, numeric, tag,
	 * file, JSON date, then any other JSON; a type matching none of these shows only the title.
	 * The first default for the field's definition uri seeds empty values. Returns null when the
	 * activity, the details or its definition is null.
	 */
	public final View createOefView(Activity activity, ObjectExtensionFieldValueDetails1 oefDetails,
							   boolean isNoneOptional, boolean isEnabled,
							   ArrayList<DefaultOefs> oefsDefaultValues) {
		if (oefDetails == null || oefDetails.definition == null || activity == null) {
			return null;
		}
		DefaultOefValues defaults = null;
		if (oefsDefaultValues != null) {
			// Only the first entry matching this definition supplies the defaults
			for (DefaultOefs defaultOef : oefsDefaultValues) {
				if (oefDetails.definition.uri.equals(defaultOef.oefUri)) {
					if (defaultOef.defaultOefValues != null && !defaultOef.defaultOefValues.isEmpty()) {
						defaults = defaultOef.defaultOefValues.get(0);
					}
					break;
				}
			}
		}

		LayoutInflater inflater = activity.getLayoutInflater();
		View convertView = inflater.inflate(LayoutIds.time_entry_oef_item, null, false);
		// This tag is how the later container-walking methods find the details behind a row.
		convertView.setTag(ViewIds.object_extension_details_key, oefDetails);

		ViewGroup oefRootView = convertView.findViewById(ViewIds.oef_root_view);
		TextView oefTitle = convertView.findViewById(ViewIds.oef_title);
		EditText oefText = convertView.findViewById(ViewIds.oef_text_value);
		EditText oefNumeric = convertView.findViewById(ViewIds.oef_numeric_value);
		TextView oefTag = convertView.findViewById(ViewIds.oef_tag_value);

		oefTitle.setText(oefDetails.definition.displayText);
		if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(oefDetails.definitionTypeUri)) {
			oefText.setText(oefDetails.textValue);
			oefText.setVisibility(View.VISIBLE);
			configureValueInput(oefText, oefDetails, isNoneOptional, isEnabled, defaults);
			// A second tag lets callers reach the row's input field directly.
			convertView.setTag(ViewIds.object_extension_numeric_text_view_key, oefText);

			if (isEnabled) {
				// Listeners are attached only when enabled, so disabled rows stay display-only; a
				// click anywhere on the row goes to a ClickDispatcher holding the text field.
				oefRootView.setOnClickListener(new ClickDispatcher(2, oefText, activity));
				oefText.addTextChangedListener(new OefTextWatcher(this, oefDetails, oefText));
			}
		} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(oefDetails.definitionTypeUri)) {
			oefNumeric.setText(NumberFormatUtils.formatDecimalString(oefDetails.numericValue));
			oefNumeric.setVisibility(View.VISIBLE);
			configureValueInput(oefNumeric, oefDetails, isNoneOptional, isEnabled, defaults);
			convertView.setTag(ViewIds.object_extension_numeric_text_view_key, oefNumeric);

			if (isEnabled) {
				oefRootView.setOnClickListener(new ClickDispatcher(2, oefNumeric, activity));
				oefNumeric.addTextChangedListener(new OefTextWatcher(this, oefDetails, oefNumeric));
			}
		} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(oefDetails.definitionTypeUri)) {
			oefTag.setVisibility(View.VISIBLE);
			// Label priority: the existing tag text, then the none text when the field is
			// optional, then the default, which also writes a new tag into the details, and
			// finally the select prompt.
			if (oefDetails.tag != null && !TextUtils.isEmpty(oefDetails.tag.displayText)) {
				oefTag.setText(oefDetails.tag.displayText);
			} else if (isNoneOptional) {
				oefTag.setText(StringResources.none_text);
			} else if (defaults != null) {
				oefTag.setText(defaults.displayText);
				oefDetails.tag = new ObjectExtensionTagReference1();
				oefDetails.tag.displayText = defaults.displayText;
				oefDetails.tag.uri = defaults.uri;
			} else {
				oefTag.setText(StringResources.select);
			}
		} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(oefDetails.definitionTypeUri)) {
			TextView oefAttachment = convertView.findViewById(ViewIds.oef_attachment);
			EditText oefLink = convertView.findViewById(ViewIds.oef_link);
			ImageView oefDeleteAttachment = convertView.findViewById(ViewIds.delete_attachment);
			ImageView oefDeleteLink = convertView.findViewById(ViewIds.delete_link);
			TextView oefLinkText = convertView.findViewById(ViewIds.oef_link_text);
			View oefDivider = convertView.findViewById(ViewIds.oef_attachment_link_divider);
			LinearLayout oefLinearView = convertView.findViewById(ViewIds.oef_attachment_link_container);
			oefLinearView.setTag(oefDetails.definition.uri);

			String fileName = "";
			boolean isFileNameExist = false;
			// With keyValues, the name comes only from the file-name key and marks an uploaded
			// file; if that key is absent the name stays empty and linkUri is ignored. Without
			// keyValues, a non-empty linkUri is used as the name.
			if (oefDetails.fileValue != null && oefDetails.fileValue.keyValues != null) {
				for (int j = 0; j < oefDetails.fileValue.keyValues.size(); j++) {
					String tempKey = oefDetails.fileValue.keyValues.get(j).keyUri;
					if (tempKey != null && "urn:ixnerex:binary-object-keyvalue-key:file-name".equals(tempKey)) {
						fileName = oefDetails.fileValue.keyValues.get(j).value.text;
						isFileNameExist = true;
						break;
					}
				}
			} else {
				fileName = (oefDetails.fileValue != null && !TextUtils.isEmpty(oefDetails.fileValue.linkUri))
						? oefDetails.fileValue.linkUri
						: fileName;
			}
			boolean isFileDeleted = false;
			// A deleted key marks the upload as removed, so the file name is not shown below.
			if (oefDetails.fileValue != null && oefDetails.fileValue.keyValues != null) {
				for (KeyValues keyValue : oefDetails.fileValue.keyValues) {
					if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(keyValue.keyUri)) {
						isFileDeleted = true;
						break;
					}
				}
			}

			List<String> oefEnabledSources = oefDetails.definition.enabledSourceUris;
			boolean hasBothFileAndLinkOptions = false;
			// Exactly two enabled sources is taken to mean both upload and link are offered, which
			// shows the divider.
			if (oefEnabledSources.size() == 2) {
				oefDivider.setVisibility(View.VISIBLE);
				hasBothFileAndLinkOptions = true;
			}

			for (String source : oefEnabledSources) {
				if ("urn:ixnerex:object-extension-file-definition-source:file-upload".equals(source)) {
					oefAttachment.setText(StringResources.uploadfile_prompttext);
					// A disabled row with no uploaded file and both options hides the upload part
					// and the divider, leaving only the link.
					if (!isEnabled && !isFileNameExist && hasBothFileAndLinkOptions) {
						oefAttachment.setVisibility(View.GONE);
						oefDivider.setVisibility(View.GONE);
					} else {
						oefAttachment.setVisibility(View.VISIBLE);
					}

					// A live uploaded file shows its name and locks the link input; the delete
					// button appears only when the row is enabled.
					if (isFileNameExist && !isFileDeleted) {
						oefAttachment.setText(fileName);
						oefLink.setEnabled(false);
						oefLink.setHintTextColor(ContextCompat.getColor(activity, ColorIds.multiday_grey_color_non_editable));
						if (oefDeleteAttachment != null && isEnabled) {
							oefDeleteAttachment.setVisibility(View.VISIBLE);
							oefDeleteAttachment.setOnClickListener(new OefClickListener(this, oefDetails, oefLinearView, activity, 1));
						}
						if (!isEnabled) {
							oefLink.setVisibility(View.GONE);
						}
					} else if (!isEnabled) {
						oefAttachment.setEnabled(false);
						oefAttachment.setText(StringResources.no_file);
					}
				} else if ("urn:ixnerex:object-extension-file-definition-source:link".equals(source)) {
					// Mirrors the upload case: a disabled row that has an uploaded file hides the
					// link part and the divider.
					if (!isEnabled && isFileNameExist && hasBothFileAndLinkOptions) {
						oefLink.setVisibility(View.GONE);
						oefDivider.setVisibility(View.GONE);
					} else {
						oefLink.setVisibility(View.VISIBLE);
					}
					// The hint is resolved from the current activity context when set, else from
					// the application context.
					Context context = IxraNixApp.contAct;
					if (context == null) {
						context = IxraNixApp.getContext();
					}
					oefLink.setHint(AppUtils.getStringSafe(context, StringResources.enterurl_prompttext));
					// A stored link, meaning no uploaded file but a non-empty name, shows as
					// read-only text instead of the input and greys out the upload option.
					if (!isFileNameExist && !TextUtils.isEmpty(fileName)) {
						oefLinkText.setText(fileName);
						oefLink.setVisibility(View.GONE);
						oefLinkText.setVisibility(View.VISIBLE);
						oefAttachment.setEnabled(false);
						oefAttachment.setClickable(false);
						oefAttachment.setTextColor(ContextCompat.getColor(activity, ColorIds.multiday_grey_color_non_editable));
						if (!isEnabled) {
							oefAttachment.setVisibility(View.GONE);
							oefDeleteLink.setVisibility(View.GONE);
						} else {
							oefDeleteLink.setVisibility(View.VISIBLE);
						}
					} else if (!isEnabled) {
						oefLink.setEnabled(false);
						oefLink.setText(StringResources.no_file);
					}
					if (isEnabled) {
						oefLink.addTextChangedListener(new OefFileTextWatcher(this, oefDetails, oefDeleteLink, oefAttachment, activity));
						oefLink.setOnFocusChangeListener(new OefUrlFocusListener(this, oefDetails, activity));
						oefDeleteLink.setOnClickListener(new OefClickListener(this, oefLinkText, oefLink, oefDeleteLink, 0));
					}
				}
			}
		} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-json".equals(oefDetails.definitionTypeUri)
				&& "urn:ixnerex:json-oef-value-subtype:date".equals(oefDetails.definition.jsonValueType)) {
			TextView oefDateText = convertView.findViewById(ViewIds.oef_date_value);
			oefDateText.setVisibility(View.VISIBLE);
			// Date priority: the stored date, then the no-date text when optional, then a default
			// parsed from its JSON text, and finally the select-date prompt. clear() drops the
			// time fields, and the month is shifted because Date1 counts from 1 while Calendar
			// counts from 0: month 3 becomes index 2.
			if (oefDetails.date != null) {
				Calendar calendar = Calendar.getInstance();
				calendar.clear();
				Date1 date = oefDetails.date;
				calendar.set(date.year, date.month - 1, date.day);
				oefDateText.setText(ServiceUtils.formatDate("MMM dd, yyyy", calendar));
			} else if (isNoneOptional) {
				oefDateText.setText(activity.getString(StringResources.no_date));
			} else if (defaults != null) {
				Date1 date = new Date1();
				// If parsing fails, the row shows the select-date prompt and returns early, so
				// details.date stays unset.
				try {
					date = jsonMapperHelper.readFirstObject(Date1.class, defaults.text);
				} catch (StackOnlyServiceException e) {
					e.printStackTrace();
					oefDateText.setText(activity.getString(StringResources.select_date));
					return convertView;
				}
				Calendar calendar = Calendar.getInstance();
				calendar.clear();
				calendar.set(date.year, date.month - 1, date.day);
				oefDateText.setText(ServiceUtils.formatDate("MMM dd, yyyy", calendar));
				// The default date reaches the details only after it has parsed successfully.
				oefDetails.date = date;
			} else {
				oefDateText.setText(activity.getString(StringResources.select_date));
			}
		} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-json".equals(oefDetails.definitionTypeUri)) {
			TextView oefJsonData = convertView.findViewById(ViewIds.oef_tag_value);
			oefJsonData.setSingleLine(false);
			oefJsonData.setMaxLines(Integer.MAX_VALUE);
			oefJsonData.setVisibility(View.VISIBLE);
			if (oefDetails.objectExtensionJsonValues != null
					&& oefDetails.objectExtensionJsonValues.placeJsonResultValues != null) {
				oefJsonData.setText(oefDetails.objectExtensionJsonValues.placeJsonResultValues.formattedAddress);
			} else if (isNoneOptional) {
				// An optional empty field reads as the no text followed by the field title.
				oefJsonData.setText(AppUtils.getStringSafe(activity, StringResources.no) + " " + oefDetails.definition.displayText);
			} else {
				oefJsonData.setText(StringResources.select);
			}
		}
		return convertView;
	}

	/**
	 * Copies uri, type, display text and the same enabledSourceUris list object into a new
	 * definition reference; no value fields are set. jsonValueType is copied only when the config
	 * util is injected and its flag is on; otherwise it stays null, and createOefView then treats
	 * JSON date fields as generic JSON.
	 */
	public final ObjectExtensionFieldValueDetails1 createDetails(ObjectExtensionDefinitionReference1 definition) {
		ObjectExtensionFieldValueDetails1 details = new ObjectExtensionFieldValueDetails1();
		details.definitionTypeUri = definition.definitionTypeUri;
		details.definition = new ObjectExtensionDefinitionReference1();
		details.definition.uri = definition.uri;
		details.definition.definitionTypeUri = definition.definitionTypeUri;
		details.definition.displayText = definition.displayText;
		details.definition.enabledSourceUris = definition.enabledSourceUris;
		if (launchDarklyConfigUtil != null && launchDarklyConfigUtil.isJsonValueTypeEnabled()) {
			details.definition.jsonValueType = definition.jsonValueType;
		}
		return details;
	}
}
