/*
 * Shows chat messages in a RecyclerView. Each row inflates one binding that holds a bot ("to")
 * layout and a user ("from") layout, and binding a row shows at most one of them. The message list
 * is a public field that callers assign, and a null list counts as empty. The ChatBotUtil field is
 * filled from the application's object graph when the adapter is constructed.
 */
package com.ixranix.chatbot.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.chatbot.data.tos.ChatMessage;
import com.ixranix.chatbot.util.ChatBotUtil;
import com.ixranix.databinding.ChatBotMessageItemBinding;

import java.util.List;

import javax.inject.Inject;

public class ChatBotMessageAdapter extends RecyclerView.Adapter {

    /**
     * Set by the generated inject adapter during the constructor's inject call, not by this class.
     */
    @Inject ChatBotUtil chatBotUtil;

    public final Activity activity;

    /**
     * Replacing or changing this list does not redraw rows by itself; RecyclerView only rebinds
     * after one of its notify calls.
     */
    public List<ChatMessage> messages;

    /**
     * The activity is stored before injection so it is already set when the object graph runs.
     */
    public ChatBotMessageAdapter(Activity activity) {
        // The application context must be a IxraNixApp, otherwise the cast below throws
        // ClassCastException.
        this.activity = activity;
        ((IxraNixApp) activity.getApplicationContext()).objectGraph.inject(this);
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder ignores viewType and only ever returns a
        // MessageViewHolder.
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        ChatMessage message = messages.get(position);
        // Rows failing this check hide both layouts, so nothing the recycled holder last showed
        // stays visible.
        if (message.data == null || message.data.message == null || TextUtils.isEmpty(message.data.message.text)
                || !"message".equals(message.type)) {
            messageHolder.binding.chatBotToLayout.setVisibility(View.GONE);
            messageHolder.binding.chatBotFromLayout.setVisibility(View.GONE);
            return;
        }
        // Bot messages use the "to" layout, the user's own messages the "from" layout
        if ("bot".equals(message.data.from)) {
            messageHolder.binding.chatBotToLayout.setVisibility(View.VISIBLE);
            messageHolder.binding.chatBotFromLayout.setVisibility(View.GONE);
            messageHolder.binding.chatBotToMessage.setText(message.data.message.text);
        } else {
            messageHolder.binding.chatBotToLayout.setVisibility(View.GONE);
            messageHolder.binding.chatBotFromLayout.setVisibility(View.VISIBLE);
            messageHolder.binding.chatBotFromMessage.setText(message.data.message.text);
            // Initials appear only on the user's own rows; bot rows have no initials view to fill.
            messageHolder.binding.chatBotUserInitials.setText(UIUtil.getUserInitials());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; RecyclerView attaches the returned root view itself.
        ChatBotMessageItemBinding binding = ChatBotMessageItemBinding.inflate(LayoutInflater.from(activity));
        return new MessageViewHolder(binding);
    }

    public static final class MessageViewHolder extends RecyclerView.ViewHolder {

        public final ChatBotMessageItemBinding binding;

        public MessageViewHolder(ChatBotMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
