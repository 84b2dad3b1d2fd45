package fragment;

import app.parcel.ParcelableCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The saved state of one fragment: its class, key, tag and arguments. */
public final class FragmentSavedState implements Parcelable {
    public static final Parcelable.Creator<FragmentSavedState> CREATOR = new ParcelableCreator(16);

    public final String className, key, tag;
    public final Bundle arguments;

    public FragmentSavedState(Parcel source) {
        className = source.readString();
        key = source.readString();
        tag = source.readString();
        arguments = source.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(key);
        dest.writeString(tag);
        dest.writeBundle(arguments);
    }
}
