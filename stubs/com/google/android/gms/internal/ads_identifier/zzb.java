// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The base of a binder service that lives in this process. */
public class zzb extends Binder implements IInterface {
    @Override public IBinder asBinder() { return this; }
}
