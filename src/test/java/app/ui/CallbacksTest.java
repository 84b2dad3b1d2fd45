/*
 * Drives click and ad-listener callbacks under Robolectric and checks their side effects. One test
 * expects a mediation listener to reach its stub only on the main thread and to log a remote
 * failure instead of throwing. The other runs ClickHandler with each kind number from 1 to 5
 * against real views.
 */
package app.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.os.RemoteException;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Xa;
import com.google.android.material.datepicker.n_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    @Test
    public void mediationListenerForwardsOnMainThreadOnly() throws Exception {
        List<String> calls = new ArrayList<>();
        // The adapter is null, the stub's c records a call, and its o throws RemoteException, so
        // both the forwarding path and the failure path can be seen.
        AdListener listener = new AdListener((AbstractAdViewAdapter) null, new N2.e(new Xa() {
            public void c() {
                calls.add("closed");
            }

            public void o() throws RemoteException {
                throw new RemoteException("gone");
            }
        }));
        listener.a();
        listener.e();
        assertEquals(List.of("closed"), calls);
        // The failing remote call from e() is expected to appear only as this log line under the
        // tag Ads.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(l -> l.msg.equals("#007 Could not call remote method.")));
        Throwable[] offMain = new Throwable[1];
        // Calling a() off the main thread must throw IllegalStateException with a #008 message and
        // must not reach the stub again.
        Thread thread = new Thread(() -> {
            try {
                listener.a();
            } catch (Throwable e) {
                offMain[0] = e;
            }
        });
        thread.start();
        thread.join();
        assertTrue(offMain[0] instanceof IllegalStateException);
        assertTrue(offMain[0].getMessage().startsWith("#008"));
        assertEquals(List.of("closed"), calls);
    }

    @Test
    public void clickHandlerKinds() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // Kind 1 with the dialog wrapper is expected to dismiss the dialog.
        new ClickHandler(new E1.b_2(dialog), 1).onClick(null);
        assertFalse(dialog.isShowing());

        EditText text = new EditText(activity);
        View icon = new View(activity);
        text.setText("abc");
        new ClickHandler(new G3.d_2(text, icon), 2).onClick(null);
        assertEquals("", text.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
        // A null text field with kind 2 must not throw.
        new ClickHandler(new G3.d_2(null, icon), 2).onClick(null);

        AutoCompleteTextView dropdown = new AutoCompleteTextView(activity);
        dropdown.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"one"}));
        // The dropdown is set as content so that it is attached to a window, which its popup needs
        // in order to show.
        activity.setContentView(dropdown);
        ClickHandler toggle = new ClickHandler(new G3.l_2(dropdown), 3);
        toggle.onClick(null);
        assertTrue(dropdown.isPopupShowing());
        toggle.onClick(null);
        assertFalse(dropdown.isPopupShowing());

        text.setText("secret");
        text.setTransformationMethod(PasswordTransformationMethod.getInstance());
        text.setSelection(3);
        // Kind 4 toggles password masking both ways, while the cursor stays at 3 and the icon's
        // activated state follows.
        ClickHandler eye = new ClickHandler(new G3.y(text, icon), 4);
        eye.onClick(null);
        assertNull(text.getTransformationMethod());
        assertEquals(3, text.getSelectionEnd());
        assertTrue(icon.isActivated());
        eye.onClick(null);
        assertTrue(text.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, text.getSelectionEnd());
        assertFalse(icon.isActivated());

        // Kind 5 with an n_2 built by its no-argument constructor is expected to throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new ClickHandler(new n_2(), 5).onClick(null));
    }
}
