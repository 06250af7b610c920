package base;

import app.bridge.WindowApi29;

import utils.LocaleUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;

import com.blankj.utilcode.util.SPUtils;

import com.galsatro.forlazy.base.extention.InsetsState;
import com.galsatro.forlazy.base.extention.WindowInsetsExt;

import java.util.Locale;

public abstract class BaseLocaleActivity extends AppCompatActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        // An empty value or "VALUE_FOLLOW_SYSTEM" keeps the device locale. A value that toLocale
        // cannot turn into a Locale (null) is ignored the same way.
        String value = SPUtils.getInstance("Utils").getString("KEY_LOCALE", "");
        if (!TextUtils.isEmpty(value) && !"VALUE_FOLLOW_SYSTEM".equals(value)) {
            Locale f = LocaleUtils.toLocale(value);
            if (f != null) {
                Configuration configurations = newBase.getResources().getConfiguration();
                configurations.setLocale(f);
                newBase = newBase.createConfigurationContext(configurations);
            }
        }
        // This runs before onCreate, so resources loaded later already see the chosen locale.
        super.attachBaseContext(newBase);
    }

    public abstract void onCreateContent(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge to edge with the default bar styles: transparent status bar, scrim behind the
        // navigation bar, each light or dark as the theme is.
        EdgeToEdge.enable(this);

        // These calls come after EdgeToEdge, so they are the last word on the bar settings they
        // touch.
        WindowInsetsExt.setLightStatusBars(this, true);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.BLACK);
        // Light icons on the black navigation bar.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowApi29.apply(window);
        }

        // The theme's action bar is hidden; screens draw their own title bars.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Subclasses override createContentView to supply a view. The default null path sets an
        // empty frame as content.
        View view = createContentView();
        if (view != null) {
            setContentView(view);
        } else {
            setContentView(new FrameLayout(this));
        }
        // Every subclass except MainActivity gets insets requested again on the content view once
        // it exists.
        if (shouldSetupContentView()) {
            View content = findViewById(android.R.id.content);
            if (content != null) {
                WindowInsetsExt.requestApplyInsets(content);
            }
        }
        // Order matters: content is set, onCreateContent builds on it, and onContentReady comes
        // last.
        onCreateContent(savedInstanceState);
        onContentReady();
    }

    /**
     * Subclasses may override this to opt in or out of the inset request.
     */
    public boolean shouldSetupContentView() {
        // MainActivity (com.galsatro.forlazy.fa.home) lays out its own insets; it is named, not
        // referenced, so the base builds without the home screen.
        return !"com.galsatro.forlazy.fa.home.MainActivity".equals(getClass().getName());
    }

    public View createContentView() {
        return null;
    }

    public void onContentReady() {}

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // InsetsState is static and shared. It is cleared before each walk so results from an
        // earlier walk or activity do not carry over.
        if (hasFocus) {
            InsetsState.current = null;
            InsetsState.handled = false;
            InsetsState.visited.clear();
            InsetsState.walk(null, getWindow().getDecorView());
        }
    }
}
