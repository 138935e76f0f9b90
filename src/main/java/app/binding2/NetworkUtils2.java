package app.binding2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class NetworkUtils2 {
    @NonNull
    public static String getIpAddress2(Context context) {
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
        // "First" follows the order NetworkInterface.getNetworkInterfaces returns. Any exception
        // during the scan gives null.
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
     * Reads several system properties in turn through reflection, then Build.SERIAL. Build.UNKNOWN
     * becomes "". Any exception leaves "", so the result is never null.
     */
    public static String getSerialNumber(){
        String serialNumber = "";
        try {
            Class<?> c =Class.forName("android.os.SystemProperties");
            Method get =c.getMethod("get", String.class);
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
