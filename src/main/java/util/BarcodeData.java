/*
 * An immutable holder of a version, a count, raw text and an array of points; the array is kept as
 * given, not copied.
 */
package util;

import android.graphics.Point;

public final class BarcodeData {
    public final int version;
    public final int count;
    public final String rawText;
    public final Point[] points;

    public BarcodeData(int version, int count, String rawText, Point[] points) {
        this.version = version;
        this.count = count;
        this.rawText = rawText;
        this.points = points;
    }
}
