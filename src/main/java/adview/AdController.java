/*
 * Holds one public, mutable listener field of type if_.
 */
package adview;

import com.google.android.gms.internal.ads.if_;

public final class AdController {
    public if_ listener;
}
