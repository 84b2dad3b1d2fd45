/*
 * Checks under Robolectric that the app's parcelables survive a Parcel round trip. Tagged types
 * are written with writeToParcel, read back with their own CREATOR and compared field by field.
 * Plain types are read from hand-built streams and must write back the same bytes. Further tests
 * cover ServiceRequest defaults for null fields, skipping of unknown field ids, and errors for
 * truncated or malformed objects.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import binder.*;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import connection.*;
import entry.*;
import event.*;
import experiment.*;
import fragment.*;
import layout.*;
import options.*;
import result.*;
import serialization.ParcelWriter;
import service.*;
import signin.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {
    private static Parcel parcel(Consumer<Parcel> writer) {
        Parcel parcel = Parcel.obtain();
        writer.accept(parcel);
        // Rewinds to the start after writing, since reading begins at the current data position,
        // which writing left at the end.
        parcel.setDataPosition(0);
        return parcel;
    }

    private static <T> T read(Parcelable.Creator<T> creator, Consumer<Parcel> writer) {
        return creator.createFromParcel(parcel(writer));
    }

    /**
     * Wraps the field writes in a begin/finish frame with any header id, so tests can hand-build
     * objects that carry unknown fields or a wrong id.
     */
    private static Consumer<Parcel> object(int id, Consumer<Parcel> fields) {
        return out -> {
            int start = ParcelWriter.beginObject(out, id);
            fields.accept(out);
            ParcelWriter.finishObject(out, start);
        };
    }

    /**
     * Writes bare ints with no field tags, matching the untagged layout that plain types read.
     */
    private static void ints(Parcel out, int... values) {
        for (int value : values) {
            out.writeInt(value);
        }
    }

    private static Parcelable.Creator creatorOf(Parcelable item) throws Exception {
        // CREATOR is looked up by reflection as a public static field; the newArray check proves
        // that the shared creator's number maps to this exact class.
        Parcelable.Creator creator = (Parcelable.Creator) item.getClass().getField("CREATOR").get(null);
        assertEquals(item.getClass(), creator.newArray(1).getClass().getComponentType());
        return creator;
    }

    private static List<?> asList(Object values) {
        return values instanceof List ? (List<?>) values : Arrays.asList((Object[]) values);
    }

    // Compares what was read back with what was written, nested parcelables field by field.
    private static void assertSameValue(String where, Object expected, Object actual) throws Exception {
        // Paths grow as where.field and where[i], so a failure names the exact spot, for example
        // ServiceRequest.scopes[0].
        if (expected instanceof Object[] || expected instanceof List) {
            List<?> want = asList(expected);
            List<?> got = asList(actual);
            assertEquals(where, want.size(), got.size());
            for (int i = 0; i < want.size(); i++) {
                assertSameValue(where + "[" + i + "]", want.get(i), got.get(i));
            }
        } else if (expected instanceof Bundle) {
            // Bundles are compared by key set first, then value by value with equals.
            assertEquals(where, ((Bundle) expected).keySet(), ((Bundle) actual).keySet());
            for (String key : ((Bundle) expected).keySet()) {
                assertEquals(where, ((Bundle) expected).get(key), ((Bundle) actual).get(key));
            }
        } else if (expected instanceof Intent) {
            // Intents are compared by their URI form, since Intent does not override equals.
            assertEquals(where, ((Intent) expected).toUri(0), ((Intent) actual).toUri(0));
        } else if (expected instanceof Parcelable && !expected.getClass().getName().startsWith("android.")) {
            // App parcelables must come back as the same class and match on every public field,
            // recursively; a static field such as CREATOR reads the same object on both sides.
            assertEquals(where, expected.getClass(), actual.getClass());
            for (Field field : expected.getClass().getFields()) {
                assertSameValue(where + "." + field.getName(), field.get(expected), field.get(actual));
            }
        } else {
            // deepEquals compares primitive arrays by content, so an int[] like {1, 2} matches a
            // fresh copy. A byte[][] like {{2}, {}} goes through the list branch first, and each
            // byte[] then lands here.
            assertTrue(where, Objects.deepEquals(expected, actual));
        }
    }

    // A plain type writes back the stream that it read.
    private static <T extends Parcelable> T fromStream(Parcelable.Creator<T> creator, Consumer<Parcel> stream) throws Exception {
        T item = read(creator, stream);
        creatorOf(item);
        // The bytes of the hand-built stream and of writeToParcel must match exactly, so both
        // field order and encodings have to agree with the reader.
        assertArrayEquals(item.getClass().getName(), parcel(stream).marshall(), parcel(out -> item.writeToParcel(out, 0)).marshall());
        return item;
    }

    @Test
    public void fieldTypesRoundTrip() throws Exception {
        Account account = new Account("user", "type");
        Binder binder = new Binder();
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        InvocationRecord call = new InvocationRecord(1, 2, 3, 4L, 5L, "call", "entry", 8, 9);
        AccountResolveRequest resolve = new AccountResolveRequest(1, account, 3, new GoogleSignInAccount("id", "mail"));
        TelemetryRootConfig root = new TelemetryRootConfig(1, true, false, 4, 5);
        // root is nested in TelemetryConfig, which is nested again in ConnectionDetails, so one
        // round trip checks three levels of parcelables.
        TelemetryConfig telemetry = new TelemetryConfig(root, false, true, new int[] {1, 2}, 5, new int[] {6});
        ConnectionDetails details = new ConnectionDetails();
        details.extras = extras;
        details.features = new ApiFeature[] {new ApiFeature("feature", 2)};
        details.level = 3;
        details.telemetryConfig = telemetry;
        ConnectionOutcome outcome = new ConnectionOutcome(7, "failed");
        AccountResolveResponse response = new AccountResolveResponse(1, binder, outcome, false, true);
        // Shared values such as binder, extras, account and outcome are reused across several
        // objects, so nested and top-level copies are checked alike.
        Parcelable[] items = {
            new TelemetryBatch(1, List.of(call)), call, resolve, response, root, details, telemetry,
            new ServiceRequest(1, 2, 3, "pkg", binder, new Scope[] {new Scope("email")}, extras, account, details.features, new ApiFeature[] {new ApiFeature("api", 4)}, true, 13, false, "tag"),
            new ToggleResult(true, 2), new IntentResult(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE)), new StatusFlagResult(1, true),
            new EventRecord(1L, 2L, true, "name", "origin", "detail", extras, "tag"),
            new BinderFlagHolder(true, binder), new BinderPairHolder(true, binder, new Binder()),
            new ExperimentTokenSet("name", new byte[] {1}, new byte[][] {{2}, {}}, new byte[][] {{3}}, new byte[][] {{4}}, new byte[][] {{5}}, new int[] {8}, new byte[][] {{6}}),
            new AccountAuthResult(1, 2, new Intent("next")), new ScopeListRequest(List.of("a", "b"), "name"),
            new SignInRequestData(1, resolve), new SignInResponseData(1, outcome, response),
            // Each flag is true in one instance, and any two flags of a type differ in one.
            new AccountResolveResponse(1, binder, outcome, true, false), new TelemetryRootConfig(1, false, true, 4, 5),
            new TelemetryConfig(root, true, false, new int[] {1, 2}, 5, new int[] {6}),
            new ServiceRequest(1, 2, 3, "pkg", binder, new Scope[0], extras, account, new ApiFeature[0], new ApiFeature[0], false, 13, true, "tag"),
            new FeatureOptions(true, false, "label", true, 0.5f, 7, false, true, false),
            new FeatureOptions(false, true, "label", true, 0.5f, 7, false, false, true),
            new FeatureOptions(false, false, "label", false, 0.5f, 7, true, true, true),
        };
        // Each item is written with flags 0, read back with the creator found on its own class,
        // and compared under its simple name.
        for (Parcelable item : items) {
            assertSameValue(item.getClass().getSimpleName(), item, read(creatorOf(item), out -> item.writeToParcel(out, 0)));
        }
        // The test expects number -1 to yield arrays of SignInResponseData, the type the shared
        // creator also builds for 29.
        assertEquals(SignInResponseData.class, new ParcelableCreator(-1).newArray(0).getClass().getComponentType());
    }

    /**
     * Plain types carry no tag frame, so each stream below lists the raw fields in the exact order
     * in which the type reads and writes them.
     */
    @Test
    public void plainTypesReadTheirStreamInOrder() throws Exception {
        fromStream(SavedIntState.CREATOR, out -> {
            out.writeParcelable(AbsSavedState.EMPTY_STATE, 0);
            out.writeInt(7);
        });
        fromStream(FragmentSavedState.CREATOR, out -> {
            out.writeString("ContactFragment");
            out.writeString("who");
            out.writeBundle(Bundle.EMPTY);
        });
        fromStream(EntryState.CREATOR, out -> {
            out.writeString("entry");
            out.writeInt(12);
            out.writeBundle(Bundle.EMPTY);
        });
        fromStream(LinearLayoutState.CREATOR, out -> ints(out, 4, -12, 1));
        // Results read here are reused in later streams so that nested lists hold real instances:
        // span in StaggeredLayoutState, entry in SavedBackStack and FragmentManagerSavedState.
        FullSpanEntry span = fromStream(FullSpanEntry.CREATOR, out -> {
            ints(out, 3, 1, 1, 2);
            out.writeIntArray(new int[] {5, 6});
        });
        fromStream(StaggeredLayoutState.CREATOR, out -> {
            ints(out, 1, 2, 2);
            out.writeIntArray(new int[] {3, 4});
            ints(out, 0, 1, 0, 1);
            // writeList records each element's class name, so the reader must find FullSpanEntry's
            // creator by that name.
            out.writeList(List.of(span));
        });
        BackStackEntryState entry = fromStream(BackStackEntryState.CREATOR, out -> {
            out.writeString("details");
            out.writeInt(4);
            out.writeStringList(List.of("a", "b"));
        });
        SavedBackStack stack = fromStream(SavedBackStack.CREATOR, out -> {
            out.writeStringList(List.of("c"));
            out.writeTypedList(List.of(entry));
        });
        LaunchedFragment launched = fromStream(LaunchedFragment.CREATOR, out -> {
            out.writeString("a");
            out.writeInt(42);
        });
        // Nests three earlier results: entry as a typed array, and stack and launched as typed
        // lists.
        fromStream(FragmentManagerSavedState.CREATOR, out -> {
            out.writeStringList(List.of("a", "b", "c"));
            out.writeStringList(List.of("a"));
            out.writeTypedArray(new BackStackEntryState[] {entry}, 0);
            out.writeInt(1);
            out.writeString("a");
            out.writeStringList(List.of("d"));
            out.writeTypedList(List.of(stack));
            out.writeTypedList(List.of(launched));
        });
    }

    /**
     * A ServiceRequest written with every object field null must read back with the shared default
     * arrays and a non-null empty Bundle.
     */
    @Test
    public void serviceRequestDefaultsMissingFields() {
        ServiceRequest bare = read(ServiceRequest.CREATOR, out -> new ServiceRequest(1, 2, 3, null, null, null, null, null, null, null, false, 0, false, null).writeToParcel(out, 0));
        // Arrays equal only themselves.
        assertEquals(List.of(ServiceRequest.DEFAULT_SCOPES, ServiceRequest.DEFAULT_FEATURES, ServiceRequest.DEFAULT_FEATURES), List.of(bare.scopes, bare.defaultFeatures, bare.apiFeatures));
        assertTrue(bare.extras.isEmpty());
    }

    /**
     * The reader skips ids it does not know, but rejects a short object, a wrong header id, and a
     * field written as a long where an int is expected.
     */
    @Test
    public void unknownFieldsSkippedBadObjectsThrow() {
        ToggleResult toggle = read(ToggleResult.CREATOR, object(20293, out -> {
            ParcelWriter.writeBoolean(out, 1, true);
            // Ids 50 and 51 belong to no ToggleResult field and sit between the known ones, so
            // reading must skip them and still find field 2 after them.
            ParcelWriter.writeInt(out, 50, 5);
            ParcelWriter.writeString(out, 51, "unknown");
            ParcelWriter.writeInt(out, 2, 7);
        }));
        assertEquals(List.of(true, 7), List.of(toggle.flag, toggle.code));

        Parcel truncated = parcel(out -> toggle.writeToParcel(out, 0));
        // Dropping the last four bytes leaves less data than the written object covers, and
        // reading must then throw rather than return a result.
        truncated.setDataSize(truncated.dataSize() - 4);
        assertThrows(BadParcelableException.class, () -> ToggleResult.CREATOR.createFromParcel(truncated));
        // The same field under header id 20294 instead of 20293 must be rejected.
        assertThrows(BadParcelableException.class, () -> read(ToggleResult.CREATOR, object(20294, out -> ParcelWriter.writeInt(out, 2, 7))));
        // Field 2 written as a long where the reader expects an int must also throw.
        assertThrows(BadParcelableException.class, () -> read(ToggleResult.CREATOR, object(20293, out -> ParcelWriter.writeLong(out, 2, 7L))));
    }
}
