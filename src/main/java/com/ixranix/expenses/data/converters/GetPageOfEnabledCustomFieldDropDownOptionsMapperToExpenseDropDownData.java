/*
 * Maps one page of enabled custom-field drop-down options into ExpenseDropDownData objects
 * appended, in source order, to a caller-supplied list. A null response or null d list adds
 * nothing, and the list is never cleared first.
 */
package com.ixranix.expenses.data.converters;

import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.GetPageOfEnabledCustomFieldDropDownOptionsMapper;

import java.util.ArrayList;

public class GetPageOfEnabledCustomFieldDropDownOptionsMapperToExpenseDropDownData {
    public static void populateExpenseDropDownData(GetPageOfEnabledCustomFieldDropDownOptionsMapper data, ArrayList<ExpenseDropDownData> expenseDropdownDataList){
        if(data != null && data.d != null ){
            ArrayList<GetPageOfEnabledCustomFieldDropDownOptionsMapper.DropDownOption> DropDownOptionsList = data.d;
            for(int i=0;i<DropDownOptionsList.size();i++){
                ExpenseDropDownData expenseDropdownData = new ExpenseDropDownData();
                GetPageOfEnabledCustomFieldDropDownOptionsMapper.DropDownOption expenseDropDownlData = DropDownOptionsList.get(i);

                // Name and uri are copied only when non-null, so a missing value keeps whatever
                // the new ExpenseDropDownData starts with rather than being overwritten.
                if(expenseDropDownlData.displayText!=null){
                    expenseDropdownData.dropDownName = expenseDropDownlData.displayText;
                }
                if(expenseDropDownlData.uri!=null){
                    expenseDropdownData.dropDownUri = expenseDropDownlData.uri;
                }

                // The default and enabled flags are copied unconditionally for every option,
                // unlike the two text fields above.
                expenseDropdownData.isDefaultValue = expenseDropDownlData.isDefaultValue;
                expenseDropdownData.isEnabled = expenseDropDownlData.isEnabled;
                expenseDropdownDataList.add(expenseDropdownData);
            }
        }
    }
}
