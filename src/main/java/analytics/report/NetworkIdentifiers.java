/*
 * Finds a MAC address string by trying three sources in turn, and returns "" if none gives a
 * usable value. Each candidate must pass isValidMac, which rejects an empty string, the fixed
 * "02:00:00:00:00:00" value and any entry of appTypes. Exceptions in a step are printed and the
 * next source is tried.
 */
package analytics.report;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class NetworkIdentifiers {

    // Tries the wlan0 interface, then the interface of the first IPv4 address, then WifiManager.
    public static String getMacAddress(Context context, String... appTypes) {
        // Every candidate starts as the fixed value, so a step that finds nothing fails isValidMac
        // and the next source runs.
        String macAddress = "02:00:00:00:00:00";
        String wlanMac = "02:00:00:00:00:00";
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface != null && networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes != null && macBytes.length > 0) {
                        StringBuilder sb = new StringBuilder();
                        int length = macBytes.length;
                        for (int i = 0; i < length; i++) {
                            // For a byte argument, %02x prints the unsigned two-digit value, so
                            // bytes {0x02, 0xAB} give "02:ab:", and the last colon is then
                            // trimmed. The output is lowercase.
                            sb.append(String.format("%02x:", macBytes[i]));
                        }
                        wlanMac = sb.substring(0, sb.length() - 1);
                        // The loop stops only when wlan0 gave a non-empty address; otherwise
                        // scanning continues.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isValidMac(wlanMac, appTypes)) {
            return wlanMac;
        }
        String interfaceMac = "02:00:00:00:00:00";
        try {
            InetAddress inetAddress = null;
            try {
                Enumeration<NetworkInterface> nicEnum = NetworkInterface.getNetworkInterfaces();
                outer:
                while (nicEnum.hasMoreElements()) {
                    NetworkInterface networkInterface = nicEnum.nextElement();
                    if (networkInterface.isUp()) {
                        Enumeration<InetAddress> addrEnum = networkInterface.getInetAddresses();
                        while (addrEnum.hasMoreElements()) {
                            InetAddress candidate = addrEnum.nextElement();
                            if (!candidate.isLoopbackAddress()) {
                                String addr = candidate.getHostAddress();
                                // An address counts as IPv4 when its text has no ':'. The first
                                // non-loopback IPv4 address on an interface that is up wins.
                                boolean isIPv4 = addr.indexOf(':') < 0;
                                if (isIPv4) {
                                    inetAddress = candidate;
                                    break outer;
                                }
                            }
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
            if (inetAddress != null) {
                NetworkInterface network = NetworkInterface.getByInetAddress(inetAddress);
                if (network != null) {
                    byte[] macBytes = network.getHardwareAddress();
                    if (macBytes != null && macBytes.length > 0) {
                        StringBuilder sb = new StringBuilder();
                        int length = macBytes.length;
                        for (int i = 0; i < length; i++) {
                            sb.append(String.format("%02x:", macBytes[i]));
                        }
                        interfaceMac = sb.substring(0, sb.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure discards a partial result, so this step cannot return half-built text.
            interfaceMac = "02:00:00:00:00:00";
        }
        if (isValidMac(interfaceMac, appTypes)) {
            return interfaceMac;
        }
        try {
            // "wifi" is the value of Context.WIFI_SERVICE; the service is looked up from the
            // application context.
            WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService("wifi");
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    String wifiMac = wifiInfo.getMacAddress();
                    if (!TextUtils.isEmpty(wifiMac)) {
                        macAddress = wifiMac;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidMac(macAddress, appTypes) ? macAddress : "";
    }

    /**
     * Comparison is exact and case-sensitive, so an uppercase entry in appTypes never matches the
     * lowercase text built above. Null entries are skipped, and with no entries only empty and
     * fixed values are rejected.
     */
    public static boolean isValidMac(String mac, String... appTypes) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        if ("02:00:00:00:00:00".equals(mac)) {
            return false;
        }
        if (appTypes.length == 0) {
            return true;
        }
        for (String macAddressFromConfig : appTypes) {
            if (macAddressFromConfig != null && macAddressFromConfig.equals(mac)) {
                return false;
            }
        }
        return true;
    }
}
