/*
 * Converts Kelvin to whole Celsius via Math.round; 300 K gives 27.
 */
package app.binding2;

public class TemperatureUtils {
    public static long kelvinToCelsius(double kelvin){
        return Math.round(kelvin - 273.15);
    }
}
