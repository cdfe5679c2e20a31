/*
 * Pairs a payment method's display name with its URI as a serializable value that Jackson maps
 * from JSON, ignoring any extra properties.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpensePaymentMethodsData implements Serializable {
    private static final long serialVersionUID = 1L;
    public String paymentMethodName;
    public String paymentMethodUri;
}
