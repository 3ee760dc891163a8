// Stand-in for the Play services internal helper ls that ll calls: ls.a(loader, type, name)
// tells whether the class called name can be found through loader and is a kind of type
// (ll passes MediationAdapter as loaded by the package's class loader).
package com.google.android.gms.internal;

public final class ls {
    public static boolean a(ClassLoader classLoader, Class<?> cls, String className) {
        try {
            return cls.isAssignableFrom(Class.forName(className, false, classLoader));
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
