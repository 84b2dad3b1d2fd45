package app.ui;

import J3.m_2;

import Q2.Q_2;
import Q2.S_2;
import Q2.i_2;
import Q2.l_2;
import Q2.n_2;
import Q2.z_2;

import U2.J6;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.gcar.autodiag94.MainActivity;

import java.util.Objects;

/**
 * Callbacks of the consent form and in-app update flows of {@link MainActivity}.
 */
public final class ConsentHandler implements O3.a_2, O3.c_2, c3.f_2 {

    /**
     * Read only by b(), where both branches do the same thing.
     */
    public final int kind;
    public final MainActivity activity;

    public ConsentHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Shows the consent form in a full-screen dialog, but only when the stored consent status is
     * 2.
     */
    @Override
    public void x(i_2 form){

        MainActivity localactivity = this.activity;
        boolean consentavaliable = true;

        S_2 consent = localactivity.consentInformation;
        // e is read under lock d. When it is false the status counts as 0 and the form is not
        // shown.
        synchronized (consent.d) {
            consentavaliable = consent.e;
        }
        // Only show the form when consent is required
        if ((consentavaliable ? consent.a.b.getInt("consent_status", 0) : 0) != 2) {
            return;
        }
        ConsentDismisser dismisser = new ConsentDismisser(localactivity);

        Handler handler = z_2.a;
        // Must run on the main thread, or it throws before anything is shown.
        int e = Looper.myLooper() != Looper.getMainLooper() ? 1 : 0;
        if(e != 0) {
            throw new IllegalStateException("Method must be call on main thread.");
        } else if(!form.h.compareAndSet(false, true)) {
            new Q_2(true != form.l?"ConsentForm#show can only be invoked once.":"Privacy options form is being loading. Please try again later.", 3).a();
            dismisser.dismiss();
        } else {
            n_2 webview = form.g;
            Q2.b_2 dismissCallback = webview.U;
            Objects.requireNonNull(dismissCallback);
            Runnable dismisserBinder =  new l_2(dismissCallback, 0);
            webview.T.post(dismisserBinder);
            Q2.g_2 consentform = new Q2.g_2(form, localactivity);
            form.a.registerActivityLifecycleCallbacks(consentform);
            form.k.set(consentform);
            form.b.a = localactivity;
            Dialog dismissDialog = new Dialog(localactivity, android.R.style.Theme_Translucent_NoTitleBar);
            dismissDialog.setContentView(form.g);
            // Back presses can't close the dialog; only the form's own flow ends it.
            dismissDialog.setCancelable(false);
            Window dismissWindow = dismissDialog.getWindow();
            if(dismissWindow == null) {
                new Q_2("Activity with null windows is passed in.", 3).a();
                dismisser.dismiss();
            } else {
                // -1 is MATCH_PARENT, so the window fills the screen over a transparent
                // background.
                dismissWindow.setLayout(-1, -1);
                dismissWindow.setBackgroundDrawable(new ColorDrawable(0));
                dismissWindow.setFlags(16777216, 16777216);
                J6.a(dismissWindow, false);
                // The dismisser is stored before show() is called.
                form.j.set(dismisser);
                dismissDialog.show();
                form.f = dismissDialog;
                form.g.a("UMP_messagePresented", "");
            }
        }

    }

    /**
     * Starts the update flow only when a equals 2 and a pending intent is present.
     */
    @Override
    public void c(Object result) {
        J3.a_2 dataresult = (J3.a_2)result;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        if (dataresult.a == 2) {

            m_2.a();
            //Pending intent that launches the update flow
            PendingIntent pendingIntent = dataresult.b;

            if(pendingIntent == null) {
                return;
            } else {
                try {
                    mainActivity.appUpdateManager.getClass();
                    m_2.a();
                    // c marks this result as used, so the same result object never starts the flow
                    // twice.
                    if(dataresult.c) {
                        return;
                    }
                    dataresult.c = true;
                    // Request code 100 identifies this flow's result in onActivityResult.
                    mainActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 100, null, 0, 0, 0, null);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    throw new RuntimeException(e);
                }

            }
        }
    }


    @Override
    public void b() {
        switch (this.kind) {
            case 0:
                MainActivity activity = this.activity;
                // Continues only once c.b holds a value.
                if (activity.consentInformation.c.b.get() != null) {
                    activity.continueAfterConsent();
                }
                break;
            default:
                activity = this.activity;
                if (activity.consentInformation.c.b.get() != null) {
                    activity.continueAfterConsent();
                }
        }

    }



}
