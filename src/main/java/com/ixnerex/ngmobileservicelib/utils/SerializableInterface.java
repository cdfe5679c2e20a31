/*
 * Converts Serializable objects to and from byte arrays with Java object serialization, logging
 * failures and returning null instead of throwing.
 */
package com.ixnerex.ngmobileservicelib.utils;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableInterface {

    public static final String TAG = "SerializableInterface";

    /**
     * A NotSerializableException anywhere in the object graph is an IOException, so it also yields
     * null.
     */
    public static byte[] serialize(Serializable obj) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(obj);
            // Closing the object stream first flushes its buffered data, so toByteArray sees the
            // complete stream.
            oo.close();
            bo.close();
            return bo.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    public static Serializable deserialize(byte[] serializedObject) {
        if (serializedObject == null || serializedObject.length <= 0) return null;
        try {
            ByteArrayInputStream bi = new ByteArrayInputStream(serializedObject);
            ObjectInputStream oi = new ObjectInputStream(bi);
            Serializable serializable = (Serializable) oi.readObject();
            oi.close();
            bi.close();
            return serializable;
        } catch (Throwable e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }
}
