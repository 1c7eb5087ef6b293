/*
 * Declares one method that injects dependencies into a PilihProdukDialogBuilder instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface PilihProdukDialogBuilder_GeneratedInjector {
  void injectPilihProdukDialogBuilder(PilihProdukDialogBuilder pilihProdukDialogBuilder);
}
