/*
 * Holds one JsonMapperHelper, created with the holder, in a public final field.
 */
package jsonhelper;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

public class JsonHolder {
    public final JsonMapperHelper mapper = new JsonMapperHelper();
}
