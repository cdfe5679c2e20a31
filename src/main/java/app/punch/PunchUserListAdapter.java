/*
 * Shows a list of UserReference1 entries as text rows in a RecyclerView. onCreateViewHolder
 * inflates the row and checks that its text and separator views exist before wrapping them in a
 * binding. onBindViewHolder stores the user on the holder and sets its display text. It also
 * attaches a PunchUserClickListener that reports that user to listener. The caller sets users and
 * listener directly; a null list counts as empty.
 */
package app.punch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.databinding.PunchUserListItemBinding;
import com.ixranix.expenses.activities.ViewFinder;

import java.util.ArrayList;

public class PunchUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Read by PunchUserClickListener on each tap, so it may be assigned after rows are bound.
	 */
	public PunchMapFragment listener;

	public ArrayList<UserReference1> users;

	@Override
	public final int getItemCount() {
		return users == null ? 0 : users.size();
	}

	public static class PunchUserViewHolder extends RecyclerView.ViewHolder {

		public final PunchUserListItemBinding binding;
		public UserReference1 user;

		public PunchUserViewHolder(@NonNull PunchUserListItemBinding binding) {
			super(binding.rootView);
			this.binding = binding;
		}

	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View root = inflater.inflate(LayoutIds.punch_user_list_item, parent, false);
		// id starts at text1 and then moves to the separator, so the exception names whichever
		// view was missing; the separator is only checked, never kept in the binding.
		int id = android.R.id.text1;
		TextView userText = (TextView) ViewFinder.findChildViewById(root, android.R.id.text1);
		if (userText != null) {
			id = ViewIds.view_seperator;
			View viewSeperator = ViewFinder.findChildViewById(root, id);
			if (viewSeperator != null) {
				RelativeLayout relativeLayout = (RelativeLayout) root;
				PunchUserListItemBinding binding = new PunchUserListItemBinding(relativeLayout, userText);
				return new PunchUserViewHolder(binding);
			}
		}
		String resourceName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {

		PunchUserViewHolder holder = (PunchUserViewHolder) genericHolder;
		// Clearing the user first means a recycled holder bound to a null entry reports null on
		// tap instead of the user it showed before.
		holder.user = null;
		if(users == null || users.isEmpty() || users.get(position) == null)
			return;
		holder.user = users.get(position);
		holder.binding.userText.setText(holder.user.displayText);
		holder.binding.rootView.setOnClickListener(new PunchUserClickListener(this,holder));

	}
}
