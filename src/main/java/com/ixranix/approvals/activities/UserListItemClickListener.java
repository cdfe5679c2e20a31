package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

/**
 * Click listener for user list items.
 */
public interface UserListItemClickListener {
    /**
     * Receives the UserReference1 of the user list entry that was clicked.
     */
    void onUserListItemClick(UserReference1 user);
}
