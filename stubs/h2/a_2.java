// Stand-in for the ad SDK's interstitial ad: loads without network and shows a plain placeholder.
package h2;

import W1.j_2;
import W1.s_2;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;

public final class a_2 {
    public final String a;
    private s_2 callback;
    private boolean shown;

    public a_2(String adUnitId) {
        a = adUnitId;
    }

    public static void a(Context context, String adUnitId, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.b(new j_2(1, "Invalid ad unit id"));
            } else {
                callback.d(new a_2(adUnitId));
            }
        });
    }

    public void b(s_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void c(Activity activity) {
        // A second show reports failure through c() with no AdError, while the SDK passes one to
        // onAdFailedToShowFullScreenContent.
        if (shown) {
            if (callback != null) callback.c();
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setText("Ad (tap to close)");
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(close);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.a();
        });
        dialog.show();
        if (callback != null) callback.e();
    }
}
