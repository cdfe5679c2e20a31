/*
 * Opens an OkHttp WebSocket to the chatbot host and bridges it to a ChatBotObservable. connect
 * builds the request from the caller's headers and the host looked up for the current environment,
 * then stores the observable. The inner SocketListener turns open, close and failure callbacks
 * into ConnectionState events. It also deserializes each incoming text frame into a ChatMessage
 * for the observable. sendMessage serializes a ChatMessage to JSON and writes it to the socket,
 * and the injected JsonMapperHelper serves both directions.
 */
package com.ixranix.chatbot.socket;

import android.text.TextUtils;
import android.util.Log;

import bc.ServiceHostProvider;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.chatbot.data.tos.ChatMessage;
import com.ixranix.chatbot.util.ChatBotUtil;
import com.ixranix.chatbot.viewmodel.observable.ChatBotObservable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nb.EnvironmentSettings;

import ob.JsonMapperException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ChatBotSocket {

    private static final String TAG = "com.ixranix.chatbot.socket.ChatBotSocket";

    public WebSocket webSocket;

    @Inject JsonMapperHelper jsonMapperHelper;
    @Inject ChatBotUtil chatBotUtil;

    /**
     * Set by connect from its ChatBotObservable argument. Each listener callback casts it back and
     * skips its work while it is null.
     */
    public ChatBotSocketListener observable;

    public enum ConnectionState {
        UNKNOWN,
        DISCONNECTED,
        CONNECTED,
        FAILED
    }

    /**
     * Three-second read timeout with connection retry off, so a failed connect is reported to
     * onFailure rather than retried by OkHttp.
     */
    public final OkHttpClient httpClient = new OkHttpClient.Builder()
            .readTimeout(3, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build();

    @Inject
    public ChatBotSocket() {
    }

    public final void connect(final ChatBotObservable c, HashMap customHeaders) {
        Request.Builder builder = new Request.Builder();
        // Keys and values are cast to String, so a non-String entry throws ClassCastException.
        for (Object key : customHeaders.keySet()) {
            builder.header((String)key, (String)customHeaders.get(key));
        }
        String chatbotHost = ServiceHostProvider.getInstance(EnvironmentSettings.context)
                .getHost(EnvironmentSettings.getEnvironment(), "chatbot");
        Log.i("ChatBot","Chatbothost : "+chatbotHost);
        // With no configured host nothing is opened and neither webSocket nor observable changes.
        if(!TextUtils.isEmpty(chatbotHost)) {
            final Request request = builder.url(chatbotHost).build();
            final SocketListener listener = new SocketListener();
            webSocket = httpClient.newWebSocket(request, listener);
            observable = c;
        }
    }

    public final void sendMessage(ChatMessage message) throws JsonMapperException {
        // Returns silently before connect has opened a socket or before injection has set the
        // mapper.
        if (webSocket == null || jsonMapperHelper == null) {
            return;
        }
        String messageJson = jsonMapperHelper.serialize(message);
        Log.i(TAG, "Chat message: " + messageJson);
        webSocket.send(messageJson);
    }

    public final class SocketListener extends WebSocketListener {
        @Override
        public final void onOpen(WebSocket webSocket, Response response) {
            if (null != observable) {
                ((ChatBotObservable) observable).publishEvent(ConnectionState.CONNECTED);
            }
            Log.i(TAG, "Socked Connected");
        }

        @Override
        public final void onMessage(WebSocket webSocket, String text) {
            Log.i(TAG, "New message: " + text);
            if (null == observable) {
                return;
            }
            try {
                // A frame that fails to parse is logged and dropped, and the observable is not
                // told.
                ChatMessage message = (ChatMessage) jsonMapperHelper.deserialize(ChatMessage.class, text);
                ((ChatBotObservable) observable).addMessage(message);
            } catch (JsonMapperException e) {
                Log.i(TAG, "Message parsing failed");
                e.printStackTrace();
            }
        }

        @Override
        public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Log.i(TAG, "Socked Connection failed - "+t.getMessage());
            t.printStackTrace();
            if (null != observable) {
                ((ChatBotObservable) observable).publishEvent(ConnectionState.FAILED);
            }
        }

        @Override
        public final void onClosed(WebSocket webSocket, int code, String reason) {
            if (null != observable) {
                ((ChatBotObservable) observable).publishEvent(ConnectionState.DISCONNECTED);
            }
            Log.i(TAG, "Socked Closed");
        }
    }
}
