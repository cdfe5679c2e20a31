/*
 * Rewrites request bodies for logging: one method strips inline base64 image values by plain
 * string search, the other masks credentials in JSON bodies of two exact endpoints; unmatched
 * input comes back unchanged.
 */
package app.log.redact;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LogRedactor {

    public static String removeBase64ImageData(String requestBody){
        if(requestBody != null && requestBody.contains("base64ImageData\":\"")){
            StringBuilder sb = new StringBuilder(requestBody);
            while(sb.indexOf("base64ImageData\":\"") != -1){
                int i = sb.indexOf("base64ImageData\":\"");
                // 18 is the length of the key plus its opening value quote, so j finds the value's
                // closing quote; replacing [i, j) turns "base64ImageData":"abc" into
                // "removedBase64":"", and the loop ends because the new key no longer matches.
                int j = sb.indexOf("\"",i+18);
                sb.replace(i, j, "removedBase64\":\"");
            }
            requestBody = sb.toString();
        }
        return requestBody;
    }

    public static String maskSensitiveFields(String reqBody, String endpointUrl){

        if(!TextUtils.isEmpty(reqBody)){
            // Only exact endpoint matches are masked; optString returns "" for a missing key, so
            // absent or empty fields are left out rather than added.
            if("AuthenticationService1.svc/UpdatePassword".equals(endpointUrl)){
                try{
                    JSONObject obj = new JSONObject(reqBody);
                    if(!obj.optString("newPassword").isEmpty())
                        obj.put("newPassword","************");
                    if(!obj.optString("oldPassword").isEmpty())
                        obj.put("oldPassword","************");
                    reqBody = obj.toString();
                } catch(JSONException e){
                    // body is returned unchanged
                }
            } else if("mobile-backend/login".equals(endpointUrl)){
                try{
                    JSONObject obj = new JSONObject(reqBody);
                    if(!obj.optString("userName").isEmpty())
                        obj.put("userName","************");
                    if(!obj.optString("password").isEmpty())
                        obj.put("password","************");
                    reqBody = obj.toString();
                } catch(JSONException e){
                    // body is returned unchanged
                }
            }
        }

        return reqBody;
    }
}
