/*
 * Supplies an ExoPlayer factory for UDP data sources and converts remote-control digit key codes
 * to numbers.
 */
package app.binding2;

import android.view.KeyEvent;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;

public class KeyCodeMapper {
    public static DataSource.Factory createUdpDataSourceFactory() {
        return new DataSource.Factory() {
            @Override
            public DataSource createDataSource() {
                // Each call builds a new source with a 3000-byte maximum packet size and a socket
                // timeout of 25000 * 4 = 100000 ms, or 100 seconds.
                return new UdpDataSource(3000, 25000 * 4);
            }
        };
    }


    // digit key codes map to their digit; any other key falls back to 1
    public static Integer keyCodeToNumber(int keyCode) {
        // The boxed result is never null, so callers may unbox it without a check.
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
                return 0;
            case KeyEvent.KEYCODE_1:
                return 1;
            case KeyEvent.KEYCODE_2:
                return 2;
            case KeyEvent.KEYCODE_3:
                return 3;
            case KeyEvent.KEYCODE_4:
                return 4;
            case KeyEvent.KEYCODE_5:
                return 5;
            case KeyEvent.KEYCODE_6:
                return 6;
            case KeyEvent.KEYCODE_7:
                return 7;
            case KeyEvent.KEYCODE_8:
                return 8;
            case KeyEvent.KEYCODE_9:
                return 9;
            default:
                return 1;
        }
    }
}
