/*
 * Turns a list of URI strings into the JSON text {"userUris":[...]} and returns it as a string. A
 * Jackson generator writes into an in-memory byte stream. Any I/O failure, including one while
 * closing, is rethrown as StackOnlyServiceException, which carries only the original stack trace.
 */
package api.json;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class UserUrisJsonBuilder {
    public final JsonMapperHelper jsonMapper=new JsonMapperHelper ();

    public final String buildUserUrisJson(ArrayList<String> userUris) throws StackOnlyServiceException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream ();
        JsonGenerator generator = null;
        try {
            generator = jsonMapper.jsonFactory.createGenerator (stream);
            generator.writeStartObject ();
            generator.writeFieldName ("userUris");
            generator.writeStartArray ();
            // An empty list still yields a complete object, {"userUris":[]}.
            for (String userUri : userUris) {
                generator.writeString (userUri);
            }
            generator.writeEndArray ();
            generator.writeEndObject ();
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException ("JSON Error", e.getStackTrace ());
        } catch (IOException e) {
            throw new StackOnlyServiceException ("JSON Error", e.getStackTrace ());
        } finally {
            if (generator != null) {
                try {
                    // Closing flushes the generator's buffered output into the stream, so it must
                    // run before the stream is read on the final line.
                    generator.close ();
                } catch (IOException e) {
                    throw new StackOnlyServiceException ("JSON Error", e.getStackTrace ());
                }
            }
        }
        return stream.toString ();
    }
}
