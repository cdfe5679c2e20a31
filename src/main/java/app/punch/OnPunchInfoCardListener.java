/*
 * Callback that receives the punch behind a tapped punch info card.
 */
package app.punch;

import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;

public interface OnPunchInfoCardListener {
	void OnPunchInfoCardListClick(BraroTec punch);
}
