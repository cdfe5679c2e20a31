/*
 * Empty singleton that the injector builds through its @Inject constructor.
 */
package com.ixranix.chatbot.util;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChatBotUtil {

    @Inject
    public ChatBotUtil() {
    }

}
