/*
 * On creation it puts the contact screen in the content view and starts three asynchronous calls,
 * each answered by a ConsentHandler holding this activity and its own int. It also registers an
 * install-state listener. continueAfterConsent requests interstitials, once for the activity and
 * once for the contact fragment.
 */
package com.gcar.autodiag94;

import Q2.S_2;
import Q2.i_2;
import android.app.Activity;
import android.os.Bundle;
import app.ui.AdLoadCallback;
import app.ui.ConsentHandler;
import app.ui.UpdateSnackbar;
import com.gcar.autodiag94.ui.contact.ContactFragment;

/**
 * The launcher: hosts the contact screen and starts the consent, update and ad flows.
 */
public class MainActivity extends Activity {
    public S_2 consentInformation;
    public J3.d_2 appUpdateManager;
    private boolean adsStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ContactFragment()).commit();
        }
        consentInformation = new S_2(this);
        consentInformation.requestConsentInfoUpdate(new ConsentHandler(this, 0));
        i_2.load(this, new ConsentHandler(this, 1));
        appUpdateManager = new J3.d_2(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ConsentHandler(this, 2));
        appUpdateManager.registerListener(new UpdateSnackbar(this)::onInstallState);
    }

    public void continueAfterConsent() {
        // The flag turns repeated calls into no-ops. It is a plain field, so it starts false again
        // on every new activity instance.
        if (adsStarted) return;
        adsStarted = true;
        String adUnitId = getString(R.string.interstitial_ad_unit_id);
        h2.a_2.a(this, adUnitId, new AdLoadCallback(this, 0));
        // The cast relies on onCreate having put a ContactFragment in the content container; the
        // lookup gives null when no fragment is there yet.
        ContactFragment contact = (ContactFragment) getFragmentManager().findFragmentById(android.R.id.content);
        if (contact != null) {
            h2.a_2.a(this, adUnitId, new AdLoadCallback(contact, 1));
        }
    }
}
