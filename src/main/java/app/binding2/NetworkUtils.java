package app.binding2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Static helpers for the device's Wi-Fi MAC address, the gateway IP and the gateway MAC.
 */
public class  NetworkUtils {

    @SuppressLint("DefaultLocale")
    public static String intToIp(int ipAddress) {
        return String.format("%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
    }

    /**
     * Returns the lowercase, colon-separated MAC of the interface named "wlan0", matched ignoring
     * case. Returns "" when there is no such interface, it has no hardware address, or any
     * exception occurs.
     */
    public static String getWlanMacAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macAddressBytes = networkInterface.getHardwareAddress();
                if (macAddressBytes == null) {
                    return "";
                }
                StringBuilder macAddressBuilder = new StringBuilder();
                for (byte each : macAddressBytes) {
                    // Masking with 255 turns the signed byte into 0..255. For example, byte -1
                    // gives "ff" rather than "ffffffff".
                    String hex = Integer.toHexString(each & 255);
                    // Pads to two digits, so 0x0a gives "0a".
                    if (hex.length() == 1) {
                        hex = "0".concat(hex);
                    }
                    macAddressBuilder.append(hex.concat(":"));
                }
                // Removes the trailing colon. The guard covers a zero-length hardware address.
                if (macAddressBuilder.length() > 0) {
                    macAddressBuilder.deleteCharAt(macAddressBuilder.length() - 1);
                }
                return macAddressBuilder.toString();
            }
        } catch (Exception e) {
            // no readable interface list: fall back to an empty address
        }
        return "";
    }


    public static String getGatewayIp(Context c) {

        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = cm.getActiveNetworkInfo();
        WifiManager wifi = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);

        // ConnectivityManager.getActiveNetwork() exists only from API 23 (M), so older devices go
        // straight to the DHCP info.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activeInfo != null) {
            if (activeInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                String gateway = intToIp(wifi.getDhcpInfo().serverAddress);
                if (gateway.equals("0.0.0.0")) {
                    return "192.168.1.1";
                } else {
                    return gateway;
                }
            } else if (activeInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                List<RouteInfo> routeInfoList = cm.getLinkProperties(cm.getActiveNetwork()).getRoutes();
                for (int i = 0; i < routeInfoList.size(); i++) {
                    if (routeInfoList.get(i).getDestination().getPrefixLength() == 0
                            && routeInfoList.get(i).getDestination().getAddress().getHostAddress().equals("0.0.0.0")) {
                        return routeInfoList.get(i).getGateway().getHostAddress();
                    }
                }
                // With no default route, the Wi-Fi DHCP server address is used, with the same
                // fallback.
                String gateway = intToIp(wifi.getDhcpInfo().serverAddress);
                if (gateway.equals("0.0.0.0")) {
                    return "192.168.1.1";
                } else {
                    return gateway;
                }
            } else {
                String gateway = intToIp(wifi.getDhcpInfo().serverAddress);
                if (gateway.equals("0.0.0.0")) {
                    return "192.168.1.1";
                } else {
                    return gateway;
                }
            }
        } else {
            String gateway = intToIp(wifi.getDhcpInfo().serverAddress);
            if (gateway.equals("0.0.0.0")) {
                return "192.168.1.1";
            } else {
                return gateway;
            }
        }
    }

    /**
     * Looks up the gateway IP in the kernel ARP table. Columns split on runs of spaces, and the
     * hardware address is the fourth. Returns null when the gateway is absent, the address has the
     * wrong shape, or any error occurs.
     */
    public static String getGatewayMac(Context c) {
        BufferedReader br = null;
        try {
            String gatewayIp = getGatewayIp(c);
            br = new BufferedReader(new FileReader("/proc/net/arp"));
            String line;
            while ((line = br.readLine()) != null) {
                String[] splitted = line.split(" +");
                // only the first ARP entry for the gateway is considered
                if ((splitted != null) && (splitted.length >= 4) && (gatewayIp.equals(splitted[0]))) {
                    String mac = splitted[3];
                    // Only the shape is checked: six two-character groups separated by colons.
                    if (mac.matches("..:..:..:..:..:.."))
                        return mac;
                    return null;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early returns inside the loop.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
