/*
 * Keeps one OefDatePickerListener built with mode 6 and returns that same instance from the static
 * accessor.
 */
package com.google.android.gms.internal.firebase_iid;

import listeners.OefDatePickerListener;

public final class zza {
    private static final zzb zza = new OefDatePickerListener(6);
    private static volatile zzb zzb = zza;

    public static zzb zza() {
        return zzb;
    }
}
