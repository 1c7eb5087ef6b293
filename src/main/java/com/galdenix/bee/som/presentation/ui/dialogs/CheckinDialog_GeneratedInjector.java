/*
 * Declares one method that injects dependencies into a CheckinDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface CheckinDialog_GeneratedInjector {
  void injectCheckinDialog(CheckinDialog checkinDialog);
}
