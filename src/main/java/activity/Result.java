/*
 * Holds an activity's result code together with the Intent it returned.
 */
package activity;

import android.content.Intent;

public final class Result {
    public final int resultCode;
    public final Intent data;

    public Result(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
