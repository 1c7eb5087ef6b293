/*
 * Declares one method that injects dependencies into a RekomBpDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface RekomBpDialog_GeneratedInjector {
  void injectRekomBpDialog(RekomBpDialog rekomBpDialog);
}
