/*
 * Exposes a single shared Companion, created at class load, typed as a ChildHolder of HomeHost.
 */
package app.host;

import family.ChildHolder;

import org.jetbrains.annotations.NotNull;

public final class Companion extends ChildHolder<HomeHost> {
	@NotNull
	public static final Companion Instance;

	static {
		Instance = new Companion();
	}
}
