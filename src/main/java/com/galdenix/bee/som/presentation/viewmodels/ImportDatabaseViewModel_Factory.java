/*
 * Builds an ImportDatabaseViewModel from an import use case and an Android Context, both resolved
 * from providers only when get runs. newInstance is the direct constructor path for callers that
 * already hold both objects.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import android.content.Context;

import com.galdenix.bee.som.domain.usecase.import_db.ImportDbUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportDatabaseViewModel_Factory implements Factory<ImportDatabaseViewModel> {
  private final Provider<ImportDbUseCase> importDbUseCaseProvider;

  private final Provider<Context> contextProvider;

  public ImportDatabaseViewModel_Factory(Provider<ImportDbUseCase> importDbUseCaseProvider,
      Provider<Context> contextProvider) {
    this.importDbUseCaseProvider = importDbUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImportDatabaseViewModel get() {
    // Each call asks contextProvider for a Context; which Context comes back depends on how that
    // binding was declared, not on this class.
    return newInstance(importDbUseCaseProvider.get(), contextProvider.get());
  }

  public static ImportDatabaseViewModel_Factory create(
      Provider<ImportDbUseCase> importDbUseCaseProvider, Provider<Context> contextProvider) {
    return new ImportDatabaseViewModel_Factory(importDbUseCaseProvider, contextProvider);
  }

  public static ImportDatabaseViewModel newInstance(ImportDbUseCase importDbUseCase,
      Context context) {
    return new ImportDatabaseViewModel(importDbUseCase, context);
  }
}
