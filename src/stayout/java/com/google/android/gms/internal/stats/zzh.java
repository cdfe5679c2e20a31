/*
 * Keeps one OefDatePickerListener built with mode 13 and returns that same instance from the
 * static accessor.
 */
package com.google.android.gms.internal.stats;

import listeners.OefDatePickerListener;

public final class zzh {
    private static final zze zza = new OefDatePickerListener(13);
    private static volatile zze zzb = zza;

    public static zze zza() {
        return zzb;
    }
}
