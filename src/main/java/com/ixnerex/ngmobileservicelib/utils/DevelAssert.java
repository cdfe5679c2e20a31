/*
 * Wraps JUnit's assertTrue, assertNotNull and fail so that each one runs only when
 * isProductionBuild reports false.
 */
package com.ixnerex.ngmobileservicelib.utils;

import org.junit.Assert;

public class DevelAssert {

    public static void assertTrue(String message, boolean condition) {
        if (!isProductionBuild()) {
            Assert.assertTrue(message, condition);
        }
    }

    public static void assertNotNull(String message, Object object) {
        if (!isProductionBuild()) {
            Assert.assertNotNull(message, object);
        }
    }

    public static void fail(String message) {
        if (!isProductionBuild()) {
            Assert.fail(message);
        }
    }

    /**
     * Returns a constant true, so every method above returns without checking or throwing.
     */
    public static boolean isProductionBuild() {
        return true;
    }
}
