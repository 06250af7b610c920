// Stand-in for the Blurry library's BlurFactor (jp.wasabeef.blurry), which the app names under
// this package; the library's own class is package-private.
package blur;

public final class BlurFactor {
    public int width;
    public int height;
    public int radius = 25;
}
