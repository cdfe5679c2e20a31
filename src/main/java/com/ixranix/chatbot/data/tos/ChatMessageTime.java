/*
 * Message timing, holding a numeric sent value and the recipt string.
 */
package com.ixranix.chatbot.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessageTime {

    public long sent;
    public String recipt;

}
