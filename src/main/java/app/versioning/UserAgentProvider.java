/*
 * Builds a user-agent string: the base versions are formatted once at construction, and each
 * getUserAgent call appends whatever versions the VersionRegistry holds at that moment.
 */
package app.versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements UserAgent {
  public final String baseUserAgent;
  public final VersionRegistry versions;

  public UserAgentProvider(Set<LibraryVersionInfo> baseVersions, VersionRegistry versions) {
    this.baseUserAgent = formatVersions(baseVersions);
    this.versions = versions;
  }

  /**
   * Joins entries as name/version with single spaces between them and none at the end, in the
   * set's iteration order. Example: entries a/1 and b/2 give "a/1 b/2", and an empty set gives an
   * empty string.
   */
  public static String formatVersions(Set<LibraryVersionInfo> versions) {
    StringBuilder result = new StringBuilder();
    Iterator<LibraryVersionInfo> versionIter = versions.iterator();
    while (versionIter.hasNext()) {
      LibraryVersionInfo version = versionIter.next();
      result.append(version.getLibraryName()).append('/').append(version.getVersion());
      if (versionIter.hasNext()) {
        result.append(' ');
      }
    }
    return result.toString();
  }

  @Override
  public final String getUserAgent() {
    Set<LibraryVersionInfo> allVersions;
    synchronized (versions.registeredVersions) {
      allVersions = Collections.unmodifiableSet(versions.registeredVersions);
    }
    // With no registered versions the base string is returned alone, so no trailing space is
    // added.
    if (allVersions.isEmpty()) {
      return baseUserAgent;
    }

    // Appending versions after base version.
    Set<LibraryVersionInfo> currentVersions;
    synchronized (versions.registeredVersions) {
      currentVersions = Collections.unmodifiableSet(versions.registeredVersions);
    }
    // Example: a base of "a/1" and registered b/2 give "a/1 b/2".
    return baseUserAgent + ' ' + formatVersions(currentVersions);
  }
}
