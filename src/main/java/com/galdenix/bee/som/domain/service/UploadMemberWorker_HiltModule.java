/*
 * Registers UploadMemberWorker_AssistedFactory in a Dagger map of worker factories, keyed by the
 * worker's fully qualified class name, so a lookup by that name returns this factory.
 */
package com.galdenix.bee.som.domain.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UploadMemberWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galdenix.bee.som.domain.service.UploadMemberWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadMemberWorker_AssistedFactory factory);
}
