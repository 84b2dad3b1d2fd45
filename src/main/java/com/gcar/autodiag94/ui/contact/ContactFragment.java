/*
 * Inflates the contact layout and wires the send button. interstitialAd is a public field filled
 * from outside the fragment. A click either uses that ad once or goes straight to sendEmail.
 */
package com.gcar.autodiag94.ui.contact;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.ui.AdListener;
import com.gcar.autodiag94.R;

/**
 * The contact screen: its send button shows the kept interstitial, then sends an email. The
 * interstitial is requested by {@link com.gcar.autodiag94.MainActivity} once consent is answered.
 */
public class ContactFragment extends Fragment {
    public h2.a_2 interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        view.findViewById(R.id.send).setOnClickListener(v -> {
            // Read into a local so the field can be cleared before the ad is used.
            h2.a_2 ad = interstitialAd;
            if (ad == null) {
                sendEmail();
                return;
            }
            // Cleared first so each loaded ad is used at most once; a later tap with no new ad
            // sends email directly.
            interstitialAd = null;
            ad.b(new AdListener(this, 1));
            ad.c(getActivity());
        });
        return view;
    }

    public void sendEmail() {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the address comes
        // from the extra instead.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // EXTRA_EMAIL takes a String array, even for a single address.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {getString(R.string.contact_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_subject));
        startActivity(intent);
    }
}
