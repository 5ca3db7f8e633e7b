/*
 * Cleans text with regular expressions; null input always comes back null.
 */
package com.qualador.official.phonechecksystem.util;

/**
 * Text clean-up for the check items' values and illustrations.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * Drops every bracketed part, e.g. "正常(无划痕)" gives "正常"; null stays null.
     */
    public static String removeBrackets(String text) {
        if (text == null) {
            return null;
        }
        // Matches an opening bracket, plain or full-width, up to the first closing bracket of any
        // kind. Brackets of different kinds also pair up, so "a(b】c" gives "ac". In nested text
        // only the innermost pair goes, so "x(a(b)c)" gives "x(ac)". Trimming afterwards removes
        // the space a removed part leaves at either end.
        return text.replaceAll("[(（\\[【][^)）\\]】]*[)）\\]】]", "").trim();
    }

    /**
     * Drops all white space, including the no-break spaces HTML leaves; null stays null.
     */
    public static String removeWhitespace(String text) {
        if (text == null) {
            return null;
        }
        // Besides \s, the pattern covers the no-break space U+00A0 and the ideographic space
        // U+3000. Every run of these is removed, not shortened to one space.
        return text.replaceAll("[\\s\\u00A0\\u3000]+", "");
    }
}
