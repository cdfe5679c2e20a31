/*
 * Keeps a shared signal-strength value, in dBm, up to date from GSM signal-strength callbacks.
 */
package com.ixranix.customviews;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.ixnerex.ngmobileservicelib.utils.Util;

public class CustomPhoneStateListener extends PhoneStateListener {
	@Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
    super.onSignalStrengthsChanged(signalStrength);
    // GSM asu runs from 0 to 31, with 99 meaning unknown; for example, asu 10 gives 2*10 - 113 =
    // -93 dBm.
    int asu = signalStrength.getGsmSignalStrength();
	Util.signalStrengthDbm = (asu == 99) ? 0 : (2*asu) - 113; // -> dBm, 0 (read as unknown) when unknown
  }
  
}
