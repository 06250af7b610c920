package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view-model factory of an injected activity. The activity components name no view models of
 * their own (their key maps are empty), so the activity's own factory builds them all.
 */
public final class ViewModelFactories {
    public static ViewModelProvider.Factory create(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
