/*
 * Declares a Dagger assisted factory that produces UploadMemberWorker instances for Hilt's
 * WorkManager integration.
 */
package com.galdenix.bee.som.domain.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadMemberWorker_AssistedFactory extends WorkerAssistedFactory<UploadMemberWorker> {
}
