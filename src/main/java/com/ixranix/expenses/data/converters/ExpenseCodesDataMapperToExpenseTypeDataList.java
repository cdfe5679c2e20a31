/*
 * Turns a parsed expense-code response into ExpenseTypeData entries appended to the caller's list,
 * which is the only output. For each element of the response's d list it copies the display text,
 * the search name when present, and the uri.
 */
package com.ixranix.expenses.data.converters;

import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseCodesDataMapper;
import com.ixranix.expenses.data.tos.ExpenseTypeData;

import java.util.ArrayList;

public class ExpenseCodesDataMapperToExpenseTypeDataList {
    public static void populateExpenseCodeData(ExpenseCodesDataMapper data, ArrayList<ExpenseTypeData> expenseTypeDataList){
        // A null response or null d leaves the caller's list unchanged. Nothing clears the list
        // first, so calling twice appends the same codes twice.
        if(data != null && data.d != null ){
            ArrayList<ExpenseCodeDetailsData.Details> expenseCodesDetailsList = data.d;
            for(int i=0;i<expenseCodesDetailsList.size();i++){
                ExpenseTypeData expenseTypeData = new ExpenseTypeData();
                ExpenseCodeDetailsData.Details  expenseDetailsData = expenseCodesDetailsList.get(i) ;
                expenseTypeData.expenseTypeName = expenseDetailsData.displayText;
                if(expenseDetailsData.name!=null) {
                    expenseTypeData.expenseTypeNameForSearch = expenseDetailsData.name;
                }
                expenseTypeData.expenseTypeUri = expenseDetailsData.uri;
                expenseTypeDataList.add(expenseTypeData);
            }
        }
    }
}
