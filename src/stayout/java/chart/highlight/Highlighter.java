/*
 * A contract for mapping a touch position's two coordinates to a Highlight.
 */
package chart.highlight;

public interface Highlighter {
    Highlight getHighlight(float f, float f2);
}
