// Stand-in for Material's dropdown end icon; u() shows or hides the dropdown.
package G3;

import android.widget.AutoCompleteTextView;

public class l_2 {
    public final AutoCompleteTextView a;

    public l_2(AutoCompleteTextView view) {
        a = view;
    }

    public void u() {
        if (a.isPopupShowing()) {
            a.dismissDropDown();
        } else {
            a.showDropDown();
        }
    }
}
