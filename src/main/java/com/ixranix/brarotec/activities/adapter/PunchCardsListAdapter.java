/*
 * Binds a list of PunchCard objects to RecyclerView rows that show client, project and task lines,
 * and passes swipe removals on to a listener. onCreateViewHolder inflates the row layout and wraps
 * its three required text views in a binding held by PunchCardViewHolder. onBindViewHolder fills
 * those views from the card at that position. remove reports the chosen card instead of changing
 * the list. The list, the host fragment and the util come in through the constructor, but
 * allPunchCardsFragment must be assigned afterwards before any removal is reported.
 */
package com.ixranix.brarotec.activities.adapter;

import adapter.OefDateClearListener;
import app.inout.ClickHandler;
import swipe.delete.ItemRemover;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixranix.databinding.AllPunchCardsSingleCardBinding;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.brarotec.activities.AllPunchCardsFragment;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;

import java.util.List;

public class PunchCardsListAdapter extends RecyclerView.Adapter implements ItemRemover {
    /**
     * Receiver of swipe removals. The constructor does not set it, so it stays null and removals
     * are ignored until the caller assigns it. Its type must implement OefDateClearListener,
     * because remove assigns it to that interface.
     */
    public AllPunchCardsFragment allPunchCardsFragment;
    public final Fragment fragment;
    /**
     * Backing data for the rows. getItemCount and onBindViewHolder read it directly, so the rows
     * show a change to it only after the adapter is notified.
     */
    public List<PunchCard> punchCards;
    public final BraroTecTimesheetUtil braroTecTimesheetUtil;

    public class PunchCardViewHolder extends RecyclerView.ViewHolder {
        public final AllPunchCardsSingleCardBinding binding;

        public PunchCardViewHolder(AllPunchCardsSingleCardBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public PunchCardsListAdapter(List<PunchCard> punchCards, Fragment fragment, BraroTecTimesheetUtil braroTecTimesheetUtil) {
        this.punchCards = punchCards;
        this.fragment = fragment;
        this.braroTecTimesheetUtil = braroTecTimesheetUtil;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.punchCards.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PunchCardViewHolder holder = (PunchCardViewHolder) viewHolder;
        final PunchCard punchCard = this.punchCards.get(position);
        // Every bind replaces the row's click listener with one tied to this card, so a recycled
        // row never fires for the card it showed before.
        holder.binding.rootView.setOnClickListener(new ClickHandler(5, this, punchCard));
        // The detailed layout is used when at least one of client, project or task has a non-empty
        // uri. For example, a card with only a project uri takes this branch even when its client
        // is null.
        if ((punchCard.client != null && !TextUtils.isEmpty(punchCard.client.uri)) || ((punchCard.project != null && !TextUtils.isEmpty(punchCard.project.uri)) || (punchCard.task != null && !TextUtils.isEmpty(punchCard.task.uri)))) {
            String clientDisplayText = punchCard.client == null || punchCard.client.displayText == null ? "" : punchCard.client.displayText;
            boolean hasMultipleClients = BraroTecTimesheetUtil.hasMultipleClientsForCard(punchCard);
            Fragment fragment = this.fragment;
            if (hasMultipleClients) {
                // Several clients replace the single display text with a formatted count: three
                // clients give the multiple_clients string built with 3. This needs the fragment
                // to be attached to an activity.
                clientDisplayText = fragment.getActivity().getString(StringResources.multiple_clients, punchCard.clients.size());
            }
            // An empty client text collapses the client line.
            if (TextUtils.isEmpty(clientDisplayText)) {
                holder.binding.allPunchCardsClient.setVisibility(View.GONE);
            } else {
                holder.binding.allPunchCardsClient.setVisibility(View.VISIBLE);
                holder.binding.allPunchCardsClient.setText(clientDisplayText);
            }
            // A task without display text hides the line and also clears it, so a recycled row
            // keeps no old text.
            if (punchCard.task == null || TextUtils.isEmpty(punchCard.task.displayText)) {
                holder.binding.allPunchCardsTask.setVisibility(View.GONE);
                holder.binding.allPunchCardsTask.setText("");
            } else {
                holder.binding.allPunchCardsTask.setVisibility(View.VISIBLE);
                // A task whose uri is null or the marker "_none" keeps the line visible but blank.
                // A missing display text, by contrast, hides the line.
                if (punchCard.task != null && punchCard.task.uri != null && !punchCard.task.uri.equals("_none")) {
                    holder.binding.allPunchCardsTask.setText(punchCard.task.displayText);
                } else {
                    holder.binding.allPunchCardsTask.setText("");
                }
            }
            // Without project display text the line is hidden and binding stops here. The client
            // and task lines have already been set.
            if (punchCard.project == null || TextUtils.isEmpty(punchCard.project.displayText)) {
                holder.binding.allPunchCardsProject.setVisibility(View.GONE);
                return;
            }
            holder.binding.allPunchCardsProject.setVisibility(View.VISIBLE);
            // Without a client line the project becomes the first line
            if (TextUtils.isEmpty(clientDisplayText)) {
                holder.binding.allPunchCardsProject.setTextAppearance(fragment.getActivity(), StyleResources.bookmarkLineOne);
            } else {
                holder.binding.allPunchCardsProject.setTextAppearance(fragment.getActivity(), StyleResources.bookmarkLinesTwoAndThree);
            }
            holder.binding.allPunchCardsProject.setText(punchCard.project.displayText);
            return;
        }
        // Reached only when none of the three has a uri. All lines are forced visible, because a
        // recycled row may have hidden them, and each shows the none text.
        holder.binding.allPunchCardsClient.setVisibility(View.VISIBLE);
        holder.binding.allPunchCardsProject.setVisibility(View.VISIBLE);
        holder.binding.allPunchCardsTask.setVisibility(View.VISIBLE);
        holder.binding.allPunchCardsClient.setText(StringResources.none_text);
        holder.binding.allPunchCardsProject.setText(StringResources.none_text);
        holder.binding.allPunchCardsTask.setText(StringResources.none_text);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.all_punch_cards_single_card, parent, false);
        // The three views are looked up in order and id always holds the last one tried, so the
        // exception names the first missing view. For example, a row with a client view but no
        // project view reports all_punch_cards_project.
        int id = ViewIds.all_punch_cards_client;
        TextView clientView = (TextView) ViewFinder.findRequiredView(itemView, id);
        if (clientView != null) {
            id = ViewIds.all_punch_cards_project;
            TextView projectView = (TextView) ViewFinder.findRequiredView(itemView, id);
            if (projectView != null) {
                id = ViewIds.all_punch_cards_task;
                TextView taskView = (TextView) ViewFinder.findRequiredView(itemView, id);
                if (taskView != null) {
                    // The root is cast to LinearLayout, so the row layout's root must be one.
                    return new PunchCardViewHolder(new AllPunchCardsSingleCardBinding((LinearLayout) itemView, clientView, projectView, taskView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override // swipe.delete.ItemRemover
    public final void remove(int position) {
        List<PunchCard> list = this.punchCards;
        // The card is read before notifying so the listener gets both the index and the card. This
        // method neither changes punchCards nor notifies the adapter.
        if (list != null && list.size() > position) {
            PunchCard punchCard = this.punchCards.get(position);
            OefDateClearListener oefDateClearListener = this.allPunchCardsFragment;
            if (oefDateClearListener != null) {
                oefDateClearListener.onPunchCardRemoved(position, punchCard);
            }
        }
    }
}
