/*
 * Target type of parseExpenseCodes: the response's d array becomes a list of
 * ExpenseCodeDetailsData.Details, and other keys are ignored.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseCodesDataMapper implements Serializable {
    private static final long serialVersionUID = 1L;

    // field name is the JSON key
    public ArrayList<ExpenseCodeDetailsData.Details> d;
}
