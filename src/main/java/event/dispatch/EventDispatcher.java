/*
 * A general-purpose callback holding two untyped slots, first and second, plus a kind code. Each
 * interface method casts the slots to the types it expects, so an instance works only for the
 * callback its creator intended, and a mismatch shows up as a ClassCastException when the method
 * runs. The one-argument invoke picks its action from kind. The other methods ignore kind: create
 * traces a component factory, construct builds an object through a Gson InstanceCreator, and the
 * navigation and ad callbacks forward to the app.
 */
package event.dispatch;

import components.Component;
import components.Request;
import components.TracedCall;

import ads.mediation.NativeAdHolder;
import ads.mediation.NativeAdLoader;

import android.os.Trace;
import android.view.Menu;
import android.view.MenuItem;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galsatro.forlazy.features.assemble.AssembleMainFragment;
import com.galsatro.forlazy.features.assemble.databinding.FragmentAssembleMainBinding;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.yandex.mobile.ads.impl.cg1;
import com.yandex.mobile.ads.impl.ev0;
import com.yandex.mobile.ads.impl.hy;
import com.yandex.mobile.ads.impl.r5;
import com.yandex.mobile.ads.impl.s42;
import com.yandex.mobile.ads.impl.sq0;
import com.yandex.mobile.ads.impl.u5_2;
import com.yandex.mobile.ads.impl.ym0;
import com.yandex.mobile.ads.impl.zc;

import java.lang.reflect.Type;

import prefs.PageHooksLauncher;

// NOTE this class is used for different purposes and implements several unrelated interfaces

public final class EventDispatcher implements TracedCall, NativeAd.OnNativeAdLoadedListener, ListenerSet.IterationFinishedEvent, ListenerSet.Event, ObjectConstructor, BottomNavigationView.OnNavigationItemSelectedListener, sq0.a_2, r5.a_2 {

    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * The slots are stored as given. A String passed here as the second argument still takes this
     * overload when the third argument isn't a String, which is how ComponentWrapper gets first =
     * name and second = component.
     */
    public EventDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The arguments come in the order (kind, second, first), so the String lands in first and the
     * payload in second.
     */
    public EventDispatcher(int kind, Object second, String first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        // Both casts still run, so a wrong type in second or in the listener throws even though
        // nothing else happens.
        Player player = (Player) second;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // The collector's own onEvents lambda (its event times are private to media3): inert.
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 3, 4 and 6 forward to an AnalyticsListener with first as the EventTime, and kind 5
        // only casts. Kinds 9 to 12 call the matching static hy method with first and second.
        switch (kind) {
            case 3:
                Tracks tracks = (Tracks) second;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onTracksChanged((AnalyticsListener.EventTime) first, tracks);
                return;
            case 4:
                ((AnalyticsListener) listener).onDownstreamFormatChanged((AnalyticsListener.EventTime) first, (MediaLoadData) second);
                return;
            case 5:
                Exception exception = (Exception) second;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                // A media3 collector lambda whose listener call the error alone doesn't name: inert.
                return;
            case 6:
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) second;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) listener;
                analyticsListener3.onTrackSelectionParametersChanged((AnalyticsListener.EventTime) first, trackSelectionParameters);
                return;
            case 9:
                hy.M((zc.a_2) first, (Exception) second, (zc) listener);
                return;
            case 10:
                hy.f((zc.a_2) first, (s42) second, (zc) listener);
                return;
            case 11:
                hy.o((zc.a_2) first, (ev0) second, (zc) listener);
                return;
            case 12:
                hy.u((zc.a_2) first, (cg1) second, (zc) listener);
                return;
            // Every other kind, including 0, 7 and 8, reads the slots the other way round: the
            // String is in first and the zc.a_2 in second, matching the (kind, second, first)
            // constructor.
            default:
                hy.H((zc.a_2) second, (String) first, (zc) listener);
                return;
        }
    }

    @Override
    public void a() {
        // Both slots go to the static u5_2.c, and first must be the u5_2 instance.
        u5_2.c((u5_2) first, (ym0) second);
    }

    @Override
    public Object construct() {
        // Each call asks the stored creator for a fresh instance of the Type kept in second.
        return ((InstanceCreator) first).createInstance((Type) second);
    }

    @Override
    public Object create(Request request) {
        String str = (String) first;
        Component component = (Component) second;
        try {
            // The section is closed in finally, so a factory that throws doesn't leave it open on
            // the trace.
            Trace.beginSection(str);
            return component.factory.create(request);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Kind 8, the home pager's bottom navigation: first is the AssembleMainFragment, second its
     * binding. The tapped item's page is shown at once; a badge on it is cleared and the time kept.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        AssembleMainFragment fragment = (AssembleMainFragment) first;
        FragmentAssembleMainBinding binding = (FragmentAssembleMainBinding) second;
        Menu menu = binding.bottomNav.getMenu();
        // The menu index of the tapped item is also its page index in the pager. The scan covers
        // every item and doesn't stop at the match.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                binding.viewPager.setCurrentItem(i, false);
                // The time is recorded only when a badge was present and has just been cleared,
                // not on every tap.
                if (binding.bottomNav.getBadge(item.getItemId()) != null) {
                    fragment.clearBadge(i);
                    PageHooksLauncher.setLastRecordedTime(System.currentTimeMillis());
                }
            }
        }
        // Returning true tells the navigation view to show the tapped item as selected.
        return true;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Here second holds the NativeAdHolder and first the String passed along with the loaded
        // ad.
        NativeAdLoader.onNativeAdLoaded((NativeAdHolder) second, (String) first, nativeAd);
    }
}
