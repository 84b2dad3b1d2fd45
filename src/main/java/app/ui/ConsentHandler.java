/*
 * Carries MainActivity's consent and update callbacks. x() shows a consent form in a full-screen
 * dialog when the stored consent status is 2, c() starts the in-app update flow when the result's
 * field a is 2, and b() lets the activity continue once the consent information holds a value. A
 * form can be shown once; a repeat call or a missing window reports an error and dismisses at
 * once, so the activity still continues.
 */
package app.ui;

import J3.m_2;

import Q2.Q_2;
import Q2.S_2;
import Q2.i_2;
import Q2.l_2;
import Q2.n_2;

import U2.J6;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.gcar.autodiag94.MainActivity;

import java.util.Objects;

/**
 * Callbacks of the consent form and in-app update flows of {@link MainActivity}.
 */
public final class ConsentHandler implements O3.a_2, O3.c_2, c3.f_2 {

    /**
     * Selects a branch only in b(), where both branches behave alike.
     */
    public final int kind;
    public final MainActivity activity;

    public ConsentHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void x(i_2 form){

        boolean consentAvailable;

        S_2 consent = activity.consentInformation;
        // Lock consent.d guards flag e; the stored status is read only when e is set, otherwise
        // the status counts as 0 and no form is shown.
        synchronized (consent.d) {
            consentAvailable = consent.e;
        }
        // Only show the form when consent is required
        if ((consentAvailable ? consent.a.b.getInt("consent_status", 0) : 0) != 2) {
            return;
        }
        ConsentDismisser dismisser = new ConsentDismisser(activity);
        // Must run on the main thread because it builds and shows a Dialog; any other thread gets
        // an exception.
        if(Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        } else if(!form.h.compareAndSet(false, true)) {
            new Q_2(form.l ? "Privacy options form is being loading. Please try again later." : "ConsentForm#show can only be invoked once.", 3).a();
            dismisser.dismiss();
        } else {
            n_2 formView = form.g;
            Q2.b_2 dismissCallback = formView.U;
            Objects.requireNonNull(dismissCallback);
            formView.T.post(new l_2(dismissCallback, 0));
            Q2.g_2 lifecycleCallbacks = new Q2.g_2(form, activity);
            form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            form.k.set(lifecycleCallbacks);
            form.b.a = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(form.g);
            // A non-cancelable dialog is not closed by the back key, so the form stays up until
            // its own flow ends.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if(window == null) {
                new Q_2("Activity with null windows is passed in.", 3).a();
                dismisser.dismiss();
            } else {
                // The window fills the screen over a transparent background.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                J6.a(window, false);
                form.j.set(dismisser);
                dialog.show();
                // The dialog is kept in form.f after show(), and only then is UMP_messagePresented
                // sent through form.g.
                form.f = dialog;
                form.g.a("UMP_messagePresented", "");
            }
        }

    }

    @Override
    public void c(Object result) {
        J3.a_2 updateInfo = (J3.a_2)result;
        Objects.requireNonNull(activity);
        if (updateInfo.a == 2) {

            m_2.a();
            //Pending intent that launches the update flow
            PendingIntent pendingIntent = updateInfo.b;

            if(pendingIntent == null) {
                return;
            } else {
                try {
                    Objects.requireNonNull(activity.appUpdateManager);
                    m_2.a();
                    // Flag c makes the launch one-time per result object: it is set before
                    // starting, so a second call with the same object returns early.
                    if(updateInfo.c) {
                        return;
                    }
                    updateInfo.c = true;
                    // Request code 100 comes back to the activity with the flow's result; a failed
                    // send is rethrown unchecked instead of being swallowed.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 100, null, 0, 0, 0, null);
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
                if (activity.consentInformation.c.b.get() != null) {
                    activity.continueAfterConsent();
                }
                break;
            default:
                if (activity.consentInformation.c.b.get() != null) {
                    activity.continueAfterConsent();
                }
        }

    }



}
