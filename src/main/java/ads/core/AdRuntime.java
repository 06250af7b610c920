package ads.core;

/**
 * The ads layer's shared runtime object. BannerEventTracker's no-argument constructor creates it
 * on first use; nothing reads more of it than the instance.
 */
public final class AdRuntime {
    public static AdRuntime instance;
}
