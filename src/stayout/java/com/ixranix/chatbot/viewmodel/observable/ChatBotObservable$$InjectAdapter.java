/*
 * Dagger binding that supplies ChatBotObservable through its no-argument constructor; the true
 * flag marks it singleton, so one instance is shared.
 */
package com.ixranix.chatbot.viewmodel.observable;

import dagger.internal.Binding;

public final class ChatBotObservable$$InjectAdapter extends Binding<ChatBotObservable>{
	
	public ChatBotObservable$$InjectAdapter() {
		super("com.ixranix.chatbot.viewmodel.observable.ChatBotObservable", "members/com.ixranix.chatbot.viewmodel.observable.ChatBotObservable", true, ChatBotObservable.class);
	}

	@Override
	public ChatBotObservable get() {
		return new ChatBotObservable();
	}
}
