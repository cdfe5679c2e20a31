/*
 * Holds a single JsonMapperHelper instance, created when the holder is constructed.
 */
package app.json2;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

public class JsonMapperHolder {

    public final JsonMapperHelper jsonMapper = new JsonMapperHelper();

}
