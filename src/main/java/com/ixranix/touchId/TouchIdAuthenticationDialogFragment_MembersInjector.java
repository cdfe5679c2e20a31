/*
 * Dagger members injector for the Touch ID dialog fragment. It keeps a TouchIdUtil provider and,
 * on each injectMembers call, takes one instance from it and assigns it to the fragment's
 * touchIdUtil field.
 */
package com.ixranix.touchId;

import com.ixranix.touchId.util.TouchIdUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TouchIdAuthenticationDialogFragment_MembersInjector
    implements MembersInjector<TouchIdAuthenticationDialogFragment> {
  private final Provider<TouchIdUtil> touchIdUtilProvider;

  public TouchIdAuthenticationDialogFragment_MembersInjector(
      Provider<TouchIdUtil> touchIdUtilProvider) {
    this.touchIdUtilProvider = touchIdUtilProvider;
  }

  public static MembersInjector<TouchIdAuthenticationDialogFragment> create(
      Provider<TouchIdUtil> touchIdUtilProvider) {
    return new TouchIdAuthenticationDialogFragment_MembersInjector(touchIdUtilProvider);
  }

  @Override
  public void injectMembers(TouchIdAuthenticationDialogFragment instance) {
    // Calls get on each injection; whether instances are shared depends on the provider's scope.
    injectTouchIdUtil(instance, touchIdUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.touchId.TouchIdAuthenticationDialogFragment.touchIdUtil")
  public static void injectTouchIdUtil(TouchIdAuthenticationDialogFragment instance,
      TouchIdUtil touchIdUtil) {
    // Writes the field directly, which works because touchIdUtil is package-private and this class
    // is in the same package.
    instance.touchIdUtil = touchIdUtil;
  }
}
