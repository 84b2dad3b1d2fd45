/*
 * Tests the WebView feature checks against the startup feature set named in the comment below. A
 * plain key counts when it is listed, and a key marked :dev counts only on userdebug or eng
 * builds. Algorithmic darkening below Q also needs a WebView version of at least 105, read from
 * the current WebView package from O on and from WebViewFactory's loaded package below O. A
 * multi-process query needs both its own key and MULTI_PROCESS, then the webview.multiprocess
 * property. Build fields are changed by reflection and put back after each test.
 */
package webkit.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebViewFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

// The pom starts the tests with the WebView's webview.features set to
// ALGORITHMIC_DARKENING,MULTI_PROCESS:dev,MULTI_PROCESS_QUERY,SOME_KEY,DEV_KEY:dev.
@RunWith(RobolectricTestRunner.class)
public class WebFeatureTest {
    /**
     * Captured when each test's instance is created, before any test changes them, so restore can
     * put them back.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private final String type = Build.TYPE;

    @After
    public void restore() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ReflectionHelpers.setStaticField(Build.class, "TYPE", type);
        // Clears the factory's loaded package and the system property so no later test inherits
        // them.
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sPackageInfo", null);
        System.clearProperty("webview.multiprocess");
    }

    private static PackageInfo webViewPackage(String versionName) {
        PackageInfo info = new PackageInfo();
        info.versionName = versionName;
        return info;
    }

    @Test
    public void startupSetComesFromTheWebViewAndDevKeysCountOnDebugBuildsOnly() {
        // SOME_KEY is in the startup set and OTHER_KEY is not.
        assertTrue(new ApiFeature("SOME_FEATURE", "SOME_KEY", 1).isSupported());
        assertFalse(new ApiFeature("OTHER_FEATURE", "OTHER_KEY", 1).isSupported());
        // DEV_KEY is listed with :dev, so it is off for "user" and on for "userdebug" and "eng".
        ApiFeature feature = new ApiFeature("DEV_FEATURE", "DEV_KEY", 1);
        ReflectionHelpers.setStaticField(Build.class, "TYPE", "user");
        assertFalse(feature.isSupported());
        ReflectionHelpers.setStaticField(Build.class, "TYPE", "userdebug");
        assertTrue(feature.isSupported());
        ReflectionHelpers.setStaticField(Build.class, "TYPE", "eng");
        assertTrue(feature.isSupported());
    }

    @Test
    public void algorithmicDarkeningBelowQNeedsWebView105() {
        AlgorithmicDarkeningFeature feature = new AlgorithmicDarkeningFeature();
        // The test expects to run at Q or later here.
        assertTrue(feature.isSdkSupported());
        // With no WebView package, support still holds, so no version is read from Q on.
        ShadowWebView.setCurrentWebViewPackage(null);
        // From Q on the startup set alone decides.
        assertTrue(feature.isSupported());

        // At P the version decides: "105.0.1" passes, "104.9" fails, and "beta-120" fails because
        // it does not start with a number.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        assertFalse(feature.isSdkSupported());
        assertFalse(feature.isSupported());
        ShadowWebView.setCurrentWebViewPackage(webViewPackage("105.0.1"));
        assertTrue(feature.isSupported());
        ShadowWebView.setCurrentWebViewPackage(webViewPackage("104.9"));
        assertFalse(feature.isSupported());
        ShadowWebView.setCurrentWebViewPackage(webViewPackage("beta-120"));
        assertFalse(feature.isSupported());

        // Below O the platform factory's loaded package decides.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N);
        // Below O the current-package setting ("beta-120") is not consulted. A null factory
        // package fails, and "106.0" passes.
        assertFalse(feature.isSupported());
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sPackageInfo", webViewPackage("106.0"));
        assertTrue(feature.isSupported());
    }

    @Test
    public void multiProcessNeedsBothKeysThenAsksTheStatics() {
        System.setProperty("webview.multiprocess", "true");
        // The property is true, but OTHER_QUERY is not in the startup set.
        assertFalse(new MultiProcessFeature("OTHER_QUERY", "OTHER_QUERY", 1).isSupported());
        MultiProcessFeature feature = new MultiProcessFeature("MULTI_PROCESS_QUERY", "MULTI_PROCESS_QUERY", 1);
        // MULTI_PROCESS is offered as a dev feature, which a user build lacks.
        ReflectionHelpers.setStaticField(Build.class, "TYPE", "user");
        assertFalse(feature.isSupported());

        ReflectionHelpers.setStaticField(Build.class, "TYPE", "eng");
        // On eng the MULTI_PROCESS:dev entry counts, so the answer rests on the property, and
        // "false" turns it off.
        assertTrue(feature.isSupported());
        System.setProperty("webview.multiprocess", "false");
        assertFalse(feature.isSupported());
    }

    @Test
    public void createdAvailabilityChannelIsTheOneFound() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(NotificationHelper.createAvailabilityChannel("Availability"));
        // getName returns a CharSequence, hence the toString.
        assertEquals("Availability", NotificationHelper.getAvailabilityChannel(manager).getName().toString());
    }
}
