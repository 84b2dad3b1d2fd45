/*
 * A read-only view of one decoded barcode: text, corner points and bounds.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeValue {
    int getVersion();

    int getCount();

    String getRawText();

    Point[] getPoints();

    Rect getBounds();
}
