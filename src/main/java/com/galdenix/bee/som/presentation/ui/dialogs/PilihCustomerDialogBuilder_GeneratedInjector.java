/*
 * Declares one method that injects dependencies into a PilihCustomerDialogBuilder instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface PilihCustomerDialogBuilder_GeneratedInjector {
  void injectPilihCustomerDialogBuilder(PilihCustomerDialogBuilder pilihCustomerDialogBuilder);
}
