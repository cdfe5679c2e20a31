/*
 * Turns JSON service answers into typed objects, and objects back into JSON text. A Jackson
 * streaming parser walks the tokens to find the payload, and an ObjectMapper binds each object
 * found to the requested class. Four readers differ in where they look: an object under "d", an
 * array under "d", every array, or the first object anywhere. Each other read method forwards to
 * one of them. Every reader, and the writer, closes its parser or generator in finally and
 * rethrows any I/O or parse failure as a StackOnlyServiceException labelled "JSON Error". A nested
 * Companion checks whether an answer holds any data.
 */
package com.ixnerex.ngmobileservicelib.utils;

import app.events.StackOnlyServiceException;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lombok.SneakyThrows;

public class JsonMapperHelper {
    /**
     * Binds each located object to its class, and serves as the generator's codec in
     * writeToString.
     */
    public final ObjectMapper objectMapper = new ObjectMapper();
    public final JsonFactory jsonFactory;

    @Inject
    public JsonMapperHelper() {
        // Properties the target class lacks are skipped instead of failing the read, so answers
        // may carry extra fields.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Parsers and generators come from this factory, not from the mapper, which is handed the
        // parser or set as codec only when binding is needed.
        jsonFactory = new JsonFactory();
    }

    // Reads the object stored under the "d" field.
    public final <T> T readObject(Class<T> junkClass, String json) throws StackOnlyServiceException {

        // Only null and "" count as blank, so whitespace-only text goes on to the parser.
        if (JsonStrings.isBlank(json)) {
            return null;
        }

        JsonParser jp = null;
        T result = null;
        try {

            jp = jsonFactory.createParser(json);
            JsonToken current = jp.nextToken();

            // For a START_OBJECT or START_ARRAY token, getCurrentName gives the name of the field
            // holding it, which is how the "d" value is recognised.
            String fieldName = jp.getCurrentName();
            // The scan stops at the first END_OBJECT of any depth, so for {"a":{},"d":{}} the
            // empty object's close ends the loop and null is returned; an answer with no "d"
            // object also yields null.
            while (current != null && current != JsonToken.END_OBJECT) {
                if ("d".equals(fieldName) &&
                        JsonToken.START_OBJECT == current) {
                    // For {"d":{"id":5}} the tokens are START_OBJECT, FIELD_NAME d, then
                    // START_OBJECT named d, which matches here; readValue then consumes that
                    // object through its closing brace.
                    result = objectMapper.readValue(jp, junkClass);
                    break;
                }
                current = jp.nextToken();
                fieldName = jp.getCurrentName();
            }
        } catch (JsonParseException e) {
            // JsonParseException is itself an IOException, so both branches wrap alike, and
            // binding errors from readValue land in the IOException branch; only the stack trace
            // is passed on.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } finally {
            try {
                if (jp != null) {
                    // Closing in finally releases the parser on every path, and an exception
                    // thrown by close replaces one already leaving the try block.
                    jp.close();
                }
            } catch (IOException e) {
                throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
            }
        }
        return result;
    }

    // Reads the objects of the array stored under the "d" field.
    public final <T> List<T> readObjectList(Class<T> junkClass, String json) throws StackOnlyServiceException {

        if (JsonStrings.isBlank(json)) {
            // Blank input gets the immutable empty list, while any parsed input, even one without
            // a "d" array, gets a fresh ArrayList.
            return Collections.emptyList();
        }

        List<T> result = new ArrayList<>();
        JsonParser jp = null;
        try {

            jp = jsonFactory.createParser(json);
            JsonToken current = jp.nextToken();

            String fieldName = jp.getCurrentName();
            while (current != null && current != JsonToken.END_OBJECT) {
                if ("d".equals(fieldName) &&
                        JsonToken.START_ARRAY == current) {
                    // For each of the records in the array
                    while(JsonToken.START_OBJECT == jp.nextToken()) {
                        // The enclosing loop reads elements only while they are objects, so it
                        // ends at END_ARRAY or at the first element that is not an object. For
                        // {"d":[{"a":1},{"a":2}]} it binds two records, then the outer scan
                        // reaches the root's END_OBJECT.
                        T record = objectMapper.readValue(jp, junkClass);
                        // A binding that yields null is dropped rather than stored.
                        if (record != null) {
                            result.add(record);
                        }
                    }
                }
                // The outer scan goes on after the array and ends only at the next END_OBJECT or
                // at the end of input.
                current = jp.nextToken();
                fieldName = jp.getCurrentName();
            }
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } finally {
            try {
                if (jp != null) {
                    jp.close();
                }
            } catch (IOException e) {
                throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
            }
        }
        return result;
    }

    // Reads the objects of any array, whatever field holds it.
    @SneakyThrows
    public final <T> List<T> readObjectListLenient(Class<T> junkClass, String json) {

        if (null == json || json.length() == 0) {
            return Collections.emptyList();
        }

        List<T> result = new ArrayList<>();
        JsonParser jp = null;
        try {

            jp = jsonFactory.createParser(json);
            JsonToken current = jp.nextToken();

            while (current != null && current != JsonToken.END_OBJECT) {
                // Any array counts, named or not. A bare [{...},{...}] is read from its first
                // token, and in {"a":[{...}],"b":[{...}]} both arrays feed one list, because the
                // scan continues to an END_OBJECT or the end of input.
                if (JsonToken.START_ARRAY == current) {
                    // For each of the records in the array
                    while(JsonToken.START_OBJECT == jp.nextToken()) {
                        T record = objectMapper.readValue(jp, junkClass);
                        if (record != null) {
                            result.add(record);
                        }
                    }
                }
                current = jp.nextToken();
            }
        } catch (JsonParseException e) {
            // With @SneakyThrows on this method, the wrapped exception leaves it without a throws
            // clause.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } finally {
            try {
                if (jp != null) {
                    jp.close();
                }
            } catch (IOException e) {
                throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
            }
        }
        return result;
    }
    
    /**
     * Binds the first object token found. For a JSON object that is the root itself, so
     * {"d":{"x":1}} maps the whole root and "d" is ignored unless the class declares it; for
     * [{...},{...}] only the first element is read.
     */
    public final <T> T readFirstObject(Class<T> junkClass, String json) throws StackOnlyServiceException {

        if (JsonStrings.isBlank(json)) {
            return null;
        }

        JsonParser jp = null;
        T result = null;
        try {

            jp = jsonFactory.createParser(json);

            JsonToken current = jp.nextToken();
            while (current != null && current != JsonToken.END_OBJECT) {
                if (JsonToken.START_OBJECT == current) {
                    result = objectMapper.readValue(jp, junkClass);
                    break;
                }

                current = jp.nextToken();
            }
        } catch (com.fasterxml.jackson.core.JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } finally {
            try {
                if (jp != null) {
                    jp.close();
                }
            } catch (IOException e) {
                throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
            }
        }
        return result;
    }

    /**
     * Serializes any object through a streaming generator whose codec is the shared mapper;
     * failures surface as StackOnlyServiceException without a throws clause.
     */
    @SneakyThrows
    public final String writeToString(Object object) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        JsonGenerator jsonGen = null;
        try {
            jsonGen = jsonFactory.createGenerator(outputStream);
            jsonGen.setCodec(objectMapper);
            jsonGen.writeObject(object);

        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } finally {
            try {
                if (jsonGen != null) {
                    // Closing flushes the generator's buffered bytes into the stream, which must
                    // happen before toString below reads them.
                    jsonGen.close();
                }
            } catch (IOException e) {
                throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
            }
        }
        return outputStream.toString();
    }

    /*
     * The DAOs and JSON handlers call the methods above under other names too; each of these
     * forwards to its method.
     */

    public final String wrapObject(Object object) throws StackOnlyServiceException {
        // wrapObject, toJson, serialize and writePlaceJson all give the same text; a null object
        // is written as null.
        return writeToString(object);
    }

    public final String toJson(Object object) throws StackOnlyServiceException {
        return writeToString(object);
    }

    public final String serialize(Object object) throws StackOnlyServiceException {
        return writeToString(object);
    }

    public final String writePlaceJson(Object place) {
        return writeToString(place);
    }

    /**
     * {"key": [values...]}.
     */
    public final String wrapStringCollection(String key, Collection<String> values) throws StackOnlyServiceException {
        // For key "ids" and values a and b this gives {"ids":["a","b"]}, in the collection's
        // iteration order.
        return writeToString(Collections.singletonMap(key, values));
    }

    /**
     * Takes the JSON before the class, the reverse of readObject, and expects the payload under
     * "d".
     */
    public final <T> T unwrapData(String json, Class<T> junkClass) throws StackOnlyServiceException {
        return readObject(junkClass, json);
    }

    public final <T> List<T> unwrapDataArray(String json, Class<T> junkClass) throws StackOnlyServiceException {
        return readObjectList(junkClass, json);
    }

    /**
     * Overload with the class first; both argument orders reach readObjectList.
     */
    public final <T> List<T> unwrapDataArray(Class<T> junkClass, String json) throws StackOnlyServiceException {
        return readObjectList(junkClass, json);
    }

    /**
     * Binds the root object itself, not its "d" field, through readFirstObject.
     */
    public final <T> T unwrapDataWithoutD(String json, Class<T> junkClass) throws StackOnlyServiceException {
        return readFirstObject(junkClass, json);
    }

    /**
     * Collects objects from every array, and returns the immutable empty list for null or "".
     */
    public final <T> List<T> unwrapDataArrayWithoutD(String json, Class<T> junkClass) throws StackOnlyServiceException {
        return readObjectListLenient(junkClass, json);
    }

    public final <T> List<T> toList(Class<T> junkClass, String json) throws StackOnlyServiceException {
        return readObjectList(junkClass, json);
    }

    public final <T> List<T> parseList(Class<T> junkClass, String json) throws StackOnlyServiceException {
        return readObjectList(junkClass, json);
    }

    /**
     * fromJson, deserialize and parseFromJson read the first object anywhere, while readFromJson
     * looks only under "d"; the names do not tell them apart.
     */
    public final <T> T fromJson(Class<T> junkClass, String json) throws StackOnlyServiceException {
        return readFirstObject(junkClass, json);
    }

    public final <T> T deserialize(Class<T> junkClass, String json) throws StackOnlyServiceException {
        return readFirstObject(junkClass, json);
    }

    public final <T> T readFromJson(Class<T> junkClass, String json) throws StackOnlyServiceException {
        return readObject(junkClass, json);
    }

    public final <T> T parseFromJson(Class<T> junkClass, String json) throws StackOnlyServiceException {
        return readFirstObject(junkClass, json);
    }

    /** The objects of the first array, bare or under "d"; always an ArrayList, which its callers cast to. */
    public <T> List<T> fromJsonList(Class<T> junkClass, String json) throws StackOnlyServiceException {
        // The copy turns the immutable empty list for blank input into an ArrayList too. For
        // {"a":[{...}],"b":[{...}]} it holds the objects of both arrays.
        return new ArrayList<>(readObjectListLenient(junkClass, json));
    }

    /**
     * Lets callers write JsonMapperHelper.Companion.isEmptyJson without a helper instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * True when the answer holds no data: blank, "{}", "[]", "null", or a "d" that is null or
         * an empty array or object.
         */
        public boolean isEmptyJson(@Nullable String s) {
            if (JsonStrings.isBlank(s)) {
                return true;
            }
            try {
                // Parses with a fresh mapper, independent of any helper's configuration.
                com.fasterxml.jackson.databind.JsonNode root = new ObjectMapper().readTree(s);
                // || binds loosest, so this reads as a null root, JSON null, or an empty object or
                // array; a scalar such as 5 has size 0 but falls through.
                if (root == null || root.isNull() || root.size() == 0 && (root.isObject() || root.isArray())) {
                    return true;
                }
                // get returns null for a missing field and on non-object roots, so {"x":1} and 5
                // hold data, {"d":[]} and {"d":null} are empty, and {"d":[1]} is not.
                com.fasterxml.jackson.databind.JsonNode d = root.get("d");
                return d != null && (d.isNull() || d.size() == 0 && (d.isObject() || d.isArray()));
            } catch (IOException e) {
                // Malformed text is reported as holding data rather than as empty.
                return false;
            }
        }
    }

    public static final class JsonStrings {
        public static boolean isBlank(@Nullable String s) {
            // Whitespace-only strings are not blank here, so "  " is parsed rather than rejected.
            return (s == null || s.length() == 0);
        }
    }

}
