// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over nothing. */
final class Hl implements Iterator {
    @Override public boolean hasNext() { return false; }

    @Override public Object next() { throw new NoSuchElementException(); }
}
