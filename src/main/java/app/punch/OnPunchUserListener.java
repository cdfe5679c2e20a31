/*
 * Callback that receives the user behind a tapped user list row.
 */
package app.punch;

import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

public interface OnPunchUserListener {
	void onPunchUserListItemClick(UserReference1 user);


}
