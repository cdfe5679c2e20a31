/*
 * Builds AgileInOutTimeEntryAdapter instances for Dagger by holding one javax.inject Provider per
 * adapter constructor argument. Each call to get() pulls a value from every provider in
 * constructor order and hands them to newInstance, which calls the adapter constructor directly.
 * The factory caches no adapter, so every get() yields a new one, although the values inside may
 * be shared depending on how each provider is bound. create wraps a set of providers in a factory,
 * and newInstance can be called on its own when the values are already at hand.
 */
package com.ixranix.widget.inout.view.adapter;

import android.app.Activity;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgileInOutTimeEntryAdapter_Factory implements Factory<AgileInOutTimeEntryAdapter> {
  /**
   * Providers are stored rather than resolved values, so each get() resolves all dependencies
   * again at the moment the adapter is built.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<ArrayList<Object>> groupByListItemsProvider;

  /**
   * This has the same String type as tagProvider and the two are told apart only by position.
   * Swapping them would still compile but would pass the selected group-by value as the tag.
   */
  private final Provider<String> selectedGroupByProvider;

  private final Provider<String> tagProvider;

  private final Provider<SupervisorMetadata> supervisorMetadataProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOefUtilProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  public AgileInOutTimeEntryAdapter_Factory(Provider<Activity> activityProvider,
      Provider<ArrayList<Object>> groupByListItemsProvider,
      Provider<String> selectedGroupByProvider, Provider<String> tagProvider,
      Provider<SupervisorMetadata> supervisorMetadataProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOefUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<InOutUtil> inOutUtilProvider) {
    this.activityProvider = activityProvider;
    this.groupByListItemsProvider = groupByListItemsProvider;
    this.selectedGroupByProvider = selectedGroupByProvider;
    this.tagProvider = tagProvider;
    this.supervisorMetadataProvider = supervisorMetadataProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.metadataOefUtilProvider = metadataOefUtilProvider;
    this.timeEntryUtilProvider = timeEntryUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.melroRoUtilProvider = melroRoUtilProvider;
    this.inOutUtilProvider = inOutUtilProvider;
  }

  @Override
  public AgileInOutTimeEntryAdapter get() {
    // All eleven providers are queried on every call, in constructor order. If any provider
    // throws, the exception propagates and no adapter is built.
    return newInstance(activityProvider.get(), groupByListItemsProvider.get(), selectedGroupByProvider.get(), tagProvider.get(), supervisorMetadataProvider.get(), widgetPlatformUtilProvider.get(), metadataOefUtilProvider.get(), timeEntryUtilProvider.get(), launchDarklyConfigUtilProvider.get(), melroRoUtilProvider.get(), inOutUtilProvider.get());
  }

  public static AgileInOutTimeEntryAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<ArrayList<Object>> groupByListItemsProvider,
      Provider<String> selectedGroupByProvider, Provider<String> tagProvider,
      Provider<SupervisorMetadata> supervisorMetadataProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOefUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<InOutUtil> inOutUtilProvider) {
    // This does the same as the constructor and checks nothing. A null provider fails only later,
    // when get() calls it.
    return new AgileInOutTimeEntryAdapter_Factory(activityProvider, groupByListItemsProvider, selectedGroupByProvider, tagProvider, supervisorMetadataProvider, widgetPlatformUtilProvider, metadataOefUtilProvider, timeEntryUtilProvider, launchDarklyConfigUtilProvider, melroRoUtilProvider, inOutUtilProvider);
  }

  public static AgileInOutTimeEntryAdapter newInstance(Activity activity,
      ArrayList<Object> groupByListItems, String selectedGroupBy, String tag,
      SupervisorMetadata supervisorMetadata, WidgetPlatformUtil widgetPlatformUtil,
      MetadataOEFUtil metadataOefUtil, TimeEntryUtil timeEntryUtil,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil, MelroRoUtil melroRoUtil,
      InOutUtil inOutUtil) {
    // The arguments pass straight through in the same order, so this order must match the adapter
    // constructor exactly.
    return new AgileInOutTimeEntryAdapter(activity, groupByListItems, selectedGroupBy, tag, supervisorMetadata, widgetPlatformUtil, metadataOefUtil, timeEntryUtil, launchDarklyConfigUtil, melroRoUtil, inOutUtil);
  }
}
