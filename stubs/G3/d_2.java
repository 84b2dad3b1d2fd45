// Stand-in for Material's clear-text end icon; q() shows the icon only while there is text.
package G3;

import android.view.View;
import android.widget.EditText;

public class d_2 {
    public final EditText i;
    public final View icon;

    public d_2(EditText editText, View icon) {
        i = editText;
        this.icon = icon;
    }

    public void q() {
        icon.setVisibility(i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
