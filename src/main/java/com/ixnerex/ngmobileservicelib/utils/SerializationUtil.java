package com.ixnerex.ngmobileservicelib.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Java serialization to and from bytes, for the objects the caches keep in SQLite blobs.
 */
public class SerializationUtil {

    /**
     * The object's bytes; null for null. An object that cannot be serialized is a programming
     * error and throws IllegalArgumentException.
     */
    public static byte[] serialize(Object object) {
        if (object == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot serialize " + object.getClass().getName(), e);
        }
    }

    /**
     * The object read back; null for null or empty bytes, and for bytes that no longer read (a
     * class that changed since they were written), which is logged.
     */
    public static Object deserialize(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            LogHandler.getInstance().log("WARN", "SerializationUtil", "Cannot read stored object", e);
            return null;
        }
    }
}
