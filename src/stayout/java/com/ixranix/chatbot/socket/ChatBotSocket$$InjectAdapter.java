package com.ixranix.chatbot.socket;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.chatbot.util.ChatBotUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for the {@link ChatBotSocket} class.
 */
@SuppressWarnings("unchecked")
public final class ChatBotSocket$$InjectAdapter extends Binding<ChatBotSocket> {
	private Binding<ChatBotUtil> chatBotUtil;
	private Binding<JsonMapperHelper> jsonMapperHelper;

	/** Constructs a new instance. */
	public ChatBotSocket$$InjectAdapter() {
		// false marks this binding as not a singleton, so each get() builds a new socket.
		super("com.ixranix.chatbot.socket.ChatBotSocket", "members/com.ixranix.chatbot.socket.ChatBotSocket", false, ChatBotSocket.class);
	}

	/**
	 * Requests the bindings of the injected members from the {@code Linker}.
	 *
	 * @param linker the linker that provides the bindings
	 */
	@Override
	public void attach(Linker linker) {
		// Keys are the fully qualified field types. A key with no matching binding cannot be
		// linked.
		chatBotUtil = (Binding<ChatBotUtil>) linker.requestBinding("com.ixranix.chatbot.util.ChatBotUtil", ChatBotSocket.class, ChatBotSocket$$InjectAdapter.class.getClassLoader());
		jsonMapperHelper = (Binding<JsonMapperHelper>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper", ChatBotSocket.class, ChatBotSocket$$InjectAdapter.class.getClassLoader());
	}

	/**
	 * Adds the bindings of the injected members to the members-injection set.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindingsFrom, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(chatBotUtil);
		injectMembersBindings.add(jsonMapperHelper);
	}

	/**
	 * Returns an injected instance of {@code ChatBotSocket}.
	 */
	@Override
	public ChatBotSocket get() {
		// The object is constructed first and its @Inject fields are filled afterwards, so the
		// constructor must not use them.
		ChatBotSocket result = new ChatBotSocket();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects the {@literal @}{@literal javax.inject.Inject} annotated fields in the
	 * specified {@code ChatBotSocket}.
	 *
	 * @param object members to satisfy
	 */
	@Override
	public void injectMembers(ChatBotSocket object) {
		// Fields are assigned directly, so they must stay non-private within this package.
		object.chatBotUtil = chatBotUtil.get();
		object.jsonMapperHelper = jsonMapperHelper.get();
	}

}
