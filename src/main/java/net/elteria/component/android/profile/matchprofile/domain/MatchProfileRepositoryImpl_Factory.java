/*
 * Builds MatchProfileRepositoryImpl instances for a Dagger graph. It keeps providers for the API
 * service, the common database and the user wrapper. Each get() resolves all three and hands them
 * to the repository constructor, so every call yields a new repository.
 */
package net.elteria.component.android.profile.matchprofile.domain;

import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchProfileRepositoryImpl_Factory implements Factory<MatchProfileRepositoryImpl> {
  private final Provider<MatchProfileApiService> serviceProvider;

  private final Provider<CommonDatabase> databaseProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  public MatchProfileRepositoryImpl_Factory(Provider<MatchProfileApiService> serviceProvider,
      Provider<CommonDatabase> databaseProvider, Provider<UserWrapper> userWrapperProvider) {
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
    this.userWrapperProvider = userWrapperProvider;
  }

  @Override
  public MatchProfileRepositoryImpl get() {
    // Providers are resolved here, not in the constructor, so the dependencies are needed only
    // when a repository is requested. The argument order must match the parameter order of
    // newInstance.
    return newInstance(serviceProvider.get(), databaseProvider.get(), userWrapperProvider.get());
  }

  public static MatchProfileRepositoryImpl_Factory create(
      Provider<MatchProfileApiService> serviceProvider, Provider<CommonDatabase> databaseProvider,
      Provider<UserWrapper> userWrapperProvider) {
    return new MatchProfileRepositoryImpl_Factory(serviceProvider, databaseProvider, userWrapperProvider);
  }

  public static MatchProfileRepositoryImpl newInstance(MatchProfileApiService service,
      CommonDatabase database, UserWrapper userWrapper) {
    return new MatchProfileRepositoryImpl(service, database, userWrapper);
  }
}
