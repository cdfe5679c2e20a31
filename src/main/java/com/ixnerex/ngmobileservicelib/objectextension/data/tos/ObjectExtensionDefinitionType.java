/*
 * Defines two sets of string constants for definition types: short labels, and the urn type URIs.
 * isSame in ObjectExtensionFieldValueDetails1 matches a definitionTypeUri against
 * OBJECT_EXTENSION_TYPE_FILE.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

public interface ObjectExtensionDefinitionType
{
    String DROPDOWN = "Dropdown";
    String TEXT = "Text";
    String NUMERIC = "Numeric";
    String FILE = "File";
    /**
     * The label for the JSON type is the word Address.
     */
    String JSON = "Address";

    String OBJECT_EXTENSION_TYPE_TEXT = "urn:ixnerex:object-extension-definition-type:object-extension-type-text";
    String OBJECT_EXTENSION_TYPE_NUMERIC = "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric";
    String OBJECT_EXTENSION_TYPE_TAG = "urn:ixnerex:object-extension-definition-type:object-extension-type-tag";
    String OBJECT_EXTENSION_TYPE_FILE = "urn:ixnerex:object-extension-definition-type:object-extension-type-file";
    String OBJECT_EXTENSION_TYPE_JSON = "urn:ixnerex:object-extension-definition-type:object-extension-type-json";

}
