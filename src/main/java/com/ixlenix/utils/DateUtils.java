/*
 * Formats the current or a shifted time, and parses text back to a Date, all in one fixed pattern
 * with the China locale.
 */
package com.ixlenix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间，格式 yyyy/MM/dd HH:mm:ss（读入时月、日、时、分可不补零）
 */
public class DateUtils {

	/**
	 * Builds a new formatter on each call, because SimpleDateFormat keeps mutable state and is not
	 * thread-safe.
	 */
	private static SimpleDateFormat format() {
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
	}

	/** 当前时间 */
	public static String currentDatetime() {
		return format().format(new Date());
	}

	/** 当前时间加 hours 小时（负数为之前） */
	public static String addHourDatetTime(int hours) {
		Calendar cld = Calendar.getInstance();
		// Calendar carries the change into the next day, e.g. 23:00 plus 2 hours gives 01:00 on
		// the following day.
		cld.add(Calendar.HOUR_OF_DAY, hours);
		return format().format(cld.getTime());
	}

	public static Date parseDatetime(String datetime) throws ParseException {
		// Throws ParseException when the text does not fit the pattern.
		return format().parse(datetime);
	}
}
