/*
 * Joins strings with the separator between neighbours and adds a newline after every maxOnOneLine
 * items; for [a, b, c], "," and 2 the result is "a,b,\nc".
 */
package com.ralvevex.app883.util;

import java.util.List;

public class StringUtils {

	public static String concatAndSplitByLines(List<String> strings, String owerrideSeparator, int maxOnOneLine) {
        StringBuilder result = new StringBuilder();
        int size = strings.size();
        for (int i = 0; i < size; ++i) {
            String string = strings.get(i);
            result.append(string);
            if (i != size - 1) {
                result.append(owerrideSeparator);
            }
            
            // maxOnOneLine must be positive, because zero makes this modulo throw
            // ArithmeticException.
            if ((i + 1) % maxOnOneLine == 0) {
                result.append("\n");
            }
        }
        return result.toString();
    }
	
}
