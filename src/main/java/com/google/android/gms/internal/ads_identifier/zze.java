/*
 * Declares the three remote calls: getId returning a string, and I5 and k returning booleans.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface {
    boolean I5(boolean z) throws RemoteException;

    String getId() throws RemoteException;

    boolean k() throws RemoteException;
}
