/*
 * Converts the local wall clock into game ticks at 20 per second, and gives the day of the year
 * counted from zero.
 */
package com.calvafen.realtime.common.data;

import java.util.Calendar;
import java.util.Date;

public class RealWorldTimeData {
	public static long getTimeToTick() {
		Date date = new Date();
		// For 13:30:15 the sum is 936000 + 36000 + 300 = 972300 ticks.
		int hours = date.getHours() * 60 * 60 * 20;
		int minutes = date.getMinutes() * 60 * 20;
		int seconds = date.getSeconds() * 20;
		return hours + minutes + seconds;
	}

	public static int getDays() {
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_YEAR);
		return day - 1;
	}
}
