/*
 * Declares one method that injects dependencies into a FilterTagihanDialogBuilder instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface FilterTagihanDialogBuilder_GeneratedInjector {
  void injectFilterTagihanDialogBuilder(FilterTagihanDialogBuilder filterTagihanDialogBuilder);
}
