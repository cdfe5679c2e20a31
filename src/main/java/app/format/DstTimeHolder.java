package app.format;

import com.ixranix.utils.DstTimeUtil_Factory;

/**
 * Holds a shared {@code DstTimeUtil_Factory} instance.
 */
public abstract class DstTimeHolder {

  /**
   * Created once at class load and shared by every caller.
   */
  public static final DstTimeUtil_Factory dstTimeUtil = new DstTimeUtil_Factory();
}
