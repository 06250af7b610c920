package com.galsatro.forlazy.app;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The App that Robolectric starts in tests (it takes Test + the manifest's application name).
 * Android creates the manifest's content providers before Application.onCreate, and the app reads
 * the context they capture while it starts; Robolectric doesn't create them, so this does, in the
 * manifest's order, and then starts the App itself. Unless a test already set it, the "forlazy.server"
 * setting points the app at the backend stand-in (stubs/server) on this machine.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            if (System.getProperty("forlazy.server") == null) {
                server.BackendServer backend = new server.BackendServer();
                backend.start();
                System.setProperty("forlazy.server", backend.url());
            }
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
