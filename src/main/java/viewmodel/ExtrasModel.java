/*
 * A V_2 subclass that keeps the Extras it was built with.
 */
package viewmodel;

import androidx.lifecycle.V_2;

public class ExtrasModel extends V_2 {
    public final Extras extras;

    public ExtrasModel(Extras extras) {
        this.extras = extras;
    }
}
