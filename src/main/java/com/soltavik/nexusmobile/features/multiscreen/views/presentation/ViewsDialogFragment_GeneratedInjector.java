/*
 * Declares the method the dependency injector calls to fill a views dialog fragment.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.presentation;

public interface ViewsDialogFragment_GeneratedInjector {
    void injectViewsDialogFragment(ViewsDialogFragment viewsDialogFragment);
}
