/*
 * Declares one method that injects dependencies into a TipePrinterDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface TipePrinterDialog_GeneratedInjector {
  void injectTipePrinterDialog(TipePrinterDialog tipePrinterDialog);
}
