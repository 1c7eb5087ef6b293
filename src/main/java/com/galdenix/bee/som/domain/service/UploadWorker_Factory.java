/*
 * Builds UploadWorker objects from fifteen injected dependencies plus the application Context and
 * WorkerParameters supplied at run time. The get method asks every stored Provider for a value, in
 * the constructor's parameter order, and passes the results with the two runtime values to
 * newInstance, which calls the UploadWorker constructor. Providers are read only inside get, so
 * constructing the factory builds no repository, use case or preference manager. It follows the
 * same pattern as UploadMemberWorker_Factory, with six more dependencies: BeePreferenceManager,
 * SaleRepository, SoRepository, PostAllUseCase, GetBpByIdUseCase and PostCheckinUseCase.
 */
package com.galdenix.bee.som.domain.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galdenix.bee.som.domain.repository.BpAccRepository;
import com.galdenix.bee.som.domain.repository.BpAddrRepository;
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository;
import com.galdenix.bee.som.domain.repository.BpContRepository;
import com.galdenix.bee.som.domain.repository.BpRepository;
import com.galdenix.bee.som.domain.repository.CheckinRepository;
import com.galdenix.bee.som.domain.repository.ImageBpRepository;
import com.galdenix.bee.som.domain.repository.LogdRepository;
import com.galdenix.bee.som.domain.repository.SaleRepository;
import com.galdenix.bee.som.domain.repository.SoRepository;
import com.galdenix.bee.som.domain.usecase.bp.GetBpByIdUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.upload.PostAllUseCase;
import com.galdenix.bee.som.domain.usecase.upload.PostCheckinUseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import javax.inject.Provider;

/**
 * Holds no state besides the final providers, so the same factory can be used for every
 * UploadWorker it creates.
 */
public final class UploadWorker_Factory {
  /**
   * Each final Provider field is assigned once by the constructor and read only in get.
   */
  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<SoRepository> soRepositoryProvider;

  private final Provider<PostAllUseCase> postAllUseCaseProvider;

  private final Provider<GetBpByIdUseCase> getBpByIdUseCaseProvider;

  private final Provider<BpRepository> bpRepositoryProvider;

  private final Provider<BpBpTypeRepository> bpBpTypeRepositoryProvider;

  private final Provider<BpAddrRepository> bpAddrRepositoryProvider;

  private final Provider<BpAccRepository> bpAccRepositoryProvider;

  private final Provider<CheckinRepository> checkinRepositoryProvider;

  private final Provider<PostCheckinUseCase> postCheckinUseCaseProvider;

  private final Provider<ImageBpRepository> imageBpRepositoryProvider;

  private final Provider<LogdRepository> logdRepositoryProvider;

  private final Provider<BpContRepository> bpContRepositoryProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  /**
   * Keeps the fifteen providers unresolved; a null Provider is not noticed here and only fails
   * when get dereferences it.
   */
  public UploadWorker_Factory(Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<SoRepository> soRepositoryProvider,
      Provider<PostAllUseCase> postAllUseCaseProvider,
      Provider<GetBpByIdUseCase> getBpByIdUseCaseProvider,
      Provider<BpRepository> bpRepositoryProvider,
      Provider<BpBpTypeRepository> bpBpTypeRepositoryProvider,
      Provider<BpAddrRepository> bpAddrRepositoryProvider,
      Provider<BpAccRepository> bpAccRepositoryProvider,
      Provider<CheckinRepository> checkinRepositoryProvider,
      Provider<PostCheckinUseCase> postCheckinUseCaseProvider,
      Provider<ImageBpRepository> imageBpRepositoryProvider,
      Provider<LogdRepository> logdRepositoryProvider,
      Provider<BpContRepository> bpContRepositoryProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.soRepositoryProvider = soRepositoryProvider;
    this.postAllUseCaseProvider = postAllUseCaseProvider;
    this.getBpByIdUseCaseProvider = getBpByIdUseCaseProvider;
    this.bpRepositoryProvider = bpRepositoryProvider;
    this.bpBpTypeRepositoryProvider = bpBpTypeRepositoryProvider;
    this.bpAddrRepositoryProvider = bpAddrRepositoryProvider;
    this.bpAccRepositoryProvider = bpAccRepositoryProvider;
    this.checkinRepositoryProvider = checkinRepositoryProvider;
    this.postCheckinUseCaseProvider = postCheckinUseCaseProvider;
    this.imageBpRepositoryProvider = imageBpRepositoryProvider;
    this.logdRepositoryProvider = logdRepositoryProvider;
    this.bpContRepositoryProvider = bpContRepositoryProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
  }

  /**
   * Resolves all fifteen providers on every call, so an unscoped Provider gives each worker a
   * fresh dependency, while a scoped one hands the same instance to every worker.
   */
  public UploadWorker get(Context appContext, WorkerParameters params) {
    // The nine dependencies shared with UploadMemberWorker are interleaved with the extras; for
    // example, PostCheckinUseCase sits between CheckinRepository and ImageBpRepository. When
    // editing, keep this list in step with newInstance's parameters.
    return newInstance(beePreferenceManagerProvider.get(), saleRepositoryProvider.get(), soRepositoryProvider.get(), postAllUseCaseProvider.get(), getBpByIdUseCaseProvider.get(), bpRepositoryProvider.get(), bpBpTypeRepositoryProvider.get(), bpAddrRepositoryProvider.get(), bpAccRepositoryProvider.get(), checkinRepositoryProvider.get(), postCheckinUseCaseProvider.get(), imageBpRepositoryProvider.get(), logdRepositoryProvider.get(), bpContRepositoryProvider.get(), getRegNewUseCaseProvider.get(), appContext, params);
  }

  /**
   * A static counterpart to the constructor that forwards every provider unchanged and in the same
   * order.
   */
  public static UploadWorker_Factory create(
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<SoRepository> soRepositoryProvider,
      Provider<PostAllUseCase> postAllUseCaseProvider,
      Provider<GetBpByIdUseCase> getBpByIdUseCaseProvider,
      Provider<BpRepository> bpRepositoryProvider,
      Provider<BpBpTypeRepository> bpBpTypeRepositoryProvider,
      Provider<BpAddrRepository> bpAddrRepositoryProvider,
      Provider<BpAccRepository> bpAccRepositoryProvider,
      Provider<CheckinRepository> checkinRepositoryProvider,
      Provider<PostCheckinUseCase> postCheckinUseCaseProvider,
      Provider<ImageBpRepository> imageBpRepositoryProvider,
      Provider<LogdRepository> logdRepositoryProvider,
      Provider<BpContRepository> bpContRepositoryProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    return new UploadWorker_Factory(beePreferenceManagerProvider, saleRepositoryProvider, soRepositoryProvider, postAllUseCaseProvider, getBpByIdUseCaseProvider, bpRepositoryProvider, bpBpTypeRepositoryProvider, bpAddrRepositoryProvider, bpAccRepositoryProvider, checkinRepositoryProvider, postCheckinUseCaseProvider, imageBpRepositoryProvider, logdRepositoryProvider, bpContRepositoryProvider, getRegNewUseCaseProvider);
  }

  /**
   * Builds a worker directly from resolved values, with no Provider involved; the Context and
   * WorkerParameters come last, for seventeen arguments in total.
   */
  public static UploadWorker newInstance(BeePreferenceManager beePreferenceManager,
      SaleRepository saleRepository, SoRepository soRepository, PostAllUseCase postAllUseCase,
      GetBpByIdUseCase getBpByIdUseCase, BpRepository bpRepository,
      BpBpTypeRepository bpBpTypeRepository, BpAddrRepository bpAddrRepository,
      BpAccRepository bpAccRepository, CheckinRepository checkinRepository,
      PostCheckinUseCase postCheckinUseCase, ImageBpRepository imageBpRepository,
      LogdRepository logdRepository, BpContRepository bpContRepository,
      GetRegNewUseCase getRegNewUseCase, Context appContext, WorkerParameters params) {
    // Arguments are passed by position, so their order here must match the UploadWorker
    // constructor's parameter list.
    return new UploadWorker(beePreferenceManager, saleRepository, soRepository, postAllUseCase, getBpByIdUseCase, bpRepository, bpBpTypeRepository, bpAddrRepository, bpAccRepository, checkinRepository, postCheckinUseCase, imageBpRepository, logdRepository, bpContRepository, getRegNewUseCase, appContext, params);
  }
}
