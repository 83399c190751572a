// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

/** An empty iterable: hands out the shared empty iterator Il.a. */
final class Kl implements Iterable {
    @Override public Iterator iterator() { return Il.a; }
}
