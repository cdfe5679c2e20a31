/*
 * Chat message body holding text, an action name and its parameters, mapped by Jackson.
 */
package com.ixranix.chatbot.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatDataMessage {

    public ArrayList<ChatParameter> parameters;
    public String action;
    public String text;

}
