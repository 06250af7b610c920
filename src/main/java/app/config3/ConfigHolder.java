/*
 * Keeps process-wide static configuration fields and one lazily built client named "v_config",
 * which getConfigClient creates on its first call and returns on later calls.
 */
package app.config3;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class ConfigHolder {
    public static com.bytedance.sdk.component.MY.IlO.EV configClient;
    public static boolean initialized;


    public static Context appContext;

    public static int configVersion = 1;

    public static String configName;

    public static com.bytedance.sdk.component.MY.IlO.EV getConfigClient() {
        // The client is built once, passing 10000 ms to three builder calls; every later call
        // returns the cached instance.
        if (configClient == null) {
            configClient = new com.bytedance.sdk.component.MY.IlO.EV.IlO("v_config")
                    .IlO(10000, TimeUnit.MILLISECONDS)
                    .MY(10000, TimeUnit.MILLISECONDS)
                    .EO(10000, TimeUnit.MILLISECONDS)
                    .IlO();
        }
        return configClient;
    }

}
