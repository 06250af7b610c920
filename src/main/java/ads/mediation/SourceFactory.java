/*
 * Shared AdLoaderCache, built once with 5, whose entries are DefaultRequest objects created per
 * string key with eventE.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class SourceFactory extends AdLoaderCache {

    @NotNull
    public static final SourceFactory instance = new SourceFactory(5);

    @Override
    public final AdController2 createAdInstance(String str) {
        return new DefaultRequest(str, EventTypes.eventE);
    }

    public SourceFactory(int i) {
        super(i);
    }
}
