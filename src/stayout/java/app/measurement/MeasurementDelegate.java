/*
 * Adapts an object of type zzee from the Google Play services measurement library to the zzhx
 * interface by forwarding each interface method to one delegate method with the same arguments and
 * returning its result unchanged. No state is kept beyond the delegate, and no call adds checks,
 * conversions or threading, so behaviour, including exceptions, is entirely that of the delegate.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhx;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzhx {
    /**
     * Set once in the constructor and used by every method; it is stored as given.
     */
    public final zzee delegate;

    public MeasurementDelegate(zzee zzee) {
        this.delegate = zzee;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    /**
     * Names on the two sides do not line up, for example zzg forwards to zzh and zzh to zzl, so
     * when editing keep each pairing as written rather than matching names.
     */
    @Override
    public final Object zzg(int i) {
        return this.delegate.zzh(i);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzl();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzo();
    }

    @Override
    public final List zzm(String str, String str2) {
        return this.delegate.zzp(str, str2);
    }

    @Override
    public final Map zzo(String str, String str2, boolean z) {
        return this.delegate.zzq(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzu(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzv(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzw(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzy(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        this.delegate.zzz(str, str2, bundle, j);
    }

    /**
     * zzu and zzx both take a zzgs but forward to different delegate methods, zzB and zzO
     * respectively.
     */
    @Override
    public final void zzu(zzgs listener) {
        this.delegate.zzB(listener);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzD(bundle);
    }

    @Override
    public final void zzw(zzgr callback) {
        this.delegate.zzJ(callback);
    }

    @Override
    public final void zzx(zzgs listener) {
        this.delegate.zzO(listener);
    }
}
