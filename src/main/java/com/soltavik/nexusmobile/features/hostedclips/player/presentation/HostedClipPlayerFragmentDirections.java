/*
 * Exposes the destinations reachable from the player screen by delegating to the global actions of
 * the hosted-clips graph, so callers can reach them through this class without naming the graph.
 */
package com.soltavik.nexusmobile.features.hostedclips.player.presentation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.soltavik.nexusmobile.NavGraphHostedClipsDirections;

public class HostedClipPlayerFragmentDirections {
	private HostedClipPlayerFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionGlobalTabFragment() {
		return NavGraphHostedClipsDirections.actionGlobalTabFragment();
	}

	@NonNull
	public static NavDirections actionGlobalLoginFragment() {
		return NavGraphHostedClipsDirections.actionGlobalLoginFragment();
	}
}
