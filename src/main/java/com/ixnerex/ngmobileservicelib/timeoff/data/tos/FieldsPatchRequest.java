/*
 * Shapes a patch body that sets custom field values and extension field values as two public lists
 * of entries. Each entry names its definition and carries typed value slots such as date, number
 * and text.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Definition;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFileValues;

import java.math.BigDecimal;
import java.util.List;

public class FieldsPatchRequest {
    /**
     * Each entry can fill several value slots; the number uses BigDecimal, so decimals keep their
     * exact scale.
     */
    public List<CustomFields> customFieldValues;

    public static class CustomFields {

        public String parameterCorrelationId;

        public Definition customField;
        public Definition customFieldType;
        public Date1 date;
        public Definition dropDownOption;
        public BigDecimal number;
        public String text;
    }

    public List<ExtensionFields> extensionFieldValues;

    public static class ExtensionFields {
        public Definition definition;
        public Definition tag;
        /**
         * With JsonIgnore, Jackson neither writes nor reads this date, so it never reaches the
         * serialized payload.
         */
        @JsonIgnore
        public Date1 date;
        public BigDecimal numericValue;
        public String jsonValue;
        public ObjectExtensionFileValues fileValue;
        public String textValue;
    }
}
