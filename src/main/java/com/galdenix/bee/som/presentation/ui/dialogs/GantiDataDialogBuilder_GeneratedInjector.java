/*
 * Declares one method that injects dependencies into a GantiDataDialogBuilder instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface GantiDataDialogBuilder_GeneratedInjector {
  void injectGantiDataDialogBuilder(GantiDataDialogBuilder gantiDataDialogBuilder);
}
