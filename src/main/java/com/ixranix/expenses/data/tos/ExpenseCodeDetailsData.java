/*
 * Jackson model of one expense code response. The d key holds a Details record with the code's
 * names, uri, enabled flag, applicable taxes, a flat amount configuration and a variable rate
 * configuration. Every nested class ignores unknown JSON keys, so extra server fields never fail
 * the read. Details is also the element type of ExpenseCodesDataMapper's list.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseCodeDetailsData implements Serializable {
    // field name is the JSON key
    public Details d;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Details implements Serializable {
        public String expenseTypeUri;

        /**
         * Stays null when the key is missing, so check it before iterating.
         */
        public ArrayList<ApplicableTaxes> applicableTaxes;

        public String name;

        public String displayText;

        public String description;

        public String code;

        /**
         * Null when the key is absent, like variableRateConfiguration.
         */
        public FlatAmountConfiguration flatAmountConfiguration;

        /**
         * A public field is matched by its exact name, so the JSON key is isEnabled; the field is
         * false when that key is missing.
         */
        public boolean isEnabled;

        public String uri;

        public VariableRateConfiguration variableRateConfiguration;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ApplicableTaxes implements Serializable {
            private static final long serialVersionUID = 1L;
            public TaxCode taxCode;

            public Formula formula;

            /**
             * A primitive double, so a missing key leaves 0.0 rather than null.
             */
            public double calcualtedTax;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class TaxCode implements Serializable {
                private static final long serialVersionUID = 1L;
                public String name;

                public String displayText;

                public String uri;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Formula implements Serializable {
                private static final long serialVersionUID = 1L;
                public String displayText;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlatAmountConfiguration implements Serializable {
            private static final long serialVersionUID = 1L;
            public GrossToNetFormula grossToNetFormula;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class GrossToNetFormula implements Serializable {
                private static final long serialVersionUID = 1L;
                public String displayText;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class VariableRateConfiguration implements Serializable {
            private static final long serialVersionUID = 1L;
            /**
             * The amount is a nested object holding a string amount and its currency, not a
             * number.
             */
            public VariableAmount amount;

            public String unitName;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class VariableAmount implements Serializable {
                private static final long serialVersionUID = 1L;
                /**
                 * Kept as text, so any numeric use requires the caller to parse it.
                 */
                public String amount;

                public VariableAmountCurrency currency;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class VariableAmountCurrency implements Serializable {
                    private static final long serialVersionUID = 1L;
                    public String displayText;

                    public String symbol;

                    public String name;

                    public String uri;
                }
            }
        }
    }
}
