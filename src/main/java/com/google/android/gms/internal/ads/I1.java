/*
 * Holds a context and a string; a passes the service's w2 the ObjectWrapper.N2 of that context,
 * the string, and the context's package name.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

final class I1 implements P1 {
    private final Context a;
    private final String b;

    I1(Context context, String str) {
        this.a = context;
        this.b = str;
    }

    @Override
    public final void a(zzbib service) {
        Context context = this.a;
        service.w2(ObjectWrapper.N2(context), this.b, context.getPackageName());
    }
}
