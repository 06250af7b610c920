/*
 * Six separate AdCache instances, created when the class loads and shared process-wide through
 * static fields; each field is its own cache.
 */
package ads.mediation;

public final class EventTypes {
    public static final AdCache eventA = new AdCache();
    public static final AdCache eventB = new AdCache();
    public static final AdCache eventC = new AdCache();
    public static final AdCache eventD = new AdCache();
    public static final AdCache eventE = new AdCache();
    public static final AdCache eventF = new AdCache();
}
