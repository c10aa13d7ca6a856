/*
 * Converts epoch milliseconds to display and HTTP date strings. It also builds Joda-Time intervals
 * for today, yesterday, the current week and the current year, which callers test timestamps
 * against. The interval checks share isEventInInterval, whose bounds are both exclusive. Apart
 * from the two GMT/UTC formatters and the format lookup, every method works in the device's
 * default time zone.
 */
package net.cyritia.de.app.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.Seconds;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateUtils {


    private DateUtils(){}

    public static String usingDateFormatterWithTimeZone(long timestamp) {
        Date date = new Date(timestamp);
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // The pattern comes from a string resource and the default locale, but the GMT calendar
        // makes the formatter print GMT wall-clock time whatever the device zone is.
        SimpleDateFormat sdf = new SimpleDateFormat(BaseApplication.getInstance().getString(R.string.TIME_FORMAT), Locale.getDefault());
        sdf.setCalendar(calendar);
        calendar.setTime(date);

        return sdf.format(date);
    }

    public static String toEmsHttpDate(final long timestamp) {
        // Locale.US gives English day and month names, withZoneUTC takes the fields in UTC, and
        // the quoted GMT is a literal suffix, which is the fixed form used in HTTP date headers.
        final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'").withLocale(Locale.US).withZoneUTC();
        return dateTimeFormatter.print(timestamp);
    }

    public static String formatDate(long millis) {
        return formatDateWithFormat(millis, "dd.MM.yyyy");
    }

    public static String formatDateAndTime(long millis) {
        return formatDateWithFormat(millis, "dd.MM.yyyy HH:mm");
    }

    private static String formatDateWithFormat(long millis, final String format) {

        // The Timestamp and Calendar steps keep the same instant, so the result is the millis
        // formatted in the default zone and locale.
        Timestamp timestamp = new Timestamp(millis);

        Date date = new Date(timestamp.getTime());

        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.setTime(date);

        SimpleDateFormat dateFormat = new SimpleDateFormat(format);

        return dateFormat.format(cal.getTime());
    }

    public static boolean isEventInInterval(long millis, Interval interval) {
        DateTime eventDateTime = new DateTime(millis);
        // Both comparisons are strict, so an event exactly at the interval start or end counts as
        // outside; for the day intervals, a timestamp exactly at midnight is not in that day.
        return interval.getStart().isBefore(eventDateTime) && interval.getEnd().isAfter(eventDateTime);
    }

    public static boolean isEventInInterval(Date date, Interval interval) {
        DateTime eventDateTime = new DateTime(date);
        return interval.getStart().isBefore(eventDateTime) && interval.getEnd().isAfter(eventDateTime);
    }

    public static Interval getCurrentYear() {
        DateTime startDt = new DateTime(new DateTime().getYear(), 1, 1, 0, 0, 0, 0);
        // The interval runs from the first instant of the year to one second before the next year
        // begins. Because the end check is strict, events in that final second fall outside.
        DateTime endDt = startDt.plus(Years.ONE).minus(Seconds.ONE);
        return new Interval(startDt, endDt);
    }
    
    //TODO refactor methods below with logic above

    public static boolean isToday(Date date) {
        // A one-day period from the start of today. As a period rather than 24 hours, it still
        // ends at the next midnight on days with a clock change.
        DateTime start = DateTime.now().withTimeAtStartOfDay();
        Days days = Days.ONE;
        return isEventInInterval(date, new Interval(start, days));
    }

    public static boolean isToday(long millis) {

        DateTime start = DateTime.now().withTimeAtStartOfDay();
        Days days = Days.ONE;
        return isEventInInterval(millis, new Interval(start, days));
    }


    public static Interval isTodayInterval() {

        DateTime start = DateTime.now().withTimeAtStartOfDay();
        Days days = Days.ONE;

        return new Interval(start, days);
    }

    public static boolean isYesterday(Date date) {

        DateTime yesterdayStart = DateTime.now().minusDays(1).withTimeAtStartOfDay();
        Days days = Days.ONE;

        return isEventInInterval(date, new Interval(yesterdayStart, days));
    }

    public static Interval isYesterdayInterval() {

        // Runs from yesterday's local midnight to today's local midnight, both taken from
        // default-zone LocalDate conversions.
        LocalDate yesterdayStart = new DateTime().toLocalDate().minusDays(1);
        LocalDate yesterdayEnd = new DateTime().toLocalDate();

        return new Interval(yesterdayStart.toDate().getTime(), yesterdayEnd.toDate().getTime());
    }

    public static Interval getCurrentWeekInterval() {

        LocalDate startDt = new DateTime().toLocalDate();
        LocalDate endDt = new DateTime().toLocalDate();
        // Joda weeks run Monday to Sunday, so the interval goes from this Monday's midnight to the
        // following Monday's midnight.
        startDt = startDt.dayOfWeek().withMinimumValue();
        endDt = endDt.dayOfWeek().withMaximumValue().plusDays(1);

        return new Interval(startDt.toDate().getTime(), endDt.toDate().getTime());
    }

    public static String getDateFormatFromRestool() {

        String dateFormat = Language.translateKey("date.format");
        String timeFormat = Language.translateKey("time.format");
        // Joins the translated date and time patterns with one space; for example, "dd.MM.yyyy"
        // and "HH:mm" give "dd.MM.yyyy HH:mm".
        String dateTimeFormat = dateFormat + " " + timeFormat;

        return dateTimeFormat;
    }

}
