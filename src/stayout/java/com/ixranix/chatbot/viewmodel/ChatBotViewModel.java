/*
 * Ties the chat screen to the chat socket as one shared instance. connect builds request headers
 * from the services URL and stored cookies and passes them, along with the observable, to the
 * socket. sendMessage records an outgoing user message in the observable and then sends it. UI
 * code registers observers on the same observable to hear about messages and connection-state
 * events. Reads and swaps of the shared message list are synchronized on the observable.
 */
package com.ixranix.chatbot.viewmodel;

import android.text.TextUtils;

import services.BaseUrlProvider;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.chatbot.data.tos.ChatData;
import com.ixranix.chatbot.data.tos.ChatDataMessage;
import com.ixranix.chatbot.data.tos.ChatMessage;
import com.ixranix.chatbot.data.tos.ChatMessageTime;
import com.ixranix.chatbot.socket.ChatBotSocket;
import com.ixranix.chatbot.util.ChatBotUtil;
import com.ixranix.chatbot.viewmodel.observable.ChatBotObservable;

import tuples.ValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

import session.EnvironmentSettings;
import session.HeaderUtil;

import errors.MessageSendException;

import okhttp3.WebSocket;

@Singleton
public class ChatBotViewModel {

    @Inject ChatBotObservable chatBotObservable;
    @Inject ChatBotSocket chatBotSocket;
    @Inject ChatBotUtil chatBotUtil;

    /**
     * Dagger calls this and then fills the three injected fields, so they are unset while the
     * constructor runs.
     */
    @Inject
    public ChatBotViewModel() {}

    public final void connect() {
        // With no network nothing is attempted and no event is published.
        if(Util.isNetworkAvailable()) {
            HashMap<String, String> headers = new HashMap<>();
            // replaceAll removes every occurrence of "/services" in the URL, not only a trailing
            // one.
            headers.put("X-Services-RootURL", BaseUrlProvider.getServicesUrl().replaceAll("/services", ""));
            // Stored cookies have the form "AUTHTOKEN,<value>;TENANT,<value>"
            String cookies = EnvironmentSettings.getCookies();
            String authToken = null;
            String tenant = null;
            if(!TextUtils.isEmpty(cookies)) {
                // Example: "AUTHTOKEN,abc;TENANT,t1" gives authToken "abc" and tenant "t1";
                // entries without a comma are skipped, text after a second comma is ignored, and a
                // repeated key keeps its last value.
                for (String cookie : cookies.split(";")) {
                    String[] parts = cookie.split(",");
                    if (parts.length > 1) {
                        if ("AUTHTOKEN".equals(parts[0])) {
                            authToken = parts[1];
                        } else if ("TENANT".equals(parts[0])) {
                            tenant = parts[1];
                        }
                    }
                }
            }
            ValuePair<String, String> authTokenPair = null;
            // Both values are required; if either one is missing, no Cookie header is sent at all.
            if(!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(tenant)) {
                authTokenPair = new ValuePair<>(authToken, tenant);
            }
            if(authTokenPair != null) {
                // With the example values this gives "AUTHTOKEN=abc;TENANT=t1".
                headers.put("Cookie", "AUTHTOKEN=" + authTokenPair.first + ";TENANT=" + authTokenPair.second);
            }
            // Called before connect, so any entries it puts into the map reach the socket.
            HeaderUtil.addHeaders(headers);
            chatBotSocket.connect(chatBotObservable, headers);
        }
    }

    public final void disconnect() {
        if(chatBotSocket != null) {
            WebSocket webSocket = chatBotSocket.webSocket;
            if(webSocket != null) {
                // 1000: normal closure
                // cancel releases the socket at once and drops anything still queued, without
                // waiting for the peer's close reply; used only when close could not be started.
                if (!webSocket.close(1000, null)) {
                    chatBotSocket.webSocket.cancel();
                }
            }
            // The listener is cleared whether or not a socket was open.
            chatBotSocket.listener = null;
        }
    }

    public final void addObserver(Observer observer) {
        chatBotObservable.addObserver(observer);
    }

    public final void removeObserver(Observer observer) { chatBotObservable.deleteObserver(observer); }

    /**
     * Returns the observable's own list, not a copy.
     */
    public final ArrayList<ChatMessage> getMessages() {
        synchronized (chatBotObservable) {
            return chatBotObservable.messages;
        }
    }

    public final void clearMessages() {
        synchronized (chatBotObservable) {
            // A new list is swapped in rather than the old one emptied, so a list fetched earlier
            // keeps its old messages.
            chatBotObservable.messages = new ArrayList<>();
        }
    }

    public final void sendMessage(String message) {
        // If the socket was never injected, nothing is recorded or sent.
        if(chatBotSocket != null) {
            try {
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.type = "message";
                chatMessage.data = new ChatData();
                chatMessage.data.from = EnvironmentSettings.getUserId();
                chatMessage.data.to = "bot";
                chatMessage.data.id = Util.generateUniqueId();
                chatMessage.data.time = new ChatMessageTime();
                // Sent time is recorded in epoch milliseconds.
                chatMessage.data.time.sent = System.currentTimeMillis();
                chatMessage.data.message = new ChatDataMessage();
                chatMessage.data.message.text = message;
                // Added locally before sending, so the message stays on screen even if sending
                // throws; the failure is printed and published to observers as FAILED.
                chatBotObservable.addMessage(chatMessage);
                chatBotSocket.sendMessage(chatMessage);
            } catch (MessageSendException exception) {
                exception.printStackTrace();
                // Observers receive FAILED, but the message already added stays in the list.
                chatBotObservable.publishEvent(ChatBotSocket.ConnectionState.FAILED);
            }
        }
    }

}
