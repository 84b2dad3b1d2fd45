/*
 * Receives interstitial ad load results and routes them by kind. Kind 0 serves MainActivity and
 * attaches a kind 0 AdListener to a loaded ad, while any other kind stores the loaded ad in a
 * ContactFragment's interstitialAd field or clears it from that field.
 */
package app.ui;

import W1.j_2;

import android.util.Log;

import com.gcar.autodiag94.MainActivity;
import com.gcar.autodiag94.ui.contact.ContactFragment;

import java.util.Objects;

public final class AdLoadCallback extends h2.b_2 {

    public final int kind;
    public final Object target;
    public AdLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(j_2 loadAdError) {
        switch(this.kind) {
            case 0:
                Log.d("Ad-test", "Ad failed to load");
                Objects.requireNonNull((MainActivity) this.target);
                break;
            // After a failed load the fragment's field is set to null, so it holds no ad.
            default:
                ((ContactFragment) this.target).interstitialAd = null;

        }

    }

    @Override
    public final void d(Object interstitialAd) {

        switch(this.kind) {

            case 0:
                h2.a_2 ad = (h2.a_2) interstitialAd;
                Log.d("Ad-test", "Ad loaded successfully");
                Objects.requireNonNull((MainActivity) this.target);
                // Passing this callback as target lets the listener reach the MainActivity through
                // it.
                ad.b(new AdListener(this, 0));
                break;
            default:
                ContactFragment contactFragment = (ContactFragment) this.target;
                contactFragment.interstitialAd = (h2.a_2) interstitialAd;

        }

    }
}
