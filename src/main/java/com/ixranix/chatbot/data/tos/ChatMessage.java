/*
 * Top-level chat envelope: a type string wrapping the ChatData payload.
 */
package com.ixranix.chatbot.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessage {

    public String type;
    public ChatData data;

}
