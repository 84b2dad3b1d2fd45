/*
 * Tests FeatureAdapter in value roles: barcode bounds from corner points, an empty option spec,
 * lookup of entries by type or exact class, a view-model factory keyed by class initializers,
 * factories whose kind picks what create returns, and hiding a view. Each test builds the adapter
 * straight from plain objects and checks the result it returns or the state it leaves.
 */
package webkit.compat;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import component.ContextHolder;
import config.Entry;
import config.Option;
import factory.InitializerFunction;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import provide.Binding;
import provide.Schedulers;
import reflect.Reflection;
import util.BarcodeData;
import viewmodel.Extras;
import viewmodel.ExtrasModel;

@RunWith(RobolectricTestRunner.class)
public class FeatureAdapterValuesTest {
    /**
     * A subclass lets the tests tell an exact-class match from a match by supertype.
     */
    static class Special extends Entry {
    }

    @Test
    public void barcodeBoundsEncloseThePointsAndNullPointsGiveNull() {
        Point[] points = {new Point(1, 5), new Point(4, 2)};
        // The bounds are the smallest x and y and the largest x and y over the points: (1,5) and
        // (4,2) give left 1, top 2, right 4, bottom 5.
        assertEquals(new Rect(1, 2, 4, 5), new FeatureAdapter(new BarcodeData(1, 2, "x", points), 0).getBounds());
        assertNull(new FeatureAdapter(new BarcodeData(1, 0, "x", null), 0).getBounds());
    }

    @Test
    public void emptySpecHoldsNoOption() {
        // An empty spec returns the caller's default, lists nothing, and throws
        // IllegalArgumentException when asked to resolve or read an option.
        FeatureAdapter spec = new FeatureAdapter(0, false);
        Option option = new Option("a");
        assertEquals("d", spec.invokeWithObject(option, "d"));
        assertFalse(spec.isPresent(option));
        assertTrue(spec.getKeys().isEmpty() && spec.getMatching(option).isEmpty());
        assertThrows(IllegalArgumentException.class, () -> spec.resolve(option));
        assertThrows(IllegalArgumentException.class, () -> spec.getProperty(option));
        // A handler that always fails shows that verifyNotResolved visits no entry when the spec
        // is empty.
        spec.setHandler(visited -> {
            throw new AssertionError();
        });
        spec.verifyNotResolved();
    }

    @Test
    public void entriesAreDescribedAndFoundByTypeOrExactClass() {
        Entry plain = new Entry();
        Special special = new Special();
        FeatureAdapter entries = new FeatureAdapter(Arrays.asList(special, plain));
        // Simple class names are joined with " | " in list order.
        assertEquals("Special | Entry", FeatureAdapter.describeEntries(entries));
        // findFeature matches the exact class, so it skips the Special that comes first and
        // returns the plain Entry.
        assertSame(plain, entries.findFeature(Entry.class));
        FeatureAdapter onlySpecial = new FeatureAdapter(Arrays.asList(special));
        assertTrue(onlySpecial.hasFeatureOfType(Entry.class));
        // hasFeatureOfType accepts a subclass, while findFeature still finds no exact Entry.
        assertNull(onlySpecial.findFeature(Entry.class));
    }

    @Test
    public void viewModelsComeOnlyForClassesThatAnInitializerNames() {
        Extras extras = new Extras();
        ExtrasModel made = new ExtrasModel(extras);
        InitializerFunction own = new InitializerFunction() {
            @Override
            public Object invoke(Extras given) {
                return made;
            }
        };
        FeatureAdapter factory = new FeatureAdapter(new viewmodel.Initializer[]{new viewmodel.Initializer(Reflection.classOf(ExtrasModel.class), own)});
        // U returns whatever the matching initializer made from the extras. m on a class with no
        // initializer throws, and the message names the class. f, given no extras, is unsupported.
        assertSame(made, factory.U(Reflection.classOf(ExtrasModel.class), extras));
        Exception error = assertThrows(IllegalArgumentException.class, () -> factory.m(Extras.class, extras));
        assertEquals("No initializer set for given class viewmodel.Extras", error.getMessage());
        assertThrows(UnsupportedOperationException.class, () -> factory.f(ExtrasModel.class));
    }

    @Test
    public void valueFactoriesCreateByKind() {
        Context context = RuntimeEnvironment.getApplication();
        // Kind 12 returns the held context. Kind 11 wraps another factory's product in a
        // ContextComponent. Kind 15 gives a Wrapper over the inner binding. Kind 3 returns the
        // source's value and throws IllegalStateException on a null source.
        FeatureAdapter contextFactory = new FeatureAdapter(new ContextHolder(context), 12);
        assertSame(context, contextFactory.create());
        assertSame(context, ((component.ContextComponent) new FeatureAdapter(contextFactory, 11).create()).context);
        Binding inner = new Binding("v");
        assertSame(inner, ((provide.Wrapper) new FeatureAdapter(new Binding(inner), 15).create()).binding);
        assertEquals("v", new FeatureAdapter(new provide.Source("v"), 3).create());
        assertThrows(IllegalStateException.class, () -> new FeatureAdapter(null, 3).create());
        // Kind 16 reads the static default scheduler, so it fails while that is null. After an
        // inline scheduler is set it gives a provider bound to the factory, and the scheduler is
        // reset so other tests see null.
        assertThrows(NullPointerException.class, () -> new FeatureAdapter(contextFactory, 16).create());
        Schedulers.defaultScheduler = Runnable::run;
        Object provider = new FeatureAdapter(contextFactory, 16).create();
        Schedulers.defaultScheduler = null;
        assertSame(contextFactory, ((provide.BoundProvider) provider).factory);
    }

    @Test
    public void hideViewHidesOnlyAttachedViewsAndAlwaysReportsState0() {
        Context context = RuntimeEnvironment.getApplication();
        View attached = new View(context);
        View detached = new View(context);
        // Only the attached view gets a parent. The detached view has none.
        new FrameLayout(context).addView(attached);
        ui.StateListener listener = new ui.StateListener();
        // A view without a parent keeps its visibility, and the listener's state still reads 0.
        new FeatureAdapter(listener, 0).hideView(detached);
        assertEquals(View.VISIBLE, detached.getVisibility());
        assertEquals(0, listener.state);
        new FeatureAdapter(listener, 0).hideView(attached);
        // A view with a parent is set to GONE.
        assertEquals(View.GONE, attached.getVisibility());
    }
}
