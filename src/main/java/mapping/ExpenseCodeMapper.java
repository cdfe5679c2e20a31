package mapping;

import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseCodesDataMapper;
import com.ixranix.expenses.data.tos.ExpenseTypeData;

import java.util.ArrayList;

/**
 * Turns a parsed page of expense codes into the expense types the lists show.
 */
public final class ExpenseCodeMapper {
    private ExpenseCodeMapper() {
    }

    /** Appends one ExpenseTypeData per code; a page without codes adds nothing. */
    public static void mapExpenseCodes(ExpenseCodesDataMapper mapper, ArrayList expenseTypes) {
        if (mapper == null || mapper.d == null) {
            return;
        }
        for (ExpenseCodeDetailsData.Details details : mapper.d) {
            ExpenseTypeData expenseTypeData = new ExpenseTypeData();
            expenseTypeData.expenseTypeName = details.displayText;
            expenseTypeData.expenseTypeNameForSearch = details.name;
            expenseTypeData.expenseTypeUri = details.uri;
            expenseTypeData.expenseEntryTypeUri = details.expenseTypeUri;
            expenseTypes.add(expenseTypeData);
        }
    }
}
