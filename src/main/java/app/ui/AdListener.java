/*
 * Dispatches ad lifecycle callbacks by the integer kind given at construction. Kind 0 only logs,
 * kind 1 has a ContactFragment send its email when the ad is dismissed, and kind 2 forwards
 * dismissal and opening to the N2.e listener held as target. The target is cast without checks, so
 * its runtime type must match the kind.
 */
package app.ui;

import A2.w_2;

import W1.s_2;

import android.os.RemoteException;
import android.util.Log;

import com.gcar.autodiag94.MainActivity;
import com.gcar.autodiag94.ui.contact.ContactFragment;
import com.google.ads.mediation.AbstractAdViewAdapter;

import g2.h;

import i2.j_2;

import java.util.Objects;

public final class AdListener extends s_2 {

    public final Object target;
    public final int kind;
    /**
     * The adapter is not stored; kind is fixed at 2 so both a() and e() forward to the listener.
     */
    public AdListener(AbstractAdViewAdapter adapter, j_2 listener) {
        kind = 2;
        target = listener;
    }

    public AdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                Log.d("Ad-test", "Ad dismissed");
                break;
            case 1:
                ((ContactFragment) this.target).sendEmail();
                break;
            default:
                // Kinds other than 0 and 1 reach this branch, so any such kind needs an N2.e
                // target; a RemoteException from U.c() is logged through h.k and not rethrown.
                N2.e listener = (N2.e) this.target;
                Objects.requireNonNull(listener);
                w_2.c("#008 Must be called on the main UI thread.");
                h.d("Adapter called onAdClosed.");

                try {
                    listener.U.c();
                    break;
                } catch (RemoteException e) {
                    h.k("#007 Could not call remote method.", e);
                }
        }
    }

    @Override
    public void c() {

        switch (this.kind) {
            case 0:
                Log.d("Ad-test", "Ad failed to show");
            default:
        }
    }

    @Override
    public void e() {
        switch (this.kind) {
            case 0:
                Log.d("Ad-test", "Ad showed successfully");
                // For kind 0 the target is the AdLoadCallback that created this listener, and that
                // callback's own target must be a MainActivity or the cast fails.
                Objects.requireNonNull((MainActivity) ((AdLoadCallback) this.target).target);
                break;
            case 1:
            default:
                break;
            case 2:
                N2.e listener = (N2.e) this.target;
                Objects.requireNonNull(listener);
                w_2.c("#008 Must be called on the main UI thread.");
                h.d("Adapter called onAdOpened.");

                try {
                    listener.U.o();
                } catch (RemoteException e) {
                    h.k("#007 Could not call remote method.", e);
                }
        }

    }
}
