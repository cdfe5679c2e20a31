/*
 * Currency symbol and uri for an expense, plus response error text and paging counts kept as
 * strings, read from JSON with unknown keys ignored.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseCurrencyData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String currencySymbol;

    public String currencyUri;

    public String responseErrorMessage;

    public String pageSize;

    public String pageCount;
}
