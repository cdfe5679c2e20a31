/*
 * Lets the user choose a client, project and task for a new punch card and then submit it. The
 * current selection lives in the injected PunchCardCreator. Each row opens a selection list over
 * the containing fragment and records a BackStackWatcher. The list's result comes back through
 * onActivityResult, where PunchCardUtil applies it to the creator, and the views are then redrawn
 * from the creator. Submitting validates the card and dispatches it through
 * PunchWithAttributeController. Its reply returns to FragmentMessageHandler, which calls
 * punchCardCreated to clear the card, post an event and redraw.
 */
package com.ixranix.brarotec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.CreatePunchCardBinding;
import layoutbinding.CptLayoutBinding;
import app.format.LogUtil;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.client.view.SelectClientFragment;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.PunchCardEvent;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class CreatePunchCardFragment extends Hilt_CreatePunchCardFragment {

	/**
	 * Only the containing fragment's tag is stored, because a Fragment cannot be put into a
	 * Bundle; onCreate looks the fragment up again by this tag.
	 */
	private static final String CONTAINING_FRAGMENT_ARG = "containingFragmentTag";
	/**
	 * Key for the PunchPermissionSet parcelable that onCreate reads back into punchPermissionSet.
	 */
	public static final String PUNCH_PERM_SET_ARG = "PunchPermissionSet";
	public static final String TAG = CreatePunchCardFragment.class.getName();
	/**
	 * Holds the latest BackStackWatcher; each display*Fragment call replaces it and registers the
	 * new one with the FragmentManager. getCountingBackStackChangedListener exposes it.
	 */
	private FragmentManager.OnBackStackChangedListener countingBackStackChangedListener;

	/**
	 * Applies the results of the selection lists to punchCardCreator in onActivityResult.
	 */
	@Inject
	PunchCardUtil mPunchCardUtil;
	/**
	 * Built by hand in onCreateView and null before it, so refreshViews, resetViews and the enable
	 * logic must not run before the view exists.
	 */
	CreatePunchCardBinding binding;
	/**
	 * Holds the card being built and the chosen client, project and task; every redraw reads from
	 * it and submission sends its card.
	 */
	@Inject
	PunchCardCreator punchCardCreator;
	/**
	 * Reports whether the creator holds more than one client, which changes both the client text
	 * and the client list's arguments.
	 */
	@Inject
	BraroTecTimesheetUtil braroTecTimesheetUtil;
	/**
	 * Announces a newly created card to other subscribers after the controller reply arrives.
	 */
	@Inject
	public EventBus mEventBus;
	/**
	 * Performs the create request and reports back through handler.
	 */
	@Inject
	public PunchWithAttributeController mPunchWithAttributeController;

	/**
	 * Routes controller replies back to this fragment, with the base handler's showActivityErrors
	 * flag switched off.
	 */
	public static class FragmentMessageHandler extends ActivityFragmentHandler {

		public FragmentMessageHandler(CreatePunchCardFragment act) {
			super(act.getActivity(), act);
			this.showActivityErrors = false;
		}


		@Override
		public final void handleMessage(Message message) {
			// The base handler runs first and may set messageHandled; only messages it leaves
			// unhandled, while both the activity and this fragment are alive, reach the switch.
			super.handleMessage(message);

			if (!messageHandled && isActivityAlive() && isFragmentAlive()) {
				CreatePunchCardFragment createPunchCardFragment = (CreatePunchCardFragment) this.getFragment();
				// Only 14013, the code createPunchCardCall dispatches with, is acted on; any other
				// code falls through with no effect.
				switch (message.what) {
					case 14013:
						createPunchCardFragment.punchCardCreated();
						break;
				}
			} else {
				LogHandler.getInstance().writeLog("WARN", CreatePunchCardFragment.TAG, "messageHandled: " + messageHandled
						+ ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
			}
		}

	}

	/**
	 * Created in onCreateView; createPunchCardCall and BackStackWatcher both post to it, so they
	 * depend on the view having been created.
	 */
	FragmentMessageHandler handler;
	/**
	 * Resolved by tag in onCreate; each display*Fragment method hides it while a selection list is
	 * on top.
	 */
	@VisibleForTesting
	Fragment containingFragment;

	/**
	 * Read from the arguments in onCreate and then read without null checks, so callers of
	 * newInstance must pass a non-null set. It drives validation, task row state, client row
	 * visibility and the task list's none option.
	 */
	private PunchPermissionSet punchPermissionSet;

	/**
	 * The containing fragment must already be added with a tag to the MainActivity's support
	 * FragmentManager, or the lookup in onCreate yields null and the fail-fast check throws.
	 */
	public static CreatePunchCardFragment newInstance(@NonNull Fragment containingFragment, PunchPermissionSet punchPermissionSet) {
		CreatePunchCardFragment fragment = new CreatePunchCardFragment();
		Bundle bundle = new Bundle();
		bundle.putString(CONTAINING_FRAGMENT_ARG, containingFragment.getTag());
		bundle.putParcelable(PUNCH_PERM_SET_ARG, punchPermissionSet);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		String containingFragmentTag = args.getString(CONTAINING_FRAGMENT_ARG);
		// The host must be a MainActivity; the cast fails otherwise.
		FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
		containingFragment = fragmentManager.findFragmentByTag(containingFragmentTag);
		// fails fast when the containing fragment cannot be found
		containingFragment.getTag();
		punchPermissionSet = (PunchPermissionSet) args.getParcelable(PUNCH_PERM_SET_ARG);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binds the views by hand and requires both the button and the CPT layout to be present.
		// If either is missing, i still holds the ID of the view that was not found. For example,
		// if the button is found but the layout is not, i is create_punch_card_cpt_layout, and the
		// exception names that resource.
		View view = inflater.inflate(LayoutIds.create_punch_card, container, false);
		int i = ViewIds.create_punch_card_button;
		Button create_punch_card_button = (Button) ViewFinder.findChildViewById(view, i);
		if (create_punch_card_button != null) {
			i = ViewIds.create_punch_card_cpt_layout;
			View view2 = ViewFinder.findChildViewById(view, i);
			if (view2 != null) {
				CptLayoutBinding listBinding = CptLayoutBinding.bind(view2);

				RelativeLayout rootView = (RelativeLayout) view;
				binding = new CreatePunchCardBinding(rootView, create_punch_card_button, listBinding);
				LinearLayout createPunchCardCPTRowLayout = (LinearLayout) listBinding.rootLayout;
				// The client/project/task row block is forced visible whatever its layout default
				// is.
				createPunchCardCPTRowLayout.setVisibility(View.VISIBLE);
				setListeners();
				// Created only after binding is set, so a reply handled through it can update
				// views.
				handler = new FragmentMessageHandler(this);
				return binding.rootView;
			}
		}
		// Reached only when a required view is missing; the message names the resource that i
		// points to.
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Redraws on each resume, so a fresh view and returning to this screen both show the creator's
	 * current selection.
	 */
	@Override
	public void onResume() {
		super.onResume();

		refreshViews();
	}

	/**
	 * The result is applied to punchCardCreator before the view is redrawn. Only the project
	 * request code (1234514, set in displaySelectProjectFragment) triggers a redraw here; client
	 * and task results are only applied.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mPunchCardUtil.handleActivityResult(punchCardCreator, requestCode, resultCode, data, getActivity());
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1234514) {
			refreshViews();
		}
	}

	/**
	 * Chooses one of three states. If the selection is valid, the button and the task row are
	 * enabled with normal colours. If it is invalid, task selection is required and a project with
	 * a non-empty uri is set, the button is disabled but the task row stays usable so a task can
	 * be picked. Otherwise the task row is disabled and its text turns transparent, so it keeps
	 * its space but shows nothing.
	 */
	public void enableOrDisableTaskAndCreatePunchCardButton() {
		if (punchCardCreator.isValidSelection(punchCardCreator.card, punchPermissionSet.isProjectTaskSelectionRequired)) {
			binding.button.setEnabled(true);
			((TextView) binding.listBinding.taskLabel).setEnabled(true);
			((TextView) binding.listBinding.taskValue).setEnabled(true);
			((LinearLayout) binding.listBinding.taskRow).setEnabled(true);
			((TextView) binding.listBinding.taskLabel).setTextColor(getResources().getColor(ColorIds.punch_cpt_title_color));
			((TextView) binding.listBinding.taskValue).setTextColor(getResources().getColor(ColorIds.punch_cpt_select_color));
		} else {
			binding.button.setEnabled(false);
			if (punchPermissionSet.isProjectTaskSelectionRequired
					&& punchCardCreator != null
					&& punchCardCreator.getProject() != null
					&& punchCardCreator.getProject().uri != null
					&& !punchCardCreator.getProject().uri.isEmpty()) {
				((TextView) binding.listBinding.taskLabel).setEnabled(true);
				((TextView) binding.listBinding.taskValue).setEnabled(true);
				((LinearLayout) binding.listBinding.taskRow).setEnabled(true);
				((TextView) binding.listBinding.taskLabel).setTextColor(getResources().getColor(ColorIds.punch_cpt_title_color));
				((TextView) binding.listBinding.taskValue).setTextColor(getResources().getColor(ColorIds.punch_cpt_select_color));
			} else {
				((TextView) binding.listBinding.taskLabel).setEnabled(false);
				((TextView) binding.listBinding.taskValue).setEnabled(false);
				((LinearLayout) binding.listBinding.taskRow).setEnabled(false);
				((TextView) binding.listBinding.taskLabel).setTextColor(getResources().getColor(ColorIds.color_transparent));
				((TextView) binding.listBinding.taskValue).setTextColor(getResources().getColor(ColorIds.color_transparent));
			}
		}
	}

	/**
	 * Starts from placeholders through resetViews, then overwrites each value the creator holds,
	 * so a cleared selection falls back to the placeholder. It ends by re-evaluating the button
	 * and task row, and needs getView() to be non-null.
	 */
	public void refreshViews() {
		resetViews();

		String clientClause = "";
		if (punchCardCreator.getClient() != null && punchCardCreator.getClient().displayText != null) {
			clientClause = punchCardCreator.getClient().displayText;
		}
		// check for multiple client selection
		if (braroTecTimesheetUtil.hasMultipleClientsForCreator(punchCardCreator)) {
			clientClause = getString(StringResources.multiple_clients, punchCardCreator.getClients().size());
		}
		if (!TextUtils.isEmpty(clientClause)) {
			((TextView) binding.listBinding.clientValue).setText(clientClause);
		}

		if (punchCardCreator.getProject() != null) {
			((TextView) binding.listBinding.projectValue).setText(punchCardCreator.getProject().displayText);
		}

		if (punchCardCreator.getTask() != null) {
			// A task whose uri is "_none" is shown with the none text instead of its own display
			// text.
			if ("_none".equals(punchCardCreator.getTask().uri)) {
				((TextView) binding.listBinding.taskValue).setText(StringResources.none_text);
			} else {
				((TextView) binding.listBinding.taskValue).setText(punchCardCreator.getTask().displayText);
			}
		}
		enableOrDisableTaskAndCreatePunchCardButton();
		getView().invalidate();
	}

	/**
	 * The argument is applied directly as a View visibility value to the divider, label and value
	 * of the client row, so View.VISIBLE shows them despite the parameter's name.
	 */
	public void showClientOnHavingClientsAvailableForTimeAllocation(int toHide) {
		binding.listBinding.clientDivider.setVisibility(toHide);
		((TextView) binding.listBinding.clientLabel).setVisibility(toHide);
		((TextView) binding.listBinding.clientValue).setVisibility(toHide);
	}

	/**
	 * The "select" placeholder is used only while the activity is alive; otherwise the values are
	 * set to an empty string. Labels are always rewritten, and the client row is shown only when
	 * hasClientAvailable is set.
	 */
	private void resetViews() {
		String defaultText = "";
		FragmentActivity activity = getActivity();
		if (activity != null && AppUtils.isActivityAlive(activity)) {
			defaultText = getActivity().getResources().getString(StringResources.select);
		}
		((TextView) binding.listBinding.clientValue).setText(defaultText);
		((TextView) binding.listBinding.projectValue).setText(defaultText);
		((TextView) binding.listBinding.taskValue).setText(defaultText);
		((TextView) binding.listBinding.clientLabel).setText(AppUtils.getStringSafe(getActivity(), StringResources.client));
		((TextView) binding.listBinding.projectLabel).setText(AppUtils.getStringSafe(getActivity(), StringResources.project));
		((TextView) binding.listBinding.taskLabel).setText(AppUtils.getStringSafe(getActivity(), StringResources.task));
		if (punchPermissionSet.hasClientAvailable) {
			showClientOnHavingClientsAvailableForTimeAllocation(View.VISIBLE);
		} else {
			showClientOnHavingClientsAvailableForTimeAllocation(View.GONE);
		}
	}

	/**
	 * Runs on the 14013 reply. Clearing the card first means the next selection and submission
	 * start from a new card, and the event goes out before the views are redrawn.
	 */
	public void punchCardCreated() {
		punchCardCreator.card = null;
		mEventBus.post(new PunchCardEvent("NewPunchCardCreated"));
		resetViews();
		refreshViews();
	}

	/**
	 * For each of client, project and task, the row, value and label all open the same selection
	 * list. The button submits. Every listener goes through a static on*Clicked bridge to a
	 * private handle* method.
	 */
	private void setListeners() {
		((LinearLayout) binding.listBinding.clientRow).setOnClickListener(v -> onClientRowClicked(CreatePunchCardFragment.this, v));
		((TextView) binding.listBinding.clientValue).setOnClickListener(v -> onClientValueClicked(CreatePunchCardFragment.this, v));
		((TextView) binding.listBinding.clientLabel).setOnClickListener(v -> onClientLabelClicked(CreatePunchCardFragment.this, v));
		((LinearLayout) binding.listBinding.projectRow).setOnClickListener(v -> onProjectRowClicked(CreatePunchCardFragment.this, v));
		((TextView) binding.listBinding.projectValue).setOnClickListener(v -> onProjectValueClicked(CreatePunchCardFragment.this, v));
		((TextView) binding.listBinding.projectLabel).setOnClickListener(v -> onProjectLabelClicked(CreatePunchCardFragment.this, v));
		((LinearLayout) binding.listBinding.taskRow).setOnClickListener(v -> onTaskRowClicked(CreatePunchCardFragment.this, v));
		((TextView) binding.listBinding.taskValue).setOnClickListener(v -> onTaskValueClicked(CreatePunchCardFragment.this, v));
		((TextView) binding.listBinding.taskLabel).setOnClickListener(v -> onTaskLabelClicked(CreatePunchCardFragment.this, v));
		binding.button.setOnClickListener(v -> onCreatePunchCardClicked(CreatePunchCardFragment.this, v));
	}

	/**
	 * Does nothing without a cached user uri. The watcher is built before the transaction, so its
	 * count is the count before this entry is added. The list is added over the hidden containing
	 * fragment and put on the back stack, so going back pops it and lets the watcher fire.
	 */
	public void displaySelectClientFragment() {
		if (SessionManager.getCachedUserUri() == null) {
			return;
		}
		FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
		countingBackStackChangedListener = new BackStackWatcher();
		fragmentManager.addOnBackStackChangedListener(countingBackStackChangedListener);
		String userUri = SessionManager.getCachedUserUri();

		ListWithSearchFragment selectClientFragment = null;
		// With several clients, the list receives the creator's current clients and the flag true;
		// otherwise it receives only the user uri.
		if (braroTecTimesheetUtil.hasMultipleClientsForCreator(punchCardCreator)) {
			selectClientFragment = SelectClientFragment.newInstance(userUri, punchCardCreator.getClients(), true);
		} else {
			selectClientFragment = SelectClientFragment.newInstance(userUri);
		}
		// The selected client returns to onActivityResult under this request code.
		selectClientFragment.setTargetFragment(this, 1234513);
		androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.hide(containingFragment);
		fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, selectClientFragment, SelectClientFragment.TAG);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	/**
	 * Same sequence as the client list. none_option is false here, and request code 1234514 is the
	 * one onActivityResult redraws on.
	 */
	public void displaySelectProjectFragment() {
		if (SessionManager.getCachedUserUri() == null) {
			return;
		}
		FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
		countingBackStackChangedListener = new BackStackWatcher();
		fragmentManager.addOnBackStackChangedListener(countingBackStackChangedListener);
		Bundle bundle = new Bundle();
		bundle.putString("userUriKey", SessionManager.getCachedUserUri());
		bundle.putBoolean("none_option", false);
		ListWithSearchFragment selectProjectFragment = SelectProjectFragment.newInstance(bundle);
		selectProjectFragment.setTargetFragment(this, 1234514);
		androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.hide(containingFragment);
		fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, selectProjectFragment, SelectProjectFragment.TAG);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	/**
	 * Same sequence as the project list. none_option is the inverse of
	 * isProjectTaskSelectionRequired: a required selection gives false, and an optional one gives
	 * true.
	 */
	public void displaySelectTaskFragment() {
		if (SessionManager.getCachedUserUri() == null) {
			return;
		}
		FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
		countingBackStackChangedListener = new BackStackWatcher();
		fragmentManager.addOnBackStackChangedListener(countingBackStackChangedListener);
		boolean isProjectTaskSelectionRequired = punchPermissionSet.isProjectTaskSelectionRequired;
		Bundle bundle = new Bundle();
		bundle.putString("userUriKey", SessionManager.getCachedUserUri());
		bundle.putBoolean("none_option", !isProjectTaskSelectionRequired);
		ListWithSearchFragment selectTaskFragment = SelectTaskFragment.newInstance(bundle);
		selectTaskFragment.setTargetFragment(this, 1234515);
		androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.hide(containingFragment);
		fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, selectTaskFragment, SelectTaskFragment.TAG);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	/**
	 * Each handle* method ignores its view and opens the list for its group.
	 */
	private void handleClientRowClick(View view) {
		displaySelectClientFragment();
	}

	private void handleClientValueClick(View view) {
		displaySelectClientFragment();
	}

	private void handleClientLabelClick(View view) {
		displaySelectClientFragment();
	}

	private void handleProjectRowClick(View view) {
		displaySelectProjectFragment();
	}

	private void handleProjectValueClick(View view) {
		displaySelectProjectFragment();
	}

	private void handleProjectLabelClick(View view) {
		displaySelectProjectFragment();
	}

	private void handleTaskRowClick(View view) {
		displaySelectTaskFragment();
	}

	private void handleTaskValueClick(View view) {
		displaySelectTaskFragment();
	}

	private void handleTaskLabelClick(View view) {
		displaySelectTaskFragment();
	}

	private void handleCreatePunchCardClick(View view) {
		createPunchCardClicked();
	}

	/**
	 * Requires a non-null card. The card is stamped with the current time before it is put into
	 * the request map. The reply arrives at FragmentMessageHandler under the same code 14013.
	 */
	public void createPunchCardCall() {
		punchCardCreator.card.lastPunchedTimestamp = System.currentTimeMillis();
		HashMap requestData = new HashMap();
		requestData.put("createPunchCard", punchCardCreator.card);
		requestData.put("userUri", SessionManager.getCachedUserUri());
		mPunchWithAttributeController.dispatch(14013, handler, requestData);
	}

	/**
	 * With required task selection, PunchCardUtil decides validity. Otherwise only a project with
	 * a non-empty uri other than "_none" is needed; a null project, an empty uri or "_none" shows
	 * a message built from an article and the project label, and nothing is sent. Requires a
	 * non-null card.
	 */
	public void createPunchCardClicked() {
		FragmentActivity activity = getActivity();
		PunchCard card = punchCardCreator.card;
		boolean validationResult;
		if (punchPermissionSet.isProjectTaskSelectionRequired) {
			validationResult = PunchCardUtil.validateCardSelection(activity, punchPermissionSet, card);
		} else {
			String projectLabel = AppUtils.getStringSafe(activity, StringResources.project);
			ProjectReference1 project = card.project;
			if (project != null && !TextUtils.isEmpty(project.uri) && !"_none".equals(card.project.uri)) {
				validationResult = true;
			} else {
				LogUtil.show(activity.getString(StringResources.punch_please_select_some_title_msg,
						AppUtils.getIndefiniteArticle(activity, projectLabel), projectLabel));
				validationResult = false;
			}
		}
		if (validationResult) {
			createPunchCardCall();
		}
	}

	/**
	 * Static bridges used by the lambdas in setListeners; each forwards to the matching private
	 * handler on target.
	 */
	public static void onClientRowClicked(CreatePunchCardFragment target, View view) {
		target.handleClientRowClick(view);
	}

	public static void onClientValueClicked(CreatePunchCardFragment target, View view) {
		target.handleClientValueClick(view);
	}

	public static void onClientLabelClicked(CreatePunchCardFragment target, View view) {
		target.handleClientLabelClick(view);
	}

	public static void onProjectRowClicked(CreatePunchCardFragment target, View view) {
		target.handleProjectRowClick(view);
	}

	public static void onProjectValueClicked(CreatePunchCardFragment target, View view) {
		target.handleProjectValueClick(view);
	}

	public static void onProjectLabelClicked(CreatePunchCardFragment target, View view) {
		target.handleProjectLabelClick(view);
	}

	public static void onTaskRowClicked(CreatePunchCardFragment target, View view) {
		target.handleTaskRowClick(view);
	}

	public static void onTaskValueClicked(CreatePunchCardFragment target, View view) {
		target.handleTaskValueClick(view);
	}

	public static void onTaskLabelClicked(CreatePunchCardFragment target, View view) {
		target.handleTaskLabelClick(view);
	}

	public static void onCreatePunchCardClicked(CreatePunchCardFragment target, View view) {
		target.handleCreatePunchCardClick(view);
	}

	/**
	 * Static access to the latest registered watcher of the given fragment.
	 */
	public static FragmentManager.OnBackStackChangedListener getCountingBackStackChangedListener(CreatePunchCardFragment ixnerexBaseFragment) {
		return ixnerexBaseFragment.countingBackStackChangedListener;
	}

	/**
	 * Captures the back stack count when created. Whenever the stack drops back to that count or
	 * below, it posts a CreatePunchCardBackStackRunnable to the fragment's handler. For example, a
	 * count of 2 before a list is added becomes 3 after the add, and going back makes it 2 again;
	 * since 2 <= 2, the runnable is posted.
	 */
	public class BackStackWatcher implements FragmentManager.OnBackStackChangedListener {

		public int initialBackStackCount = 0;
		public final CreatePunchCardFragment fragment = CreatePunchCardFragment.this;

		public BackStackWatcher() {
			// Must be built while the fragment is attached to a MainActivity, because it reads
			// that activity's FragmentManager.
			initialBackStackCount = ((MainActivity) getActivity()).getSupportFragmentManager().getBackStackEntryCount();
		}

		@Override
		public final void onBackStackChanged() {
			CreatePunchCardFragment createPunchCardFragment = CreatePunchCardFragment.this;
			// If the fragment has lost its activity, the change is only logged.
			if (createPunchCardFragment.getActivity() == null) {
				LogHandler.getInstance().writeLog("WARN", TAG,
						"Activity is null on BackStackChanged in CreatePunchCardFragment");
			} else {
				FragmentManager fragmentManager = ((MainActivity) createPunchCardFragment.getActivity())
						.getSupportFragmentManager();
				if (fragmentManager.getBackStackEntryCount() <= initialBackStackCount) {
					// Runs 100 ms later on the handler, not inside the back stack callback.
					createPunchCardFragment.handler.postDelayed(
							new CreatePunchCardBackStackRunnable(this, fragmentManager), 100);
				}
			}

		}
	}

}
