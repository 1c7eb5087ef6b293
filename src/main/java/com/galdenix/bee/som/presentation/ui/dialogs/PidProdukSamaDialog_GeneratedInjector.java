/*
 * Declares one method that injects dependencies into a PidProdukSamaDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface PidProdukSamaDialog_GeneratedInjector {
  void injectPidProdukSamaDialog(PidProdukSamaDialog pidProdukSamaDialog);
}
