/*
 * Computes, once per process and under a shared lock, a hexadecimal bit mask over a
 * comma-separated list of class names checked against another package's class loader, and caches
 * it in a static field that a() reads back. The first call with non-empty names fixes the value;
 * later calls return the cached one whatever their arguments, and a() returns null until then.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Locale;

public final class ll {
    private static String b;
    private static final Object a;

    static {
        a = new Object();
    }

    public static String a() {
        String str;
        synchronized (a) {
            str = b;
        }
        return str;
    }

    public static String a(Context context, String classNames, String packageName) {
        String str;
        synchronized (a) {
            if (b == null) {
                if (!TextUtils.isEmpty(classNames)) {
                    ClassLoader classLoader;
                    Class cls;
                    try {
                        classLoader = context.createPackageContext(packageName, 3).getClassLoader();
                        cls = Class.forName("com.google.ads.mediation.MediationAdapter", false, classLoader);
                    } catch (Throwable th) {
                        // Any failure to load the package or the adapter interface caches "err",
                        // so no later call retries.
                        b = "err";
                        return b;
                    }
                    // Sets bit i for every listed class that is available in the given package
                    BigInteger bigInteger = new BigInteger(new byte[1]);
                    String[] split = classNames.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (ls.a(classLoader, cls, split[i])) {
                            bigInteger = bigInteger.setBit(i);
                        }
                    }
                    // Bit i is set when ls.a returns true for the i-th name: matches at 0 and 2
                    // give 5, shown as "5"; no matches give "0".
                    b = String.format(Locale.US, "%X", new Object[]{bigInteger});
                }
            }
            str = b;
        }
        return str;
    }
}
