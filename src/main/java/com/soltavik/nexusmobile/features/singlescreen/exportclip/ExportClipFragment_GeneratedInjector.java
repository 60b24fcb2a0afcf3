/*
 * Declares the method that injects an ExportClipFragment's dependencies into it.
 */
package com.soltavik.nexusmobile.features.singlescreen.exportclip;

public interface ExportClipFragment_GeneratedInjector {
  void injectExportClipFragment(ExportClipFragment exportClipFragment);
}
