/*
 * RemoteService plays a binder in another process: it checks the interface token, writes the
 * no-exception header, then answers codes 1, 2 and 6. The first test passes a binder that never
 * attached a local interface and expects a zzg result that talks to it through transactions. The
 * second test passes one registered under the descriptor and expects that same object back.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The advertising-id service, local or through the zzg proxy. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest {
    /**
     * The interface token callers write before each transaction; enforceInterface on the receiving
     * side throws SecurityException if another token was written.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** A service in another process, as its binder answers: code 1 the id, 2 echoes, 6 false. */
    private static final class RemoteService extends Binder {
        @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            // The header must come before the payload because the caller reads it first.
            reply.writeNoException();
            if (code == 1) reply.writeString("id-123");
            else if (code == 2) reply.writeInt(data.readInt());
            else if (code == 6) reply.writeInt(0);
            else return false;
            return true;
        }
    }

    @Test
    public void proxyTransactsCodes1To6() throws Exception {
        // RemoteService never calls attachInterface, so no local interface is found for the
        // descriptor and the result is expected to be the zzg type.
        zze service = zzf.I1(new RemoteService());
        assertTrue(service instanceof zzg);
        assertEquals("id-123", service.getId());
        assertTrue(service.I5(false));
        assertFalse(service.k());
    }

    @Test
    public void localServiceIsReturnedItself() {
        // The instance initializer registers this object as the local interface for DESCRIPTOR, so
        // a lookup with that token finds the object itself.
        zzf local = new zzf() {
            { attachInterface(this, DESCRIPTOR); }
            @Override public boolean I5(boolean z) { return z; }
            @Override public String getId() { return "local"; }
            @Override public boolean k() { return true; }
        };
        assertSame(local, zzf.I1(local));
    }
}
