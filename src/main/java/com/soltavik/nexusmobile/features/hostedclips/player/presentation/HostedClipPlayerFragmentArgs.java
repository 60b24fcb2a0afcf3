/*
 * Carries the one required HostedClip argument of the player screen between a navigation Bundle
 * and a typed object. fromBundle reads and checks the "hostedClip" key, toBundle writes it back as
 * a Parcelable or Serializable, and Builder assembles instances from a clip or from an existing
 * args object. Every path reads and writes one string-keyed map, so the key "hostedClip" must be
 * spelled the same in each method.
 */
package com.soltavik.nexusmobile.features.hostedclips.player.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip;

import java.io.Serializable;
import java.util.HashMap;

public class HostedClipPlayerFragmentArgs implements NavArgs {
	/**
	 * Maps argument names to values; "hostedClip" is the only key used, and the getters return
	 * null if it is absent.
	 */
	private final HashMap arguments = new HashMap();

	private HostedClipPlayerFragmentArgs() {
	}

	private HostedClipPlayerFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static HostedClipPlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
		HostedClipPlayerFragmentArgs __result = new HostedClipPlayerFragmentArgs();
		// Gives the bundle this class's loader so that the app's own clip type can be unmarshalled
		// when it is read.
		bundle.setClassLoader(HostedClipPlayerFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("hostedClip")) {
			// Checks the declared type rather than the value, so it fails even before a stored
			// clip is looked at.
			if (!Parcelable.class.isAssignableFrom(HostedClip.class) && !Serializable.class.isAssignableFrom(HostedClip.class)) {
				throw new UnsupportedOperationException(HostedClip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			HostedClip hostedClip;
			hostedClip = (HostedClip) bundle.get("hostedClip");
			// A key that is present but holds null is rejected like a missing key, so fromBundle
			// never returns args without a clip.
			if (hostedClip == null) {
				throw new IllegalArgumentException("Argument \"hostedClip\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("hostedClip", hostedClip);
		} else {
			throw new IllegalArgumentException("Required argument \"hostedClip\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public HostedClip getHostedClip() {
		return (HostedClip) arguments.get("hostedClip");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();

		if (arguments.containsKey("hostedClip")) {
			HostedClip hostedClip = (HostedClip) arguments.get("hostedClip");

			// Parcelable is tried first, so a type implementing both interfaces is always stored
			// with putParcelable; a Serializable-only type falls to putSerializable.
			if (Parcelable.class.isAssignableFrom(HostedClip.class) || hostedClip == null) {
				__result.putParcelable("hostedClip", (Parcelable) Parcelable.class.cast(hostedClip));
			} else if (Serializable.class.isAssignableFrom(HostedClip.class)) {
				__result.putSerializable("hostedClip", (Serializable) Serializable.class.cast(hostedClip));
			} else {
				throw new UnsupportedOperationException(HostedClip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __result;
	}

	@Override
	public boolean equals(@Nullable Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		HostedClipPlayerFragmentArgs that = (HostedClipPlayerFragmentArgs) object;
		// Args where only one side has the key are unequal even before the clips are compared.
		if (arguments.containsKey("hostedClip") != that.arguments.containsKey("hostedClip")) {
			return false;
		}
		// Clips are compared with HostedClip.equals, and two nulls count as equal.
		if (getHostedClip() != null ? !getHostedClip().equals(that.getHostedClip()) : that.getHostedClip() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Uses the same single field as equals; for example, a clip hashing to 5 gives 31 * 1 + 5
		// = 36, and a null clip gives 31.
		result = 31 * result + (getHostedClip() != null ? getHostedClip().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "HostedClipPlayerFragmentArgs{"
				+ "hostedClip=" + getHostedClip()
				+ "}";
	}

	/**
	 * Mutable counterpart of the args; build copies its map entries into a new instance, so later
	 * setter calls do not change args that were already built.
	 */
	public static class Builder {
		private final HashMap arguments = new HashMap();

		/**
		 * Starts from another instance's entries, so setHostedClip can replace the clip without
		 * touching the original.
		 */
		public Builder(@NonNull HostedClipPlayerFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(@NonNull HostedClip hostedClip) {
			// Checked at run time because the @NonNull annotation alone does not stop a null from
			// being passed.
			if (hostedClip == null) {
				throw new IllegalArgumentException("Argument \"hostedClip\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("hostedClip", hostedClip);
		}

		@NonNull
		public HostedClipPlayerFragmentArgs build() {
			HostedClipPlayerFragmentArgs result = new HostedClipPlayerFragmentArgs(arguments);
			return result;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setHostedClip(@NonNull HostedClip hostedClip) {
			if (hostedClip == null) {
				throw new IllegalArgumentException("Argument \"hostedClip\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("hostedClip", hostedClip);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public HostedClip getHostedClip() {
			return (HostedClip) arguments.get("hostedClip");
		}
	}
}
