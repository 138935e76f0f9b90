/*
 * Static helpers that build network and device identifiers from Android system services, network
 * interfaces, system properties and the kernel ARP table. getIpAddress tries the Wi-Fi address
 * through getWifiIpAddress, then the first non-loopback IPv4 interface address, then the loopback
 * literal. getGatewayMac depends on getGatewayIp and looks its result up in /proc/net/arp. No
 * state is shared; each call queries the system afresh.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Static helpers for the device's IP address, Wi-Fi MAC address and serial number, the gateway IP
 * and the gateway MAC.
 */
public class  NetworkUtils {

    /**
     * Reads the int low byte first, so the lowest byte becomes the first octet; e.g. 0x0101A8C0
     * gives 192.168.1.1. Masking each shifted value with 0xff drops the sign bits, so a negative
     * int still gives octets in 0..255.
     */
    @SuppressLint("DefaultLocale")
    public static String intToIp(int ipAddress) {
        return String.format("%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
    }

    /**
     * Returns the colon-separated lowercase hex hardware address of the first interface named
     * wlan0 in any letter case. It returns an empty string when that interface has no hardware
     * address, when no wlan0 exists, or when listing interfaces throws.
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
                    // Masking with 255 turns a negative byte into 0..255, and the pad gives two
                    // digits per byte; e.g. -1 becomes ff and 10 becomes 0a.
                    String hex = Integer.toHexString(each & 255);
                    if (hex.length() == 1) {
                        hex = "0".concat(hex);
                    }
                    macAddressBuilder.append(hex.concat(":"));
                }
                // Drops the trailing colon left by the loop; the guard covers a zero-length
                // address.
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

        // getActiveNetwork, used in the Ethernet branch, exists only from API 23, so older
        // versions take the DHCP path.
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
     * Splits each ARP row into columns; in a row whose first column equals the gateway IP, the
     * fourth column is the MAC. It returns null when that value lacks the MAC shape, when no row
     * matches, or when anything throws, including getGatewayIp.
     */
    public static String getGatewayMac(Context c) {
        BufferedReader br = null;
        try {
            String gatewayIp = getGatewayIp(c);
            br = new BufferedReader(new FileReader("/proc/net/arp"));
            String line;
            while ((line = br.readLine()) != null) {
                // Splitting on runs of spaces lines up the columns as IP address, hardware type,
                // flags and hardware address. The header row's first column is never an IP, so the
                // comparison skips it.
                String[] splitted = line.split(" +");
                // only the first ARP entry for the gateway is considered
                if ((splitted != null) && (splitted.length >= 4) && (gatewayIp.equals(splitted[0]))) {
                    String mac = splitted[3];
                    // Each dot matches any character, so only the 17-character colon layout is
                    // enforced, not hex digits.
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
            // br stays null if opening the file throws, so close runs only on a reader that was
            // opened.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @NonNull
    public static String getIpAddress(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        String ipAddress = null;
        // devices without wifi support report no wifi network info
        NetworkInfo wifiInfo = conMan != null ? conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
        if (wifiInfo != null && wifiInfo.isConnected()) {
            ipAddress = getWifiIpAddress(context);
        }
        if (TextUtils.isEmpty(ipAddress)) {
            ipAddress = getFirstIpv4Address();
        }
        // should return a non-null value in any case
        if (TextUtils.isEmpty(ipAddress)) {
            ipAddress = "127.0.0.1";
        }
        return ipAddress;
    }

    /**
     * Returns the IP address of any interface that is not the loopback interface.
     * @return the IP address or null if the IP address could not be found
     */
    @Nullable
    public static String getFirstIpv4Address() {
        try {
            // Do for each interface
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                final NetworkInterface intf = en.nextElement();
                // Do for each address
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    final InetAddress inetAddress = enumIpAddr.nextElement();
                    // check it's not the loopback address and make sure it's an IPv4 address
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        final String ipv4Address = inetAddress.getHostAddress();
                        if (!TextUtils.isEmpty(ipv4Address)) {
                            return ipv4Address;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // do nothing
        }
        return null;
    }



    /**
     * Tries the properties gsm.sn1, ril.serialnumber, ro.serialno and sys.serialnumber in order,
     * stopping at the first non-empty value, then falls back to Build.SERIAL. A value equal to
     * Build.UNKNOWN is dropped, and any reflection failure is printed, leaving the empty string.
     */
    public static String getSerialNumber(){
        String serialNumber = "";
        try {
            Class<?> c =Class.forName("android.os.SystemProperties");
            Method get =c.getMethod("get", String.class);
            // Method.invoke ignores the receiver argument for a static method, so c only fills
            // that slot.
            String value = (String) (get.invoke(c, "gsm.sn1"));
            if (value.equals(""))
                value = (String) (get.invoke(c, "ril.serialnumber"));
            if (value.equals(""))
                value = (String) (get.invoke(c, "ro.serialno"));
            if (value.equals(""))
                value = (String) (get.invoke(c, "sys.serialnumber"));
            if (value.equals(""))
                value = Build.SERIAL;
            if (!value.equals(Build.UNKNOWN))
                serialNumber = value;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return serialNumber;
    }

    /**
     * Returns null when there is no WifiManager or Wi-Fi is off. Otherwise it formats the
     * connection's int address low byte first, as intToIp does, so a zero address yields 0.0.0.0.
     */
    @Nullable
    public static String getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // only when wifi is enabled
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return null;
        }
        int ipAddressInt = wifiManager.getConnectionInfo().getIpAddress();
        return (ipAddressInt & 0xFF) + "."
                + ((ipAddressInt >>  8) & 0xFF) + "."
                + ((ipAddressInt >> 16) & 0xFF) + "."
                + ((ipAddressInt >> 24) & 0xFF);
    }

}
