// Stand-in for a library's message value: a is the string, b the accessor type (0 string, 1 array buffer).
package com.google.android.gms.internal.clearcut;

public final class b0_2 {
    public String a;
    public final int b;

    public b0_2(String value) {
        a = value;
        b = 0;
    }

    public b0_2(byte[] value) {
        b = 1;
    }
}
