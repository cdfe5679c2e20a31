/*
 * Collects a URL, query parameters, headers and optional multipart form parts, then sends them as
 * one blocking OkHttp call and returns the status, body and headers. Callers construct it, add
 * headers and form or file parts, and call execute last, which reads whatever has been added up to
 * that point. All instances share one client with a 10-second call timeout.
 */
package app.http2;

import SharedDataHolder.FragmentTransactionHelper;

import network.HttpResponseData;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Encapsulates a request to a server.
 */
public final class HttpRequest {
    /**
     * Shared by every request so they reuse one client; callTimeout bounds the whole call,
     * including reading the response.
     */
    public static final OkHttpClient httpClient = new OkHttpClient().newBuilder().callTimeout(10000L, TimeUnit.MILLISECONDS).build();

    public final String url;
    public final int httpMethod;
    public final HashMap headers;
    /**
     * execute iterates this map without a check, so it must not be null.
     */
    public final Map queryParams;
    /**
     * Stays null until a form or file part is added; a null builder means the request is sent
     * without a body.
     */
    public MultipartBody.Builder multipartBuilder = null;

    public HttpRequest(final int httpMethod, final String url, final Map queryParams) {
        this.httpMethod = httpMethod;
        this.url = url;
        this.queryParams =  queryParams;
        this.headers = new HashMap();
    }

    public final HttpResponseData execute() throws IOException {

        Request.Builder request = new Request.Builder().cacheControl(new CacheControl.Builder().noCache().build());

        // HttpUrl.parse returns null for a malformed URL, which makes newBuilder throw
        // NullPointerException.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(this.url).newBuilder();
        for(Iterator<Map.Entry<String, String>> entries = this.queryParams.entrySet().iterator(); entries.hasNext();) {
            Map.Entry<String, String> entry = entries.next();
            // Keys and values are added as already encoded, so callers must percent-encode them.
            urlBuilder = urlBuilder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
        }
        request = request.url(urlBuilder.build());

        for(Iterator<Map.Entry<String, String>> entries = this.headers.entrySet().iterator(); entries.hasNext();) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) entries.next();
            // header() replaces any earlier value of the same name, matching the map, which also
            // keeps one value per name.
            request = request.header(entry.getKey(), entry.getValue());
        }

        MultipartBody requestBody = this.multipartBuilder == null ? null :this.multipartBuilder.build();
        // A null body only suits methods that allow none, such as GET; OkHttp rejects POST or PUT
        // without a body.
        request = request.method(FragmentTransactionHelper.httpMethodName(httpMethod), requestBody);

        Response response = httpClient.newCall(request.build()).execute();

        String body = null;
        // string() reads the whole body into memory and closes it.
        if(response.body() != null) body = response.body().string();
        int statusCode = response.code();
        Headers responseHeaders = response.headers();

        HttpResponseData result = new HttpResponseData();
        result.statusCode = statusCode;
        result.body = body;
        result.headers = responseHeaders;

        return result;
    }

    public final void addHeader(final String name, final String value) {
        this.headers.put(name, value);
    }

    public final void addFormField(String name, String value) {
        if(this.multipartBuilder == null) {
            // The first part added creates the form builder, and later parts are appended to it in
            // call order.
            this.multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        this.multipartBuilder = this.multipartBuilder.addFormDataPart(name, value);
    }

    public final void addFilePart(String name, String fileName, File file) {
        // Every file is sent as application/octet-stream, whatever its real type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        if(this.multipartBuilder == null) {
            this.multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        this.multipartBuilder = this.multipartBuilder.addFormDataPart(name, fileName, requestBody);
    }

}
