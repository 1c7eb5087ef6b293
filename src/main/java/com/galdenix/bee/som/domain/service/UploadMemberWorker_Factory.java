/*
 * Builds UploadMemberWorker objects by combining nine injected dependencies with the two values
 * WorkManager supplies at run time, the application Context and the WorkerParameters. The assisted
 * factory implementation calls get, which asks each stored Provider for a value and passes all of
 * them to newInstance, which calls the worker constructor. Providers are read only inside get, so
 * every new worker receives whatever each Provider returns at that moment. The static create and
 * newInstance methods use no factory state.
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
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;

import javax.inject.Provider;

public final class UploadMemberWorker_Factory {
  /**
   * Each final Provider field is assigned once by the constructor and read only in get.
   */
  private final Provider<BpRepository> bpRepositoryProvider;

  private final Provider<BpBpTypeRepository> bpBpTypeRepositoryProvider;

  private final Provider<BpAddrRepository> bpAddrRepositoryProvider;

  private final Provider<BpAccRepository> bpAccRepositoryProvider;

  private final Provider<CheckinRepository> checkinRepositoryProvider;

  private final Provider<ImageBpRepository> imageBpRepositoryProvider;

  private final Provider<LogdRepository> logdRepositoryProvider;

  private final Provider<BpContRepository> bpContRepositoryProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  /**
   * Stores the nine providers without calling get on any of them, so building the factory creates
   * no repository or use case.
   */
  public UploadMemberWorker_Factory(Provider<BpRepository> bpRepositoryProvider,
      Provider<BpBpTypeRepository> bpBpTypeRepositoryProvider,
      Provider<BpAddrRepository> bpAddrRepositoryProvider,
      Provider<BpAccRepository> bpAccRepositoryProvider,
      Provider<CheckinRepository> checkinRepositoryProvider,
      Provider<ImageBpRepository> imageBpRepositoryProvider,
      Provider<LogdRepository> logdRepositoryProvider,
      Provider<BpContRepository> bpContRepositoryProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    this.bpRepositoryProvider = bpRepositoryProvider;
    this.bpBpTypeRepositoryProvider = bpBpTypeRepositoryProvider;
    this.bpAddrRepositoryProvider = bpAddrRepositoryProvider;
    this.bpAccRepositoryProvider = bpAccRepositoryProvider;
    this.checkinRepositoryProvider = checkinRepositoryProvider;
    this.imageBpRepositoryProvider = imageBpRepositoryProvider;
    this.logdRepositoryProvider = logdRepositoryProvider;
    this.bpContRepositoryProvider = bpContRepositoryProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
  }

  /**
   * Each call invokes get on all nine providers, in the worker constructor's parameter order, and
   * appends the Context and WorkerParameters last.
   */
  public UploadMemberWorker get(Context appContext, WorkerParameters params) {
    // Argument positions must match newInstance's parameter list; every dependency has a distinct
    // type, so swapping two of them fails to compile rather than mixing them up.
    return newInstance(bpRepositoryProvider.get(), bpBpTypeRepositoryProvider.get(), bpAddrRepositoryProvider.get(), bpAccRepositoryProvider.get(), checkinRepositoryProvider.get(), imageBpRepositoryProvider.get(), logdRepositoryProvider.get(), bpContRepositoryProvider.get(), getRegNewUseCaseProvider.get(), appContext, params);
  }

  /**
   * Performs no checks, so a null provider is stored as is and only throws a NullPointerException
   * later, when get calls it.
   */
  public static UploadMemberWorker_Factory create(
      Provider<BpRepository> bpRepositoryProvider,
      Provider<BpBpTypeRepository> bpBpTypeRepositoryProvider,
      Provider<BpAddrRepository> bpAddrRepositoryProvider,
      Provider<BpAccRepository> bpAccRepositoryProvider,
      Provider<CheckinRepository> checkinRepositoryProvider,
      Provider<ImageBpRepository> imageBpRepositoryProvider,
      Provider<LogdRepository> logdRepositoryProvider,
      Provider<BpContRepository> bpContRepositoryProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    return new UploadMemberWorker_Factory(bpRepositoryProvider, bpBpTypeRepositoryProvider, bpAddrRepositoryProvider, bpAccRepositoryProvider, checkinRepositoryProvider, imageBpRepositoryProvider, logdRepositoryProvider, bpContRepositoryProvider, getRegNewUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved values build a worker without any Provider.
   */
  public static UploadMemberWorker newInstance(BpRepository bpRepository,
      BpBpTypeRepository bpBpTypeRepository, BpAddrRepository bpAddrRepository,
      BpAccRepository bpAccRepository, CheckinRepository checkinRepository,
      ImageBpRepository imageBpRepository, LogdRepository logdRepository,
      BpContRepository bpContRepository, GetRegNewUseCase getRegNewUseCase, Context appContext,
      WorkerParameters params) {
    return new UploadMemberWorker(bpRepository, bpBpTypeRepository, bpAddrRepository, bpAccRepository, checkinRepository, imageBpRepository, logdRepository, bpContRepository, getRegNewUseCase, appContext, params);
  }
}
