/*
 * Holds the fourteen immutable arguments of a service request, from version and service id to a
 * tag, along with two shared empty defaults for scopes and features. Writing is delegated to a
 * static helper on ParcelableCreator, so the parcel layout is defined there and not in this class.
 */
package service;

import app.parcel.ParcelableCreator;
import connection.ApiFeature;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ServiceRequest implements Parcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ParcelableCreator(8);
    /**
     * Zero-length arrays have no elements to change, so one instance can be shared by every
     * caller.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final ApiFeature[] DEFAULT_FEATURES = new ApiFeature[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder accountBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ApiFeature[] defaultFeatures;
    public final ApiFeature[] apiFeatures;
    public final boolean requestTelemetry;
    public final int requestCode;
    public final boolean extraFlag;
    public final String tag;

    /**
     * The arrays and the Bundle are stored by reference, so a caller that changes them later also
     * changes this request.
     */
    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, ApiFeature[] defaultFeatures, ApiFeature[] apiFeatures, boolean requestTelemetry, int requestCode, boolean extraFlag, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.accountBinder = accountBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.requestTelemetry = requestTelemetry;
        this.requestCode = requestCode;
        this.extraFlag = extraFlag;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The helper receives this object, the destination and the flags, and this class writes
        // nothing itself.
        ParcelableCreator.writeGetServiceRequest(this, dest, flags);
    }
}
