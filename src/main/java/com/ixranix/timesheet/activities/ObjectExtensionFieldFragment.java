/*
 * Shows a form with one label and one input box per extension field bound to the current punch
 * action, prefills it from values saved earlier, and on Next turns the entries into
 * ExtensionFieldValue objects. onCreateView reads the bindings from the app-wide home summary and
 * keeps those whose URI also occurs in the at-time-of-punch list. For each kept binding it appends
 * to four lists that share one index: the input boxes, the definition URIs, the type URIs and the
 * names. fetchExtensionFieldValues walks those lists by that index, so onCreateView must have
 * built them first. The values go onto attendanceData and into the activity intent, where the next
 * onCreateView reads them back.
 */
package com.ixranix.timesheet.activities;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.teamtime.data.tos.Definition;
import com.ixranix.teamtime.data.tos.ExtensionFieldValue;
import com.ixranix.teamtime.data.tos.TagData;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.AttendanceData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class ObjectExtensionFieldFragment extends Hilt_ObjectExtensionFieldFragment {
    /**
     * Set by the generated members injector, which assigns this package-private field directly.
     */
    @Inject
    TimesheetController timesheetController;

    /**
     * Stays null when the activity intent has isFromCamera set, and onCreateView then returns
     * null.
     */
    View objectExtensionFieldFragmentView = null;
    /**
     * Container that the labels and input boxes are appended to, in build order.
     */
    LinearLayout layout;

    Handler handler;

    MenuItem next;
    HomeSummaryDetails objHomeSummaryDetails;
    /**
     * Decides which action forms onCreateView builds and receives the collected values on Next, so
     * it must be set before onCreateView runs.
     */
    AttendanceData attendanceData;

    /**
     * These four lists are parallel: index i in each describes the same field, because
     * onCreateView appends to all four together. They stay null until a form is built.
     */
    List<EditText> normalEditTExt;
    List<String> definitionUriList;
    List<String> definitionText;
    List<String> definitionTypeUriList;
    /**
     * Set only when the fragment attaches to a MainActivity; the drawer, the title and the views
     * created in onCreateView all use it.
     */
    MainActivity containerActivity;

    static final String TAG = "ObjectExtensionFieldFragment";
    /**
     * Hides the soft keyboard only when some view in the activity holds focus; needs
     * containerActivity, which onAttach sets.
     */
    private void hideKeyboard() {

        if (containerActivity.getCurrentFocus() != null) {

            AppUtils.hideKeyboard(getActivity());

        }
    }

    public ObjectExtensionFieldFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments bundle, because the form reads its inputs from the activity intent and
     * from app-wide state instead.
     */
    public static ObjectExtensionFieldFragment newInstance() {
        ObjectExtensionFieldFragment fragment = new ObjectExtensionFieldFragment();
        return fragment;
    }

    /**
     * Returns one value per displayed field, in display order, including fields left empty.
     * Numeric input that does not parse as a float, such as a lone "-", leaves the value unset.
     */
    public List<ExtensionFieldValue> fetchExtensionFieldValues() {
        List<ExtensionFieldValue> listextfieldValues = new ArrayList<>();
        // One output per field; i indexes all four parallel lists, so they must have equal length.
        for (int i = 0; i < definitionUriList.size(); i++) {
            TagData tasktagData = new TagData();
            ExtensionFieldValue fieldValue = new ExtensionFieldValue();
            Definition definition = new Definition();
            definition.setUri(definitionUriList.get(i).toString());
            // Numeric fields take a comma as the decimal separator, then round to two places in
            // the device locale: "3,5" becomes "3.5", parses to 3.5 and formats as "3.50", or as
            // "3,50" in a locale that writes a comma.
            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(definitionTypeUriList.get(i).toString())) {
                if (normalEditTExt.get(i).getText() != null && !normalEditTExt.get(i).getText().toString().isEmpty()) {
                    try {
                        fieldValue.setNumericValue(String.format(Locale.getDefault(), "%.2f", Float.parseFloat(normalEditTExt.get(i).getText().toString().replace(',', '.'))));
                    } catch (NumberFormatException e) {
                        // A lone sign or separator is no number and leaves the value unset.
                    }
                }
            } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(definitionTypeUriList.get(i).toString())) {
                // Text fields keep the raw text, so an empty box yields an empty string rather
                // than an unset value; a type that is neither numeric nor text gets neither value.
                fieldValue.setTextValue(normalEditTExt.get(i).getText().toString());
            }

            // The definition carries its display name only when the box has text, so an empty
            // field is sent with just its URI.
            if (normalEditTExt.get(i).getText() != null && !normalEditTExt.get(i).getText().toString().isEmpty())
                definition.setName(definitionText.get(i).toString());

            fieldValue.setDefinition(definition);
            tasktagData.setUri(definitionUriList.get(i).toString());
            listextfieldValues.add(fieldValue);
        }

        return listextfieldValues;
    }

    /**
     * Registers this fragment as the MainActivity's currentFragment, and onDetach clears it again;
     * with any other host type, containerActivity stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        try {
            if (context instanceof MainActivity) {
                containerActivity = (MainActivity) context;
                containerActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception e) {
        }
    }

    /**
     * Called only because onCreateView turns on setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.oef_next_menu, menu);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Closes any shown overlay and disables the navigation drawer before the form appears.
        OverlayHandler.instance().close();
        if(containerActivity != null) {
            containerActivity.disableDrawer();
        }
        setHasOptionsMenu(true);
        if (containerActivity != null) {
            ActionBar actionBar = containerActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.complete_form));
            }
        }

        handler = new ObjectExtensionFieldHandler(this);
        // Inflate the layout for this fragment
        final Intent arguments = getActivity().getIntent();
        // When the intent flags isFromCamera, nothing is inflated and the method returns null. The
        // parallel lists then stay null, so Next does nothing.
        if (!arguments.getBooleanExtra("isFromCamera", false)) {
            objectExtensionFieldFragmentView = inflater.inflate(LayoutIds.clock_in_out_oef_layout, container, false);
            layout = (LinearLayout) objectExtensionFieldFragmentView.findViewById(ViewIds.oef_layout);
            // Field bindings come from the app-wide home summary, not from this fragment's
            // arguments.
            objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
            HomeSummaryDetails.UserSummary.BraroTecCapabilities userSummary = com.google.common.base.StringListHelpers.punchCapabilities(objHomeSummaryDetails);
            HomeSummaryDetails.UserSummary.BraroTecExtensionFields braroTecExtensionFieldsList = userSummary.braroTecExtensionFields;

            // Only bindings that also appear in the at-time-of-punch list produce a field; the
            // four action lists below pick which of them apply.
            List<ObjectExtensionDefinitionDetails1> atTimeOfPunchList = braroTecExtensionFieldsList.collectAtTimeOfPunchFieldBindings;
            List<ObjectExtensionDefinitionDetails1> atTimeOfPunchInlist = braroTecExtensionFieldsList.punchInFieldBindings;
            List<ObjectExtensionDefinitionDetails1> atTimeOfPunchOutlist = braroTecExtensionFieldsList.punchOutFieldBindings;
            List<ObjectExtensionDefinitionDetails1> atTimeOfPunchStartBreaklist = braroTecExtensionFieldsList.punchStartBreakFieldBindings;
            List<ObjectExtensionDefinitionDetails1> atTimeOfPunchTransferlist = braroTecExtensionFieldsList.punchTransferFieldBindings;
            // Fresh lists are made on each view creation, so a rebuilt form does not keep entries
            // from an earlier one.
            normalEditTExt = new ArrayList<>();
            definitionUriList = new ArrayList<>();
            definitionText = new ArrayList<>();
            definitionTypeUriList = new ArrayList<>();
            List<ExtensionFieldValue> listExtensionFieldValues = null;
            // Values that saveExtensionFieldValues stored under this key are read back to prefill
            // the matching fields.
            if (getActivity().getIntent().hasExtra("fetchExtensionFieldValues")) {
                if (getActivity().getIntent().getExtras().get("fetchExtensionFieldValues") != null) {
                    listExtensionFieldValues = (List<ExtensionFieldValue>) getActivity().getIntent().getExtras().get("fetchExtensionFieldValues");
                }
            }

            // The four action flags are tested independently, so when several are set the
            // clock-in, clock-out, break and transfer fields are appended in that order. A binding
            // whose URI occurs n times in the at-time-of-punch list yields n fields, since the
            // inner loop does not stop at a match.
            if(attendanceData.isFromClockIn()) {
                for (int m = 0; m < atTimeOfPunchInlist.size(); m++) {
                    for (int n = 0; n < atTimeOfPunchList.size(); n++) {
                        if (atTimeOfPunchList.get(n).uri.equals(atTimeOfPunchInlist.get(m).uri)) {
                            TextView labeloef = new TextView(containerActivity);
                            LinearLayout.LayoutParams labeloefparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Margins are in pixels: the label gets 10 px above it and none below,
                            // and the input box gets none above, so each label sits right over its
                            // box.
                            labeloefparam.setMargins(20, 10, 20, 0);
                            labeloef.setLayoutParams(labeloefparam);
                            labeloef.setText(atTimeOfPunchInlist.get(m).name);
                            layout.addView(labeloef);

                            EditText editextnormalt = new EditText(containerActivity);
                            // Input text is 14 sp, so it scales with the user's font size setting.
                            editextnormalt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            editextnormalt.setHint(AppUtils.getStringSafe(getActivity(), StringResources.oef_text_hint));
                            // Numeric fields get the number keypad rather than a full keyboard.
                            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(atTimeOfPunchInlist.get(m).definitionTypeUri)) {
                                // The keypad allows a sign and a decimal point, so partial input
                                // such as "-" can reach fetchExtensionFieldValues, which leaves it
                                // unset.
                                editextnormalt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                            }
                            LinearLayout.LayoutParams viewoefparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            viewoefparam.setMargins(20, 0, 20, 0);
                            editextnormalt.setLayoutParams(viewoefparam);
                            layout.addView(editextnormalt);
                            // All four lists are appended in the same step, which keeps one shared
                            // index per field.
                            normalEditTExt.add(editextnormalt);
                            definitionUriList.add(atTimeOfPunchInlist.get(m).uri);
                            definitionTypeUriList.add(atTimeOfPunchInlist.get(m).definitionTypeUri);
                            definitionText.add(atTimeOfPunchInlist.get(m).name);

                            // A saved value whose definition URI equals this binding's URI fills
                            // the box, numeric value before text value. When several saved values
                            // match, the last non-empty one remains, since each setText replaces
                            // the one before.
                            if (listExtensionFieldValues != null && listExtensionFieldValues.size() > 0) {
                                for (int x = 0; x < listExtensionFieldValues.size(); x++) {
                                    if (listExtensionFieldValues.get(x) != null && listExtensionFieldValues.get(x).getDefinition().getUri().equals(atTimeOfPunchInlist.get(m).uri)) {
                                        if(listExtensionFieldValues.get(x).getNumericValue() !=null && !listExtensionFieldValues.get(x).getNumericValue().isEmpty())
                                            editextnormalt.setText(listExtensionFieldValues.get(x).getNumericValue());
                                        else if(listExtensionFieldValues.get(x).getTextValue() !=null && !listExtensionFieldValues.get(x).getTextValue().isEmpty())
                                            editextnormalt.setText(listExtensionFieldValues.get(x).getTextValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Same build as the clock-in block, from the punch-out bindings.
            if(attendanceData.isFromClockOut()) {
                for (int m = 0; m < atTimeOfPunchOutlist.size(); m++) {
                    for (int n = 0; n < atTimeOfPunchList.size(); n++) {
                        if (atTimeOfPunchList.get(n).uri.equals(atTimeOfPunchOutlist.get(m).uri)) {
                            TextView labeloef = new TextView(containerActivity);
                            LinearLayout.LayoutParams labeloefparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            labeloefparam.setMargins(20, 10, 20, 0);
                            labeloef.setLayoutParams(labeloefparam);
                            labeloef.setText(atTimeOfPunchOutlist.get(m).name);
                            layout.addView(labeloef);

                            EditText editextnormalt = new EditText(containerActivity);
                            editextnormalt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            editextnormalt.setHint(AppUtils.getStringSafe(getActivity(), StringResources.oef_text_hint));
                            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(atTimeOfPunchOutlist.get(m).definitionTypeUri)) {
                                editextnormalt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                            }
                            LinearLayout.LayoutParams viewoefparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            viewoefparam.setMargins(20, 0, 20, 0);
                            editextnormalt.setLayoutParams(viewoefparam);
                            layout.addView(editextnormalt);
                            normalEditTExt.add(editextnormalt);
                            definitionUriList.add(atTimeOfPunchOutlist.get(m).uri);
                            definitionTypeUriList.add(atTimeOfPunchOutlist.get(m).definitionTypeUri);
                            definitionText.add(atTimeOfPunchOutlist.get(m).name);

                            if (listExtensionFieldValues != null && listExtensionFieldValues.size() > 0) {
                                for (int x = 0; x < listExtensionFieldValues.size(); x++) {
                                    if (listExtensionFieldValues.get(x) != null && listExtensionFieldValues.get(x).getDefinition().getUri().equals(atTimeOfPunchOutlist.get(m).uri)) {
                                        if(listExtensionFieldValues.get(x).getNumericValue() !=null && !listExtensionFieldValues.get(x).getNumericValue().isEmpty())
                                            editextnormalt.setText(listExtensionFieldValues.get(x).getNumericValue());
                                        else if(listExtensionFieldValues.get(x).getTextValue() !=null && !listExtensionFieldValues.get(x).getTextValue().isEmpty())
                                            editextnormalt.setText(listExtensionFieldValues.get(x).getTextValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Same build as the clock-in block, from the start-break bindings.
            if(attendanceData.isFromClockBreak()) {
                for (int m = 0; m < atTimeOfPunchStartBreaklist.size(); m++) {
                    for (int n = 0; n < atTimeOfPunchList.size(); n++) {
                        if (atTimeOfPunchList.get(n).uri.equals(atTimeOfPunchStartBreaklist.get(m).uri)) {
                            TextView labeloef = new TextView(containerActivity);
                            LinearLayout.LayoutParams labeloefparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            labeloefparam.setMargins(20, 10, 20, 0);
                            labeloef.setLayoutParams(labeloefparam);
                            labeloef.setText(atTimeOfPunchStartBreaklist.get(m).name);
                            layout.addView(labeloef);

                            EditText editextnormalt = new EditText(containerActivity);
                            editextnormalt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            editextnormalt.setHint(AppUtils.getStringSafe(getActivity(), StringResources.oef_text_hint));
                            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(atTimeOfPunchStartBreaklist.get(m).definitionTypeUri)) {
                                editextnormalt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                            }
                            LinearLayout.LayoutParams viewoefparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            viewoefparam.setMargins(20, 0, 20, 0);
                            editextnormalt.setLayoutParams(viewoefparam);
                            layout.addView(editextnormalt);
                            normalEditTExt.add(editextnormalt);
                            definitionUriList.add(atTimeOfPunchStartBreaklist.get(m).uri);
                            definitionTypeUriList.add(atTimeOfPunchStartBreaklist.get(m).definitionTypeUri);
                            definitionText.add(atTimeOfPunchStartBreaklist.get(m).name);

                            if (listExtensionFieldValues != null && listExtensionFieldValues.size() > 0) {
                                for (int x = 0; x < listExtensionFieldValues.size(); x++) {
                                    if (listExtensionFieldValues.get(x) != null && listExtensionFieldValues.get(x).getDefinition().getUri().equals(atTimeOfPunchStartBreaklist.get(m).uri)) {
                                        if(listExtensionFieldValues.get(x).getNumericValue() !=null && !listExtensionFieldValues.get(x).getNumericValue().isEmpty())
                                            editextnormalt.setText(listExtensionFieldValues.get(x).getNumericValue());
                                        else if(listExtensionFieldValues.get(x).getTextValue() !=null && !listExtensionFieldValues.get(x).getTextValue().isEmpty())
                                            editextnormalt.setText(listExtensionFieldValues.get(x).getTextValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Same build as the clock-in block, from the transfer bindings.
            if(attendanceData.isFromClockTransfer()) {
                for (int m = 0; m < atTimeOfPunchTransferlist.size(); m++) {
                    for (int n = 0; n < atTimeOfPunchList.size(); n++) {
                        if (atTimeOfPunchList.get(n).uri.equals(atTimeOfPunchTransferlist.get(m).uri)) {
                            TextView labeloef = new TextView(containerActivity);
                            LinearLayout.LayoutParams labeloefparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            labeloefparam.setMargins(20, 10, 20, 0);
                            labeloef.setLayoutParams(labeloefparam);
                            labeloef.setText(atTimeOfPunchTransferlist.get(m).name);
                            layout.addView(labeloef);

                            EditText editextnormalt = new EditText(containerActivity);
                            editextnormalt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            editextnormalt.setHint(AppUtils.getStringSafe(getActivity(), StringResources.oef_text_hint));
                            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(atTimeOfPunchTransferlist.get(m).definitionTypeUri)) {
                                editextnormalt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                            }
                            LinearLayout.LayoutParams viewoefparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            viewoefparam.setMargins(20, 0, 20, 0);
                            editextnormalt.setLayoutParams(viewoefparam);
                            layout.addView(editextnormalt);
                            normalEditTExt.add(editextnormalt);
                            definitionUriList.add(atTimeOfPunchTransferlist.get(m).uri);
                            definitionTypeUriList.add(atTimeOfPunchTransferlist.get(m).definitionTypeUri);
                            definitionText.add(atTimeOfPunchTransferlist.get(m).name);

                            if (listExtensionFieldValues != null && listExtensionFieldValues.size() > 0) {
                                for (int x = 0; x < listExtensionFieldValues.size(); x++) {
                                    if (listExtensionFieldValues.get(x) != null && listExtensionFieldValues.get(x).getDefinition().getUri().equals(atTimeOfPunchTransferlist.get(m).uri)) {
                                        if(listExtensionFieldValues.get(x).getNumericValue() !=null && !listExtensionFieldValues.get(x).getNumericValue().isEmpty())
                                            editextnormalt.setText(listExtensionFieldValues.get(x).getNumericValue());
                                        else if(listExtensionFieldValues.get(x).getTextValue() !=null && !listExtensionFieldValues.get(x).getTextValue().isEmpty())
                                            editextnormalt.setText(listExtensionFieldValues.get(x).getTextValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null in the camera path.
        return objectExtensionFieldFragmentView;
    }

    @Override
    public void onDetach() {
        try {
            MainActivity containerActivity = (MainActivity) getActivity();
            // Clears the slot only if it still points here, so a fragment that registered later
            // keeps its place.
            if (containerActivity.currentFragment == this) {
                containerActivity.currentFragment = null;
            }
            super.onDetach();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Next button: store the entered values
        if (item.getItemId() == ViewIds.next_view_titlebar_refreshbutton && definitionUriList != null) {
            // definitionUriList is null when no form was built, so Next is then ignored. The
            // keyboard is hidden before the values are read.
            hideKeyboard();
            attendanceData.setDefinitionTypeUriList(definitionTypeUriList);
            attendanceData.setExtensionFieldValues(fetchExtensionFieldValues());
            // Builds the list a second time for the intent, so attendanceData and the intent hold
            // separate lists with equal content.
            saveExtensionFieldValues();
        }
        // Returns the superclass result, so this handler does not mark the item as consumed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Next is made visible with its label each time the menu is prepared. The title is set
        // again here, read straight from resources rather than through getStringSafe.
        next = menu.findItem(ViewIds.next_view_titlebar_refreshbutton);

        if (containerActivity != null) {
            ActionBar actionBar = containerActivity.getSupportActionBar();

            if (actionBar != null) {
                actionBar.setTitle(getResources().getString(StringResources.complete_form));
            }
        }

        if (next != null) {
            next.setTitle(StringResources.next);
            next.setVisible(true);
        }
    }

    public void removeFragment() {
        try {
            // Removes the fragment tagged objectExtensionFieldFragment, then this fragment, each
            // in its own transaction; commit is asynchronous, so both removals happen after this
            // method returns. Any exception, such as getParentFragmentManager throwing when no
            // manager is attached, is swallowed.
            if (getParentFragmentManager() != null) {
                Fragment fragment = getParentFragmentManager().findFragmentByTag("objectExtensionFieldFragment");

                if (fragment != null) {
                    FragmentManager fragmentManager = getParentFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction secondaryFragmentTransaction = fragmentManager.beginTransaction();
                    secondaryFragmentTransaction.remove(fragment);
                    secondaryFragmentTransaction.commit();
                }

                FragmentManager fragmentManager = getParentFragmentManager();
                fragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction secondaryFragmentTransaction = fragmentManager.beginTransaction();
                secondaryFragmentTransaction.remove(this);
                secondaryFragmentTransaction.commit();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Stores the values under the key onCreateView reads, so reopening the form in the same
     * activity prefills the entries. The list is an ArrayList, which is why the Serializable cast
     * holds.
     */
    public void saveExtensionFieldValues() {
        final Intent arguments = getActivity().getIntent();
        arguments.putExtra("fetchExtensionFieldValues", (Serializable) fetchExtensionFieldValues());
    }
}
