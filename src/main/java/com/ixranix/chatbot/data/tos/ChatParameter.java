/*
 * One name/value string pair carried as a chat action parameter.
 */
package com.ixranix.chatbot.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatParameter {

    public String name;
    public String value;

}
