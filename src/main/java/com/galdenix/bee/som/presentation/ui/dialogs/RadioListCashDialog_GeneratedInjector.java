/*
 * Declares one method that injects dependencies into a RadioListCashDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface RadioListCashDialog_GeneratedInjector {
  void injectRadioListCashDialog(RadioListCashDialog radioListCashDialog);
}
