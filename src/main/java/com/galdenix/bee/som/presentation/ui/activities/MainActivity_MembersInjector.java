/*
 * Sets MainActivity's printerFactory field for Dagger. injectMembers takes a PrinterFactory from
 * the single held Provider and passes it to the static injectPrinterFactory, which other code can
 * also call directly.
 */
package com.galdenix.bee.som.presentation.ui.activities;

import com.galdenix.bee.som.domain.printer.PrinterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PrinterFactory> printerFactoryProvider;

  public MainActivity_MembersInjector(Provider<PrinterFactory> printerFactoryProvider) {
    this.printerFactoryProvider = printerFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PrinterFactory> printerFactoryProvider) {
    return new MainActivity_MembersInjector(printerFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPrinterFactory(instance, printerFactoryProvider.get());
  }

  public static void injectPrinterFactory(MainActivity instance, PrinterFactory printerFactory) {
    // Assigns the field directly, so the field cannot be private, and each call overwrites any
    // earlier value.
    instance.printerFactory = printerFactory;
  }
}
