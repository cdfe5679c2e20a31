/*
 * Declares five abstract operations taking a target with expect and update values, or a target and
 * value; three return boolean, two return nothing.
 */
package com.ixranix.timesheet.activities;

public abstract class AtomicNodeAccessor {
   public abstract boolean compareAndSetLeft(t.g future, t.c_2 expect, t.c_2 update);

   public abstract boolean setValue(t.g future, Object expect, Object update);

   public abstract boolean compareAndSetRight(t.g future, t.f_2 expect, t.f_2 update);

   public abstract void setOwnerThread(t.f_2 waiter, Thread thread);

   public abstract void setNextLink(t.f_2 waiter, t.f_2 next);
}
