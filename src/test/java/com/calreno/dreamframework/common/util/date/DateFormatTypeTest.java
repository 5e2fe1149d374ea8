/*
 * Checks that several DateFormatType patterns, passed to SimpleDateFormat through getValue, render
 * one fixed instant as expected, including the millisecond and Chinese-labelled forms.
 */
package com.calreno.dreamframework.common.util.date;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DateFormatTypeTest {

    @Test
    public void patternsFormatAsTheirCommentsShow() throws Exception {
        // Parsing and the format helper both use the JVM default time zone, so the expected clock
        // fields match the parsed input.
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse("2018-01-31 10:22:33.999");
        assertEquals("2018-01-31 10:22:33", format(DateFormatType.YYYY_MM_DD_HH_MM_SS, date));
        assertEquals("20180131102233999", format(DateFormatType.YYYYMMDDHHMMSSSSS, date));
        assertEquals("2018-01-31T10:22:33.999Z", format(DateFormatType.TSZ, date));
        assertEquals("2018年01月31日 10时22分33秒", format(DateFormatType.CN_YYYY_MM_DD_HH_MM_SS, date));
    }

    private static String format(DateFormatType type, Date date) {
        // A new SimpleDateFormat is made per call because instances keep mutable state and are not
        // thread-safe.
        return new SimpleDateFormat(type.getValue()).format(date);
    }
}
