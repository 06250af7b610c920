/*
 * Holds process-wide string settings filled once from a Base64-encoded JSON array. loadConfig runs
 * at most once per process. Its first call sets initialized, decodes the text as UTF-8 JSON, turns
 * each element into a string and passes the array to assignConfig, which copies position n into
 * configStringn. Positions 67, 75 and 76 are read but stored nowhere. Any position missing from
 * the array leaves its field "", because stringAt maps out-of-range indexes to "". Errors in
 * either method are caught, so neither throws to its caller.
 */
package ads.mediation;

import android.util.Base64;



import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public final class RemoteConfig {
    /**
     * A fixed weight of 1 for each of the four platforms; it does not depend on the loaded config.
     */
    public static final Object platformWeights = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(AdPlatform.PLATFORM_ADMOB, 1), new Pair(AdPlatform.PLATFORM_META, 1), new Pair(AdPlatform.PLATFORM_TRADPLUS, 1), new Pair(AdPlatform.PLATFORM_TOPON, 1)});

    /**
     * Each configStringN takes element N of the decoded array; all start as "" and stay so until a
     * payload is assigned.
     */
    @NotNull
    public static String configString0 = "";
    @NotNull
    public static String configString1 = "";
    @NotNull
    public static String configString10 = "";
    @NotNull
    public static String configString11 = "";
    @NotNull
    public static String configString12 = "";
    @NotNull
    public static String configString13 = "";
    @NotNull
    public static String configString14 = "";
    @NotNull
    public static String configString15 = "";
    @NotNull
    public static String configString16 = "";
    @NotNull
    public static String configString17 = "";
    @NotNull
    public static String configString18 = "";
    @NotNull
    public static String configString19 = "";
    @NotNull
    public static String configString2 = "";
    @NotNull
    public static String configString20 = "";
    @NotNull
    public static String configString21 = "";
    @NotNull
    public static String configString22 = "";
    @NotNull
    public static String configString23 = "";
    @NotNull
    public static String configString24 = "";
    @NotNull
    public static String configString25 = "";
    @NotNull
    public static String configString26 = "";
    @NotNull
    public static String configString27 = "";
    @NotNull
    public static String configString28 = "";
    @NotNull
    public static String configString29 = "";
    @NotNull
    public static String configString3 = "";
    @NotNull
    public static String configString30 = "";
    @NotNull
    public static String configString31 = "";
    @NotNull
    public static String configString32 = "";
    @NotNull
    public static String configString33 = "";
    @NotNull
    public static String configString34 = "";
    @NotNull
    public static String configString35 = "";
    @NotNull
    public static String configString36 = "";
    @NotNull
    public static String configString37 = "";
    @NotNull
    public static String configString38 = "";
    @NotNull
    public static String configString39 = "";
    @NotNull
    public static String configString4 = "";
    @NotNull
    public static String configString40 = "";
    @NotNull
    public static String configString41 = "";
    @NotNull
    public static String configString42 = "";
    @NotNull
    public static String configString43 = "";
    @NotNull
    public static String configString44 = "";
    @NotNull
    public static String configString45 = "";
    @NotNull
    public static String configString46 = "";
    @NotNull
    public static String configString47 = "";
    @NotNull
    public static String configString48 = "";
    @NotNull
    public static String configString49 = "";
    @NotNull
    public static String configString5 = "";
    @NotNull
    public static String configString50 = "";
    @NotNull
    public static String configString51 = "";
    @NotNull
    public static String configString52 = "";
    @NotNull
    public static String configString53 = "";
    @NotNull
    public static String configString54 = "";
    @NotNull
    public static String configString55 = "";
    @NotNull
    public static String configString56 = "";
    @NotNull
    public static String configString57 = "";
    @NotNull
    public static String configString58 = "";
    @NotNull
    public static String configString59 = "";
    @NotNull
    public static String configString6 = "";
    @NotNull
    public static String configString60 = "";
    @NotNull
    public static String configString61 = "";
    @NotNull
    public static String configString62 = "";
    @NotNull
    public static String configString63 = "";
    @NotNull
    public static String configString64 = "";
    @NotNull
    public static String configString65 = "";
    @NotNull
    public static String configString66 = "";
    @NotNull
    public static String configString7 = "";
    @NotNull
    public static String configString8 = "";
    @NotNull
    public static String configString9 = "";

    /**
     * The numbering skips 67, 75 and 76, whose positions assignConfig reads and drops.
     */
    @NotNull
    public static String configString68 = "";
    @NotNull
    public static String configString69 = "";
    @NotNull
    public static String configString70 = "";
    @NotNull
    public static String configString71 = "";
    @NotNull
    public static String configString72 = "";
    @NotNull
    public static String configString73 = "";
    @NotNull
    public static String configString74 = "";
    @NotNull
    public static String configString77 = "";
    @NotNull
    public static String configString78 = "";
    /**
     * The keys the AdMob config's parse reads (CachedConfig: the entry map, an entry's name and
     * its items) and the names of the TradPlus lookup (AdProviderRegistry.loadAd: the class, its
     * static instance method, the unit lookup, the adapter getter and the network-name getter).
     * No position of the payload is given to them, so they stay "" unless set: the parse then
     * finds no map and the lookup no class, and both give null.
     */
    public static String adMapKey = "";
    public static String nameKey = "";
    public static String itemsKey = "";
    public static String reflectClassName = "";
    public static String instanceMethodName = "";
    public static String lookupMethodName = "";
    public static String adapterMethodName = "";
    public static String networkNameMethod = "";

    /**
     * The flag is set on the first loadConfig call, before the payload is checked, so a blank or
     * unparsable first payload still blocks every later call.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Returns element index of w, or "" when index is out of range; for example, an array of 70
     * items gives "" for index 78. A null element also becomes "".
     */
    public static String stringAt(String [] w, int index) {
        String item = kotlin.collections.ArraysKt.getOrNull(w, index);
        return (item != null) ? item : "";
    }

    public static void loadConfig(String encodedConfig) {
        // getAndSet checks and claims in one atomic step, so of two threads calling together only
        // one gets past this line.
        if (initialized.getAndSet(true))
            return;

        // A blank payload is dropped for good, since the flag is already set.
        if (kotlin.text.StringsKt.isBlank(encodedConfig)) return;

        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;

            // Invalid Base64 throws IllegalArgumentException and invalid JSON throws
            // JSONException; both land in the catch before any field changes.
            JSONArray json = new JSONArray(new String(Base64.decode(encodedConfig, Base64.DEFAULT), Charsets.UTF_8));

            // The array is sized from the JSON length, so an empty JSON array yields zero items
            // and every field becomes "".
            String[] items = new String[json.length()];
            for( int index = 0; index < items.length; index++)
                items[index] = json.optString(index);

            // Reached only once the whole payload has parsed, so a half-read array is never
            // assigned.
            assignConfig(items);

            result = Unit.INSTANCE;
        } catch (Throwable runEx) {
            // Any Throwable from decoding, parsing or assigning ends here, so loadConfig never
            // throws and its caller cannot tell success from failure.
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = kotlin.ResultKt.createFailure(runEx);
        }
    }

    /**
     * Copies items by position into the configString fields. A short array sets the tail fields to
     * "", overwriting any earlier value, and items past 78 are ignored. It does not check
     * initialized, so a direct call overwrites every field again.
     */
    public static void assignConfig(String[] items) {

        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;

            // For example, items {"x","y"} set configString0 to "x", configString1 to "y" and
            // every other field to "".
            configString0 = stringAt(items, 0);
            configString1 = stringAt(items, 1);
            configString2 = stringAt(items, 2);
            configString3 = stringAt(items, 3);
            configString4 = stringAt(items, 4);
            configString5 = stringAt(items, 5);
            configString6 = stringAt(items, 6);
            configString7 = stringAt(items, 7);
            configString8 = stringAt(items, 8);
            configString9 = stringAt(items, 9);
            configString10 = stringAt(items, 10);
            configString11 = stringAt(items, 11);
            configString12 = stringAt(items, 12);
            configString13 = stringAt(items, 13);
            configString14 = stringAt(items, 14);
            configString15 = stringAt(items, 15);
            configString16 = stringAt(items, 16);
            configString17 = stringAt(items, 17);
            configString18 = stringAt(items, 18);
            configString19 = stringAt(items, 19);
            configString20 = stringAt(items, 20);
            configString21 = stringAt(items, 21);
            configString22 = stringAt(items, 22);
            configString23 = stringAt(items, 23);
            configString24 = stringAt(items, 24);
            configString25 = stringAt(items, 25);
            configString26 = stringAt(items, 26);
            configString27 = stringAt(items, 27);
            configString28 = stringAt(items, 28);
            configString29 = stringAt(items, 29);
            configString30 = stringAt(items, 30);
            configString31 = stringAt(items, 31);
            configString32 = stringAt(items, 32);
            configString33 = stringAt(items, 33);
            configString34 = stringAt(items, 34);
            configString35 = stringAt(items, 35);
            configString36 = stringAt(items, 36);
            configString37 = stringAt(items, 37);
            configString38 = stringAt(items, 38);
            configString39 = stringAt(items, 39);
            configString40 = stringAt(items, 40);
            configString41 = stringAt(items, 41);
            configString42 = stringAt(items, 42);
            configString43 = stringAt(items, 43);
            configString44 = stringAt(items, 44);
            configString45 = stringAt(items, 45);
            configString46 = stringAt(items, 46);
            configString47 = stringAt(items, 47);
            configString48 = stringAt(items, 48);
            configString49 = stringAt(items, 49);
            configString50 = stringAt(items, 50);
            configString51 = stringAt(items, 51);
            configString52 = stringAt(items, 52);
            configString53 = stringAt(items, 53);
            configString54 = stringAt(items, 54);
            configString55 = stringAt(items, 55);
            configString56 = stringAt(items, 56);
            configString57 = stringAt(items, 57);
            configString58 = stringAt(items, 58);
            configString59 = stringAt(items, 59);
            configString60 = stringAt(items, 60);
            configString61 = stringAt(items, 61);
            configString62 = stringAt(items, 62);
            configString63 = stringAt(items, 63);
            configString64 = stringAt(items, 64);
            configString65 = stringAt(items, 65);
            configString66 = stringAt(items, 66);
            // Position 67 is read and dropped, so there is no configString67.
            stringAt(items, 67);
            configString68 = stringAt(items, 68);
            configString69 = stringAt(items, 69);
            configString70 = stringAt(items, 70);
            configString71 = stringAt(items, 71);
            configString72 = stringAt(items, 72);
            configString73 = stringAt(items, 73);
            configString74 = stringAt(items, 74);
            // Positions 75 and 76 are read and dropped in the same way.
            stringAt(items, 75);
            stringAt(items, 76);
            configString77 = stringAt(items, 77);
            configString78 = stringAt(items, 78);

            result = Unit.INSTANCE;
        } catch (Throwable runEx) {
            // A throw partway through would leave the fields before it already set and those after
            // it unchanged.
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = kotlin.ResultKt.createFailure(runEx);
        }
    }
}
