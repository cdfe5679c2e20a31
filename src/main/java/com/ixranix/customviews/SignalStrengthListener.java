package com.ixranix.customviews;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

public class SignalStrengthListener extends PhoneStateListener {
    @Override // android.telephony.PhoneStateListener
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        // GSM strength arrives in ASU; the next line converts it, e.g. 20 ASU gives 20*2-113 = -73
        // dBm.
        int gsmAsu = signalStrength.getGsmSignalStrength();
        if (gsmAsu == 99) {
            // 99 means the strength is unknown; 0 is what the readers take as unknown
            ServiceUtils.wifiSignalDbm = 0;
            return;
        }
        ServiceUtils.wifiSignalDbm = gsmAsu;
        // ASU to dBm
        ServiceUtils.wifiSignalDbm = (ServiceUtils.wifiSignalDbm * 2) - 113;
    }
}
