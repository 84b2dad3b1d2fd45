/*
 * Carries a version, an Account, an account version and a sign-in account, and writes them as one
 * field-tagged object under ids 1 to 4. The constructor takes the Account before accountVersion,
 * matching the id order, while the fields are declared in another order.
 */
package service;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountResolveRequest implements Parcelable {
    public static final Parcelable.Creator<AccountResolveRequest> CREATOR = new ParcelableCreator(3);

    public final int version;
    public final int accountVersion;
    public final Account account;
    public final GoogleSignInAccount signInAccount;

    public AccountResolveRequest(int version, Account account, int accountVersion, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.accountVersion = accountVersion;
        this.signInAccount = signInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, version);
        // Both accounts are written as nested payloads through their own writeToParcel with the
        // caller's flags, and a null one leaves its id out.
        ParcelWriter.writeParcelable(dest, 2, account, flags);
        ParcelWriter.writeInt(dest, 3, accountVersion);
        ParcelWriter.writeParcelable(dest, 4, signInAccount, flags);
        ParcelWriter.finishObject(dest, start);
    }
}
