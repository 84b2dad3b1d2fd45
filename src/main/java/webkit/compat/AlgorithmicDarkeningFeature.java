/*
 * Decides whether algorithmic darkening can be used. isSdkSupported needs API 33. isSupported
 * first requires the base startup-feature check, then, below API 29, also requires the installed
 * WebView package's major version to be at least 105.
 */
package webkit.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends WebFeature {
    /**
     * \A anchors the match at the start of the string, so only a leading run of digits counts. For
     * "105.0.5195.79" the match is "105".
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public boolean isSupported() {
        if (super.isSupported()) {
            // On API 29 and above the base check alone decides.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Reading the field initializes the loader class.
                int initToken = webview.WebViewLoader.initToken;
                PackageInfo packageInfo;
                // From API 26 the framework reports the package directly. Older releases go
                // through the loader, and any reflective failure leaves the package null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    packageInfo = WebViewHelper.getCurrentWebViewPackage();
                } else {
                    packageInfo = null;
                    try {
                        packageInfo = webview.WebViewLoader.loadPackageInfo();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        // A failed lookup leaves the package unknown.
                    }
                }
                if (packageInfo == null) return false;
                Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
                // For "104.0.1" this parses 104 and returns false. A name that does not start with
                // a digit fails find() and also returns false.
                return matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
            return true;
        }
        return false;
    }
}
