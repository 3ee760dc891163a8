/*
 * Checks ll.a against two adapter classes and one plain class declared here, passing
 * comma-separated class names and a package name. ll keeps its first answer in the static field b,
 * so the helper clears that field by reflection before each call. One direct call leaves the
 * cached answer in place on purpose, to show that it sticks.
 */
package tk.velnovex.velnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.ads.mediation.MediationAdapter;
import com.google.android.gms.internal.ll;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: ll.a reports, as a hex bitmask, which listed classes a package holds as mediation adapters. */
@RunWith(RobolectricTestRunner.class)
public class llTest {

    public static class AdapterOne implements MediationAdapter {}
    public static class AdapterTwo implements MediationAdapter {}
    public static class NotAdapter {}

    /**
     * Clearing b first makes each call compute afresh; otherwise every call would return whatever
     * the earlier test call left.
     */
    private static String a(String names, String pkg) throws Exception {
        Field cache = ll.class.getDeclaredField("b");
        cache.setAccessible(true);
        cache.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        return ll.a(context, names, pkg);
    }

    @Test
    public void bitmaskOfAdaptersOrErr() throws Exception {
        // The app's own package is passed so that the class loader ll uses can find these nested
        // test classes.
        String own = RuntimeEnvironment.getApplication().getPackageName();
        // The nested classes' binary names need the $ separator for Class.forName, for example
        // llTest$AdapterOne.
        String p = llTest.class.getName() + "$";
        // Bits 1 and 3: a missing class and a class of another type leave their bits clear.
        assertEquals("A", a("no.such.Adapter," + p + "AdapterOne," + p + "NotAdapter," + p + "AdapterTwo", own));
        // The result is kept: a later call with other arguments gets the same answer.
        assertEquals("A", ll.a(RuntimeEnvironment.getApplication(), p + "NotAdapter", "no.such.package"));
        // A lone non-adapter sets no bit, so the mask is 0.
        assertEquals("0", a(p + "NotAdapter", own));
        // An empty name list gives null, not "0".
        assertNull(a("", own));
        // For a package that cannot be found, the answer is "err" instead of a mask.
        assertEquals("err", a(p + "AdapterOne", "no.such.package"));
    }
}
