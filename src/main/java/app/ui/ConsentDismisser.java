package app.ui;

import Q2.S_2;

import com.gcar.autodiag94.MainActivity;

public final class ConsentDismisser implements Q2.DismissListener {

    public final MainActivity activity;

    public ConsentDismisser(MainActivity activity) {
        this.activity = activity;
    }


    /**
     * Always calls continueAfterConsent, whether or not consent information is available.
     */
    public final void dismiss() {
        MainActivity mainactivity = this.activity;
        boolean consentavaliable = true;

        S_2 consentServices = mainactivity.consentInformation;
        synchronized(consentServices.d) {
            consentavaliable = consentServices.e;
        }
        if (consentavaliable) {
            consentServices.a.b.getInt("consent_status", 0);
        }
        mainactivity.continueAfterConsent();

    }

}
