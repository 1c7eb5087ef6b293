/*
 * Implements the assisted factory by handing the runtime Context and WorkerParameters to
 * UploadMemberWorker_Factory, which adds the injected dependencies and builds the worker. The
 * static create wraps one instance of this class in a Provider for Dagger.
 */
package com.galdenix.bee.som.domain.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UploadMemberWorker_AssistedFactory_Impl implements UploadMemberWorker_AssistedFactory {
  private final UploadMemberWorker_Factory delegateFactory;

  UploadMemberWorker_AssistedFactory_Impl(UploadMemberWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadMemberWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UploadMemberWorker_AssistedFactory> create(
      UploadMemberWorker_Factory delegateFactory) {
    // InstanceFactory keeps this single instance and returns it from every get call.
    return InstanceFactory.create(new UploadMemberWorker_AssistedFactory_Impl(delegateFactory));
  }
}
