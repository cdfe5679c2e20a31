package com.ixranix.chatbot.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.chatbot.util.ChatBotUtil;

/**
 * A {@code Binding<ChatBotMessageAdapter>} implementation which injects the annotated fields.
 */
public final class ChatBotMessageAdapter$$InjectAdapter extends dagger.internal.Binding<ChatBotMessageAdapter> {

  private  dagger.internal.Binding<ChatBotUtil> chatBotUtil;
  private  dagger.internal.Binding<RecyclerView.Adapter> supertype;

  /**
   * The null provide key means this binding only injects fields into an existing adapter and never
   * constructs one; false means it is not a singleton.
   */
  public ChatBotMessageAdapter$$InjectAdapter() {
    super(null, "members/com.ixranix.chatbot.view.adapter.ChatBotMessageAdapter", false,
        ChatBotMessageAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(dagger.internal.Linker linker) {
      chatBotUtil = (dagger.internal.Binding<ChatBotUtil>) linker.requestBinding(
      "com.ixranix.chatbot.util.ChatBotUtil", ChatBotMessageAdapter.class,
      ChatBotMessageAdapter$$InjectAdapter.class.getClassLoader());
      // Requested so fields declared on RecyclerView.Adapter are also injected. The two trailing
      // flags let that supertype have no @Inject members.
      supertype = (dagger.internal.Binding<RecyclerView.Adapter>) linker.requestBinding(
      "members/androidx.recyclerview.widget.RecyclerView$Adapter", ChatBotMessageAdapter.class,
      ChatBotMessageAdapter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies of the bindings for this
   * for the provided sets.
   */
  @Override
  public void getDependencies(java.util.Set<dagger.internal.Binding<?>> getBindings, java.util.Set<dagger.internal.Binding<?>> injectMembersBindings) {
      injectMembersBindings.add(chatBotUtil);
      injectMembersBindings.add(supertype);
  }

  /**
   * Injects any member fields annotated with @Inject on the provided object
   * and delegates to the supertype's fields. 
   */
  @Override
  public void injectMembers(ChatBotMessageAdapter object) {
      object.chatBotUtil = chatBotUtil.get();
      // Own fields are set first, then any inherited ones.
      supertype.injectMembers(object);
  }

}
