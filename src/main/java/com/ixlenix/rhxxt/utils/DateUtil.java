package com.ixlenix.rhxxt.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Formats date with the given pattern, for example "yyyy-MM-dd HH:mm"; a null date gives "".
     */
    public static String toDateStr(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
