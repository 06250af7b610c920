// Stand-in for the Facebook SDK's device helper (renamed device.DeviceUtils), a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The library's own code is not rebuilt: members do nothing and return their
// type's empty value, so the library's cases of a dispatcher are inert.
package device;

public class DeviceUtils {
    public static boolean isEmulator() { return false;
    }
}
