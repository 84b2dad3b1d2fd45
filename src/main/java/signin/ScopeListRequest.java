/*
 * Moves a list of scope strings and a name through a Parcel as one tagged object of two fields,
 * read back by the shared ParcelableCreator chosen by 27.
 */
package signin;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ScopeListRequest implements Parcelable {
    public static final Parcelable.Creator<ScopeListRequest> CREATOR = new ParcelableCreator(27);

    public final List<String> scopes;
    public final String name;

    public ScopeListRequest(List<String> scopes, String name) {
        this.scopes = scopes;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        // Ids 1 and 2 are how the reader tells the two fields apart, so they must stay fixed.
        ParcelWriter.writeStringList(dest, 1, scopes);
        ParcelWriter.writeString(dest, 2, name);
        ParcelWriter.finishObject(dest, start);
    }
}
