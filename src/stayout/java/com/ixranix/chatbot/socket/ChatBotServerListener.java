/*
 * Callback interface for new chat messages and for changes in the socket's connection state.
 */
package com.ixranix.chatbot.socket;

import com.ixranix.chatbot.data.tos.ChatMessage;

public interface ChatBotServerListener {
    void onNewMessage(ChatMessage message);
    void onStatusChange(ChatBotSocket.ConnectionState status);
}
