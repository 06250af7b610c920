/*
 * Value object pairing a library name with a version string, equal to any LibraryVersionInfo that
 * reports the same two values.
 */
package app.versioning;

import app.util.Strings;

/** A {@code LibraryVersionInfo} implementation. */
public final class LibraryVersion extends LibraryVersionInfo {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Version must be non-null: passing null throws NullPointerException with the message "Null
    // version".
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LibraryVersionInfo implementation can compare equal, not just LibraryVersion, since name
    // and version are read through its getters.
    if (o instanceof LibraryVersionInfo) {
      LibraryVersionInfo that = (LibraryVersionInfo) o;
      return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The name hash is XORed with 1000003 and multiplied by 1000003, then XORed with the version
    // hash, so equal name and version pairs give equal hashes.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return Strings.concat(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}
