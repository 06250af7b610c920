/*
 * Loads local Uri models whose scheme is file, android.resource or content, and delegates how each
 * Uri is opened to a UriFetcherFactory. Each of the three nested factories holds a ContentResolver
 * and has two roles. As a ModelLoaderFactory, its build wraps the factory in a new UriModelLoader.
 * As a UriFetcherFactory, it later builds a Glide local-Uri fetcher per request, which yields an
 * AssetFileDescriptor, a ParcelFileDescriptor or an InputStream. handles and buildLoadData both
 * cast the model to Uri.
 */
package app.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.load.Options;
import app.signature.ObjectKey;

public final class UriModelLoader<Data>  implements ModelLoader {

    /**
     * Filled once in the static initializer and exposed read-only, so handles can read it from any
     * thread without locking.
     */
    public static final Set<String> SCHEMES;

    /**
     * Stored as Object but always cast back to UriFetcherFactory in buildLoadData; the only
     * constructor accepts a UriFetcherFactory, so that cast holds.
     */
    public final Object fetcherFactory;

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        // Matching is exact, case-sensitive string equality, so "FILE" or "https" is rejected. A
        // Uri with no scheme gives null, which the set reports as absent.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        // The cache key is the Uri itself, so equal Uris share a key whatever the width, height or
        // options. A fresh fetcher is built for every request.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ((UriFetcherFactory) fetcherFactory).buildFetcher(uri));
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver resolver;

        @Override
        public final DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            // Glide's fetcher opens the Uri through the resolver only when loading starts, not
            // when the fetcher is built.
            return new AssetFileDescriptorLocalUriFetcher(this.resolver, uri);
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(ModelLoaderRegistry registry) {
            // Each build returns a new loader bound to this factory and its resolver; the registry
            // argument is not used.
            return new UriModelLoader<>(this);
        }

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        @Override
        public final DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(this.resolver, uri);
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry registry) {
            return new UriModelLoader<>(this);
        }

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }
    }

    public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
        @Override
        public final DataFetcher<InputStream> buildFetcher(Uri uri) {
            return new StreamLocalUriFetcher(this.resolver, uri);
        }

        public final ContentResolver resolver;

        @NonNull
        @Override
        public final ModelLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
            return new UriModelLoader<>(this);
        }

        public StreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }
    }

    /**
     * Decides which data type a matching Uri is opened as; buildFetcher is called once per load
     * request.
     */
    public interface UriFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public UriModelLoader(UriFetcherFactory<Data> fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    static {
        SCHEMES = Collections.unmodifiableSet(new HashSet<>(
                Arrays.asList("file", "android.resource", "content")
        ));
    }
}
