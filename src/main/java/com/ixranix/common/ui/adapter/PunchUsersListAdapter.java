/*
 * RecyclerView adapter that shows a list of users by display text and reports a tapped row's user
 * to an optional listener. setData stores the list, getItemCount sizes from it, and
 * onBindViewHolder copies each entry into its holder, which keeps the bound user so the click
 * handler can read it later. The listener can be set or replaced at any time, because each click
 * looks it up when it happens.
 */
package com.ixranix.common.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixranix.R;

import java.util.ArrayList;

public class PunchUsersListAdapter extends RecyclerView.Adapter<PunchUsersListAdapter.PunchUsersListHolder> {

  public interface OnPunchUserListItemClickListener {
    void onPunchUserListItemClick(UserReference1 user);
  }

  /**
   * Null until setPunchUserListItemClickListener is called; clicks are ignored while it is null.
   */
  OnPunchUserListItemClickListener punchUserListItemClickListener;

  ArrayList<UserReference1> usersList;

  @Override
  public PunchUsersListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.punch_user_list_item, viewGroup, false);
    return new PunchUsersListHolder(itemView);
  }

  @Override
  public void onBindViewHolder(PunchUsersListHolder holder, int position) {
    // Cleared first so that if the early return below fires, a click on this reused holder passes
    // null rather than the user it showed before.
    holder.user = null;

    // A null or empty list, or a null entry at this position, skips setting the text and the click
    // listener.
    if (usersList == null || usersList.isEmpty() || usersList.get(position) == null) {
      return;
    }

    UserReference1 user = holder.user = usersList.get(position);

    holder.userNameView.setText(user.displayText);
    holder.punchUserListItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (punchUserListItemClickListener != null) {
          // Reads holder.user when the click happens rather than at bind time, so a rebound holder
          // reports the user it currently shows.
          punchUserListItemClickListener.onPunchUserListItemClick(holder.user);
        }
      }
    });
  }

  public void setPunchUserListItemClickListener(OnPunchUserListItemClickListener punchUserListItemClickListener) {
    this.punchUserListItemClickListener = punchUserListItemClickListener;
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows, so binding never runs before setData.
    return usersList == null ? 0 : usersList.size();
  }

  public void setData(ArrayList<UserReference1> usersList) {
    // The reference is kept as given, not copied, and nothing is redrawn here; callers must notify
    // the adapter themselves.
    this.usersList = usersList;
  }

  public static class PunchUsersListHolder extends RecyclerView.ViewHolder {
    @BindView(android.R.id.text1) TextView userNameView;
    @BindView(R.id.punch_user_list_item) RelativeLayout punchUserListItem;
    UserReference1 user;

    public PunchUsersListHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
