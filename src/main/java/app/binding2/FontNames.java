/*
 * Two mutable public static strings, each naming a TrueType font file.
 */
package app.binding2;

public class FontNames
{
    public static String calibriFontFile = "calibril.ttf";
    public static String droidSansBoldFontFile = "DroidSans-Bold.ttf";
}
