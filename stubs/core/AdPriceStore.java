// Stand-in for the Facebook SDK's context holder (renamed core.AdPriceStore), a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The library's own code is not rebuilt: members do nothing and return their
// type's empty value, so the library's cases of a dispatcher are inert.
package core;

public class AdPriceStore {
    public static android.content.Context getContext() { return null;
    }
}
