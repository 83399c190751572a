// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** An object handed across a binder. */
public interface IObjectWrapper extends IInterface {
    abstract class Stub extends Binder implements IObjectWrapper {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public Stub() { attachInterface(this, DESCRIPTOR); }

        @Override public IBinder asBinder() { return this; }

        /** The local wrapper behind the binder, or a proxy for a remote one. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : () -> binder;
        }
    }
}
