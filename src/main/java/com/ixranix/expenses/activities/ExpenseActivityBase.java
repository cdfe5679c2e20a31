/*
 * Empty abstract class with no members; it only declares a type.
 */
package com.ixranix.expenses.activities;

public abstract class ExpenseActivityBase {
}
