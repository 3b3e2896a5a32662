package com.project.yuyang.lib.utils;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.core.net.ParseException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc   : 提供日期时间相关操作的实用工具类
 * </pre>
 */
public class DateUtil {
    /**
     * Year-only pattern; passed to formatNow it gives a four-digit year such as "2023".
     */
    public static final String YEAR_PATTERN = "yyyy";

    // === 常量与全局设置 ===
    private static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();

    private static TimeZone timeZone = TimeZone.getDefault();

    // === 核心转换与格式化 ===

    /**
     * 转换日期格式
     * <p>
     * 本方法用于将日期字符串从一种格式转换为另一种格式，常用于显示或存储时的日期格式调整。
     *
     * @param dateString 日期字符串，例如 "2023-01-01 12:00:00"
     * @param pattern    目标日期格式，例如 "yyyy-MM-dd"
     * @return 返回根据指定格式转换后的日期字符串，解析失败时返回空字符串
     */
    public static String convertFormat(@NonNull String dateString, @NonNull String pattern) {
        // 定义默认输入格式
        SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 根据目标格式创建SimpleDateFormat实例
        SimpleDateFormat targetFormat = new SimpleDateFormat(pattern);
        // Both parse and format sit inside the try, so a string that doesn't match "yyyy-MM-dd
        // HH:mm:ss" ends in the catch and never reaches format.
        try {
            // 解析日期字符串，转换为Date对象，然后按照目标格式输出
            Date date = defaultFormat.parse(dateString);
            // Example: "2023-01-01 12:00:00" with pattern "yyyy-MM-dd" gives "2023-01-01". Both
            // formatters use the device's default zone, so the clock time is read and written back
            // unchanged.
            return targetFormat.format(date);
        } catch (ParseException | java.text.ParseException e) {
            // 打印异常信息，返回空字符串
            e.printStackTrace();
            // Failure yields an empty string, never null, so callers should test isEmpty() rather
            // than null.
            return "";
        }
    }

    /**
     * 将给定的日期对象按照指定的格式转换为字符串
     *
     * @param date   要格式化的日期对象
     * @param format 日期格式化字符串，定义了日期如何转换为字符串
     * @return 格式化后的日期字符串
     */
    @NonNull
    public static String formatDate(@NonNull Date date, @NonNull String format) {
        // 创建一个 SimpleDateFormat 对象，用于定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // 将日期对象转换为字符串并返回
        return sdf.format(date);
    }

    /**
     * 将毫秒时间戳按照指定的格式转换为字符串
     *
     * @param millis 毫秒时间戳，表示自1970年1月1日起的毫秒数
     * @param format 日期格式化字符串，定义了日期如何转换为字符串
     * @return 格式化后的日期字符串
     */
    @NonNull
    public static String formatMillis(long millis, @NonNull String format) {
        // Unlike formatDate, this uses the zone captured when the class loaded. Example: millis 0
        // with "yyyy" gives "1970" where that zone is at or ahead of UTC, and "1969" where it is
        // behind.
        return formatWithZone(new Date(millis), format);
    }

    /**
     * 使用时区格式化日期
     * <p>
     * 本方法用于将日期对象按照指定的格式和默认时区转换为字符串
     *
     * @param date   要格式化的日期对象
     * @param format 格式化模式，例如 "yyyy-MM-dd HH:mm:ss"
     * @return 格式化后的日期字符串
     */
    @NonNull
    public static String formatWithZone(@NonNull Date date, @NonNull String format) {
        // 创建一个带默认时区的格式化实例
        java.text.DateFormat dateFormat = createZonedFormat(format);
        // 使用指定的格式和时区格式化日期
        return dateFormat.format(date);
    }

    /**
     * 判断是否是24小时制
     * <p>
     * 本方法通过检查上下文环境来决定是否使用24小时制显示时间
     *
     * @param context 应用程序上下文
     * @return 如果是24小时制则返回true，否则返回false
     */
    public static boolean is24HourFormat(@NonNull Context context) {
        // 检查系统设置是否为24小时制
        return DateFormat.is24HourFormat(context);
    }

    /**
     * 格式化当前时间
     * <p>
     * 本方法提供了一种简便的方式来获取并格式化当前时间。
     *
     * @param format 时间格式，用于指定输出时间的格式。
     * @return 返回格式化的当前时间字符串。
     */
    @NonNull
    public static String formatNow(@NonNull String format) {
        // 获取当前时间
        Date now = new Date();
        // 使用指定的格式对当前时间进行格式化
        return formatWithZone(now, format);
    }

    // === 时间获取与比较 ===

    /**
     * 获取当前时间
     * <p>该方法用于快速获取当前的日期和时间，方便进行时间的比较和计算。</p>
     *
     * @return 当前的日期和时间
     */
    @NonNull
    public static Date now() {
        return new Date();
    }

    /**
     * 创建一个带有默认时区的日期格式化实例
     * <p>
     * 本方法使用默认的时区创建一个SimpleDateFormat实例，允许格式化日期时根据时区进行转换
     *
     * @param pattern 日期格式字符串，用于指定日期的格式化方式
     * @return 返回一个带有默认时区的SimpleDateFormat实例
     */
    @NonNull
    private static java.text.DateFormat createZonedFormat(@NonNull String pattern) {
        // 创建一个SimpleDateFormat实例，使用指定的日期格式
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        // 设置日期格式化器使用的时区为默认时区
        formatter.setTimeZone(DEFAULT_TIME_ZONE);
        // 返回配置好的日期格式化器
        return formatter;
    }

    /**
     * 获取给定日期的月份
     * <p>
     * 本方法通过Calendar类来获取日期的月份。Calendar.MONTH返回的月份从0开始，
     * 因此加1以返回实际的月份（1-12）。
     *
     * @param date 要获取月份的日期。
     * @return 日期的月份（1-12）。
     */
    public static int getMonth(@NonNull Date date) {
        // 使用Calendar类来操作日期
        Calendar calendar = Calendar.getInstance();
        // 设置Calendar的时间为给定的日期
        calendar.setTime(date);
        // 获取Calendar中的月份，并加1以转换为实际月份
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 计算两个日期之间的时间差
     * <p>
     * 此方法接受两个日期对象和一个时间单位，返回两个日期之间的时间差。
     * 时间差由 end 和 start 之间的时间毫秒数转换为指定单位的时间数值。
     *
     * @param start 开始日期。
     * @param end   结束日期。
     * @param unit  时间单位，用于指定时间差的单位。
     * @return 返回以指定时间单位为单位的时间差。
     */
    public static long getTimeDifference(@NonNull Date start, @NonNull Date end, @NonNull TimeUnit unit) {
        // 获取开始 Date 的时间值
        long startMillis = start.getTime();

        // 获取结束 Date 的时间值
        long endMillis = end.getTime();

        // 计算两个 Date 之间的时间差（以毫秒为单位）
        long diffMillis = endMillis - startMillis;

        // 将时间差转换为指定的时间单位
        return unit.convert(diffMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取一周中的某天
     *
     * @param date 要获取星期的日期
     * @return Calendar.DAY_OF_WEEK 的值（1-7，1表示周日）
     */
    public static int getDayOfWeek(@NonNull Date date) {
        // 创建Calendar实例并将其时间设置为输入的日期
        Calendar calendar = Calendar.getInstance(); // 获取当前系统默认的时区和语言环境
        // Calendar.getInstance reads the default zone at each call, not the one captured at class
        // load, so the weekday follows the zone in effect at call time.
        calendar.setTime(date); // 设置Calendar的时间为指定的日期

        // 返回当前日期是本周的第几天（1-7），1表示周日，2表示周一，以此类推
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 根据给定的日期返回对应的中文星期几
     *
     * @param date 要转换的日期对象
     * @return 中文表示的星期几，如"星期一"
     */
    @NonNull
    public static String getChineseWeekday(@NonNull Date date) {
        // 创建并初始化Calendar实例，用于日期和星期的转换
        Calendar calendar = Calendar.getInstance(); // 获取系统默认时区和语言环境下的Calendar实例
        // DAY_OF_WEEK is always 1 to 7 and every value has a case below, so the empty initial
        // string is always replaced.
        calendar.setTime(date); // 将Calendar实例的时间设置为给定的日期

        // 从Calendar实例中获取星期几的数值
        String dayString = ""; // 初始化一个空的字符串，用于存储中文的星期几

        // 使用switch语句将数字型的星期几转换为中文表示
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            // The labels are fixed Chinese strings and do not follow the device locale.
            case Calendar.SUNDAY:
                dayString = "星期日"; // 星期日对应1
                break;
            case Calendar.MONDAY:
                dayString = "星期一"; // 星期一对应2
                break;
            case Calendar.TUESDAY:
                dayString = "星期二"; // 星期二对应3
                break;
            case Calendar.WEDNESDAY:
                dayString = "星期三"; // 星期三对应4
                break;
            case Calendar.THURSDAY:
                dayString = "星期四"; // 星期四对应5
                break;
            case Calendar.FRIDAY:
                dayString = "星期五"; // 星期五对应6
                break;
            case Calendar.SATURDAY:
                dayString = "星期六"; // 星期六对应7
                break;
        }

        // 返回转换后的中文星期几
        return dayString;
    }

    /**
     * 获取给定日期的年份
     * <p>
     * 本方法通过Calendar类来获取日期的年份，Calendar类提供了操作日历和时间的方法。
     *
     * @param date 要获取年份的日期对象
     * @return 日期的年份，例如2023年返回2023
     */
    public static int getYear(@NonNull Date date) {
        // 获取当前系统的日历实例，用于操作日期和时间
        Calendar calendar = Calendar.getInstance();

        // 将日历设置为输入的日期
        calendar.setTime(date);

        // 从日历中获取年份
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 判断当前时间是否是白天
     * <p>
     * 本方法根据是否使用24小时制来判断当前时间是否为白天，它通过不同的时间处理逻辑来适应两种制式，
     * 两种制式下都以早上6点到晚上6点为白天。
     *
     * @param context 应用程序的上下文，用于检查当前的小时制设置。
     * @return 如果当前时间属于白天返回true，否则返回false。
     */
    public static boolean isDaytime(@NonNull Context context) {
        // The user's clock setting only picks the branch; both branches accept the same window,
        // from 06:00 up to but not including 18:00.
        if (is24HourFormat(context)) {
            // 在24小时制下，获取当前的小时数
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // 判断当前小时是否在早上6点到晚上6点之间
            return hour >= 6 && hour < 18;
        } else {
            // 在12小时制下，获取当前的小时数和上午/下午的标记
            Calendar calendar = Calendar.getInstance();
            // Calendar.HOUR runs 0 to 11, so noon and midnight both read as 0 and only AM_PM tells
            // them apart.
            int hour12 = calendar.get(Calendar.HOUR);
            int amPm = calendar.get(Calendar.AM_PM);

            // 判断当前是否在上午6点之后，或者在下午6点之前
            if (amPm == Calendar.AM) {
                // AM hours 6 to 11 cover 06:00 to 11:59; hour12 never reaches 12 here.
                return hour12 >= 6 && hour12 <= 12;
            } else {
                // PM hour 0 is noon, so 0 to 5 covers 12:00 to 17:59. 18:00 reads as PM 6 and is
                // excluded.
                return hour12 >= 0 && hour12 < 6; // 中午12点到下午6点，用12小时制表示为0-6
            }
        }
    }

    /**
     * 检查日期是否在指定的开始日期和结束日期之间
     * <p>
     * 此方法用于判断给定的日期是否落在开始日期和结束日期所定义的区间内
     * 这对于处理日期范围的场景非常方便，如在时间序列数据中筛选特定时间段的数据
     *
     * @param date  需要检查的日期
     * @param start 区间的开始日期（不包含）
     * @param end   区间的结束日期（不包含）
     * @return 如果给定的日期在这个区间内，则返回true，否则返回false
     */
    public static boolean isBetween(@NonNull Date date, @NonNull Date start, @NonNull Date end) {
        // 使用after和before方法来判断日期是否在给定的区间内
        // after方法判断date是否在start之后，before方法判断date是否在end之前
        return date.after(start) && date.before(end);
    }

    /**
     * 判断给定的年份是否是闰年
     * <p>
     * 闰年是指包含2月29日这一天的年份，即能被4整除但不能被100整除，或者是400的倍数的年份。
     *
     * @param year 需要判断的年份
     * @return 如果给定的年份是闰年，则返回true；否则返回false。
     */
    public static boolean isLeapYear(int year) {
        // 使用条件判断是否为闰年
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }


    /**
     * 将给定的日期字符串根据指定的日期格式解析为Date对象
     *
     * @param dateString   日期字符串，表示要解析的日期
     * @param dateTemplate 日期模板，用于指定日期字符串的格式
     * @return 解析后的Date对象
     * @throws RuntimeException 如果日期字符串不符合给定的日期模板
     */
    public static Date parseTime(String dateString, String dateTemplate) throws ParseException {
        // 创建SimpleDateFormat实例，用于解析日期字符串
        SimpleDateFormat sdf = new SimpleDateFormat(dateTemplate);
        // A string that doesn't match dateTemplate surfaces as a RuntimeException wrapping
        // java.text.ParseException, not as the declared androidx ParseException, so callers must
        // catch the unchecked type.
        try {
            // 尝试解析日期字符串为Date对象
            return sdf.parse(dateString);
        } catch (java.text.ParseException e) {
            // 如果解析失败，则抛出运行时异常
            throw new RuntimeException(e);
        }
    }

}
