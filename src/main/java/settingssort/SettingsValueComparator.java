/*
 * Orders SettingsValue2 objects ascending by their number field, with null sorting before any
 * non-null value.
 */
package settingssort;

import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;

import java.util.Comparator;

public class SettingsValueComparator implements Comparator {
    
    @Override
    public final int compare(Object object1, Object object2) {
        // Both arguments are cast, so anything other than a SettingsValue2 or null throws
        // ClassCastException.
        return comaratorLogic((SettingsValue2) object1, (SettingsValue2) object2);
    }
    
    private static int comaratorLogic(SettingsValue2 object1,
            SettingsValue2 object2) {
        
        if (object1 == null & object2 == null) {
            return 0; //null equal
        } else if (object1 == null ^ object2 == null) {
            // Exactly one side is null here, so compare(null, x) gives -1 and compare(x, null)
            // gives 1.
            return object1 == null ? -1 : 1;
        } else {
            if (object1 == null || object2 == null) {
                return 0;
            }
            // Only number decides the order, e.g. 2.5 against 1.0 returns 1.
            double temp1 = object1.number;
            double temp2 = object2.number;
            if (temp1 == temp2) {
                return 0;//equal
            } else if (temp1 > temp2) {
                return 1;//object one greater
            } else {
                return -1;//object two greater
            }
        }
        
    }
    
}
