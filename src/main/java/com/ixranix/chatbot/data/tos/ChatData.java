/*
 * Jackson-mapped chat message payload with sender, recipient, type, body and timing. Unknown JSON
 * fields are ignored.
 */
package com.ixranix.chatbot.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatData {

    public String id;
    public String type;
    public String from;
    public String to;
    public ChatDataMessage message;
    public ChatMessageTime time;

}
