/*
 * Holds one static, mutable zzaa reference shared across the process, null until assigned.
 */
package com.ixranix.timeoff.activities;

import com.google.android.gms.measurement.internal.zzaa;

public abstract class AnalyticsHolder {

    public static zzaa analytics;
}
