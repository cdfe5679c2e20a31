/*
 * Dagger-generated injector that fills CreatePunchCardFragment's injected fields. It keeps one
 * Provider per field, and on each injectMembers call it asks every provider for a value. It first
 * sets the base fragment's tracker and then the fragment's own five fields. Each static inject*
 * method writes a single field directly and is tagged with that field's full name.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreatePunchCardFragment_MembersInjector implements MembersInjector<CreatePunchCardFragment> {
  /**
   * MasterTracker belongs to the base fragment. It is set through
   * IxnerexBaseFragment_MembersInjector rather than by a setter in this class.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * Each provider is asked once per injectMembers call; whether it returns a shared or a new
   * instance depends on its binding's scope.
   */
  private final Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider;

  private final Provider<PunchCardCreator> punchCardCreatorProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<PunchCardUtil> mPunchCardUtilProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  /**
   * Only stores the providers; the argument order must match create and the fragment's binding
   * order.
   */
  public CreatePunchCardFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, 
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider, 
      Provider<PunchCardCreator> punchCardCreatorProvider, 
      Provider<EventBus> mEventBusProvider, 
      Provider<PunchCardUtil> mPunchCardUtilProvider, 
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mPunchWithAttributeControllerProvider = mPunchWithAttributeControllerProvider;
    this.punchCardCreatorProvider = punchCardCreatorProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mPunchCardUtilProvider = mPunchCardUtilProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<CreatePunchCardFragment> create(
      Provider<MasterTracker> masterTrackerProvider, 
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider, 
      Provider<PunchCardCreator> punchCardCreatorProvider, 
      Provider<EventBus> mEventBusProvider, 
      Provider<PunchCardUtil> mPunchCardUtilProvider, 
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    return new CreatePunchCardFragment_MembersInjector(masterTrackerProvider, mPunchWithAttributeControllerProvider, punchCardCreatorProvider, mEventBusProvider, mPunchCardUtilProvider, braroTecTimesheetUtilProvider);
  }

  /**
   * The base fragment's member is injected before this class's own fields.
   */
  @Override
  public void injectMembers(CreatePunchCardFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
    injectPunchCardCreator(instance, punchCardCreatorProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMPunchCardUtil(instance, mPunchCardUtilProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
  }

  /**
   * Assigns the field directly, which is why the injected fields in the fragment are not private.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.CreatePunchCardFragment.mEventBus")
  public static void injectMEventBus(CreatePunchCardFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.CreatePunchCardFragment.mPunchCardUtil")
  public static void injectMPunchCardUtil(CreatePunchCardFragment instance,
      PunchCardUtil mPunchCardUtil) {
    instance.mPunchCardUtil = mPunchCardUtil;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.CreatePunchCardFragment.mPunchWithAttributeController")
  public static void injectMPunchWithAttributeController(CreatePunchCardFragment instance,
      PunchWithAttributeController mPunchWithAttributeController) {
    instance.mPunchWithAttributeController = mPunchWithAttributeController;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.CreatePunchCardFragment.punchCardCreator")
  public static void injectPunchCardCreator(CreatePunchCardFragment instance,
      PunchCardCreator punchCardCreator) {
    instance.punchCardCreator = punchCardCreator;
  }

  /**
   * Last of the field setters; injectMembers calls it after the other four fields have been set.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.CreatePunchCardFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(CreatePunchCardFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }
}
