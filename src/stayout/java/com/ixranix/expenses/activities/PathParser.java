/*
 * Parses SVG-style path data strings into PathNode arrays, one node per command letter with its
 * numeric arguments. It also copies such arrays node by node. parsePathData splits the string at
 * each letter other than e or E and tokenizes the numbers after each letter. It then calls
 * resizeFloatArray to trim the oversized scratch buffer to the count actually parsed. Z and z
 * commands always get an empty argument array.
 */
package com.ixranix.expenses.activities;

import java.util.ArrayList;

import path.PathNode;
import support.CommonUtils;

public abstract class PathParser {
    /**
     * Returns a new array of expectedSize holding the leading elements of array, truncated if
     * smaller or zero-padded if larger. For example, {1, 2, 3} with size 2 gives {1, 2}. A
     * negative size throws IllegalArgumentException.
     */
    public static float[] resizeFloatArray(float[] array, int expectedSize) {
        if (expectedSize < 0) {
            throw new IllegalArgumentException();
        } else if (array.length >= 0) {
            int result = Math.min(expectedSize, array.length);
            float[] resultArray = new float[expectedSize];
            System.arraycopy(array, 0, resultArray, 0, result);
            return resultArray;
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Each outer pass takes the text from the previous command letter up to the next one. The loop
     * starts at index 1 so the first character, the first command, is never a split point. A null
     * pathData throws NullPointerException, and an empty string yields an empty array.
     */
    public static PathNode[] parsePathData(String pathData) {
        ArrayList<PathNode> list = new ArrayList<>();
        int start = 0;
        int end;
        for (end = 1; end < pathData.length(); end++) {
            // Advance to the next command letter; 'e' and 'E' belong to exponents
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // (c - 'Z') * (c - 'A') <= 0 holds exactly when c lies between 'A' and 'Z', and
                // the lowercase test works the same way. Excluding e and E keeps exponents such as
                // 1e-5 inside their number.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            String subString = pathData.substring(start, end).trim();
            if (!subString.isEmpty()) {
                float[] curData;
                if (subString.charAt(0) != 'z' && subString.charAt(0) != 'Z') {
                    try {
                        // The substring length is an upper bound on how many numbers the segment
                        // can contain, so the buffer never overflows. It is trimmed afterwards.
                        curData = new float[subString.length()];
                        int length = subString.length();
                        int curDataCount = 0;
                        // Starts at 1 to skip the command letter itself.
                        int startPosition = 1;
                        while (startPosition < length) {
                            boolean isPrevExponential = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            boolean isEndWithNegOrDot = false;
                            int currentIndex;
                            for (currentIndex = startPosition; currentIndex < subString.length(); currentIndex++) {
                                char currentChar = subString.charAt(currentIndex);
                                if (currentChar == ' ') {
                                    isPrevExponential = false;
                                    endOfNumber = true;
                                } else if (currentChar == 'E' || currentChar == 'e') {
                                    isPrevExponential = true;
                                } else {
                                    switch (currentChar) {
                                        case ',':
                                            isPrevExponential = false;
                                            endOfNumber = true;
                                            break;
                                        case '-':
                                            // A minus sign starts a new number unless it follows an exponent
                                            if (currentIndex != startPosition && !isPrevExponential) {
                                                endOfNumber = true;
                                                isEndWithNegOrDot = true;
                                            }
                                            isPrevExponential = false;
                                            break;
                                        case '.':
                                            // A second dot starts a new number
                                            if (!seenDot) {
                                                seenDot = true;
                                            } else {
                                                endOfNumber = true;
                                                isEndWithNegOrDot = true;
                                            }
                                            isPrevExponential = false;
                                            break;
                                        default:
                                            isPrevExponential = false;
                                            break;
                                    }
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }

                            // Empty tokens are skipped without adding a value. For example, in
                            // "L1, 2" the space after the comma ends a zero-length token.
                            if (startPosition < currentIndex) {
                                curData[curDataCount++] = Float.parseFloat(subString.substring(startPosition, currentIndex));
                            }

                            // When a number ended at '-' or at a second '.', that character begins
                            // the next number, so scanning resumes on it; a space or comma is
                            // skipped. For example, "M1.5.5-2" yields 1.5, 0.5 and -2.
                            if (isEndWithNegOrDot) {
                                startPosition = currentIndex;
                            } else {
                                startPosition = currentIndex + 1;
                            }
                        }

                        curData = resizeFloatArray(curData, curDataCount);
                    } catch (NumberFormatException e) {
                        // A malformed number is rethrown with the offending segment in the
                        // message.
                        throw new RuntimeException(CommonUtils.concat("error in parsing \"", subString, "\""), e);
                    }
                } else {
                    curData = new float[0];
                }

                char endSubpathCommand = subString.charAt(0);
                list.add(new PathNode(endSubpathCommand, curData));
            }

            // The next segment begins at the letter that ended this one.
            start = end;
        }

        // The loop never emits a last command that is a single trailing letter, such as the Z in
        // "M0 0Z" or a one-character string like "Z". That is because its segment would start at
        // the final index. This adds it with no arguments. When the last segment ran to the end of
        // the string, start equals the length and nothing is added.
        if (end - start == 1 && start < pathData.length()) {
            char endSubpathCommand = pathData.charAt(start);
            float[] curData = new float[0];
            list.add(new PathNode(endSubpathCommand, curData));
        }

        return list.toArray(new PathNode[0]);
    }

    /**
     * Builds a new array of the same length, passing each node through the PathNode copy
     * constructor. The source array itself is left unchanged.
     */
    public static PathNode[] copyPathData(PathNode[] source) {
        PathNode[] pathData = new PathNode[source.length];

        for (int i = 0; i < source.length; ++i) {
            pathData[i] = new PathNode(source[i]);
        }

        return pathData;
    }
}
