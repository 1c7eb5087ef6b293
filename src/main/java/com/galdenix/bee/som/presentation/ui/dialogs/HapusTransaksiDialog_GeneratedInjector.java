/*
 * Declares one method that injects dependencies into a HapusTransaksiDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface HapusTransaksiDialog_GeneratedInjector {
  void injectHapusTransaksiDialog(HapusTransaksiDialog hapusTransaksiDialog);
}
