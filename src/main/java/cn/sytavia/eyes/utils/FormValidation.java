/*
 * Accepts only an 11-digit number starting with 1 whose second digit is 3 to 9.
 */
package cn.sytavia.eyes.utils;

public class FormValidation {

    /**
     * 11位、1开头的手机号码
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
