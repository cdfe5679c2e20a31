package mapping;

import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.GetPageOfEnabledCustomFieldDropDownOptionsMapper;

import java.util.ArrayList;

/**
 * Turns a parsed page of custom field drop-down options into the rows the picker shows.
 */
public final class ExpenseCustomFieldMapper {
    private ExpenseCustomFieldMapper() {
    }

    /** Appends one ExpenseDropDownData per option; a page without options adds nothing. */
    public static void mapCustomFields(GetPageOfEnabledCustomFieldDropDownOptionsMapper mapper, ArrayList options) {
        if (mapper == null || mapper.d == null) {
            return;
        }
        for (GetPageOfEnabledCustomFieldDropDownOptionsMapper.DropDownOption option : mapper.d) {
            ExpenseDropDownData dropDownData = new ExpenseDropDownData();
            dropDownData.dropDownUri = option.uri;
            dropDownData.dropDownName = option.displayText;
            dropDownData.isEnabled = option.isEnabled;
            dropDownData.isDefaultValue = option.isDefaultValue;
            options.add(dropDownData);
        }
    }
}
