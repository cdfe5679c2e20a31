package com.ixranix.chatbot.util;

import dagger.internal.Binding;

/**
 * A binding for the {@link ChatBotUtil} class.
 */
public final class ChatBotUtil$$InjectAdapter extends Binding<ChatBotUtil> {

	/** Constructs a new instance. */
	public ChatBotUtil$$InjectAdapter() {
		// true marks the binding as a singleton, matching @Singleton. There are no members to
		// inject.
		super("com.ixranix.chatbot.util.ChatBotUtil", "members/com.ixranix.chatbot.util.ChatBotUtil", true, ChatBotUtil.class);
	}

	/**
	 * Returns a new instance of {@code ChatBotUtil}.
	 */
	@Override
	public ChatBotUtil get() {
		return new ChatBotUtil();
	}

}
