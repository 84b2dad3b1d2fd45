// Stand-in for the consent SDK's form view: a consent text and one button that stores consent.
package Q2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows consent text and a button that a() enables; clicking it calls form.c(3), and form events
 * are only logged.
 */
public final class n_2 extends LinearLayout implements b_2 {
    public final Handler T = z_2.a;
    public final b_2 U = this;
    public final Button button;

    n_2(Context context, i_2 form) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFF202840);
        TextView text = new TextView(context);
        text.setText("This app shows ads. Do you consent to the use of your data for them?");
        text.setTextColor(Color.WHITE);
        text.setPadding(32, 32, 32, 32);
        button = new Button(context);
        button.setText("Consent");
        button.setEnabled(false);
        button.setOnClickListener(v -> form.c(3));
        addView(text);
        addView(button);
    }

    @Override
    public void a() {
        button.setEnabled(true);
    }

    public void a(String event, String args) {
        Log.d("UserMessagingPlatform", "Form event: " + event);
    }
}
