/*
 * Static geometry helpers that work on Rect edges to pick the next focus target in one of the four
 * View.FOCUS directions. isBetterCandidate uses isInDirectionBeam and getGapInDirection to rank
 * two candidates, and the other methods measure direction, gap and center offset on their own.
 * Every method throws IllegalArgumentException for any other direction value.
 */
package com.ixranix.expenses.activities;

import android.graphics.Rect;
import android.view.View;

public abstract class FocusFinderHelper {

  /** Whether rect1 beats rect2 as the next focus from source in the given direction. */
  public static boolean isBetterCandidate(
      int direction, Rect source, Rect rect1, Rect rect2) {
    boolean candidate1 = isInDirectionBeam(direction, source, rect1);
    boolean candidate2 = isInDirectionBeam(direction, source, rect2);

    // rect1 can only win if it is in the beam and rect2 is not.
    if (candidate2 || !candidate1) {
      return false;
    }
    // From here on, rect1 is in the beam and rect2 is not. For horizontal moves every path returns
    // true. For vertical moves rect1 wins at once unless rect2 lies wholly beyond source.
    switch (direction) {
      case View.FOCUS_LEFT:
        if (source.left < rect2.right) {
          return true; // if rect2 isn't totally left of source
        }
        break;
      case View.FOCUS_RIGHT:
        if (source.right > rect2.left) {
          return true; // if rect2 isn't totally right of source
        }
        break;
      case View.FOCUS_UP:
        if (source.top < rect2.bottom) {
          return true; // if rect2 isn't totally above source
        }
        break;
      case View.FOCUS_DOWN:
        if (source.bottom > rect2.top) {
          return true; // if rect2 isn't totally below source
        }
        break;
      default:
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    // horizontally rect1 wins; vertically the gap to rect1 is compared with the distance
    // to rect2's far edge
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
      return true;
    }
    int farEdgeDistance;
    switch (direction) {
      case View.FOCUS_LEFT:
        farEdgeDistance = source.left - rect2.left;
        break;
      case View.FOCUS_UP:
        farEdgeDistance = source.top - rect2.top;
        break;
      case View.FOCUS_RIGHT:
        farEdgeDistance = rect2.right - source.right;
        break;
      case View.FOCUS_DOWN:
        farEdgeDistance = rect2.bottom - source.bottom;
        break;
      default:
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }
    // Example for FOCUS_UP with source.top at 100: rect2 spanning 20 to 50 gives a far-edge
    // distance of 80. A rect1 with bottom 90 has a gap of 10 and wins, while a rect1 with bottom
    // 10 has a gap of 90 and loses. Math.max keeps the bound at least 1.
    return getGapInDirection(direction, source, rect1) < Math.max(1, farEdgeDistance);
  }

  /** Whether destRect overlaps the beam of source along the direction's axis. */
  public static boolean isInDirectionBeam(int direction, Rect source,
      Rect destRect) {
    switch (direction) {
      case View.FOCUS_LEFT:
      case View.FOCUS_RIGHT:
        // Edges are inclusive, so touching counts. A source spanning 0 to 10 vertically and a dest
        // spanning 10 to 20 give true for FOCUS_LEFT.
        return (destRect.bottom >= source.top && destRect.top <= source.bottom);
      case View.FOCUS_UP:
      case View.FOCUS_DOWN:
        return (destRect.right >= source.left && destRect.left <= source.right);
      default:
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

  }

  /** Whether destRect lies in the given direction from source. */
  public static boolean isFartherInDirection(int direction, Rect source,
      Rect destRect) {
    switch (direction) {
      case View.FOCUS_LEFT:
        // Example for FOCUS_LEFT with source left 50 and right 100: a dest from 0 to 60 gives
        // true, because source.right exceeds dest.right and source.left exceeds dest.left. A dest
        // from 60 to 120 gives false.
        return (source.right > destRect.right || source.left >= destRect.right)
            && source.left > destRect.left;
      case View.FOCUS_RIGHT:
        return (source.left < destRect.left || source.right <= destRect.left)
            && source.right < destRect.right;
      case View.FOCUS_UP:
        return (source.bottom > destRect.bottom || source.top >= destRect.bottom)
            && source.top > destRect.top;
      case View.FOCUS_DOWN:
        return (source.top < destRect.top || source.bottom <= destRect.top)
            && source.bottom < destRect.bottom;
      default:
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }
  }

  /**
   * Distance from rect1's leading edge to rect2's facing edge along the direction, clamped so that
   * overlap gives 0. For FOCUS_LEFT, rect1.left 50 and rect2.right 70 give -20, which is returned
   * as 0.
   */
  public static int getGapInDirection(int direction, Rect rect1, Rect rect2) {
    int result;
    switch (direction) {
      case View.FOCUS_LEFT:
        result = rect1.left - rect2.right;
        break;
      case View.FOCUS_RIGHT:
        result = rect2.left - rect1.right;
        break;
      case View.FOCUS_UP:
        result = rect1.top - rect2.bottom;
        break;
      case View.FOCUS_DOWN:
        result = rect2.top - rect1.bottom;
        break;
      default:
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }
    return Math.max(0, result);
  }

  /**
   * Offset between the two centers on the axis perpendicular to the direction. Integer division
   * truncates: a rect at top 20 with height 5 has center 22, so against a rect at top 0 with
   * height 10 (center 5), FOCUS_LEFT gives 17.
   */
  public static int getCenterDistanceInDirection(int direction, Rect rect1, Rect rect2) {
    switch (direction) {
      case View.FOCUS_LEFT:
      case View.FOCUS_RIGHT:
        return Math.abs(
            (rect1.top + rect1.height() / 2) - (rect2.top + rect2.height() / 2));
      case View.FOCUS_UP:
      case View.FOCUS_DOWN:
        return Math.abs(
            (rect1.left + rect1.width() / 2) - (rect2.left + rect2.width() / 2));
      default:
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }
  }
}
