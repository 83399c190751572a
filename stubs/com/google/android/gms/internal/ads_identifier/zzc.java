// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

/** Booleans in parcels, written as the int 1 or 0. */
public final class zzc {
    /** Writes the boolean true. */
    public static void a(Parcel parcel) { parcel.writeInt(1); }

    public static boolean b(Parcel parcel) { return parcel.readInt() != 0; }
}
