/*
 * Passes each model object through the loading pipeline as its own data, with no conversion and no
 * I/O. buildLoadData keys the request with an ObjectKey built from the model. It pairs that key
 * with an IdentityDataFetcher, which hands the same object back to the callback. One shared loader
 * instance serves every model type. The factory's build returns that instance and ignores the
 * registry it is given.
 */
package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import app.load.DataSource;
import app.load.Options;
import app.signature.ObjectKey;

public final class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final class IdentityDataFetcher<Model> implements DataFetcher<Model> {

        public final Model model;

        @NonNull
        @Override
        public final Class<Model> getDataClass() {
            // The runtime class of the model is reported, so a subclass instance reports its
            // subclass, and a null model throws NullPointerException here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public final void cleanup() {
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> callback) {
            // Delivers synchronously on the calling thread and ignores priority. Since no resource
            // is opened and no work is pending, cleanup and cancel have nothing to do.
            callback.onDataReady(this.model);
        }

        public IdentityDataFetcher(Model model) {
            this.model = model;
        }
    }

    @Override
    public final boolean handles(@NonNull Model model) {
        // Accepts every non-null model, so this loader never declines a request it is asked about.
        return true;
    }

    @Override
    public final ModelLoader.LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new IdentityDataFetcher<>(model));
    }

    /**
     * Factory for working with the model as the data itself.
     */
    public static final class IdentityModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final IdentityModelLoaderFactory<?> instance = new IdentityModelLoaderFactory<>();

        @NonNull
        @Override
        public final ModelLoader<Model, Model> build(ModelLoaderRegistry registry) {
            // The unchecked cast holds for any type argument, because the shared loader keeps no
            // type-specific state.
            return (ModelLoader<Model, Model>) IdentityModelLoader.instance;
        }
    }

    public static final IdentityModelLoader<?> instance = new IdentityModelLoader<>();
}
