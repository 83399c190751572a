/*
 * Holds one shared Hl iterator and one shared Kl iterable, both created at class load.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;

final class Il {
    static final Iterator a = new Hl();
    private static final Iterable b = new Kl();

    static Iterable a() {
        return b;
    }
}
