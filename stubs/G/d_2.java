// Stand-in for CameraX's listener that releases a provided surface and its texture once the
// surface request ends.
package G;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.function.Consumer;

public final class d_2 implements Consumer {
    public final Surface surface;
    public final int kind;
    public final SurfaceTexture texture;

    public d_2(Surface surface, int kind, SurfaceTexture texture) {
        this.surface = surface;
        this.kind = kind;
        this.texture = texture;
    }

    @Override
    public void accept(Object outcome) {
        surface.release();
        texture.release();
    }
}
