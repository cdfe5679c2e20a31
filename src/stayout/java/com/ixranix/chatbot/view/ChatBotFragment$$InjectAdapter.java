package com.ixranix.chatbot.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.chatbot.util.ChatBotUtil;
import com.ixranix.chatbot.viewmodel.ChatBotViewModel;
import com.ixranix.main.activity.util.UserCapabilities;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

/**
 * A binding for the {@link ChatBotFragment} class.
 */
@SuppressWarnings("unchecked")
public final class ChatBotFragment$$InjectAdapter extends Binding<ChatBotFragment> {
	private Binding<ChatBotViewModel> chatBotViewModel;
	private Binding<UserCapabilities> userCapabilities;
	private Binding<EventBus> eventBus;
	private Binding<ChatBotUtil> chatBotUtil;
	private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;
	private Binding<IxnerexBaseFragment> supertype;

	/** Constructs a new instance. */
	public ChatBotFragment$$InjectAdapter() {
		// false marks this binding as not a singleton, so each get() builds a new fragment.
		super("com.ixranix.chatbot.view.ChatBotFragment", "members/com.ixranix.chatbot.view.ChatBotFragment", false, ChatBotFragment.class);
	}

	/**
	 * Requests the bindings of the injected members and of the supertype from the {@code Linker}.
	 *
	 * @param linker the linker that provides the bindings
	 */
	@Override
	public void attach(Linker linker) {
		chatBotViewModel = (Binding<ChatBotViewModel>) linker.requestBinding("com.ixranix.chatbot.viewmodel.ChatBotViewModel", ChatBotFragment.class, ChatBotFragment$$InjectAdapter.class.getClassLoader());
		// The key includes the qualifier, so only a provider annotated @Named("LoggedInUser")
		// satisfies it.
		userCapabilities = (Binding<UserCapabilities>) linker.requestBinding("@javax.inject.Named(value=LoggedInUser)/com.ixranix.main.activity.util.UserCapabilities", ChatBotFragment.class, ChatBotFragment$$InjectAdapter.class.getClassLoader());
		eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", ChatBotFragment.class, ChatBotFragment$$InjectAdapter.class.getClassLoader());
		chatBotUtil = (Binding<ChatBotUtil>) linker.requestBinding("com.ixranix.chatbot.util.ChatBotUtil", ChatBotFragment.class, ChatBotFragment$$InjectAdapter.class.getClassLoader());
		launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", ChatBotFragment.class, ChatBotFragment$$InjectAdapter.class.getClassLoader());
		// The supertype binding is requested for members only. false lets IxnerexBaseFragment
		// have no @Inject members of its own.
		supertype = (Binding<IxnerexBaseFragment>) linker.requestBinding("members/com.ixranix.IxnerexBaseFragment", ChatBotFragment.class, ChatBotFragment$$InjectAdapter.class.getClassLoader(), false, true);
	}

	/**
	 * Adds the bindings of the injected members to the members-injection set.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindingsFrom, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(chatBotViewModel);
		injectMembersBindings.add(userCapabilities);
		injectMembersBindings.add(eventBus);
		injectMembersBindings.add(chatBotUtil);
		injectMembersBindings.add(launchDarklyConfigUtil);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns an injected instance of {@code ChatBotFragment}.
	 */
	@Override
	public ChatBotFragment get() {
		// Used when the graph creates the fragment. onCreateView also injects an existing instance
		// through objectGraph.inject.
		ChatBotFragment result = new ChatBotFragment();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects the {@literal @}{@literal javax.inject.Inject} annotated fields in the
	 * specified {@code ChatBotFragment}, then those of its supertype.
	 *
	 * @param object members to satisfy
	 */
	@Override
	public void injectMembers(ChatBotFragment object) {
		// This class's fields are set first, then IxnerexBaseFragment's through the supertype
		// binding.
		object.chatBotViewModel = chatBotViewModel.get();
		object.userCapabilities = userCapabilities.get();
		object.eventBus = eventBus.get();
		object.chatBotUtil = chatBotUtil.get();
		object.launchDarklyConfigUtil = launchDarklyConfigUtil.get();
		supertype.injectMembers(object);
	}

}
