/*
 * Rethrows the exception held by a Kotlin Result.Failure without declaring it. Any other object,
 * including null, returns normally.
 */
package com.ixranix.timesheet.activities;

import kotlin.Result.Failure;

public abstract class ThrowableUtils
{
  public static final void throwUnchecked(Object obj)
  {
    try
    {
      if ((obj instanceof Failure)) {
        throw ((Failure)obj).exception;
      }
    }
    catch (Throwable arg)
    {
      throw sneakyRethrow(arg);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable paramThrowable) throws T {    throw (T) paramThrowable; }

}
