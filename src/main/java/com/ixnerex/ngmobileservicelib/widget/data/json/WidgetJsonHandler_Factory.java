/*
 * Dagger factory for WidgetJsonHandler. It keeps a provider of JsonMapperHelper and passes
 * whatever that provider returns into the handler's constructor.
 */
package com.ixnerex.ngmobileservicelib.widget.data.json;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetJsonHandler_Factory implements Factory<WidgetJsonHandler> {
    private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

    public WidgetJsonHandler_Factory(Provider<JsonMapperHelper> jsonMapperHelperProvider) {
        this.jsonMapperHelperProvider = jsonMapperHelperProvider;
    }

    @Override
    public WidgetJsonHandler get() {  
      return newInstance(
          jsonMapperHelperProvider.get());
    }

    public static WidgetJsonHandler_Factory create(Provider<JsonMapperHelper> jsonMapperHelperProvider) {  
      return new WidgetJsonHandler_Factory(jsonMapperHelperProvider);
    }

    /**
     * Builds a handler directly from a given helper, without going through a provider.
     */
    public static WidgetJsonHandler newInstance(JsonMapperHelper jsonMapperHelper) {
      return new WidgetJsonHandler(jsonMapperHelper);
    }
}
