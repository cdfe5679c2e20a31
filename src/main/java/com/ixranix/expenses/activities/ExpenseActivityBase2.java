/*
 * Abstract class that declares no fields or methods.
 */
package com.ixranix.expenses.activities;

public abstract class ExpenseActivityBase2 {
}
