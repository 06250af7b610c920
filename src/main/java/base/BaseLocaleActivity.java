package base;

import app.bridge.WindowApi29;

import utils.LocaleUtils;
import utils.PrefsHolder;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.D_2;
import androidx.activity.E_2;
import androidx.activity.n_2;
import androidx.activity.o_2;
import androidx.activity.p_2;
import androidx.activity.q_2;
import androidx.activity.r;
import androidx.core.view.A_2;
import androidx.core.view.e0_2;

import com.galsatro.forlazy.base.extention.InsetsState;
import com.galsatro.forlazy.base.extention.ViewExtKt;
import com.galsatro.forlazy.fa.home.MainActivity;

import compat.CompatActivity;
import compat.DecorActionBar;
import compat.SupportActionBar;

import java.util.Locale;

public abstract class BaseLocaleActivity extends CompatActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        // An empty value or "VALUE_FOLLOW_SYSTEM" keeps the device locale. A value that toLocale
        // cannot turn into a Locale (null) is ignored the same way.
        String value = PrefsHolder.getInstance("Utils").prefs.getString("KEY_LOCALE", "");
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
        E_2 statusStyle = new E_2(0, 0, D_2.INSTANCE);
        E_2 navBarStyle = new E_2(n_2.a, n_2.b, D_2.INSTANCE);
        boolean statusBarDarkTheme =
                (Boolean) D_2.INSTANCE.invoke(getWindow().getDecorView().getResources());
        boolean navigationBarDarkTheme =
                (Boolean) D_2.INSTANCE.invoke(getWindow().getDecorView().getResources());

        o_2 impl;
        // Newest matching API level wins: R, then Q, then P, otherwise the base implementation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new r();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new q_2();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new p_2();
        } else {
            impl = new o_2();
        }
        impl.b(
                statusStyle,
                navBarStyle,
                getWindow(),
                getWindow().getDecorView(),
                statusBarDarkTheme,
                navigationBarDarkTheme);
        impl.a(getWindow());

        // These calls come after impl.b and impl.a, so they are the last word on the bar settings
        // they touch.
        ViewExtKt.setLightStatusBars(this, true);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.BLACK);
        A_2 viewCompat = new A_2(window.getDecorView());
        e0_2.e_2 insetsController;
        // window.getInsetsController() exists only from API 30 (R). Older versions build the
        // controller from the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            e0_2.d_2 apiController = new e0_2.d_2(window.getInsetsController(), viewCompat);
            insetsController = apiController;
            apiController.c = window;
        } else {
            insetsController = new e0_2.c_2(window, viewCompat);
        }
        insetsController.c(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowApi29.apply(window);
        }

        // The cast assumes any support bar is a DecorActionBar. The bar is hidden only if still
        // visible, so applyVisibility is not repeated.
        SupportActionBar actionBar = getSupportBar();
        if (actionBar != null) {
            DecorActionBar decorActionBar = (DecorActionBar) actionBar;
            if (!decorActionBar.hidden) {
                decorActionBar.hidden = true;
                decorActionBar.applyVisibility(false);
            }
        }

        // Subclasses override createContentView to supply a view. The default null path calls
        // setContentView with 0.
        View view = createContentView();
        if (view != null) {
            setContentView(view);
        } else {
            setContentView(0);
        }
        // Every subclass except MainActivity gets insets requested again on the content view once
        // it exists.
        if (shouldSetupContentView()) {
            View content = findViewById(android.R.id.content);
            if (content != null) {
                ViewExtKt.requestApplyInsets(content);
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
        return !(this instanceof MainActivity);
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
