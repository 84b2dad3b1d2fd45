/*
 * Runs when the consent form is dismissed or cannot be shown: it reads the consent flag under the
 * lock consent.d, reads the stored status only when that flag is set, and then always calls the
 * activity's continueAfterConsent.
 */
package app.ui;

import Q2.S_2;

import com.gcar.autodiag94.MainActivity;

public final class ConsentDismisser implements Q2.DismissListener {

    public final MainActivity activity;

    public ConsentDismisser(MainActivity activity) {
        this.activity = activity;
    }


    public final void dismiss() {
        boolean consentAvailable;

        S_2 consent = activity.consentInformation;
        synchronized(consent.d) {
            consentAvailable = consent.e;
        }
        if (consentAvailable) {
            consent.a.b.getInt("consent_status", 0);
        }
        activity.continueAfterConsent();

    }

}
