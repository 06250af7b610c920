package components;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galsatro.forlazy.app.ActivityCImpl;
import com.galsatro.forlazy.app.ActivityContextHolder;
import com.galsatro.forlazy.app.ActivityRetainedCImpl;
import com.galsatro.forlazy.app.ApplicationCImpl;

import generated.ComponentOwner;

/**
 * Builds the component of one activity: the application component from the application, the
 * activity-retained component kept in a view model of the activity (so it outlives a
 * configuration change), then the activity component.
 */
public final class ComponentManager {
    public final Activity activity;
    public final Object lock = new Object();
    public volatile Object component;

    /**
     * Holds the activity-retained component and its extras across configuration changes.
     */
    public static final class RetainedHolder extends ViewModel {
        public ActivityRetainedCImpl retained;
        public final ExtrasHolder extrasHolder = new ExtrasHolder();
    }

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object getGeneratedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public ExtrasHolder createHolder() {
        return retainedHolder().extrasHolder;
    }

    private RetainedHolder retainedHolder() {
        return new ViewModelProvider((ComponentActivity) this.activity).get(RetainedHolder.class);
    }

    private Object createComponent() {
        ApplicationCImpl application = (ApplicationCImpl) ((ComponentOwner) this.activity.getApplication()).getComponent();
        RetainedHolder holder = retainedHolder();
        if (holder.retained == null) {
            holder.retained = new ActivityRetainedCImpl(application);
        }
        ActivityContextHolder context = holder.retained.createActivityContext();
        context.activity = this.activity;
        return new ActivityCImpl(context.application, context.activityRetained, context.activity);
    }
}
