/*
 * Enumerates date and time pattern strings written in Java date pattern letters, covering dashed,
 * compact, slash, ISO-like T and Chinese-labelled forms. Each constant stores its pattern in both
 * value and name, and in every constant the two strings are identical. Callers read the pattern
 * through getValue or getName; the enum holds no other state.
 */
package com.calreno.dreamframework.common.util.date;

/**
 * 日期格式化类型枚举类
 */
public enum DateFormatType {
    /**
     * 2018-01-31 10:22:33
     */
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"),
    /**
     * 2018-01-31 10:22
     */
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm"),
    /**
     * 2018-01-31
     */
    YYYY_MM_DD("yyyy-MM-dd", "yyyy-MM-dd"),
    /**
     * 2018-01
     */
    YYYY_MM("yyyy-MM", "yyyy-MM"),

    /**
     * 2017-01-03 21:13:08.999
     */
    YYYY_MM_DD_HH_MM_SS_S("yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss.SSS"),

    /**
     * Differs from YYYY_MM_DD_HH_MM_SS_S only in the separator before the milliseconds, a space
     * instead of a dot, e.g. 2018-01-31 10:22:33 999.
     */
    YYYY_MM_DD_HH_MM_SS_SSS("yyyy-MM-dd HH:mm:ss SSS", "yyyy-MM-dd HH:mm:ss SSS"),

    /**
     * The letter a is the AM/PM marker, whose text depends on the formatter's locale.
     */
    YYYY_MM_DD_AP("yyyy-MM-dd a", "yyyy-MM-dd a"),

    /**
     * 毫秒17位：20180131102233999
     */
    YYYYMMDDHHMMSSSSS("yyyyMMddHHmmssSSS", "yyyyMMddHHmmssSSS"),

    /**
     * 秒14位：20180131102233
     */
    YYYYMMDDHHMMSS("yyyyMMddHHmmss", "yyyyMMddHHmmss"),
    /**
     * Two-digit-year variants of the constants above, e.g. 180131102233.
     */
    YYMMDDHHMMSS("yyMMddHHmmss", "yyMMddHHmmss"),
    /**
     * 12位：201801311022
     */
    YYYYMMDDHHMM("yyyyMMddHHmm", "yyyyMMddHHmm"),
    YYMMDDHHMM("yyMMddHHmm", "yyMMddHHmm"),
    /**
     * 8位：20180131
     */
    YYYYMMDD("yyyyMMdd", "yyyyMMdd"),
    YYMMDD("yyMMdd", "yyMMdd"),
    /**
     * 6位：201801
     */
    YYYYMM("yyyyMM", "yyyyMM"),

    /**
     * 10:22:33
     */
    HH_MM_SS("HH:mm:ss", "HH:mm:ss"),
    /**
     * 10:22
     */
    HH_MM("HH:mm", "HH:mm"),

    /** 兼容js编码 2018-01-31T10:22:33.999Z */
    TSZ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),

    /** 2018-01-31T10:22:33.999*/
    TS("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss.SSS"),

    /** 2018-01-31T10:22:33Z*/
    TZ("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"),

    /** 2018-01-31T10:22:33*/
    T("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"),

    /**
     * Slash patterns; the USA_MM_DD_YYYY ones put the month first, e.g. 01/31/2018 10:22.
     */
    USA_YYYY_MM_DD("yyyy/MM/dd", "yyyy/MM/dd"),
    USA_YYYY_MM_DD_HH_MM("yyyy/MM/dd HH:mm", "yyyy/MM/dd HH:mm"),
    USA_YYYY_MM_DD_HH_MM_SS("yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"),
    USA_MM_DD_YYYY_HH_MM("MM/dd/yyyy HH:mm", "MM/dd/yyyy HH:mm"),
    USA_MM_DD_YYYY_HH_MM_SS("MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy HH:mm:ss"),


    /**
     * Chinese-labelled patterns put literal characters between fields, e.g. 2018年01月31日 10时22分33秒.
     */
    CN_YYYY_MM_DD_HH_MM_SS("yyyy年MM月dd日 HH时mm分ss秒", "yyyy年MM月dd日 HH时mm分ss秒"),
    CN_YYYY_MM_DD_HH("yyyy年MM月dd日 HH点", "yyyy年MM月dd日 HH点"),
    CN_YYYY_MM_DD_HH_MM("yyyy年MM月dd日 HH点mm分", "yyyy年MM月dd日 HH点mm分"),
    CN_YYYY_MM_DD("yyyy年MM月dd日", "yyyy年MM月dd日"),
    ;

    /** 通用日期格式化枚举值 */
    private final String value;


    /** 通用日期格式化枚举对应名称 */
    private final String name;

    /**
     * Both arguments are stored unchanged, so value and name always match here.
     */
    DateFormatType(String value, String name) {

        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    /**
     * getName returns the pattern, not the constant identifier; the inherited Enum.name() still
     * returns identifiers such as YYYY_MM_DD.
     */
    public String getName() {
        return name;
    }
}
