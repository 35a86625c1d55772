/*
 * Pins TimeUtils results on fixed inputs: which text forms parse and parseDate accept, the
 * start,end strings for a date's week, quarter and month, and the short unit texts of dateInterval
 * and remainTime.
 */
package com.dordabex.commom.asacommon.util;

import com.dordabex.commom.asacommon.exception.BusinessException;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TimeUtilsTest {

    @Test
    void parseTakesDashSlashAndIsoForms() {
        LocalDateTime expected = LocalDateTime.of(2020, 10, 4, 16, 0, 0);
        assertEquals(expected, TimeUtils.parse("2020-10-04 16:00:00"));
        assertEquals(expected, TimeUtils.parse("2020/10/04 16:00:00"));
        // The Z suffix is dropped, not converted: 16:00 stays 16:00.
        assertEquals(expected, TimeUtils.parse("2020-10-04T16:00:00.000Z"));
        assertEquals(LocalDateTime.of(2020, 10, 4, 0, 0), TimeUtils.parse("2020/10/04"));
        // A date with no separators is rejected with BusinessException.
        assertThrows(BusinessException.class, () -> TimeUtils.parse("20201004"));

        LocalDate day = LocalDate.of(2020, 10, 4);
        assertEquals(day, TimeUtils.parseDate("2020-10-04"));
        assertEquals(day, TimeUtils.parseDate("2020/10/04"));
        assertEquals(day, TimeUtils.parseDate("2020-10-04T16:00:00.000Z"));
        assertThrows(BusinessException.class, () -> TimeUtils.parseDate("20201004"));
    }

    @Test
    void weekQuarterAndMonthIntervalsOfFixedDate() {
        // 2026-12-13 is a Sunday: it closes the week that began on Monday 2026-12-07.
        Date sunday = TimeUtils.parseDate("2026-12-13 12:00:00", TimeUtils.DEFAULT_FORMAT);
        // One string, start and end joined by a comma, from Monday 00:00:00 to Sunday 23:59:59.
        assertEquals("2026-12-07 00:00:00,2026-12-13 23:59:59",
                TimeUtils.getThisWeekTimeInterval(TimeUtils.DEFAULT_FORMAT, sunday));
        Date may = TimeUtils.parseDate("2026-05-20", TimeUtils.DEFAULT_DATE_FORMAT);
        // May lies in the second quarter, so the span runs from April 1 to the last second of June
        // 30.
        assertEquals("2026-04-01 00:00:00,2026-06-30 23:59:59",
                TimeUtils.getThisQuarterInterval(TimeUtils.DEFAULT_FORMAT, may));
        // February of a past leap year: the date's own year and the 29th count.
        Date february = TimeUtils.parseDate("2024-02-10", TimeUtils.DEFAULT_DATE_FORMAT);
        // With no format argument the output still uses the dash-separated date-time form.
        assertEquals("2024-02-01 00:00:00,2024-02-29 23:59:59", TimeUtils.getThisMonthInterval(february));
    }

    @Test
    void dateIntervalGivesLargestWholeUnit() {
        LocalDateTime start = LocalDateTime.of(2026, 1, 1, 0, 0);
        // Only the largest whole unit is kept: 25 hours give one day and the extra hour is
        // dropped.
        assertEquals("1天", TimeUtils.dateInterval(start, start.plusHours(25)));
        assertEquals("1小时", TimeUtils.dateInterval(start, start.plusMinutes(90)));
        assertEquals("5分钟", TimeUtils.dateInterval(start, start.plusMinutes(5)));
        // Under a minute, or an end before the start, gives null.
        assertNull(TimeUtils.dateInterval(start, start.plusSeconds(30)));
        assertNull(TimeUtils.dateInterval(start.plusDays(1), start));
        // The Date overload works on milliseconds: 0 to 7,200,000 ms is two hours.
        assertEquals("2小时", TimeUtils.dateInterval(new Date(0), new Date(2 * 3600 * 1000)));
    }

    @Test
    void remainTimeGivesFirstTwoNonzeroUnits() {
        Instant start = Instant.parse("2026-01-01T00:00:00Z");
        // Jan 1 to Mar 5 10:00 is 63 days 10 hours; the weeks count all 63 days (9), not what
        // remains after the two months.
        assertEquals("2月9周", TimeUtils.remainTime(start, Instant.parse("2026-03-05T10:00:00Z")));
        assertEquals("30分钟", TimeUtils.remainTime(start, start.plusSeconds(30 * 60)));
        // A reversed span gives an empty string, unlike dateInterval's null.
        assertEquals("", TimeUtils.remainTime(start.plusSeconds(60), start));
    }
}
