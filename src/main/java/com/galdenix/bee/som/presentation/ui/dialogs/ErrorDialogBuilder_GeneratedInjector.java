/*
 * Declares one method that injects dependencies into an ErrorDialogBuilder instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface ErrorDialogBuilder_GeneratedInjector {
  void injectErrorDialogBuilder(ErrorDialogBuilder errorDialogBuilder);
}
