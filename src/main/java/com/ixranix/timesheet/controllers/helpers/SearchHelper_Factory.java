/*
 * Builds SearchHelper instances for dependency injection. Each call to get() draws one SearchDAO
 * and one SearchProvider from the two providers and passes them to newInstance, so whether helpers
 * share these sources depends on those providers. create() only wraps the providers. newInstance
 * builds a helper directly from sources the caller already has.
 */
package com.ixranix.timesheet.controllers.helpers;

import com.ixranix.timesheet.data.daos.SearchDAO;
import com.ixranix.timesheet.data.providers.SearchProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchHelper_Factory implements Factory<SearchHelper> {
  private final Provider<SearchDAO> searchDAOProvider;

  private final Provider<SearchProvider> searchProvider;

  public SearchHelper_Factory(Provider<SearchDAO> searchDAOProvider,
      Provider<SearchProvider> searchProvider) {
    this.searchDAOProvider = searchDAOProvider;
    this.searchProvider = searchProvider;
  }

  @Override
  public SearchHelper get() {
    return newInstance(searchDAOProvider.get(), searchProvider.get());
  }

  public static SearchHelper_Factory create(Provider<SearchDAO> searchDAOProvider,
      Provider<SearchProvider> searchProvider) {
    return new SearchHelper_Factory(searchDAOProvider, searchProvider);
  }

  public static SearchHelper newInstance(SearchDAO searchDAO, SearchProvider searchProvider) {
    return new SearchHelper(searchDAO, searchProvider);
  }
}
