/*
 * Builds an activity-retained component from the shared singleton component. Because it needs no
 * other input, build() can be called at once, and it returns a new component on each call.
 */
package com.ixranix;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCBuilder implements IxraNixApp_HiltComponents$ActivityRetainedC.Builder {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int i) {
    this(singletonCImpl);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public IxraNixApp_HiltComponents$ActivityRetainedC build() {
    // The 0 selects the component's accessible constructor.
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, 0);
  }
}
