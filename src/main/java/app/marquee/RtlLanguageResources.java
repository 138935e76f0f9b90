/*
 * Holds the resource id of the string array that RtlHelper reads for language codes.
 */
package app.marquee;

public final class RtlLanguageResources {

   public static final int rtl_language_codes = 2130903052;
}
