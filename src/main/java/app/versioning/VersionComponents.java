package app.versioning;

import android.content.Context;

import di.Component;
import di.Dependency;

/** Components for client library versioning. */
public final class VersionComponents {

  /** Provides version for components. */
  public interface VersionProvider<T> {
    String provideVersion(Context context);
  }

  /** Creates a {@code Component} with-an injectable {@code LibraryVersionInfo} instance. */
  public static Component<?> createVersionComponent(
      String libraryName, String libraryVersionName) {
    // Built once, eagerly, so a null version name throws here rather than when the component is
    // resolved.
    LibraryVersionInfo lib = new LibraryVersion(libraryName, libraryVersionName);
    Component.Builder builder = Component.builder(LibraryVersionInfo.class);
    builder.type = 1;
    builder.factory = c -> lib;
    return builder.build();
  }

  /**
   * Creates a {@code Component} with injectable {@code LibraryVersionInfo} instance. The returned
   * component uses a provided instance of {@link VersionProvider} to obtain a version for the
   * library.
   */
  public static Component<?> createUserAgentComponent(
      String libraryName, VersionProvider<Context> versionProvider) {
    Component.Builder builder = Component.builder(LibraryVersionInfo.class);
    builder.type = 1;
    // Declares Context as a dependency so the factory can obtain it from the container.
    builder.add(Dependency.forClass(Context.class));
    // The version is fetched on every factory call using the injected Context. A null result
    // throws from the LibraryVersion constructor.
    builder.factory =
        c ->
            new LibraryVersion(
                libraryName,
                versionProvider.provideVersion(c.get(Context.class)));
    return builder.build();
  }
}
