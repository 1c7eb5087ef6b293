/*
 * Declares one method that injects dependencies into an AturDialogBuilder instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface AturDialogBuilder_GeneratedInjector {
  void injectAturDialogBuilder(AturDialogBuilder aturDialogBuilder);
}
