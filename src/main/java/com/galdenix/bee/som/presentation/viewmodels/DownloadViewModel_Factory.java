/*
 * Builds DownloadViewModel instances for Dagger from nine dependencies, among them several
 * repositories, a download interactor, a preference manager, a use case and an Android Context.
 * The constructor keeps one Provider per dependency. get resolves all nine and passes them to
 * newInstance, which forwards them to the view model constructor in the same order. create wraps a
 * fresh set of providers in a new factory.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import android.content.Context;

import com.galdenix.bee.som.domain.repository.DistrictRepository;
import com.galdenix.bee.som.domain.repository.InitialRepository;
import com.galdenix.bee.som.domain.repository.MasterChangeRepository;
import com.galdenix.bee.som.domain.repository.PluginRepository;
import com.galdenix.bee.som.domain.repository.UsrRepository;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.download.DownloadInteractor;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<MasterChangeRepository> masterChangeRepositoryProvider;

  private final Provider<DistrictRepository> districtRepositoryProvider;

  private final Provider<InitialRepository> initialRepositoryProvider;

  private final Provider<PluginRepository> pluginRepositoryProvider;

  /**
   * Supplies the DownloadInteractor argument, which is fifth in every parameter list.
   */
  private final Provider<DownloadInteractor> diProvider;

  private final Provider<UsrRepository> usrRepositoryProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  /**
   * Holds a Provider of Context rather than a Context, so the binding decides which context the
   * view model receives, not this factory.
   */
  private final Provider<Context> contextProvider;

  public DownloadViewModel_Factory(
      Provider<MasterChangeRepository> masterChangeRepositoryProvider,
      Provider<DistrictRepository> districtRepositoryProvider,
      Provider<InitialRepository> initialRepositoryProvider,
      Provider<PluginRepository> pluginRepositoryProvider,
      Provider<DownloadInteractor> diProvider, Provider<UsrRepository> usrRepositoryProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider, Provider<Context> contextProvider) {
    this.masterChangeRepositoryProvider = masterChangeRepositoryProvider;
    this.districtRepositoryProvider = districtRepositoryProvider;
    this.initialRepositoryProvider = initialRepositoryProvider;
    this.pluginRepositoryProvider = pluginRepositoryProvider;
    this.diProvider = diProvider;
    this.usrRepositoryProvider = usrRepositoryProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadViewModel get() {
    // All nine providers are queried on each call, so every view model gets values fetched at that
    // moment. Arguments are positional: the order here, in newInstance and in the view model
    // constructor must agree. A new dependency therefore needs a field, a constructor parameter, a
    // create parameter and a slot in this call.
    return newInstance(masterChangeRepositoryProvider.get(), districtRepositoryProvider.get(), initialRepositoryProvider.get(), pluginRepositoryProvider.get(), diProvider.get(), usrRepositoryProvider.get(), beePreferenceManagerProvider.get(), getRegNewUseCaseProvider.get(), contextProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider<MasterChangeRepository> masterChangeRepositoryProvider,
      Provider<DistrictRepository> districtRepositoryProvider,
      Provider<InitialRepository> initialRepositoryProvider,
      Provider<PluginRepository> pluginRepositoryProvider,
      Provider<DownloadInteractor> diProvider, Provider<UsrRepository> usrRepositoryProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider, Provider<Context> contextProvider) {
    // Creates a new factory each time because the factory holds the caller's providers; there is
    // no shared instance as there is for dependency-free factories.
    return new DownloadViewModel_Factory(masterChangeRepositoryProvider, districtRepositoryProvider, initialRepositoryProvider, pluginRepositoryProvider, diProvider, usrRepositoryProvider, beePreferenceManagerProvider, getRegNewUseCaseProvider, contextProvider);
  }

  public static DownloadViewModel newInstance(MasterChangeRepository masterChangeRepository,
      DistrictRepository districtRepository, InitialRepository initialRepository,
      PluginRepository pluginRepository, DownloadInteractor di, UsrRepository usrRepository,
      BeePreferenceManager beePreferenceManager, GetRegNewUseCase getRegNewUseCase, Context context) {
    // Can be called directly with ready objects, bypassing the providers, and does no null checks
    // of its own.
    return new DownloadViewModel(masterChangeRepository, districtRepository, initialRepository, pluginRepository, di, usrRepository, beePreferenceManager, getRegNewUseCase, context);
  }
}
