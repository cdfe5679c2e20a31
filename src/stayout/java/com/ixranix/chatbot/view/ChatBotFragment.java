/*
 * Chat screen that shows the bot conversation and reacts to its events. onCreateView injects
 * dependencies from the app's object graph, registers as a view-model observer and on the event
 * bus, connects, and wires the send button, list and scroll listener. onDestroyView undoes these
 * and clears the binding. update receives view-model notifications: chat messages may set intent
 * extras and open a timesheet, punch or dashboard page, then every message queues a
 * ShowMessageRunnable, while connection states go to a ConnectionStateRunnable. Connectivity bus
 * events reconnect and toggle the send button, and updateMessageList redraws from the view model's
 * message list.
 */
package com.ixranix.chatbot.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import bd.ChatBotFragmentBinding;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.chatbot.data.tos.ChatMessage;
import com.ixranix.chatbot.data.tos.ChatParameter;
import com.ixranix.chatbot.socket.ChatBotSocket;
import com.ixranix.chatbot.util.ChatBotUtil;
import com.ixranix.chatbot.view.adapter.ChatBotMessageAdapter;
import com.ixranix.chatbot.viewmodel.ChatBotViewModel;
import com.ixranix.chatbot.viewmodel.observable.ChatBotObservable;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.main.event.ConnectionEvent;
import com.ixranix.utils.MobileUtil;

import de.greenrobot.event.EventBus;

import gc.OpenDashboardRunnable;
import gc.ShowMessageRunnable;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Named;

public class ChatBotFragment extends IxnerexBaseFragment implements Observer{


	@Inject ChatBotViewModel chatBotViewModel;
	@Inject @Named("LoggedInUser") UserCapabilities userCapabilities;
	@Inject EventBus eventBus;
	@Inject ChatBotUtil chatBotUtil;
	@Inject ILaunchDarklyConfigUtil launchDarklyConfigUtil;

	public ChatBotFragmentBinding binding;
	/**
	 * Set only when attached to a MainActivity. onResume and update dereference it, so the
	 * fragment expects that host.
	 */
	public MainActivity activity;
	public ChatBotMessageAdapter messageAdapter;

	/**
	 * Flag handed to ChatBotClickListener for the send button.
	 */
	public final static int DEFAULT_FLAG = 0;

	@Override
	public final void onAttach(final Activity context) {
		super.onAttach(context);
		if(context instanceof MainActivity) {
			activity = (MainActivity)context;
		}
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setHasOptionsMenu(true);
	}

	@Override
	public final void onResume() {
		super.onResume();
		activity.setTitle(R.string.chatbot_title);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
								   final Bundle savedInstanceState) {

		((IxraNixApp)getActivity().getApplicationContext()).objectGraph.inject(this);

		// The injection above must run first, since chatBotViewModel and eventBus are used right
		// below.
		final View view;
		view = inflater.inflate(R.layout.chat_bot_chat_fragment, container, false);
		binding = ChatBotFragmentBinding.bind(view);
		if( binding != null){
			chatBotViewModel.addObserver(this);
			eventBus.register(this);
			// Input stays disabled until setInputEnabled(true) is called, which here happens on a
			// GotConnectivity bus event.
			setInputEnabled(false);
			chatBotViewModel.connect();
			binding.chatBotSendMsgBtn.setOnClickListener(new ChatBotClickListener(this, DEFAULT_FLAG));
			binding.chatBotMessageRecyclerview.setLayoutManager(new LinearLayoutManager(this.getActivity()));
			// Nested scrolling is off so the enclosing chatBotMessageScrollView does the
			// scrolling.
			binding.chatBotMessageRecyclerview.setNestedScrollingEnabled(false);
			messageAdapter = new ChatBotMessageAdapter(activity);
			binding.chatBotMessageRecyclerview.setAdapter(messageAdapter);
			binding.chatBotMessageScrollView.addOnLayoutChangeListener(new LayoutChangeListener(this));
			// Initial draw from whatever messages the view model already holds, without the typing
			// indicator.
			updateMessageList(false);
		}

		return binding.rootView;
	}

	public final void setInputEnabled(boolean enabled) {
		if(binding != null) {
			binding.chatBotSendMsgBtn.setEnabled(enabled);
			// A disabled button is drawn at half opacity.
			binding.chatBotSendMsgBtn.setAlpha(enabled ? 1.0f : 0.5f);
		}
	}

	public final void updateMessageList(boolean typing) {
		if(binding == null){
			return;
		}
		ArrayList<ChatMessage> messageList = chatBotViewModel.getMessages();
		// A null or empty list shows the placeholder and hides the list, skipping the progress bar
		// and the scroll.
		if (messageList == null || messageList.isEmpty()) {
			binding.chatBotInitialMessage.setVisibility(View.VISIBLE);
			binding.chatBotMessageRecyclerview.setVisibility(View.GONE);
			return;
		}

		binding.chatBotInitialMessage.setVisibility(View.GONE);
		binding.chatBotMessageRecyclerview.setVisibility(View.VISIBLE);
		// The adapter gets the view model's own list reference and is fully refreshed.
		messageAdapter.messages = messageList;
		messageAdapter.notifyDataSetChanged();
		if (typing) {
			binding.chatBotProgressbar.setVisibility(View.VISIBLE);
		} else {
			if(binding != null) {
				binding.chatBotProgressbar.setVisibility(View.GONE);
			}
		}


		// The scroll to the bottom is delayed 200 ms, and the binding check covers the view being
		// destroyed in the meantime.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if(binding != null) {
					binding.chatBotMessageScrollView.fullScroll(View.FOCUS_DOWN);
					binding.chatBotEnteredMessage.requestFocus();
				}
			}
		}, 200);
	}

	@Override
	public final void onDestroyView() {
		// Undoes the observer, bus and connection set up in onCreateView before the binding is
		// dropped.
		chatBotViewModel.removeObserver(this);
		eventBus.unregister(this);
		chatBotViewModel.disconnect();
		super.onDestroyView();
		binding = null;
	}

	/**
	 * EventBus calls this on the main thread for each ConnectionEvent. Event types other than
	 * these two strings are ignored.
	 */
	public void onEventMainThread(ConnectionEvent connectionEvent) {
		if(("GotConnectivity").equals(connectionEvent.eventType)) {
			chatBotViewModel.connect();
			setInputEnabled(true);
		} else if(("LostConnection").equals(connectionEvent.eventType)) {
			setInputEnabled(false);
		}
	}

	@Override
	public final void update(Observable observable, Object arg) {
		// Ignores notifications after detach, from other Observable types, or with a null
		// argument.
		if(isFragmentDetached() || observable == null || !(observable instanceof ChatBotObservable) || arg == null) {
			return;
		}
		if (arg instanceof ChatMessage) {
			ChatMessage chatMessage = (ChatMessage) arg;
			// Every message not sent by the bot is shown as the user's own
			boolean isClient = !(chatMessage.data != null && "bot".equals(chatMessage.data.from));

			String targetPage = null;
			// Only link messages can navigate. For example, type link, action view-timesheet and a
			// first parameter named timesheet-uri send a punch user to punchtime and others to
			// timesheet.
			if(null != chatMessage.data && ("link").equals(chatMessage.data.type)) {
				if(("view-timesheet").equals(chatMessage.data.message.action)) {
					// Only the first parameter is checked. Any other name leaves targetPage null,
					// so no page is opened.
					if(null != chatMessage.data.message.parameters && !chatMessage.data.message.parameters.isEmpty()) {
						ChatParameter parameter = chatMessage.data.message.parameters.get(0);
						if(("timesheet-uri").equals(parameter.name)) {
							Pair<String, String> result = MobileUtil.parseUri(parameter.value);
							if(null != result) {
								if(!TextUtils.isEmpty(result.second)) {
									// The parsed URI's second part is passed on through the
									// activity intent together with a fromChatbot marker.
									activity.getIntent().putExtra("timesheetUri", result.second);
									activity.getIntent().putExtra("fromChatbot", true);
								}
							}
							if(userCapabilities.isPunchUser) {
								targetPage = "punchtime";
							} else {
								targetPage = "timesheet";
							}
						}
					}
				} else if(("view-dashboard").equals(chatMessage.data.message.action)) {
					if(null != chatMessage.data.message.parameters && !chatMessage.data.message.parameters.isEmpty()) {
						ChatParameter parameter = chatMessage.data.message.parameters.get(0);
						if(("dashboard-uri").equals(parameter.name)) {
							Pair<String, String> result = MobileUtil.parseUri(parameter.value);
							if(null != result) {
								// Only these three first parts become the type extra. Any other
								// parsed value still opens the dashboard, without one.
								if(("timesheets_approvals").equals(result.first)) {
									activity.getIntent().putExtra("type", result.first);
								} else if(("timeoffs_approvals").equals(result.first)) {
									activity.getIntent().putExtra("type", result.first);
								} else if(("expenses_approvals").equals(result.first)) {
									activity.getIntent().putExtra("type", result.first);
								}
							}
							targetPage = "dashboard";
						}
					}
				}

				// The keyboard is hidden for every link message, even when no page is opened.
				IxnerexBaseFragment.hideKeyboard(activity, binding.chatBotMessageRecyclerview);

				if(!TextUtils.isEmpty(targetPage)) {
					activity.runOnUiThread(new OpenDashboardRunnable(this, targetPage));
				}
			}

			// Runs for every message, link or not, after any navigation has been queued.
			activity.runOnUiThread(new ShowMessageRunnable(this, isClient));
		} else if (arg instanceof ChatBotSocket.ConnectionState) {
			// Socket connection states are handed to the UI thread with the state as the argument.
			activity.runOnUiThread(new ConnectionStateRunnable(this, arg));
		} else if (arg instanceof Exception) {

		}
	}
}
