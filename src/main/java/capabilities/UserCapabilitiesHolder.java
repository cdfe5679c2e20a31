package capabilities;

import com.ixranix.main.activity.util.UserCapabilities_Factory;

/**
 * Holds a static reference to a factory object of user capabilities.
 */
public abstract class UserCapabilitiesHolder {
  /**
   * One shared instance, created when this class is first initialized.
   */
  public static final UserCapabilities_Factory capabilitiesFactory = new UserCapabilities_Factory();
}
