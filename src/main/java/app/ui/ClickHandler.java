/*
 * Acts as one click listener for several unrelated views, choosing the action by the kind given at
 * construction and casting target to the type that kind expects. Kind 0 asks MainActivity's update
 * manager to complete a downloaded update, kind 2 clears a text field, kind 4 toggles password
 * masking, and kinds 1 and 3 call a single method on the target.
 */
package app.ui;

import D0.r_2;

import G3.l_2;
import G3.y;

import J3.k_2;

import K3.q_2;

import U2.q5;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import c3.h;

import com.gcar.autodiag94.MainActivity;
import com.google.android.material.datepicker.n_2;

import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {

    public final Object target;
    public final int kind;
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles clicks for the target selected by the kind.
     *<p>
     * Kind 0 is the snackbar's install action: it completes the downloaded update.
     */
    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                J3.d_2 updateManager = ((MainActivity) target).appUpdateManager;
                String packageName = updateManager.c.getPackageName();


                k_2 appUpdateService = updateManager.a;
                q_2 appUpdateServiceConnection = appUpdateService.a;

                // Without a service connection, error -9 is logged as an error and passed to q5.b,
                // and no completion request is sent.
                if(appUpdateServiceConnection == null) {
                    r_2 logger = k_2.e;
                    Objects.requireNonNull(logger);
                    if(Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", r_2.f(logger.U, "onError(%d)", new Object[]{-9}));
                    }

                    q5.b(new L3.a_2(-9));
                } else {
                    k_2.e.e("completeUpdate(%s)", new Object[]{packageName});
                    // The request is wrapped twice: the inner bridge (last argument 1) holds the
                    // service and package name, and the outer one (2) holds the connection and the
                    // inner bridge. Only the outer one is posted through the connection's a(), and
                    // both get the same task source in two argument positions.
                    h taskCompletionSource = new h();
                    J3.g_2 updateServiceAppBridge = new J3.g_2(appUpdateService, taskCompletionSource,
                            taskCompletionSource, packageName, 1);
                    J3.g_2 serviceAppBridge = new J3.g_2(appUpdateServiceConnection, taskCompletionSource,
                            taskCompletionSource, updateServiceAppBridge, 2);
                    appUpdateServiceConnection.a().post(serviceAppBridge);
                }
                break;
            case 1:
                ((E1.b_2)target).O(false, false);
                break;
            case 2:
                G3.d_2 clearDelegate = (G3.d_2)target;
                // Nothing happens when the delegate has no field i; otherwise the existing
                // Editable is emptied in place and q() follows the change.
                if(clearDelegate.i != null) {
                    Editable text = clearDelegate.i.getText();
                    if(text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                }
                break;
            case 3:
                ((l_2)target).u();
                break;
            case 4:
                y passwordDelegate = (y)target;
                if(passwordDelegate.f != null) {
                    // The cursor position is saved before switching, since changing the
                    // transformation method can move it, and restored afterwards only when it is
                    // non-negative (no selection gives -1).
                    int selectionEnd = passwordDelegate.f.getSelectionEnd();
                    // Masked text becomes plain by removing the method; anything else, including
                    // no method, becomes masked.
                    if(passwordDelegate.f != null && passwordDelegate.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if(selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }

                    passwordDelegate.q();
                }
                break;
            default:
                ((n_2)target).S();
                throw null;
        }

    }
}
