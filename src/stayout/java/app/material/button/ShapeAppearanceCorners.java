/*
 * Holds one corner size per corner of a shape, plus a shared zero-size corner constant.
 */
package app.material.button;

import shape.AbsoluteCornerSize;
import shape.CornerSize;

public final class ShapeAppearanceCorners {
    public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0F);
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;
    public final CornerSize topLeft;
    public final CornerSize topRight;

    /**
     * Arguments come as top-left, bottom-left, top-right, bottom-right, which differs from
     * clockwise order.
     */
    public ShapeAppearanceCorners(CornerSize topLeft, CornerSize bottomLeft, CornerSize topRight, CornerSize bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
