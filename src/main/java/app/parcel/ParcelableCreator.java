/*
 * Rebuilds thirty parcelable types from an Android Parcel and allocates arrays of them. One
 * integer, fixed when the creator is constructed, picks the type for both createFromParcel and
 * newArray. Most cases read a tagged layout: ParcelReader.readHeader gives the position where the
 * object ends, each field starts with an int header whose low 16 bits name the field, unknown ids
 * are skipped, and ParcelReader.checkEnd closes the object. The other cases read plain values in a
 * fixed order, or hand the parcel to a constructor, so for them the read order is the whole
 * format. writeGetServiceRequest writes the service-request layout that case 8 reads back.
 */
package app.parcel;

import binder.BinderFlagHolder;
import binder.BinderPairHolder;

import connection.ApiFeature;
import connection.ConnectionOutcome;

import entry.EntryState;

import event.EventRecord;

import experiment.ExperimentTokenSet;

import fragment.BackStackEntryState;
import fragment.FragmentManagerSavedState;
import fragment.FragmentSavedState;
import fragment.LaunchedFragment;
import fragment.SavedBackStack;

import layout.FullSpanEntry;
import layout.LinearLayoutState;
import layout.StaggeredLayoutState;

import options.FeatureOptions;

import result.IntentResult;
import result.StatusFlagResult;
import result.ToggleResult;

import serialization.ParcelReader;
import serialization.ParcelWriter;

import service.AccountResolveRequest;
import service.AccountResolveResponse;
import service.ConnectionDetails;
import service.InvocationRecord;
import service.ServiceRequest;
import service.TelemetryBatch;
import service.TelemetryConfig;
import service.TelemetryRootConfig;

import signin.AccountAuthResult;
import signin.ScopeListRequest;
import signin.SignInRequestData;
import signin.SignInResponseData;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Creator shared by several parcelable types; {@link #type} selects which one is read or allocated.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the layout in both createFromParcel and newArray. Values 0 to 28 pick the matching
     * case. Any other value, including a negative one, falls to the sign-in response layout in
     * both methods, so one creator always reads and allocates the same type.
     */
    public final int type;

    /**
     * The only state is this final int, so an instance never changes after construction. The value
     * is not range-checked here: any int is accepted, and out-of-range values reach the default
     * branches.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a ServiceRequest in the tagged layout that createFromParcel case 8 reads. beginObject
     * opens the object and returns its start position, each field is written under its id, and
     * finishObject uses that start to close the object. Id 9 is never written, and the reader
     * sends id 9 to skipField, so the two stay in step. A new field needs the same id in both
     * places.
     */
    public static void writeGetServiceRequest(ServiceRequest request, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Each int field is a header for its id followed by the raw value. The reader's readInt
        // for that id consumes the pair, so the header and the value must stay adjacent.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        // Strings, binders, typed arrays, bundles and parcelables go through ParcelWriter helpers
        // that take the field id. flags is passed on to the nested parcelables and typed arrays.
        ParcelWriter.writeString(parcel, 4, request.packageName);
        ParcelWriter.writeBinder(parcel, 5, request.accountBinder);
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans travel as ints, 1 for true and 0 for false. Case 8 reads ids 12 and 14 back
        // with readBoolean.
        parcel.writeInt(request.requestTelemetry ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.requestCode);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(request.extraFlag ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.tag);
        // Must follow every field write, since it closes the object opened at start.
        ParcelWriter.finishObject(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case consumes exactly one object from the current parcel position. A case that
        // reads too little or too much leaves every later object in the same parcel misaligned.
        switch (this.type) {
            case 0: {
                // The constructor consumes its own part of the parcel first, so the extra int must
                // be read after it. Swapping the two steps would read the wrong bytes as value.
                SavedIntState savedState = new SavedIntState(parcel);
                savedState.value = parcel.readInt();
                return savedState;
            }
            case 1: {
                // readHeader returns the parcel position where this object ends. The loop below
                // reads fields until dataPosition reaches that position.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits as the field id. The full
                    // header is still passed to each ParcelReader call, which then reads that
                    // field's data.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        // Unknown ids are skipped rather than rejected, so an object carrying
                        // extra fields still parses. If an id repeats, the later value overwrites
                        // the earlier one.
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Elements are rebuilt through InvocationRecord.CREATOR. If field 2 is
                        // absent, the batch gets a null list rather than an empty one.
                        list = ParcelReader.readTypedList(parcel, header, InvocationRecord.CREATOR);
                    }
                }
                // Runs only after the loop has consumed every field, so the parser's position can
                // be compared with the declared end of the object.
                ParcelReader.checkEnd(parcel, end);
                return new TelemetryBatch(version, list);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                long startTime = 0;
                int code = 0;
                int status = 0;
                int result = 0;
                // latency is the only field in this case whose default is neither zero nor null. A
                // record without field 9 gets -1 here, while every other missing field gets 0 or
                // null.
                int latency = -1;
                long endTime = 0;
                int serviceId = 0;
                String name = null;
                String entryName = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field ids 1 to 9 map in order to the nine constructor arguments. For
                    // example, id 4 fills startTime, which is the fourth argument. A new field
                    // needs both a case here and a constructor parameter.
                    switch ((char) header) {
                        case 1:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            status = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            result = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            startTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            entryName = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            latency = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new InvocationRecord(code, status, result, startTime, endTime, name, entryName, serviceId, latency);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int accountVersion = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1 is the version, 2 the Account, 3 the int passed as the third
                    // constructor argument, and 4 the GoogleSignInAccount. The nested if-else is
                    // only this id table; every other id is skipped.
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                // Nested parcelables are rebuilt by their own CREATOR from the
                                // current position. A missing field leaves the reference null.
                                googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            }
                        } else {
                            accountVersion = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AccountResolveRequest(version, account, accountVersion, googleSignInAccount);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean primaryFlag = false;
                boolean secondaryFlag = false;
                ConnectionOutcome outcome = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids: 1 the version, 2 the binder, 3 the ConnectionOutcome, and 4 and 5 the
                    // two flags. Either flag stays false when its field is absent.
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId == 3) {
                            outcome = (ConnectionOutcome) ParcelReader.readParcelable(parcel, header, ConnectionOutcome.CREATOR);
                        } else if (fieldId == 4) {
                            primaryFlag = ParcelReader.readBoolean(parcel, header);
                        } else if (fieldId != 5) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            secondaryFlag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        binder = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AccountResolveResponse(version, binder, outcome, primaryFlag, secondaryFlag);
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean secondaryFlag = false;
                int primaryCount = 0;
                int secondaryCount = 0;
                boolean primaryFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids: 1 the version, 2 and 3 the flags, 4 and 5 the counts. The constructor
                    // takes them in that id order, so the two flags come before both counts.
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        primaryFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        secondaryFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        if (fieldId != 5) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            secondaryCount = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        primaryCount = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new TelemetryRootConfig(version, primaryFlag, secondaryFlag, primaryCount, secondaryCount);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                int level = 0;
                TelemetryConfig telemetryConfig = null;
                ApiFeature[] features = null;
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // In this case, field 1 is the Bundle and field 3 the int, unlike most
                        // other cases, where id 1 is an int.
                        extras = ParcelReader.readBundle(parcel, header);
                    } else if (fieldId == 2) {
                        features = (ApiFeature[]) ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                    } else if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            telemetryConfig = (TelemetryConfig) ParcelReader.readParcelable(parcel, header, TelemetryConfig.CREATOR);
                        }
                    } else {
                        level = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Unlike the other tagged cases, this result is built empty and its fields are
                // assigned afterwards. A missing field 1 leaves extras null here, whereas case 8
                // defaults extras to a new Bundle.
                ConnectionDetails details = new ConnectionDetails();
                details.extras = extras;
                details.features = features;
                details.level = level;
                details.telemetryConfig = telemetryConfig;
                return details;
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                boolean primaryFlag = false;
                boolean secondaryFlag = false;
                int maxCount = 0;
                int[] primaryIds = null;
                int[] secondaryIds = null;
                TelemetryRootConfig rootConfig = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 nests a TelemetryRootConfig, read through that type's own
                            // CREATOR. Ids 2 to 6 follow in constructor order: two flags, an int
                            // array, an int and a second int array.
                            rootConfig = (TelemetryRootConfig) ParcelReader.readParcelable(parcel, header, TelemetryRootConfig.CREATOR);
                            break;
                        case 2:
                            primaryFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondaryFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            primaryIds = ParcelReader.readIntArray(parcel, header);
                            break;
                        case 5:
                            maxCount = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            secondaryIds = ParcelReader.readIntArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new TelemetryConfig(rootConfig, primaryFlag, secondaryFlag, primaryIds, maxCount, secondaryIds);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                // The scope and feature arrays start from ServiceRequest's shared defaults, and
                // extras starts as a fresh empty Bundle, rather than null. A request missing
                // fields 6, 7, 10 or 11 keeps these values; for example, a request with no field 7
                // yields an empty Bundle.
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                ApiFeature[] defaultFeatures = ServiceRequest.DEFAULT_FEATURES;
                ApiFeature[] apiFeatures = ServiceRequest.DEFAULT_FEATURES;
                int serviceId = 0;
                int clientVersion = 0;
                int requestCode = 0;
                String packageName = null;
                Account account = null;
                IBinder binder = null;
                boolean requestTelemetry = false;
                boolean extraFlag = false;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids follow writeGetServiceRequest one for one, so a change to either
                    // method's ids must be mirrored in the other.
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        // No field uses id 9. writeGetServiceRequest never writes it, and here it
                        // shares skipField with every other unknown id.
                        case 9:
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                        case 10:
                            defaultFeatures = (ApiFeature[]) ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (ApiFeature[]) ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        case 12:
                            requestTelemetry = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            requestCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            extraFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            tag = ParcelReader.readString(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field ids 1 to 15 with 9 left out, in the order the
                // ServiceRequest constructor expects.
                return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, defaultFeatures, apiFeatures, requestTelemetry, requestCode, extraFlag, tag);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Here id 1 is the boolean and id 2 the int. Case 11 assigns them the other
                    // way round, so the two layouts are not interchangeable even though both hold
                    // one flag and one int.
                    if (fieldId == 1) {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        code = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ToggleResult(flag, code);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is read. Any other id is skipped, so an object with no field 1
                    // yields an IntentResult holding null.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new IntentResult(pendingIntent);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1 is the int and id 2 the boolean, the reverse of case 9.
                    if (fieldId == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new StatusFlagResult(code, flag);
            }
            // Cases 12, 13, 16 and 17 pass the parcel to the type's own constructor, which alone
            // defines and consumes that type's layout.
            case 12:
                return new BackStackEntryState(parcel);
            case 13:
                return new SavedBackStack(parcel);
            case 14: {
                LaunchedFragment launchedFragment = new LaunchedFragment();
                // This layout has no headers: a string then an int, read strictly in this order,
                // with no end check.
                launchedFragment.key = parcel.readString();
                launchedFragment.requestCode = parcel.readInt();
                return launchedFragment;
            }
            case 15: {
                FragmentManagerSavedState state = new FragmentManagerSavedState();
                state.primaryKey = null;
                state.savedStateKeys = new ArrayList<>();
                state.savedBackStacks = new ArrayList<>();
                // Eight reads in a row with no headers. Their order is the whole format: active
                // keys, added keys, back-stack entries, index, primary key, saved-state keys,
                // saved back stacks and launched fragments. Moving any one read misreads all that
                // follow.
                state.activeKeys = parcel.createStringArrayList();
                state.addedKeys = parcel.createStringArrayList();
                // Typed arrays and lists rebuild each element through the element type's CREATOR,
                // so the element layouts live with those types.
                state.backStackEntries = parcel.createTypedArray(BackStackEntryState.CREATOR);
                state.backStackIndex = parcel.readInt();
                state.primaryKey = parcel.readString();
                state.savedStateKeys = parcel.createStringArrayList();
                state.savedBackStacks = parcel.createTypedArrayList(SavedBackStack.CREATOR);
                state.launchedFragments = parcel.createTypedArrayList(LaunchedFragment.CREATOR);
                return state;
            }
            case 16:
                return new FragmentSavedState(parcel);
            case 17:
                return new EntryState(parcel);
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                long firstTime = 0;
                long secondTime = 0;
                String name = null;
                Bundle extras = null;
                String origin = null;
                String detail = null;
                String tag = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 and 2 are the two longs, 3 the flag, 4 to 6 strings, 7 the Bundle and
                    // 8 the tag string. The constructor takes them in id order.
                    switch ((char) header) {
                        case 1:
                            firstTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            secondTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            origin = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            detail = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case 8:
                            tag = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new EventRecord(firstTime, secondTime, flag, name, origin, detail, extras, tag);
            }
            case 19: {
                LinearLayoutState state = new LinearLayoutState();
                // This layout has no headers: two ints, then a flag stored as an int. Only 1
                // counts as true, so 0 or 2 both give false.
                state.anchorPosition = parcel.readInt();
                state.anchorOffset = parcel.readInt();
                state.anchorFromEnd = parcel.readInt() == 1;
                return state;
            }
            case 20: {
                FullSpanEntry entry = new FullSpanEntry();
                entry.position = parcel.readInt();
                entry.gapDirection = parcel.readInt();
                entry.hasUnwantedGapAfter = parcel.readInt() == 1;
                // A size of 0 or less skips the array read entirely and leaves gapPerSpan as the
                // constructor set it. A size of 3 allocates three ints and fills them.
                int size = parcel.readInt();
                if (size > 0) {
                    int[] gapPerSpan = new int[size];
                    entry.gapPerSpan = gapPerSpan;
                    // readIntArray fills the preallocated array, so the element count in the
                    // parcel must equal size.
                    parcel.readIntArray(gapPerSpan);
                }
                return entry;
            }
            case 21: {
                StaggeredLayoutState state = new StaggeredLayoutState();
                state.anchorPosition = parcel.readInt();
                state.visibleAnchorPosition = parcel.readInt();
                // The size is stored even when it is 0 or negative, but the array is allocated and
                // read only for a positive size. The lookup block below follows the same rule.
                int spanOffsetsSize = parcel.readInt();
                state.spanOffsetsSize = spanOffsetsSize;
                if (spanOffsetsSize > 0) {
                    int[] spanOffsets = new int[spanOffsetsSize];
                    state.spanOffsets = spanOffsets;
                    parcel.readIntArray(spanOffsets);
                }
                int spanLookupSize = parcel.readInt();
                state.spanLookupSize = spanLookupSize;
                if (spanLookupSize > 0) {
                    int[] spanLookup = new int[spanLookupSize];
                    state.spanLookup = spanLookup;
                    parcel.readIntArray(spanLookup);
                }
                // Three booleans stored as ints, each true only for 1, read in this fixed order
                // after both arrays.
                state.reverseLayout = parcel.readInt() == 1;
                state.anchorLayoutFromEnd = parcel.readInt() == 1;
                state.lastLayoutRtl = parcel.readInt() == 1;
                // The list is read with FullSpanEntry's class loader so that its entries can be
                // recreated. readArrayList returns an untyped list.
                state.fullSpanItems = parcel.readArrayList(FullSpanEntry.class.getClassLoader());
                return state;
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1 is the flag and id 2 the binder. A missing binder field leaves null in
                    // the holder.
                    if (fieldId == 1) {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        binder = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new BinderFlagHolder(flag, binder);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                IBinder binder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Same as the previous case, plus a second binder under id 3. Each binder is
                    // null when its id is absent.
                    if (fieldId == 1) {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        binder = ParcelReader.readBinder(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        secondBinder = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new BinderPairHolder(flag, binder, secondBinder);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                byte[] token = null;
                byte[][] firstTokens = null;
                byte[][] secondTokens = null;
                byte[][] thirdTokens = null;
                byte[][] fourthTokens = null;
                int[] experimentIds = null;
                byte[][] extraTokens = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids start at 2, so an id of 1 goes to skipField like any other unknown id.
                    switch ((char) header) {
                        case 2:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            token = ParcelReader.readByteArray(parcel, header);
                            break;
                        case 4:
                            firstTokens = ParcelReader.readByteArrayArray(parcel, header);
                            break;
                        case 5:
                            secondTokens = ParcelReader.readByteArrayArray(parcel, header);
                            break;
                        case 6:
                            thirdTokens = ParcelReader.readByteArrayArray(parcel, header);
                            break;
                        case 7:
                            fourthTokens = ParcelReader.readByteArrayArray(parcel, header);
                            break;
                        // Every token field except field 3 is an array of byte arrays.
                        case 8:
                            // Field 8 alone holds ints. It is passed to the constructor between
                            // the fourth token group and field 9.
                            experimentIds = ParcelReader.readIntArray(parcel, header);
                            break;
                        case 9:
                            extraTokens = ParcelReader.readByteArrayArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ExperimentTokenSet(name, token, firstTokens, secondTokens, thirdTokens, fourthTokens, experimentIds, extraTokens);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                boolean firstOption = false;
                boolean secondOption = false;
                boolean thirdOption = false;
                float ratio = 0.0f;
                int mode = 0;
                boolean fourthOption = false;
                boolean fifthOption = false;
                boolean sixthOption = false;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids run from 2 to 10, and the constructor takes the values in id order, so
                    // label (field 4) sits between the second and third booleans. Absent fields
                    // stay false, 0, 0.0f or null.
                    switch ((char) header) {
                        case 2:
                            firstOption = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondOption = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            label = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            thirdOption = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // ratio is the only float in this record. readFloat takes the same
                            // header as the int and boolean reads.
                            ratio = ParcelReader.readFloat(parcel, header);
                            break;
                        case 7:
                            mode = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            fourthOption = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            fifthOption = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            sixthOption = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new FeatureOptions(firstOption, secondOption, label, thirdOption, ratio, mode, fourthOption, fifthOption, sixthOption);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                Intent intent = null;
                int code = 0;
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1 and id 2 are the two ints, passed in that order, and id 3 is the
                    // Intent, rebuilt through Intent.CREATOR.
                    if (fieldId == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        resultCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AccountAuthResult(code, resultCode, intent);
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList scopes = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Field 1 is a list of strings. When it is absent, scopes stays null
                        // rather than becoming an empty list.
                        scopes = ParcelReader.readStringList(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        name = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ScopeListRequest(scopes, name);
            }
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                AccountResolveRequest request = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Field 2 nests an AccountResolveRequest, parsed by that type's CREATOR
                        // from within this object's fields.
                        request = (AccountResolveRequest) ParcelReader.readParcelable(parcel, header, AccountResolveRequest.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SignInRequestData(version, request);
            }
            // Reached for type 29 and for every value outside 0 to 28. newArray's default
            // allocates the same type, so both methods agree.
            default: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                ConnectionOutcome outcome = null;
                AccountResolveResponse response = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        outcome = (ConnectionOutcome) ParcelReader.readParcelable(parcel, header, ConnectionOutcome.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Field 3 nests an AccountResolveResponse through its CREATOR, and field 2
                        // a ConnectionOutcome. Either stays null when absent.
                        response = (AccountResolveResponse) ParcelReader.readParcelable(parcel, header, AccountResolveResponse.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SignInResponseData(version, outcome, response);
            }
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type value. The
     * case numbers in the two switches must stay paired, because storing an object of the wrong
     * class into the array fails at runtime. The elements start null, and a size of 0 gives an
     * empty array.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new SavedIntState[size];
            case 1:
                return new TelemetryBatch[size];
            case 2:
                return new InvocationRecord[size];
            case 3:
                return new AccountResolveRequest[size];
            case 4:
                return new AccountResolveResponse[size];
            case 5:
                return new TelemetryRootConfig[size];
            case 6:
                return new ConnectionDetails[size];
            case 7:
                return new TelemetryConfig[size];
            case 8:
                return new ServiceRequest[size];
            case 9:
                return new ToggleResult[size];
            case 10:
                return new IntentResult[size];
            case 11:
                return new StatusFlagResult[size];
            case 12:
                return new BackStackEntryState[size];
            case 13:
                return new SavedBackStack[size];
            case 14:
                return new LaunchedFragment[size];
            case 15:
                return new FragmentManagerSavedState[size];
            case 16:
                return new FragmentSavedState[size];
            case 17:
                return new EntryState[size];
            case 18:
                return new EventRecord[size];
            case 19:
                return new LinearLayoutState[size];
            case 20:
                return new FullSpanEntry[size];
            case 21:
                return new StaggeredLayoutState[size];
            case 22:
                return new BinderFlagHolder[size];
            case 23:
                return new BinderPairHolder[size];
            case 24:
                return new ExperimentTokenSet[size];
            case 25:
                return new FeatureOptions[size];
            case 26:
                return new AccountAuthResult[size];
            case 27:
                return new ScopeListRequest[size];
            case 28:
                return new SignInRequestData[size];
            default:
                // Matches the default of createFromParcel, so every type value outside 0 to 28
                // allocates sign-in response arrays.
                return new SignInResponseData[size];
        }
    }
}
