/*
 * Declares the method the dependency injector calls to fill a multi-screen fragment.
 */
package com.soltavik.nexusmobile.features.multiscreen;

public interface MultiScreenFragment_GeneratedInjector {
    void injectMultiScreenFragment(MultiScreenFragment multiScreenFragment);
}
