/*
 * Declares one method that injects dependencies into a DownloadDialogBuilder instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface DownloadDialogBuilder_GeneratedInjector {
  void injectDownloadDialogBuilder(DownloadDialogBuilder downloadDialogBuilder);
}
