package com.ixranix.chatbot.viewmodel;

import com.ixranix.chatbot.socket.ChatBotSocket;
import com.ixranix.chatbot.util.ChatBotUtil;
import com.ixranix.chatbot.viewmodel.observable.ChatBotObservable;

/**
 * A {@code Binding<ChatBotViewModel>} implementation which injects the annotated fields.
 */
public final class ChatBotViewModel$$InjectAdapter extends dagger.internal.Binding<ChatBotViewModel> {

  private  dagger.internal.Binding<ChatBotObservable> chatBotObservable;
  private  dagger.internal.Binding<ChatBotSocket> chatBotSocket;
  private  dagger.internal.Binding<ChatBotUtil> chatBotUtil;

  public ChatBotViewModel$$InjectAdapter() {
    // Non-null provide key plus true makes this binding construct the class and keep a single
    // instance.
    super("com.ixranix.chatbot.viewmodel.ChatBotViewModel", "members/com.ixranix.chatbot.viewmodel.ChatBotViewModel", true,
        ChatBotViewModel.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(dagger.internal.Linker linker) {
      chatBotObservable = (dagger.internal.Binding<ChatBotObservable>) linker.requestBinding(
      "com.ixranix.chatbot.viewmodel.observable.ChatBotObservable", ChatBotViewModel.class,
      ChatBotViewModel$$InjectAdapter.class.getClassLoader());
      chatBotSocket = (dagger.internal.Binding<ChatBotSocket>) linker.requestBinding(
      "com.ixranix.chatbot.socket.ChatBotSocket", ChatBotViewModel.class,
      ChatBotViewModel$$InjectAdapter.class.getClassLoader());
      chatBotUtil = (dagger.internal.Binding<ChatBotUtil>) linker.requestBinding(
      "com.ixranix.chatbot.util.ChatBotUtil", ChatBotViewModel.class,
      ChatBotViewModel$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Used internally to get dependencies of the bindings for this
   * for the provided sets.
   */
  @Override
  public void getDependencies(java.util.Set<dagger.internal.Binding<?>> getBindings, java.util.Set<dagger.internal.Binding<?>> injectMembersBindings) {
      // All three are field dependencies; getBindings stays empty because the constructor takes no
      // arguments.
      injectMembersBindings.add(chatBotObservable);
      injectMembersBindings.add(chatBotSocket);
      injectMembersBindings.add(chatBotUtil);
  }

  /**
   * Returns a fully-injected instance of this class.
   */
  @Override
  public ChatBotViewModel get() {
    // Fields are set only after construction, so the constructor cannot use them.
    ChatBotViewModel result = new ChatBotViewModel();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields annotated with @Inject on the provided object.
   */
  @Override
  public void injectMembers(ChatBotViewModel object) {
      // Fields are filled in declaration order; each get() may build its dependency on first use.
      object.chatBotObservable = chatBotObservable.get();
      object.chatBotSocket = chatBotSocket.get();
      object.chatBotUtil = chatBotUtil.get();
  }

}
