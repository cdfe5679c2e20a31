/*
 * Groups anchor fields used with a FlexboxLayoutManager: position, flex line position, two
 * coordinates and three flags. reset returns the fields to fixed starting values and derives
 * layoutFromEnd from the manager, and assignCoordinate sets coordinate from the manager according
 * to that flag.
 */
package flexbox.layout;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public final FlexboxLayoutManager layoutManager;
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;

    public AnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // perpendicularCoordinate is set only here; reset leaves it unchanged.
        this.perpendicularCoordinate = 0;
    }

    public static void assignCoordinate(AnchorInfo anchorInfo) {
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        // When j() is false and v is true, the start-side coordinate is p minus D.k() rather than
        // D.k(); the end side is D.g() in both branches.
        if (!layoutManager.j() && layoutManager.v) {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd
                    ? layoutManager.D.g() : layoutManager.p - layoutManager.D.k();
        } else {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd
                    ? layoutManager.D.g() : layoutManager.D.k();
        }
    }

    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        // Example: with j() true and wrapMode 0, layoutFromEnd is true only when r is 1; with j()
        // false it needs r equal to 3; any nonzero wrapMode gives true only when it equals 2.
        if (layoutManager.j()) {
            int wrapMode = layoutManager.s;
            if (wrapMode == 0) {
                anchorInfo.layoutFromEnd = layoutManager.r == 1;
            } else {
                anchorInfo.layoutFromEnd = wrapMode == 2;
            }
        } else {
            int wrapMode = layoutManager.s;
            if (wrapMode == 0) {
                anchorInfo.layoutFromEnd = layoutManager.r == 3;
            } else {
                anchorInfo.layoutFromEnd = wrapMode == 2;
            }
        }
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position +
                ", mFlexLinePosition=" + this.flexLinePosition +
                ", mCoordinate=" + this.coordinate +
                ", mPerpendicularCoordinate=" + this.perpendicularCoordinate +
                ", mLayoutFromEnd=" + this.layoutFromEnd +
                ", mValid=" + this.valid +
                ", mAssignedFromSavedState=" + this.assignedFromSavedState + "}";
    }
}
