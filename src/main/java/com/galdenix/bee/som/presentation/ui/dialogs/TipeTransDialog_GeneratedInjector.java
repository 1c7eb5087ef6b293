/*
 * Declares one method that injects dependencies into a TipeTransDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface TipeTransDialog_GeneratedInjector {
  void injectTipeTransDialog(TipeTransDialog tipeTransDialog);
}
