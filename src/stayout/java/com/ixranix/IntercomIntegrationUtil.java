package com.ixranix;

import android.app.Application;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static wrappers around the Intercom client. initialize sets up the SDK for the application, and
 * the register methods identify either a known user or an anonymous one. reset and
 * displayMessageComposer pass straight through to the client. setUserHash signs the user id with
 * HMAC-SHA256 for Intercom's identity verification.
 */
public class IntercomIntegrationUtil{

    // Last computed hash; reused if computing a new one fails
    private static StringBuffer hexString;

    public static void initialize(Application application){
        Intercom.initialize(application,
                "YOUR_INTERCOM_API_KEY",
                "YOUR_INTERCOM_APP_ID");
    }

    public static void displayMessageComposer(){
        Intercom.client().displayMessageComposer();
    }

    public static void registerUnidentifiedUser(){
        Intercom.client().registerUnidentifiedUser();
    }

    public static void registerIdentifiedUser(String userId){
        Registration registration = Registration.create().withUserId(userId);
        Intercom.client().registerIdentifiedUser(registration);
    }

    public static void reset(){
        Intercom.client().reset();
    }

    // Sends the upper-case hex HMAC-SHA256 of the user id to Intercom
    public static void setUserHash(String userId){
        String userid = userId;
        String key = "YOUR_HMAC_SECRET_KEY";
        String algorithm = "HmacSHA256";
        try {
            Mac sha256_HMAC = Mac.getInstance(algorithm);
            sha256_HMAC.init(new SecretKeySpec(key.getBytes(), algorithm));

            // getBytes uses the platform default charset for both the key and the user id. Each
            // MAC byte becomes two digits via %02X, which maps a negative byte such as -1 to FF,
            // so the 32-byte SHA-256 MAC gives 64 characters.
            byte[] macData = sha256_HMAC.doFinal(userid.getBytes());
            hexString = new StringBuffer();
            for (byte aMacData : macData) {
                String hex = String.format("%02X", aMacData);
                hexString.append(hex);
            }

        } catch (Exception e) {
            System.out.println("Error");
        }
        Intercom.client().setUserHash(hexString.toString());
    }
}
