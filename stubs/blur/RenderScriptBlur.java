// Stand-in for the Blurry library's RenderScript blur (jp.wasabeef.blurry), which the app names
// under this package; the library's own class is package-private. Blurs the bitmap in place with
// the platform's ScriptIntrinsicBlur (its radius is capped at 25); RenderScript errors are thrown
// as RSRuntimeException for the caller's own fallback.
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur {
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            script.setRadius(Math.min(25f, Math.max(1f, radius)));
            script.forEach(output);
            output.copyTo(bitmap);
            return bitmap;
        } catch (RSRuntimeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new RSRuntimeException(String.valueOf(e.getMessage()));
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
    }
}
