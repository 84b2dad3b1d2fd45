package webkit.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebFeatureTest {
    private final int sdk = Build.VERSION.SDK_INT;
    private final String type = Build.TYPE;

    @After
    public void restore() {
        WebViewFeatureSet.names.clear();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ReflectionHelpers.setStaticField(Build.class, "TYPE", type);
        System.clearProperty("webview.multiprocess");
    }

    private static PackageInfo webViewPackage(String versionName) {
        PackageInfo info = new PackageInfo();
        info.versionName = versionName;
        return info;
    }

    @Test
    public void startupSetDecidesAndDevKeysCountOnDebugBuildsOnly() {
        ApiFeature feature = new ApiFeature("SOME_FEATURE", "SOME_KEY", 1);
        assertFalse(feature.isSupported());
        WebViewFeatureSet.names.add("SOME_KEY");
        assertTrue(feature.isSupported());

        WebViewFeatureSet.names.clear();
        WebViewFeatureSet.names.add("SOME_KEY:dev");
        ReflectionHelpers.setStaticField(Build.class, "TYPE", "user");
        assertFalse(feature.isSupported());
        ReflectionHelpers.setStaticField(Build.class, "TYPE", "userdebug");
        assertTrue(feature.isSupported());
        ReflectionHelpers.setStaticField(Build.class, "TYPE", "eng");
        assertTrue(feature.isSupported());
    }

    @Test
    public void algorithmicDarkeningFromQOnFollowsTheStartupSet() {
        AlgorithmicDarkeningFeature feature = new AlgorithmicDarkeningFeature();
        assertTrue(feature.isSdkSupported());
        assertFalse(feature.isSupported());
        WebViewFeatureSet.names.add("ALGORITHMIC_DARKENING");
        assertTrue(feature.isSupported());
    }

    @Test
    public void algorithmicDarkeningBelowQNeedsWebView105() {
        AlgorithmicDarkeningFeature feature = new AlgorithmicDarkeningFeature();
        WebViewFeatureSet.names.add("ALGORITHMIC_DARKENING");
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        assertFalse(feature.isSdkSupported());

        ShadowWebView.setCurrentWebViewPackage(null);
        assertFalse(feature.isSupported());
        ShadowWebView.setCurrentWebViewPackage(webViewPackage("105.0.1"));
        assertTrue(feature.isSupported());
        ShadowWebView.setCurrentWebViewPackage(webViewPackage("104.9"));
        assertFalse(feature.isSupported());
        ShadowWebView.setCurrentWebViewPackage(webViewPackage("beta-120"));
        assertFalse(feature.isSupported());

        // Below O the platform factory is asked; it has loaded no package here.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N);
        assertFalse(feature.isSupported());
    }

    @Test
    public void multiProcessNeedsBothKeysThenAsksTheStatics() {
        MultiProcessFeature feature = new MultiProcessFeature("MULTI_PROCESS_QUERY", "MULTI_PROCESS_QUERY", 1);
        System.setProperty("webview.multiprocess", "true");
        WebViewFeatureSet.names.add("MULTI_PROCESS");
        assertFalse(feature.isSupported());

        WebViewFeatureSet.names.clear();
        WebViewFeatureSet.names.add("MULTI_PROCESS_QUERY");
        assertFalse(feature.isSupported());

        WebViewFeatureSet.names.add("MULTI_PROCESS");
        assertTrue(feature.isSupported());
        System.setProperty("webview.multiprocess", "false");
        assertFalse(feature.isSupported());
    }

    @Test
    public void createdAvailabilityChannelIsTheOneFound() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(NotificationHelper.createAvailabilityChannel("Availability"));
        assertEquals("Availability", NotificationHelper.getAvailabilityChannel(manager).getName().toString());
    }
}
