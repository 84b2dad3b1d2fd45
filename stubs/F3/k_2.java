// Stand-in for Material's Snackbar: view i holds the content layout; t shows and dismisses it.
package F3;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import com.gcar.autodiag94.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * The constructor ignores its last argument, which Material's Snackbar keeps as the content view
 * callback.
 */
public class k_2 {
    public static final int[] C = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    final ViewGroup g;
    public final FrameLayout i;
    public int k;
    public boolean B;
    public final AccessibilityManager A;
    public final f_2 t = new f_2(this);

    public k_2(Context context, ViewGroup parent, SnackbarContentLayout content,
            SnackbarContentLayout contentViewCallback) {
        g = parent;
        i = new FrameLayout(context);
        i.addView(content);
        A = context.getSystemService(AccessibilityManager.class);
    }
}
