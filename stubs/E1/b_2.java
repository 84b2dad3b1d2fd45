// Stand-in for AndroidX's DialogFragment; O() dismisses its dialog.
package E1;

import android.app.Dialog;

public class b_2 {
    public final Dialog a;

    public b_2(Dialog dialog) {
        a = dialog;
    }

    public void O(boolean allowStateLoss, boolean fromOnDismiss) {
        a.dismiss();
    }
}
