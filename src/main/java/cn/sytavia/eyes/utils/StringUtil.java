/*
 * Blank checks that treat null and whitespace-only as empty, and a lenient integer parse.
 */
package cn.sytavia.eyes.utils;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * 转换成整数，不是数字时为0
     */
    public static int toInt(String s) {
        try {
            // Null, blank, non-numeric or out-of-int-range input lands in the catch and gives 0; "
            // 42 " gives 42.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
