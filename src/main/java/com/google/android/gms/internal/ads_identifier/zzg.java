/*
 * Client proxy for the descriptor-named service, sending transactions 1, 2 and 6 through f2; each
 * method builds its request with I1, reads its result, then recycles the reply.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    zzg(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = f2(1, I1());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean I5(boolean z) throws RemoteException {
        Parcel data = I1();
        zzc.a(data);
        Parcel reply = f2(2, data);
        // Any nonzero int in the reply counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean k() throws RemoteException {
        Parcel reply = f2(6, I1());
        boolean result = zzc.b(reply);
        reply.recycle();
        return result;
    }
}
