/*
 * Builds diagnostic log records, encrypts them with a built-in RSA public key and appends them to
 * a log file on external storage, and separately posts plain stack traces to a URL.
 * writeLogsToFile drives the file path: it rotates a full log into a single backup through
 * backUpLogs, and adds a device header from getGenericLoggingInformation when the file is empty.
 * It then appends a time and memory section, the message and an optional stack trace. The whole
 * record goes through encryptLogMessageRSA, which gets its key from readPublicKey, and
 * getLoggingInformation needs SessionManagementHelper.getContext() to return a context.
 */
package com.ixnerex.ngmobileservicelib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class LogWriter {
    /**
     * Cuts x into consecutive pieces of chunkSz characters, the last one possibly shorter, and
     * sizes the list by ceiling division. For "abcdefghij" and 4 that is (10+3)/4 = 3 pieces:
     * "abcd", "efgh" and "ij". An empty string gives an empty list, and chunkSz must be positive.
     */
    private static List<String> splitString(String x, int chunkSz) {
        int numberOfChunks = ((x.length() + chunkSz - 1) / chunkSz);
        List<String> result = new ArrayList<>(numberOfChunks);
        for (int i = 0; i < x.length(); i = i + chunkSz){
            result.add(x.substring(i, Math.min(x.length(), i + chunkSz)));
        }
        return result;
    }

    /**
     * Each 17-character piece is encrypted on its own with RSA PKCS#1 padding, Base64-encoded
     * without line breaks and followed by a comma, giving "c1,c2,...,cn," with a trailing comma.
     * Reading a record back means decrypting each comma-separated piece and joining the results in
     * order. Any exception is only printed and ends the loop, so the pieces finished so far are
     * returned, or an empty string if none were.
     */
    public static String encryptLogMessageRSA(String logsMessage) {
        PublicKey rsaPublicKey = readPublicKey();
        StringBuilder encryptedLog = new StringBuilder();
        // Get an instance of the Cipher for RSA encryption/decryption
        Cipher c = null;
        try {
            c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, rsaPublicKey);

            for(String msg : splitString(logsMessage, 17)){
                // getBytes uses the platform default charset, so a 17-character piece is 17 bytes
                // only when every character is a single byte.
                byte[] encyptedBytes = c.doFinal(msg.getBytes());
                encryptedLog.append(Base64.encodeToString(encyptedBytes, Base64.NO_WRAP) + ',');
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptedLog.toString();
    }

    /**
     * Builds the key from a decimal modulus and public exponent 65537. If the KeyFactory step
     * fails it returns null, which makes cipher init fail so encryptLogMessageRSA returns an empty
     * string.
     */
    static PublicKey readPublicKey() {
        String strModulus = "6706835764781885107839922116117205199336222542133899394981422994202409365502143349259144042867508885569424812523364112580611719163768199434906561129704141";
        BigInteger bigModulus = new BigInteger(strModulus);
        BigInteger bigPubExp = new BigInteger("65537");
        KeyFactory keyFactory = null;
        RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(bigModulus, bigPubExp);
        PublicKey rsaPublicKey = null;
        try
        {
            keyFactory = KeyFactory.getInstance("RSA");
            rsaPublicKey = keyFactory.generatePublic(publicKeySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }

        return rsaPublicKey;
    }

    // method for generic logging information such as device information, OS version
    private String getGenericLoggingInformation(){
        // Read from android.os.Build; this block is written only as the first record of a new or
        // emptied log file.
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        String deviceName = android.os.Build.DEVICE;
        String productName = android.os.Build.PRODUCT;
        String deviceModelNumber = android.os.Build.SERIAL;
        String displayName = android.os.Build.DISPLAY;
        String buildUserName = android.os.Build.USER;
        StringBuilder logBuilder = new StringBuilder();

        logBuilder.append("\n\nDevice Info : \n")
                .append(" Manufacturer ").append(manufacturer).append("\n")
                .append(" OS Version ").append(android.os.Build.VERSION.SDK_INT).append("\n")
                .append(" Device Model ").append(model).append("\n")
                .append(" Device Name ").append(deviceName).append("\n")
                .append(" Product Name ").append(productName).append("\n")
                .append(" Device Serial No. ").append(deviceModelNumber).append("\n")
                .append(" Device Build Id ").append(displayName).append("\n")
                .append(" Device User Name ").append(buildUserName).append("\n");

        return logBuilder.toString();
    }

    //This method is for getting all stats for debugging purpose.
    private String getLoggingInformation(){
        // SessionManagementHelper must already hold a context; a null one makes getSystemService
        // throw NullPointerException.
        Context context = SessionManagementHelper.getContext();
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // Fills mi in bytes, and the values below are shown as whole MB by integer division, so
        // 1610612736 becomes 1536MB.
        activityManager.getMemoryInfo(mi);
        StringBuilder logBuilder = new StringBuilder();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy'T'HH:mm:ss", Locale.getDefault());
        String formattedDate = df.format(c.getTime());

        logBuilder.append("\n\nLog Info : \n")
                .append(" LogTime ").append(formattedDate).append("\n");

        // adding memory information to logging
        logBuilder.append("\n\nMemory Info : \n")
                .append("Available Memory : ").append(mi.availMem / (1024 * 1024)).append("MB").append("\n")
                .append(" IsLowMemory : ").append(mi.lowMemory).append("\n")
                .append(" Threshold Memory : ").append(mi.threshold / (1024 * 1024)).append("MB").append("\n");

        return logBuilder.toString();
    }

    /**
     * Posts one UTF-8 form field, stacktrace, on the calling thread and ignores the response. Only
     * IOException is caught and printed; anything else reaches the caller. The finally block shuts
     * down the connection manager, so each call uses its own client.
     */
    void sendToServer(String stacktrace, String url, Exception e) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        nvps.add(new BasicNameValuePair("stacktrace", stacktrace));

        try {
            httpPost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
            httpClient.execute(httpPost);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Appends one encrypted record per call, and does nothing unless external storage is mounted.
     * /IxnerexMobile is appended to localPath.
     */
    void writeLogsToFile(String message, String localPath, Exception e) {
        String stacktrace = "";

        if(e != null) {
            StringWriter result = new StringWriter();
            PrintWriter printWriter = new PrintWriter(result);
            e.printStackTrace(printWriter);
            stacktrace = result.toString();
            printWriter.close();
        }

        // When external storage is not mounted the record is dropped silently; nothing is kept for
        // a later call.
        Boolean logsEnable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if(logsEnable) {

            StringBuilder logBuilder = new StringBuilder();
            localPath += "/IxnerexMobile";
            File logFileFolder = new File(localPath);
            // If the folder cannot be created, opening the FileWriter below fails and its
            // IOException is only printed.
            logFileFolder.mkdirs();
            File logFile = new File(logFileFolder, "Repliconlog" + ".txt");

            // A full log is rotated first, so the device header is added whenever this
            // Repliconlog.txt is missing or empty.
            //backup the logs
            backUpLogs(localPath);

            //if there is no log file or it is empty then add the generic information as well
            if(!logFile.exists() || logFile.length() == 0) {
                try {
                    if(logsEnable) {
                        logFile.createNewFile();
                        logBuilder.append(getGenericLoggingInformation());
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            // Record order is the optional device header, the time and memory section, the
            // message, then the stack trace of e, which is empty when e is null.
            logBuilder.append(getLoggingInformation()).append(message).append(stacktrace);

            try {
                // Append mode, so each record is added after the earlier ones.
                BufferedWriter br = new BufferedWriter(new FileWriter(logFile, true));
                try {
                    // The whole record is encrypted as one string, so its own line breaks end up
                    // inside Base64 pieces and each line of the file holds exactly one record.
                    br.append(encryptLogMessageRSA(logBuilder.toString()));
                    br.newLine();
                } finally {
                    br.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Rotates once the log reaches 5242880 bytes (5 × 1024 × 1024). The log is copied over any
     * older backup, then deleted and recreated empty, so only one backup ever survives. localPath
     * already ends in the subfolder added by writeLogsToFile, and an IOException here is only
     * printed, which can leave the log unrotated.
     */
    private void backUpLogs(String localPath){
        try {
            File logFile = new File(localPath + "/Repliconlog" + ".txt");
            if (logFile.exists() && logFile.length() >= 5242880L) {
                File logFileBkp = new File(localPath + "/Repliconlog_bkp" + ".txt");
                if (logFileBkp.exists()) logFileBkp.delete();
                logFileBkp.createNewFile();

                InputStream inputStream = new FileInputStream(logFile);
                try {
                    OutputStream outputStream = new FileOutputStream(logFileBkp);
                    try {
                        int len;
                        byte[] outByte = new byte[1024];
                        while ((len = inputStream.read(outByte)) > 0)
                            outputStream.write(outByte, 0, len);
                    } finally {
                        outputStream.close();
                    }
                } finally {
                    inputStream.close();
                }
                logFile.delete();
                logFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
