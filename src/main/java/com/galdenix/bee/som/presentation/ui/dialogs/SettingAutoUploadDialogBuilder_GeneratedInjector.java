/*
 * Declares one method that injects dependencies into a given SettingAutoUploadDialogBuilder
 * instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface SettingAutoUploadDialogBuilder_GeneratedInjector {
  void injectSettingAutoUploadDialogBuilder(SettingAutoUploadDialogBuilder settingAutoUploadDialogBuilder);
}
