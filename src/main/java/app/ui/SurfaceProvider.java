/*
 * Bundles several callback interfaces in one class whose behaviour depends on kind. q() answers a
 * surface request with a Surface backed by a SurfaceTexture of the requested size, and hands G.d_2
 * both objects for release. a() routes a value to one of five target methods by kind, while b(),
 * c() and d() do nothing.
 */
package app.ui;

import A.j0_2;
import A.x0_2;

import G3.D_2;

import G4.q_2;

import U2.t0_2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import com.gcar.autodiag94.MainActivity;

import i1.l_2;
import i1.m_2;
import i1.n_2;

import java.util.List;

public final class SurfaceProvider implements O3.a_2, O3.b_2, j0_2, D_2, m_2, p.a_2 {

    public final int kind;

    /**
     * The preview view is not kept; kind 5 makes a() take its default branch and call target.e().
     */
    public SurfaceProvider(PreviewView cameraView){
        this.kind = 5;
    }

    public SurfaceProvider(int kind){
        this.kind = kind;
    }


    @Override
    public void b() {

    }

    @Override
    public void q(x0_2 request)
    {
        // Create a SurfaceTexture sized to the requested resolution
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);

        surfaceTexture.setDefaultBufferSize(
                request.b.getWidth(),
                request.b.getHeight());

        surfaceTexture.detachFromGLContext();//detach from the GL context

        //Create a surface on top of the surfaceTexture
        final Surface surface = new Surface(surfaceTexture);

        // Register function to release Surface and SurfaceTexture on request completion
        request.a(surface, t0_2.a(),
                new G.d_2(surface, 0, surfaceTexture));
    }

    public void c() {

    }

    @Override
    public void d(q_2 result) {

    }

    @Override
    public Object apply_2(Object input) {
        // Input must be a List or the cast throws ClassCastException; the result is always null.
        List list = (List)input;
        return null;
    }

    @Override
    public void a(l_2 target, n_2 value) {

        // Kinds 6 to 8 pass value to b, c or a; kind 9 calls d() without it; every other kind
        // calls e().
        switch(this.kind) {
            case 6:
                target.b(value);
                break;
            case 7:
                target.c(value);
                break;
            case 8:
                target.a(value);
                break;
            case 9:
                target.d();
                break;
            default:
                target.e();
        }

    }



}
