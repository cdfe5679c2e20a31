/*
 * Builds custom-field input rows from object extension definitions, then reads what the user
 * entered back into value objects. The row builders, createOefView and createAddPunchOefView,
 * inflate a layout and store three things as view tags: the definition under
 * object_extension_details_key, the visible EditText under object_extension_numeric_text_view_key,
 * and any chosen tag under object_extension_tag_details_key. They then fill in defaults. The
 * collectors walk a container's direct child rows, read those same tags, and turn each filled-in
 * row into a value through createFieldValueDetails or createFieldValueParameter. Rows must
 * therefore be built by these builders before collection. Input limits come from IxraNixApp's home
 * summary, with fixed fallbacks.
 */
package com.ixranix.objectextension.ui.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionTargetParameter1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagTargetParameter1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.utils.AppUtils;

import app.format.DecimalRangeInputFilter;
import app.format.NumberFormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

public class ObjectExtensionUIUtil {
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    public ObjectExtensionUIUtil() {
    }

    /**
     * Reads defaultValue from either definition shape and writes it into the one widget that
     * matches the type URI. Any other object type, a null default or an unknown URI leaves every
     * widget untouched. The type URI must be non-null, because equals is called on it.
     */
    public static void applyDefaultValue(Object objectExtensionDetails, String objectExtensionDefinitionTypeUri, View row, EditText txtGenericText, EditText txtGenericNumeric, TextView textTagValue) {
        DefaultOefValues defaultValue = null;
        if (objectExtensionDetails instanceof ObjectExtensionDefinitionDetails1) {
            defaultValue = ((ObjectExtensionDefinitionDetails1) objectExtensionDetails).defaultValue;
        } else if (objectExtensionDetails instanceof ObjectExtensionDefinitionReference1) {
            defaultValue = ((ObjectExtensionDefinitionReference1) objectExtensionDetails).defaultValue;
        }
        if (defaultValue != null) {
            if (objectExtensionDefinitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
                txtGenericText.setText(defaultValue.text);
            } else if (objectExtensionDefinitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
                txtGenericNumeric.setText(NumberFormatUtils.formatDecimalString(defaultValue.number));
            } else if (objectExtensionDefinitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
                textTagValue.setText(defaultValue.displayText);
                // A tag default is also turned into an ObjectExtensionTagDetails1 on the row, so
                // the collectors treat the default as a tag the user chose.
                ObjectExtensionTagDetails1 objectExtensionTagDetails = new ObjectExtensionTagDetails1();
                objectExtensionTagDetails.name = defaultValue.displayText;
                objectExtensionTagDetails.uri = defaultValue.uri;
                // Both collectors read this key, and they skip the row when uri is null, so a
                // default with no uri shows its text but contributes no value.
                row.setTag(ViewIds.object_extension_tag_details_key, objectExtensionTagDetails);
            }
        }
    }

    /**
     * Does nothing when either the activity or the view is null, so callers may pass a detached or
     * missing view.
     */
    public static void hideKeyboard(FragmentActivity activity, View v) {
        if (activity != null && v != null) {
            KeyboardUtil.hideSoftInput(activity, v);
        }
    }

    /** The name the transfer punch screen collects the entered values under. */
    public static ArrayList<ObjectExtensionFieldValueDetails1> getOefListFromLayout(ViewGroup objectExtensionContainer) {
        // Delegates unchanged to collectFieldValues, so both return the same list for the same
        // container.
        return collectFieldValues(objectExtensionContainer);
    }

    /**
     * @param objectExtensionContainer - Layout containing dynamically generated custom fields
     */
    public static ArrayList<ObjectExtensionFieldValueDetails1> collectFieldValues(ViewGroup objectExtensionContainer) {

        // Never null: the list comes back empty when the container is null, has no children, or no
        // row holds a usable value.
        ArrayList<ObjectExtensionFieldValueDetails1> objectExtensionFieldValues = new ArrayList<>();

        if (objectExtensionContainer != null) {
            int objectExtensionFieldCount = objectExtensionContainer.getChildCount();

            for (int i = 0; i < objectExtensionFieldCount; i++) {
                // Each direct child must be a ViewGroup, or this cast throws ClassCastException.
                ViewGroup fieldRow = (ViewGroup) objectExtensionContainer.getChildAt(i);
                // A row with no details tag yields null and is skipped. A tag of any other type,
                // such as ObjectExtensionDefinitionReference1 from createAddPunchOefView, fails
                // this cast, so this collector expects rows built by createOefView.
                ObjectExtensionDefinitionDetails1 objectExtensionDetail = (ObjectExtensionDefinitionDetails1) fieldRow.getTag(ViewIds.object_extension_details_key);
                if (objectExtensionDetail != null) {
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionDetail.definitionTypeUri) || "urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionDetail.definitionTypeUri)) {
                        // Text and numeric rows both keep their input view under this one key, so
                        // the view must have been registered by a builder or by setupOefInput.
                        EditText objectExtensionNumeric = (EditText) fieldRow.getTag(ViewIds.object_extension_numeric_text_view_key);
                        String numericValue = null;
                        Editable text = objectExtensionNumeric.getText();
                        if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionDetail.definitionTypeUri)) {
                            // Trimming means whitespace-only input becomes empty and is dropped by
                            // the isEmpty check below; for example, "  abc " is sent as "abc".
                            numericValue = text.toString().trim();
                        } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionDetail.definitionTypeUri)) {
                            LocalizedNumericEditText PunchEdit = (LocalizedNumericEditText) objectExtensionNumeric;
                            // Invalid numeric text leaves numericValue null, so the row is skipped
                            // instead of producing a value that could not be parsed.
                            if (PunchEdit.isNumericTextValid()) {
                                numericValue = PunchEdit.getEnglishNumericValue();
                            }
                        }
                        // Null and empty strings both skip the row, so only fields with content
                        // produce an entry.
                        if (!TextUtils.isEmpty(numericValue)) {
                            ObjectExtensionFieldValueDetails1 objectExtensionFieldValue = createFieldValueDetails(numericValue, objectExtensionDetail, null);
                            objectExtensionFieldValues.add(objectExtensionFieldValue);
                        }
                    } else if (objectExtensionDetail != null && "urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(objectExtensionDetail.definitionTypeUri)) {
                        ObjectExtensionTagDetails1 objectExtensionTagDetails1 = (ObjectExtensionTagDetails1) fieldRow.getTag(ViewIds.object_extension_tag_details_key);
                        // A tag row counts only once tag details with a uri have been stored on
                        // it; a row still showing the "select" text has no such details and adds
                        // nothing.
                        if (objectExtensionTagDetails1 != null && objectExtensionTagDetails1.uri != null) {
                            ObjectExtensionFieldValueDetails1 objectExtensionFieldValue = createFieldValueDetails(null, objectExtensionDetail, objectExtensionTagDetails1);
                            objectExtensionFieldValues.add(objectExtensionFieldValue);
                        }
                    }
                }
            }
        }
        return objectExtensionFieldValues;
    }

    /**
     * @param objectExtensionContainer - Layout containing dynamically generated custom fields
     */
    public static ArrayList<ObjectExtensionFieldValueParameter1> collectFieldValueParameters(ViewGroup objectExtensionContainer) {

        ArrayList<ObjectExtensionFieldValueParameter1> objectExtensionFieldValues = new ArrayList<>();

        if (objectExtensionContainer != null) {
            int objectExtensionFieldCount = objectExtensionContainer.getChildCount();

            for (int i = 0; i < objectExtensionFieldCount; i++) {
                ViewGroup fieldRow = (ViewGroup) objectExtensionContainer.getChildAt(i);

                // Starting from an empty string means a row with no details tag, or one of another
                // type, matches none of the branches below and is skipped rather than failing.
                String objectExtensionFieldType = "";
                String fieldName = null;
                String fieldUri = null;

                if (fieldRow.getTag(ViewIds.object_extension_details_key) instanceof ObjectExtensionDefinitionDetails1) {
                    ObjectExtensionDefinitionDetails1 objectExtensionDetails = (ObjectExtensionDefinitionDetails1) fieldRow.getTag(ViewIds.object_extension_details_key);
                    objectExtensionFieldType = objectExtensionDetails.definitionTypeUri;
                    fieldName = objectExtensionDetails.name;
                    fieldUri = objectExtensionDetails.uri;
                } else if (fieldRow.getTag(ViewIds.object_extension_details_key) instanceof ObjectExtensionDefinitionReference1) {
                    ObjectExtensionDefinitionReference1 objectExtensionDetails = (ObjectExtensionDefinitionReference1) fieldRow.getTag(ViewIds.object_extension_details_key);
                    objectExtensionFieldType = objectExtensionDetails.definitionTypeUri;
                    // A reference carries displayText instead of name, and it is used as the field
                    // name.
                    fieldName = objectExtensionDetails.displayText;
                    fieldUri = objectExtensionDetails.uri;
                }

                if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionFieldType) || "urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionFieldType)) {
                    EditText objectExtensionNumeric = (EditText) fieldRow.getTag(ViewIds.object_extension_numeric_text_view_key);
                    String numericValue = null;
                    // The branches below handle numeric before text, but each URI still reaches
                    // only its own branch, so the result matches collectFieldValues.
                    Editable text = objectExtensionNumeric.getText();

                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionFieldType)) {
                        LocalizedNumericEditText PunchEdit = (LocalizedNumericEditText) objectExtensionNumeric;
                        if (PunchEdit.isNumericTextValid()) {
                            numericValue = PunchEdit.getEnglishNumericValue();
                        }
                    } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionFieldType)) {
                        numericValue = text.toString().trim();
                    }

                    // Only non-empty values reach createFieldValueParameter, which is what keeps
                    // its BigDecimal parse from seeing null or "".
                    if (!TextUtils.isEmpty(numericValue)) {
                        ObjectExtensionFieldValueParameter1 objectExtensionFieldValue = createFieldValueParameter(numericValue, fieldName, fieldUri, objectExtensionFieldType, null);
                        objectExtensionFieldValues.add(objectExtensionFieldValue);
                    }
                } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(objectExtensionFieldType)) {
                    final ObjectExtensionTagDetails1 objectExtensionTagDetails1 = (ObjectExtensionTagDetails1) fieldRow.getTag(ViewIds.object_extension_tag_details_key);
                    // As in collectFieldValues, a tag row without a uri is left out of the result.
                    if (objectExtensionTagDetails1 != null && objectExtensionTagDetails1.uri != null) {
                        ObjectExtensionFieldValueParameter1 text = createFieldValueParameter(null, fieldName, fieldUri, objectExtensionFieldType, objectExtensionTagDetails1);
                        objectExtensionFieldValues.add(text);
                    }
                }
            }
        }
        return objectExtensionFieldValues;
    }

    /**
     * @param objectExtensionNumericText      - Either NumericFieldValue or TextFieldValue
     * @param objectExtensionDefinitionDetail -  Used to create object extension value
     */
    public static ObjectExtensionFieldValueDetails1 createFieldValueDetails(String objectExtensionNumericText, ObjectExtensionDefinitionDetails1 objectExtensionDefinitionDetail, ObjectExtensionTagDetails1 objectExtensionTagDetails1) {
        ObjectExtensionFieldValueDetails1 objectExtensionFieldValue = new ObjectExtensionFieldValueDetails1();

        ObjectExtensionDefinitionReference1 objectExtensionDefinition = new ObjectExtensionDefinitionReference1();
        objectExtensionDefinition.uri = objectExtensionDefinitionDetail.uri;
        objectExtensionDefinition.displayText = objectExtensionDefinitionDetail.name;

        objectExtensionFieldValue.definition = objectExtensionDefinition;
        objectExtensionFieldValue.definitionTypeUri = objectExtensionDefinitionDetail.definitionTypeUri;

        if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionDefinitionDetail.definitionTypeUri)) {
            objectExtensionFieldValue.numericValue = objectExtensionNumericText;

        } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionDefinitionDetail.definitionTypeUri)) {
            objectExtensionFieldValue.textValue = objectExtensionNumericText;
        } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(objectExtensionDefinitionDetail.definitionTypeUri)) {
            // The tag object is attached before its fields are set, because the uri and
            // displayText writes go through objectExtensionFieldValue.tag.
            ObjectExtensionTagReference1 objectExtensionTag = new ObjectExtensionTagReference1();
            objectExtensionFieldValue.tag = objectExtensionTag;
            objectExtensionFieldValue.tag.uri = objectExtensionTagDetails1.uri;
            objectExtensionFieldValue.tag.displayText = objectExtensionTagDetails1.name;
        }
        return objectExtensionFieldValue;
    }

    /**
     * @param objectExtensionNumericText -  Either NumericFieldValue or TextFieldValue
     */
    public static ObjectExtensionFieldValueParameter1 createFieldValueParameter(String objectExtensionNumericText, String fieldName, String fieldUri, String definitionTypeUri, ObjectExtensionTagDetails1 objectExtensionTagDetails1) {
        ObjectExtensionFieldValueParameter1 objectExtensionFieldValue = new ObjectExtensionFieldValueParameter1();

        ObjectExtensionDefinitionTargetParameter1 objectExtensionDefinition = new ObjectExtensionDefinitionTargetParameter1();
        objectExtensionDefinition.uri = fieldUri;
        objectExtensionDefinition.name = fieldName;
        objectExtensionFieldValue.definition = objectExtensionDefinition;

        if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(definitionTypeUri)) {
            // new BigDecimal throws on null or non-decimal text, so numeric input must already be
            // plain decimal text; for example, "12.50" becomes 12.50 with scale 2.
            objectExtensionFieldValue.numericValue = new BigDecimal(objectExtensionNumericText);

        } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(definitionTypeUri)) {
            objectExtensionFieldValue.textValue = objectExtensionNumericText;
        } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(definitionTypeUri)) {
            if (objectExtensionTagDetails1 != null) {
                ObjectExtensionTagTargetParameter1 objectExtensionTag = new ObjectExtensionTagTargetParameter1();
                objectExtensionTag.uri = objectExtensionTagDetails1.uri;
                objectExtensionTag.name = objectExtensionTagDetails1.name;
                objectExtensionFieldValue.tag = objectExtensionTag;
            }
        }
        return objectExtensionFieldValue;
    }

    /**
     * Dynamically generates the OEF input field as per the object extension definition type.
     */

    public static View createOefView(ObjectExtensionDefinitionDetails1 objectExtensionDefinition, LayoutInflater layoutInflater) {

        // A null parent with attachToRoot false returns a detached row, which the caller must add
        // to a container before the collectors can see it.
        View objectExtensionFieldView = layoutInflater.inflate(LayoutIds.punch_card_oef, null, false);
        // This tag is how both collectors later find the row's definition and type.
        objectExtensionFieldView.setTag(ViewIds.object_extension_details_key, objectExtensionDefinition);

        TextView textOefTitle = (TextView) objectExtensionFieldView.findViewById(ViewIds.oef_title);
        EditText txtOefText = (EditText) objectExtensionFieldView.findViewById(ViewIds.oef_text_value);
        EditText txtOefNumeric = (EditText) objectExtensionFieldView.findViewById(ViewIds.oef_numeric_value);
        TextView textOefTag = (TextView) objectExtensionFieldView.findViewById(ViewIds.oef_tag_value);

        textOefTitle.setText(objectExtensionDefinition.name);

        // The type URI must be non-null since equals is called on it. An unrecognised type shows
        // only the title, with no input and no numeric/text key.
        if (objectExtensionDefinition.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
            txtOefText.setVisibility(View.VISIBLE);
            // hasDefaultValue is always passed as true here, so these inputs always get their
            // hint.
            configureEditText(txtOefText, objectExtensionDefinition.definitionTypeUri, true);
            objectExtensionFieldView.setTag(ViewIds.object_extension_numeric_text_view_key, txtOefText);
        } else if (objectExtensionDefinition.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
            txtOefNumeric.setVisibility(View.VISIBLE);
            configureEditText(txtOefNumeric, objectExtensionDefinition.definitionTypeUri, true);
            objectExtensionFieldView.setTag(ViewIds.object_extension_numeric_text_view_key, txtOefNumeric);
        } else if (objectExtensionDefinition.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
            textOefTag.setVisibility(View.VISIBLE);
            Context contAct = IxraNixApp.contAct;
            // Falls back to the application context when IxraNixApp.contAct is null.
            textOefTag.setText(AppUtils.getStringSafe(contAct == null ? IxraNixApp.getContext() : contAct, StringResources.select));

        }
        // Runs after configureEditText, so a default text or number passes through the input
        // filters just installed, such as the length limit.
        applyDefaultValue(objectExtensionDefinition, objectExtensionDefinition.definitionTypeUri, objectExtensionFieldView, txtOefText, txtOefNumeric, textOefTag);

        return objectExtensionFieldView;
    }

    /**
     * Accepts either definition shape; anything else leaves the type and title as "", so the row
     * shows an empty title and no input. The inflater comes from IxraNixApp.getContext() rather
     * than from the caller. Whether text and numeric inputs are editable depends on
     * punchPermissionSet, which therefore must be non-null for those types.
     */
    public static View createAddPunchOefView(Object objectExtensionDetails, PunchPermissionSet punchPermissionSet, boolean hasDefaultValue) {
        View row;
        String definitionTypeUri = "";
        String oefTitle = "";
        if (objectExtensionDetails instanceof ObjectExtensionDefinitionDetails1) {
            definitionTypeUri = ((ObjectExtensionDefinitionDetails1) objectExtensionDetails).definitionTypeUri;
        } else if (objectExtensionDetails instanceof ObjectExtensionDefinitionReference1) {
            definitionTypeUri = ((ObjectExtensionDefinitionReference1) objectExtensionDetails).definitionTypeUri;
        }
        if (objectExtensionDetails instanceof ObjectExtensionDefinitionDetails1) {
            oefTitle = ((ObjectExtensionDefinitionDetails1) objectExtensionDetails).name;
        } else if (objectExtensionDetails instanceof ObjectExtensionDefinitionReference1) {
            oefTitle = ((ObjectExtensionDefinitionReference1) objectExtensionDetails).displayText;
        }

        LayoutInflater layoutInflater = (LayoutInflater) IxraNixApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = layoutInflater.inflate(LayoutIds.add_punch_oef, null, false);
        // The raw object is stored as is, which may be an ObjectExtensionDefinitionReference1;
        // collectFieldValueParameters handles that shape.
        row.setTag(ViewIds.object_extension_details_key, objectExtensionDetails);

        TextView textOefTitle = (TextView) row.findViewById(ViewIds.add_punch_oef_title);
        EditText txtOefText = (EditText) row.findViewById(ViewIds.add_punch_oef_text_value);
        EditText txtOefNumeric = (EditText) row.findViewById(ViewIds.add_punch_oef_numeric_value);
        TextView textOefTag = (TextView) row.findViewById(ViewIds.add_punch_oef_tag_value);
        textOefTitle.setText(oefTitle);

        if (definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
            setupOefInput(row, txtOefText, definitionTypeUri, hasDefaultValue, punchPermissionSet);
        } else if (definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
            setupOefInput(row, txtOefNumeric, definitionTypeUri, hasDefaultValue, punchPermissionSet);
        } else if (definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
            textOefTag.setVisibility(View.VISIBLE);
            Context contAct = IxraNixApp.contAct;
            // The hint only shows while the text is empty, and the text is set to the select
            // string right after this, so none_text appears only once that text is cleared.
            textOefTag.setHint(AppUtils.getStringSafe(contAct == null ? IxraNixApp.getContext() : contAct, StringResources.none_text));
            Context contAct1 = IxraNixApp.contAct;
            textOefTag.setText(AppUtils.getStringSafe(contAct1 == null ? IxraNixApp.getContext() : contAct1, StringResources.select));
            // Only this builder keeps the tag TextView reachable from the row, under
            // object_extension_tag_text_view_key.
            row.setTag(ViewIds.object_extension_tag_text_view_key, textOefTag);
        }
        // For a tag type with a default, this overwrites the select text with the default's
        // displayText.
        applyDefaultValue(objectExtensionDetails, definitionTypeUri, row, txtOefText, txtOefNumeric, textOefTag);
        return row;
    }

    /**
     * Applies the type's keyboard and limits, registers the input under the key the collectors
     * read, and shows it. The input is enabled when either canEditPunch or canEditPunchButTime is
     * set, and disabled otherwise.
     */
    public static void setupOefInput(View row, EditText oefInput, String oefType, boolean hasDefaultValue, PunchPermissionSet punchPermissionSet) {
        configureEditText(oefInput, oefType, hasDefaultValue);
        row.setTag(ViewIds.object_extension_numeric_text_view_key, oefInput);

        oefInput.setVisibility(View.VISIBLE);
        if (punchPermissionSet.canEditPunch || punchPermissionSet.canEditPunchButTime) {
            oefInput.setEnabled(true);
        } else {

            oefInput.setEnabled(false);
        }
    }

    /**
     * Fills the type-specific keyboard, hint and input filter into the given EditText, and always
     * makes it visible. Types other than numeric or text only get the visibility change.
     * hasDefaultValue decides only whether a hint is set.
     */
    public static void configureEditText(EditText editText, String definitionTypeUri, boolean hasDefaultValue) {
        // Fallback limits when no field limits are available from the home summary
        int numericObjectExtensionFieldMaxPrecision = 14;
        int numericObjectExtensionFieldMaxScale = 4;
        int textObjectExtensionFieldMaxLength = 255;

        // Each level of the chain is checked, so a summary that is missing or partial keeps all
        // three fallbacks. When limits are present, all three are replaced together.
        if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null && IxraNixApp.objHomeSummaryDetails.getD().objectExtensionFieldLimits != null) {
            numericObjectExtensionFieldMaxPrecision = IxraNixApp.objHomeSummaryDetails.getD().objectExtensionFieldLimits.numericObjectExtensionFieldMaxPrecision;
            numericObjectExtensionFieldMaxScale = IxraNixApp.objHomeSummaryDetails.getD().objectExtensionFieldLimits.numericObjectExtensionFieldMaxScale;
            textObjectExtensionFieldMaxLength = IxraNixApp.objHomeSummaryDetails.getD().objectExtensionFieldLimits.textObjectExtensionFieldMaxLength;
        }
        editText.setVisibility(View.VISIBLE);

        if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(definitionTypeUri)) {
            // Signed and decimal flags let the keyboard offer a minus sign and a decimal
            // separator.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            if (hasDefaultValue) {
                editText.setHint(IxraNixApp.getContext().getString(StringResources.oef_enter_number));
            }
            editText.setSingleLine(true);
            // setFilters replaces any filters already on the view with this single precision/scale
            // filter, using 14 and 4 unless the home summary overrides them.
            editText.setFilters(new InputFilter[]{
                    new DecimalRangeInputFilter(numericObjectExtensionFieldMaxPrecision, numericObjectExtensionFieldMaxScale)
            });
        } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(definitionTypeUri)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

            if (hasDefaultValue) {
                editText.setHint(IxraNixApp.getContext().getString(StringResources.enter_text));
            }
            editText.setSingleLine(false);
            // LengthFilter cuts input at the limit; with the fallback of 255, pasting 300
            // characters keeps only the first 255.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textObjectExtensionFieldMaxLength) //Max  Textlength
            });
        }
    }
}
