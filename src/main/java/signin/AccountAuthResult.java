/*
 * Pairs two int codes with an Intent and moves them through a Parcel as one tagged object of three
 * fields, read back by the shared ParcelableCreator chosen by 26.
 */
package signin;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAuthResult implements Parcelable {
    public static final Parcelable.Creator<AccountAuthResult> CREATOR = new ParcelableCreator(26);

    public final int code;
    public final int resultCode;
    public final Intent intent;

    public AccountAuthResult(int code, int resultCode, Intent intent) {
        this.code = code;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, code);
        ParcelWriter.writeInt(dest, 2, resultCode);
        // The Intent goes in as a nested parcelable under id 3, with the caller's write flags
        // passed down to it.
        ParcelWriter.writeParcelable(dest, 3, intent, flags);
        ParcelWriter.finishObject(dest, start);
    }
}
