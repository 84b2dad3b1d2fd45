// Stand-in for Material's password-toggle end icon; q() marks the icon while the text is shown.
package G3;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class y {
    public final EditText f;
    public final View icon;

    public y(EditText editText, View icon) {
        f = editText;
        this.icon = icon;
    }

    public void q() {
        icon.setActivated(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
