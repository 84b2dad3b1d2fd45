// Stand-in for Material's date picker; S() switches its input mode.
package com.google.android.material.datepicker;

public class n_2 {
    public boolean textInput;

    public void S() {
        textInput = !textInput;
    }
}
