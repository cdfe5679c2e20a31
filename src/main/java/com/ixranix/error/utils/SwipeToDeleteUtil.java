/*
 * Injectable empty class with no state or behaviour beyond construction.
 */
package com.ixranix.error.utils;

import javax.inject.Inject;

public class SwipeToDeleteUtil {

  @Inject
  public SwipeToDeleteUtil() {
  }
}
