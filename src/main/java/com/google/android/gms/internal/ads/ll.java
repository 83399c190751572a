/*
 * Builds a jl by reflection once at class load; a() returns null when that class is absent or
 * fails to construct, while b() returns a fixed il instance.
 */
package com.google.android.gms.internal.ads;

final class ll {
    private static final jl a;
    private static final jl b;

    static {
        jl schema;
        try {
            schema = (jl) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            schema = null;
        }
        a = schema;
        b = new il();
    }

    static jl a() {
        return a;
    }

    static jl b() {
        return b;
    }
}
