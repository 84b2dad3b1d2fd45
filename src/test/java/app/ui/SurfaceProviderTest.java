/*
 * Robolectric tests of SurfaceProvider. The first hands it a 640x480 surface request and checks
 * that it answers with a valid Surface on a SurfaceTexture of that size, and that ending the
 * request frees both. The second checks how a(target, value) picks one of the target's five
 * methods from the integer kind the provider was built with. A shadow replaces SurfaceTexture so
 * the test can read the buffer size and see the release.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.util.Size;

import androidx.camera.view.PreviewView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceTexture;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SurfaceProviderTest.RecordingSurfaceTexture.class)
public class SurfaceProviderTest {
    /** Records what the platform's native texture would hold. */
    @Implements(SurfaceTexture.class)
    public static class RecordingSurfaceTexture extends ShadowSurfaceTexture {
        /**
         * Filled only by the overridden setDefaultBufferSize; a texture the provider never sizes
         * keeps 0 by 0.
         */
        int width;
        int height;
        boolean released;

        /**
         * Replacing the Robolectric shadow's method keeps the size where the test can read it
         * back.
         */
        @Implementation
        protected void setDefaultBufferSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Implementation
        protected void release() {
            released = true;
        }
    }

    @Test
    public void requestGetsASurfaceOfItsSizeThatEndingReleases() {
        // q must call the request's a(surface, executor, listener), which fills the fields that
        // the assertions below read.
        A.x0_2 request = new A.x0_2(new Size(640, 480));
        new SurfaceProvider(new PreviewView(RuntimeEnvironment.getApplication())).q(request);

        assertTrue(request.surface.isValid());
        // The listener the provider passed is a G.d_2, whose texture field exposes the
        // SurfaceTexture it made.
        SurfaceTexture texture = ((G.d_2) request.listener).texture;
        RecordingSurfaceTexture shadow = Shadow.extract(texture);
        assertEquals(640, shadow.width);
        assertEquals(480, shadow.height);
        // The Surface must wrap the same texture object the listener holds, not a second one.
        assertSame(texture, ((org.robolectric.shadows.ShadowSurface) Shadow.extract(request.surface)).getSurfaceTexture());

        // close runs the listener through the provider's executor. The checks right after it
        // expect the surface and texture to be released by the time close returns.
        request.close(0);
        assertFalse(request.surface.isValid());
        assertTrue(shadow.released);
    }

    @Test
    public void kindsSixToNineMapToOneCallEachAndOthersToE() {
        List<String> calls = new ArrayList<>();
        i1.l_2 target = new i1.l_2() {
            @Override public void a(i1.n_2 value) { calls.add("a"); }
            @Override public void b(i1.n_2 value) { calls.add("b"); }
            @Override public void c(i1.n_2 value) { calls.add("c"); }
            @Override public void d() { calls.add("d"); }
            @Override public void e() { calls.add("e"); }
        };
        i1.n_2 value = new i1.n_2();
        new SurfaceProvider(new PreviewView(RuntimeEnvironment.getApplication())).a(target, value);
        // The PreviewView-built provider gives the first "e". Kinds 4 and 5 give "e", "e", 6 gives
        // "b", 7 "c", 8 "a", 9 "d" and 10 "e", which makes the eight-entry list.
        for (int kind = 4; kind <= 10; kind++) {
            new SurfaceProvider(kind).a(target, value);
        }
        assertEquals(List.of("e", "e", "e", "b", "c", "a", "d", "e"), calls);
    }
}
