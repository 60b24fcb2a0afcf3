/*
 * Routes injection of ViewsDialogFragment through BaseDialogFragment's inject() hook, injecting
 * once per instance.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.presentation;

import com.soltavik.nexusmobile.shared.presentation.basefragments.BaseDialogFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewsDialogFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_ViewsDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so any further call to inject() on this instance does nothing; the
      // component is cast to the ViewsDialogFragment injector.
      injected = true;
      ((ViewsDialogFragment_GeneratedInjector) this.generatedComponent()).injectViewsDialogFragment(UnsafeCasts.<ViewsDialogFragment>unsafeCast(this));
    }
  }
}
