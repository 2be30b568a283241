/*
 * Formats epoch milliseconds as a yyyy-MM-dd HH:mm:ss string in the default time zone.
 */
package cn.sytavia.eyes.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * 毫秒时间转换成 yyyy-MM-dd HH:mm:ss
     */
    public static String LongTOStringDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
