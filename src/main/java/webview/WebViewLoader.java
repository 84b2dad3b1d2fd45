package webview;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

/**
 * Asks the platform's WebView factory, by reflection, which WebView package it loaded.
 */
public final class WebViewLoader {
    public static int initToken;

    public static PackageInfo loadPackageInfo() throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
