/*
 * Declares abstract hooks that compare descriptors, values and handles under a Key, swap two
 * handles and bind a handle to a thread. Subclasses supply all the behavior.
 */
package com.ixranix.expenses.activities;

import future.Descriptor;
import future.Handle;
import future.Key;

public abstract class ExpenseSetComparator {

    public abstract boolean isSameDescriptor(Key key, Descriptor first, Descriptor second);
    
    public abstract boolean isSameValue(Key key, Object first, Object second);

    public abstract boolean isSameHandle(Key key, Handle first, Handle second);

    public abstract void swapHandles(Handle first, Handle second);

    public abstract void bindToThread(Handle handle, Thread thread);

}
