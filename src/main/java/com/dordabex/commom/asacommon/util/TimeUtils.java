/*
 * Converts between date strings, java.util.Date and java.time values, and turns the gap between
 * two times into short Chinese-labelled text. It also builds "start,end" strings for the week,
 * month and quarter containing now or a given date. The Date-based paths use Calendar and a fresh
 * SimpleDateFormat per call in the JVM's default zone, and return null or log on bad input. Most
 * interval methods pick a day on a Calendar, format it as yyyy-MM-dd, append 00:00:00 or 23:59:59,
 * reparse it with parseDate and format it with the caller's pattern. The java.time parsers choose
 * a pattern by scanning for T, - or /, and throw BusinessException when none is present.
 */
package com.dordabex.commom.asacommon.util;

import com.dordabex.commom.asacommon.exception.BusinessException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TimeUtils {
    private static final Logger logger = LoggerFactory.getLogger(TimeUtils.class);

    /**
     * 默认日期格式 yyyy-MM-dd
     */
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * 默认日期格式 yyyy/MM/dd
     */
    public static final String DEFAULT_DATE_FORMAT1 = "yyyy/MM/dd";
    /**
     * 默认日期时间格式 yyyy-MM-dd HH:mm:ss
     */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 默认日期时间格式 yyyy/MM/dd HH:mm:ss
     */
    public static final String DEFAULT_FORMAT1 = "yyyy/MM/dd HH:mm:ss";

    public static final String DEFAULT_FORMATS = "yyyy-MM-dd";

    public static final String DATE_FOMATE_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

    public static final String Message_TIME = "yyyy年MM月dd日HH点mm分";


    /**
     * @Title: remainTime
     * @Description:根据时间差 返回剩余时间
     */
    public static String remainTime(Instant startInstant, Instant endInstant) {
        // Null or reversed input yields an empty string, unlike dateInterval, which returns null.
        if (startInstant == null || endInstant == null) {
            return "";
        }
        if (endInstant.isBefore(startInstant)) {
            return "";
        }
        // YEARS, MONTHS and WEEKS cannot measure between two Instants, so both are taken in the
        // system's default zone.
        ZonedDateTime start = startInstant.atZone(ZoneId.systemDefault());
        ZonedDateTime end = endInstant.atZone(ZoneId.systemDefault());
        // LinkedHashMap keeps insertion order, so the loop below visits units from largest to
        // smallest.
        Map<String, Long> data = new LinkedHashMap<>();
        // Each count is the whole span in that unit, not a remainder: a gap of one year and two
        // months stores 1 for 年 and 14 for 月, and the result reads 1年14月.
        data.put("年",
                ChronoUnit.YEARS.between(start, end));
        data.put("月",
                ChronoUnit.MONTHS.between(start, end));
        data.put("周",
                ChronoUnit.WEEKS.between(start, end));
        data.put("天",
                ChronoUnit.DAYS.between(start, end));
        data.put("小时",
                ChronoUnit.HOURS.between(start, end));
        data.put("分钟",
                ChronoUnit.MINUTES.between(start, end));
        String firstDate = "";
        String secondDate = "";
        // The first two non-zero units are concatenated. A gap of 3 days 5 hours skips the zero
        // year, month and week entries and gives 3天77小时, because hours are counted in total too.
        for (Map.Entry<String, Long> entry : data.entrySet()) {
            if (entry.getValue() == 0) {
                continue;
            }
            if (StringUtils.isEmpty(firstDate)) {
                firstDate = entry.getValue() + entry.getKey();
            } else if (StringUtils.isEmpty(secondDate)) {
                secondDate = entry.getValue() + entry.getKey();
                break;
            }
        }
        // A gap under one minute leaves every entry zero and returns an empty string; a single
        // non-zero unit, such as 30 minutes, returns just 30分钟.
        return firstDate + secondDate;
    }


    /**
     * 比较两个时间差值
     */
    public static String dateInterval(LocalDateTime startDate, LocalDateTime endDate) {
        if (startDate == null || endDate == null) {
            return null;
        }
        // Equal times pass this check but fall through every unit below to null.
        if (endDate.isBefore(startDate)) {
            return null;
        }
        // LocalDateTime carries no zone, so this is the plain wall-clock difference with no
        // daylight-saving shift.
        Duration duration = Duration.between(startDate, endDate);
        long diff = duration.toMillis();

        // Only the largest whole unit is reported and the rest is truncated: 1 day 23 hours gives
        // 1天, 90 minutes gives 1小时, and 59 seconds gives null.
        long interval = diff / (1000 * 60 * 60 * 24);
        if (interval > 0) {
            return interval + "天";
        }
        interval = diff / (1000 * 60 * 60);
        if (interval > 0) {
            return interval + "小时";
        }
        interval = diff / (1000 * 60);
        if (interval > 0) {
            return interval + "分钟";
        }
        return null;
    }

    /**
     * 比较两个时间差值
     */
    public static String dateInterval(Date startDate, Date endDate) {
        if (startDate == null || endDate == null) {
            return null;
        }

        // Unlike the LocalDateTime overload, equal times are rejected here directly; both paths
        // still return null for them.
        if (endDate.getTime() - startDate.getTime() <= 0) {
            return null;
        }
        long diff = endDate.getTime() - startDate.getTime();
        // 1000 * 60 * 60 * 24 is 86,400,000, which fits in int before the long division.
        long interval = diff / (1000 * 60 * 60 * 24);
        if (interval > 0) {
            return interval + "天";
        }
        interval = diff / (1000 * 60 * 60);
        if (interval > 0) {
            return interval + "小时";
        }
        interval = diff / (1000 * 60);
        if (interval > 0) {
            return interval + "分钟";
        }
        return null;
    }


    /**
     * Parses only yyyy-MM-dd HH:mm:ss; a ParseException is logged without its stack trace and null
     * is returned.
     */
    public static Date string2Date(String date) {
        // A fresh SimpleDateFormat per call means no formatter instance is shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_FORMAT);
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            logger.error(e.getMessage());
        }
        return null;
    }


    /**
     * Formats in the JVM's default time zone; format must be a valid SimpleDateFormat pattern or
     * the constructor throws.
     */
    public static String format(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 日期字符串解析
     */
    public static Date parseDate(String dateStr, String format) {
        Date date = null;
        // Empty or null input returns null without logging, and an unparseable string logs the
        // full exception and also returns null, so callers cannot tell the two apart.
        if (StringUtils.isEmpty(dateStr)) {
            return date;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            logger.error(e.getMessage(), e);
        }
        return date;
    }


    /**
     * 返回时间对应的周号
     */
    public static int parseWeek(String dateStr, String format) {
        Calendar calendar = Calendar.getInstance();
        // Monday as first day changes which week a date falls in; the minimum days in the first
        // week still come from the default locale.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // dateStr must parse, because parseDate's result is handed straight to setTime.
        calendar.setTime(TimeUtils.parseDate(dateStr, format));
        System.out.println("当前周为" + calendar.get(Calendar.WEEK_OF_YEAR));
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }


    /**
     * 获取本周一到本周日的时间区间
     */
    public static String getThisWeekTimeInterval(String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendarBegin = Calendar.getInstance(Locale.CHINA);
        calendarBegin.setFirstDayOfWeek(Calendar.MONDAY);
        calendarBegin.setTimeInMillis(System.currentTimeMillis());
        // With Monday as first day, setting DAY_OF_WEEK moves within the Monday-to-Sunday week
        // that contains now, so on a Sunday the begin is six days back and the end is today.
        calendarBegin.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        Calendar calendarEnd = Calendar.getInstance(Locale.CHINA);
        calendarEnd.setFirstDayOfWeek(Calendar.MONDAY);
        calendarEnd.setTimeInMillis(System.currentTimeMillis());
        calendarEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        // Each bound is made by formatting the day as yyyy-MM-dd, appending a fixed time and
        // reparsing, which sets the time to the start or end of day before the caller's pattern is
        // applied; a pattern without time fields drops it again.
        return sdf.format(
                TimeUtils.parseDate(TimeUtils.format(calendarBegin.getTime(), TimeUtils.DEFAULT_DATE_FORMAT) + " 00:00:00", TimeUtils.DEFAULT_FORMAT))
                + "," +
                sdf.format(
                TimeUtils.parseDate(TimeUtils.format(calendarEnd.getTime(), TimeUtils.DEFAULT_DATE_FORMAT) + " 23:59:59", TimeUtils.DEFAULT_FORMAT));

    }


    /**
     * 获取指定时间所在周 周一到周日的时间区间
     *
     * @param date   时间
     */
    public static String getThisWeekTimeInterval(String format, Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendarBegin = Calendar.getInstance(Locale.CHINA);
        calendarBegin.setFirstDayOfWeek(Calendar.MONDAY);
        // date must not be null; otherwise this follows the no-argument version with date in place
        // of the current time.
        calendarBegin.setTimeInMillis(date.getTime());
        calendarBegin.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        Calendar calendarEnd = Calendar.getInstance(Locale.CHINA);
        calendarEnd.setFirstDayOfWeek(Calendar.MONDAY);
        calendarEnd.setTimeInMillis(date.getTime());
        calendarEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        return sdf.format(
                TimeUtils.parseDate(TimeUtils.format(calendarBegin.getTime(), TimeUtils.DEFAULT_DATE_FORMAT) + " 00:00:00", TimeUtils.DEFAULT_FORMAT))
                + "," +
                sdf.format(
                        TimeUtils.parseDate(TimeUtils.format(calendarEnd.getTime(), TimeUtils.DEFAULT_DATE_FORMAT) + " 23:59:59", TimeUtils.DEFAULT_FORMAT));


    }


    /**
     * 获取当前季度的开始和结束时间
     */
    public static String getThisQuarterInterval(String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        Integer year = calendar.get(Calendar.YEAR);

        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();

        // Each quarter's last day is written out (31, 30, 30, 31), so no month-length lookup is
        // needed; the bounds are parsed in the default zone.
        if (month >= 1 && month <= 3) {
            calendarStart.setTime(TimeUtils.parseDate(year.toString() + "-01-01 00:00:00", TimeUtils.DEFAULT_FORMAT));
            calendarEnd.setTime(TimeUtils.parseDate(year.toString() + "-03-31 23:59:59", TimeUtils.DEFAULT_FORMAT));

            return sdf.format(calendarStart.getTime()) + "," + sdf.format(calendarEnd.getTime());

        } else if (month >= 4 && month <= 6) {

            calendarStart.setTime(TimeUtils.parseDate(year.toString() + "-04-01 00:00:00", TimeUtils.DEFAULT_FORMAT));
            calendarEnd.setTime(TimeUtils.parseDate(year.toString() + "-06-30 23:59:59", TimeUtils.DEFAULT_FORMAT));
            return sdf.format(calendarStart.getTime()) + "," + sdf.format(calendarEnd.getTime());
        } else if (month >= 7 && month <= 9) {
            calendarStart.setTime(TimeUtils.parseDate(year.toString() + "-07-01 00:00:00", TimeUtils.DEFAULT_FORMAT));
            calendarEnd.setTime(TimeUtils.parseDate(year.toString() + "-09-30 23:59:59", TimeUtils.DEFAULT_FORMAT));
            return sdf.format(calendarStart.getTime()) + "," + sdf.format(calendarEnd.getTime());
        } else if (month >= 10 && month <= 12) {
            calendarStart.setTime(TimeUtils.parseDate(year.toString() + "-10-01 00:00:00", TimeUtils.DEFAULT_FORMAT));
            calendarEnd.setTime(TimeUtils.parseDate(year.toString() + "-12-31 23:59:59", TimeUtils.DEFAULT_FORMAT));
            return sdf.format(calendarStart.getTime()) + "," + sdf.format(calendarEnd.getTime());
        }
        return null;
    }


    /**
     * 获取指定时间所在季度的开始和结束时间
     */
    public static String getThisQuarterInterval(String format, Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        // date must not be null; both the quarter chosen and its year come from it.
        calendar.setTimeInMillis(date.getTime());
        int month = calendar.get(Calendar.MONTH) + 1;
        Integer year = calendar.get(Calendar.YEAR);

        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();

        if (month >= 1 && month <= 3) {
            calendarStart.setTime(TimeUtils.parseDate(year.toString() + "-01-01 00:00:00", TimeUtils.DEFAULT_FORMAT));
            calendarEnd.setTime(TimeUtils.parseDate(year.toString() + "-03-31 23:59:59", TimeUtils.DEFAULT_FORMAT));

            return sdf.format(calendarStart.getTime()) + "," + sdf.format(calendarEnd.getTime());

        } else if (month >= 4 && month <= 6) {

            calendarStart.setTime(TimeUtils.parseDate(year.toString() + "-04-01 00:00:00", TimeUtils.DEFAULT_FORMAT));
            calendarEnd.setTime(TimeUtils.parseDate(year.toString() + "-06-30 23:59:59", TimeUtils.DEFAULT_FORMAT));
            return sdf.format(calendarStart.getTime()) + "," + sdf.format(calendarEnd.getTime());
        } else if (month >= 7 && month <= 9) {
            calendarStart.setTime(TimeUtils.parseDate(year.toString() + "-07-01 00:00:00", TimeUtils.DEFAULT_FORMAT));
            calendarEnd.setTime(TimeUtils.parseDate(year.toString() + "-09-30 23:59:59", TimeUtils.DEFAULT_FORMAT));
            return sdf.format(calendarStart.getTime()) + "," + sdf.format(calendarEnd.getTime());
        } else if (month >= 10 && month <= 12) {
            calendarStart.setTime(TimeUtils.parseDate(year.toString() + "-10-01 00:00:00", TimeUtils.DEFAULT_FORMAT));
            calendarEnd.setTime(TimeUtils.parseDate(year.toString() + "-12-31 23:59:59", TimeUtils.DEFAULT_FORMAT));
            return sdf.format(calendarStart.getTime()) + "," + sdf.format(calendarEnd.getTime());
        }
        return null;
    }


    /**
     * 获取当前月份第一天到最后一天的时间区间
     */
    public static String getThisMonthInterval() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int month = calendar.get(Calendar.MONTH) + 1;
        // Only the month number is passed on, so the two helpers take the year from the current
        // clock. Unlike the week and quarter methods, the output format is fixed at yyyy-MM-dd
        // HH:mm:ss.
        return TimeUtils.getFirstDayOfMonth(month) + "," + TimeUtils.getLastDayOfMonth(month);

    }

    /**
     * 获取指定时间所在月份第一天到最后一天的时间区间
     */
    public static String getThisMonthInterval(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The bounds are taken on the date's own calendar, so the date's year is kept.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        // Formatting only the date part and appending 00:00:00 discards the time of day that came
        // from date.
        String firstDayOfMonth = TimeUtils.format(calendar.getTime(), DEFAULT_DATE_FORMAT) + " 00:00:00";
        // getActualMaximum is read on the calendar now set to the 1st of date's month, so it
        // yields that month's length, e.g. 29 for a leap-year February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return firstDayOfMonth + "," + TimeUtils.format(calendar.getTime(), DEFAULT_DATE_FORMAT) + " 23:59:59";

    }


    /**
     * 获取当前某月的第一天
     */
    public static String getFirstDayOfMonth(int month) {
        Calendar cal = Calendar.getInstance();
        // month is 1-based here and converted to Calendar's 0-based field; the year stays the
        // current one.
        cal.set(Calendar.MONTH, month - 1);
        int firstDay = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, firstDay);
        SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATE_FORMAT);

        // Only the date is formatted, so the current time of day on cal never reaches the output.
        return sdf.format(cal.getTime()) + " 00:00:00";
    }

    /**
     * 获取当前某月的最后一天
     */
    public static String getLastDayOfMonth(int month) {

        Calendar cal = Calendar.getInstance();
        // The day is set to the 1st first, so that today's day cannot roll into the next month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month - 1);
        // Gives 28 to 31 for the chosen month in the current year, e.g. 29 for month 2 in a leap
        // year.
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATE_FORMAT);

        return sdf.format(cal.getTime()) + " 23:59:59";
    }

    /**
     * 获取上周一到上周日的时间区间
     *
     * @return 上周一和上周日
     */
    public static String getLastWeekTimeInterval(SimpleDateFormat format) {
        // Uses the default locale's first day of week. The steps below give a Monday-to-Sunday
        // range when that locale starts weeks on Sunday, because setting DAY_OF_WEEK to SUNDAY
        // then lands on the day before this week's Monday, and setting it to MONDAY lands on the
        // following day.
        Date date = new Date();
        Calendar calendarBegin = Calendar.getInstance();
        calendarBegin.setTime(date);
        if (Calendar.SUNDAY == calendarBegin.get(Calendar.DAY_OF_WEEK)) {
            calendarBegin.add(Calendar.DATE, -1);  //周日按所在周处理
        }
        calendarBegin.add(Calendar.DATE, -7);  //退回上一周
        calendarBegin.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); //上周一


        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(date);
        if (Calendar.SUNDAY == calendarEnd.get(Calendar.DAY_OF_WEEK)) {
            calendarEnd.add(Calendar.DATE, -1);  //周日按所在周处理
        }
        calendarEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); //上周日
        // Both bounds keep the current time of day, since nothing resets the hour, minute or
        // second fields; the caller's format decides whether that shows.
        return format.format(calendarBegin.getTime()) + "," + format.format(calendarEnd.getTime());
    }

    /**
     * 在当前日期上增加小时
     */
    public static Date addHour(Date date, int offset) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add carries into larger fields, so adding 25 hours also advances the day; a
        // negative offset subtracts.
        cal.add(Calendar.HOUR, offset);
        return cal.getTime();
    }

    /**
     * 在当前日期上增加分钟
     */
    public static Date addMinute(Date date, int offset) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, offset);
        return cal.getTime();
    }


    /**
     * Manual demonstration: the first three expressions are computed and discarded, and the three
     * interval strings for the current date are printed.
     */
    public static void main(String[] args) {
        LocalDate.parse("2020-10-04T16:00:00.000Z".substring(0, 10), DateTimeFormatter.ISO_LOCAL_DATE);
        // A slash date-time goes through parse's / branch; substring(5, 10) of the formatted
        // result is MM-dd, which becomes MM.dd.
        TimeUtils.format(TimeUtils.parse("2010/12/12 12:12:00"), "yyyy-MM-dd HH:mm:ss").substring(5, 10).replace("-", ".");
        // The ISO string takes parse's T branch, which keeps the first 19 characters, so the
        // milliseconds and the Z offset are dropped without any zone conversion.
        TimeUtils.format(TimeUtils.parse("2020-10-04T16:00:00.000Z"), "yyyy-MM-dd HH:mm:ss").substring(5, 10).replace("-", ".");

        String weekInterval = TimeUtils.getThisWeekTimeInterval(TimeUtils.DEFAULT_FORMAT, new Date());
        String quarterInterval = TimeUtils.getThisQuarterInterval(TimeUtils.DEFAULT_FORMAT, new Date());

        String monthInterval = TimeUtils.getThisMonthInterval(new Date());


        System.out.println(weekInterval);
        System.out.println(quarterInterval);
        System.out.println(monthInterval);
    }

    /**
     * 待格式化字符串 --> LocalTime
     * 支持的格式:
     * 		yyyy-MM-dd HH:mm:ss
     * 		yyyy/MM/dd HH:mm:ss
     */
    public static LocalTime parseTime(String dateCharSequence) {
        // A date-only string gets midnight from parse; empty or null input makes parse return
        // null, so toLocalTime needs non-empty input.
        return parse(dateCharSequence).toLocalTime();
    }



    /**
     * 待格式化字符串 --> LocalDate
     * 支持的格式:
     * 		yyyy-MM-dd
     * 		yyyy/MM/dd
     * @param dateCharSequence 时间字符串
     * @return LocalDate 类型日期
     */
    public static LocalDate parseDate(String dateCharSequence) {
        if (org.springframework.util.StringUtils.isEmpty(dateCharSequence)) {
            return null;
        }

        // 先判断是否为 iso 格式
        // e.g.  2020-10-04T16:00:00.000Z
        if (dateCharSequence.contains("T")) {
            // Only the first 10 characters are read, so the time and offset are discarded and the
            // date is taken as written, not converted from UTC.
            return LocalDate.parse(dateCharSequence.substring(0, 10),DateTimeFormatter.ISO_LOCAL_DATE);
        }

        // This branch accepts exactly yyyy-MM-dd; a dashed string with a time part fails with
        // DateTimeParseException, not BusinessException.
        if (dateCharSequence.contains("-")) {
            DateTimeFormatter df = DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT);
            return LocalDate.parse(dateCharSequence, df);
        } else if (dateCharSequence.contains("/")) {
            DateTimeFormatter df = DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT1);
            return LocalDate.parse(dateCharSequence, df);
        } else {
            // Only strings containing none of T, - or / reach this; malformed strings in the other
            // branches throw the java.time parse exception instead.
            throw BusinessException.create("不支持的日期格式");
        }
    }

    /**
     * 待格式化字符串 --> LocalDateTime
     * 支持的格式:
     * 		yyyy-MM-dd
     * 		yyyy-MM-dd HH:mm:ss
     * 		yyyy/MM/dd
     * 		yyyy/MM/dd HH:mm:ss
     * @param dateCharSequence 时间字符串
     * @return LocalDateTime 类型日期时间
     */
    public static LocalDateTime parse(String dateCharSequence) {
        if (org.springframework.util.StringUtils.isEmpty(dateCharSequence)) {
            return null;
        }

        // Date-only input is padded to midnight before the checks, so a dashed or slashed date
        // matches the full date-time patterns below.
        if (!dateCharSequence.contains(":")) {
            dateCharSequence = dateCharSequence + " 00:00:00";
        }

        // 先判断是否为 iso 格式
        // e.g.  2020-10-04T16:00:00.000Z
        if (dateCharSequence.contains("T")) {
            // Input must be at least 19 characters long; fractional seconds and any zone suffix
            // are cut off and the wall-clock time is kept unchanged.
            return LocalDateTime.parse(dateCharSequence.substring(0, 19),DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        }

        if (dateCharSequence.contains("-")) {
            DateTimeFormatter df = DateTimeFormatter.ofPattern(DEFAULT_FORMAT);
            return LocalDateTime.parse(dateCharSequence, df);
        } else if (dateCharSequence.contains("/")) {
            DateTimeFormatter df = DateTimeFormatter.ofPattern(DEFAULT_FORMAT1);
            return LocalDateTime.parse(dateCharSequence, df);
        } else {
            throw BusinessException.create("不支持的日期格式");
        }
    }

    /**
     * LocalDateTime 转 字符串
     *
     * @param dateTime java.time.LocalDateTime 类型的时间
     * @param format   格式化的模式
     * @return 格式化后的时间字符串
     */
    public static String format(LocalDateTime dateTime, String format) {
        // The pattern is compiled on every call; an invalid pattern makes ofPattern throw
        // IllegalArgumentException.
        DateTimeFormatter df = DateTimeFormatter.ofPattern(format);
        return df.format(dateTime);
    }




}
