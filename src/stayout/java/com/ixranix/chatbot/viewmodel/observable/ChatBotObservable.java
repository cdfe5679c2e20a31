/*
 * Relays chat socket events to java.util.Observable observers: addMessage keeps only messages
 * typed "message" in a lazily created list and notifies with that message, while publishEvent
 * notifies with a connection state.
 */
package com.ixranix.chatbot.viewmodel.observable;

import android.util.Log;

import com.ixranix.chatbot.data.tos.ChatMessage;
import com.ixranix.chatbot.socket.ChatBotSocket;
import com.ixranix.chatbot.socket.ChatBotSocketListener;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChatBotObservable extends Observable implements ChatBotSocketListener {

    public ArrayList<ChatMessage> messages;

    @Inject
    public ChatBotObservable() {
    }

    public final void addMessage(ChatMessage message) {
        if(null != message && "message".equals(message.type)) {
            Log.i("Observable", "Added new chat message ");
            if(null == messages) {
                this.messages = new ArrayList<>();
            }
            messages.add(message);
            // Observable skips notifyObservers unless setChanged was called first, so this order
            // is required.
            this.setChanged();
            this.notifyObservers(message);
        }
    }

    public final void publishEvent(ChatBotSocket.ConnectionState connectionState) {
        this.setChanged();
        this.notifyObservers(connectionState);
    }
}
