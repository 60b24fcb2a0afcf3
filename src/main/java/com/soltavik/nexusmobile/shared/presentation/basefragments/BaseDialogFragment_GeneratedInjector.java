/*
 * Declares the single method through which a dependency component injects members into a
 * BaseDialogFragment.
 */
package com.soltavik.nexusmobile.shared.presentation.basefragments;

public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
