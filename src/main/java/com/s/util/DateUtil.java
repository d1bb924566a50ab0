/*
 * Static date checks for a calendar limited to years 2000 through 2099, plus a comparator and a
 * current-date helper. The range checks combine bottom-up: isValidFullDate checks the year, then
 * the month, then isValidDate picks a 31-day, 30-day or February limit, the February case using
 * isLeapYear. Both compareDates overloads validate through isValidFullDate and throw
 * InvalidDataException before comparing; the byte overload first decodes two-digit BCD fields.
 * isValidDateString instead relies on a strict SimpleDateFormat parse.
 */
package com.s.util;

import com.s.error.InvalidDataException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class DateUtil {

    /**
     * Patterns for isValidDateString; in SimpleDateFormat, MM is the month and yy a two-digit
     * year.
     */
    public enum DateFormatType {

        MMYY("MMyy"),
        YYMMDD("yyMMdd");

        private String pattern;

        DateFormatType(String pattern) {
            this.pattern = pattern;
        }

        /**
         * @return the pattern
         */
        public final String getPattern() {
            return pattern;
        }
    }

    public static boolean isValidDay(int day) {
        if(day > 0 && day <= 31) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isValidMonth(int month) {
        if(month > 0 && month <= 12) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The caller passes the full year, so isLeapYear sees for example 2024 rather than 24.
     */
    public static boolean isValidFebruaryDay(int day, int year) {
        if(isLeapYear(year)) {
            if(day > 0 && day <= 29) {
                return true;
            } else {
                return false;
            }
        } else {
            if(day > 0 && day <= 28) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean isValidDayUpTo30(int day) {
        if(day > 0 && day <= 30) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param year1,month1,day1,year2,month2,day2 years are counted from 2000
     * @return Integer : 1 if Date 1 is later than Date 2, 0 if equal, -1 if its earlier.
     * @throws InvalidDataException if any of the params is invalid and date comparison is not possible
     */
    public static byte compareDates(int year1, int month1, int day1, int year2, int month2, int day2)
            throws InvalidDataException {
        // Inputs are offsets from 2000, so only 0 to 99 pass the year check; for example year1 25
        // and year2 7 compare 2025 with 2007 and return 1.
        int year1Actual = 2000 + year1;
        int year2Actual = 2000 + year2;
        if (!(DateUtil.isValidFullDate(year1Actual, month1, day1) && DateUtil.isValidFullDate(year2Actual, month2, day2))) {
            throw new InvalidDataException("Invalid Date provided for comparison");
        }
        // Year, month, then day decide in turn; the first field that differs gives the sign.
        if (year1Actual > year2Actual) {
            return 1;
        } else if (year1Actual < year2Actual) {
            return -1;
        } else if (month1 > month2) {
            return 1;
        } else if (month1 < month2) {
            return -1;
        } else if (day1 > day2) {
            return 1;
        } else if (day1 < day2) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * @param date byte array
     * @return Integer : 1 if Date 1 is later than Date 2, 0 if equal, -1 if its earlier.
     * @throws InvalidDataException if any of the params is invalid and date comparison is not possible
     */
    public static byte compareDates(byte[] date1, byte[] date2) throws InvalidDataException {

        // Each array must hold exactly three bytes in year, month, day order.
        if (date1 == null || date2 == null || date1.length != 3 || date2.length != 3) {
            throw new InvalidDataException("Invalid dates");
        }
        byte date1yy = date1[0];
        byte date1mm = date1[1];
        byte date1dd = date1[2];

        byte date2yy = date2[0];
        byte date2mm = date2[1];
        byte date2dd = date2[2];
        // Each byte holds two decimal digits, high nibble first: 0x25, 0x12, 0x31 decodes to 25,
        // 12, 31, that is 31 December 2025. Nibbles above 9 are not rejected here, so 0x1A decodes
        // to 20; only the range checks in the int overload limit the result.
        return compareDates(
                (((date1yy >> 4) & 0x0F) * 10) + (date1yy & 0x0F),
                (((date1mm >> 4) & 0x0F) * 10) + (date1mm & 0x0F),
                (((date1dd >> 4) & 0x0F) * 10) + (date1dd & 0x0F),
                (((date2yy >> 4) & 0x0F) * 10) + (date2yy & 0x0F),
                (((date2mm >> 4) & 0x0F) * 10) + (date2mm & 0x0F),
                (((date2dd >> 4) & 0x0F) * 10) + (date2dd & 0x0F));
    }

    public static boolean isValidDate(int year, int month, int day) {
        // Month is not range-checked here: 0, 13 or any other value falls to the 30-day branch, so
        // isValidFullDate calls isValidMonth first.
        if (month == 1 || month == 3 || month == 5 || month == 7
                || month == 8 || month == 10 || month == 12) {
            if (isValidDay(day)) {
                return true;
            } else {
                return false;
            }
        } else if (month == 2) {
            return isValidFebruaryDay(day, year);
        } else {
            if (isValidDayUpTo30(day)) {
                return true;
            } else {
                return false;
            }
        }

    }

    public static boolean isValidDateString(String dateString,
                                            DateFormatType dateFormatType) throws ParseException, InvalidDataException {
        if (dateString == null || dateFormatType == null) {
            throw new InvalidDataException("Date is Null");

        }
        // Non-lenient, so out-of-range fields such as month 13 cause a ParseException rather than
        // rolling over.
        DateFormat dateFormat = new SimpleDateFormat(dateFormatType.getPattern());
        dateFormat.setLenient(false);
        // The parsed value is discarded; the method never returns false, and invalid text surfaces
        // as the ParseException instead. DateFormat.parse may stop before the end of the string,
        // so trailing characters are not checked.
        dateFormat.parse(dateString);

        return true;


    }

    public static boolean isValidFullDate(int year, int month, int day) {
        return isValidYear(year) && isValidMonth(month) && isValidDate(year, month, day);
    }

    public static boolean isValidYear(int year) {
        // Together with the 2000 offset in compareDates and currentDate, this keeps two-digit
        // years within 00 to 99.
        return year >= 2000 && year <= 2099;
    }

    public static boolean isLeapYear(int year) {
        // Gregorian rule: 2024 is a leap year, 2100 is not, and 2000 is by the 400 rule; inside
        // the accepted range only 2000 reaches that branch.
        if (year % 4 == 0) {
            if (year % 100 != 0) {
                return true;
            } else {
                if (year % 400 == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the current date as YYMMDD digits, the year counted from 2000.
     *
     * @throws InvalidDataException if the current year is before 2000
     */
    public static byte[] currentDate() throws InvalidDataException {
        Calendar cal = Calendar.getInstance();

        // Calendar.getInstance uses the default time zone, so the date is the local one.
        int yy = cal.get(Calendar.YEAR) - 2000;
        if (yy < 0) {
            throw new InvalidDataException(" Year < 0");
        }
        // Calendar months start at 0, hence the increment.
        int mm = cal.get(Calendar.MONTH);
        mm = mm + 1;
        int dd = cal.get(Calendar.DATE);
        // Packs the fields into one decimal number: 7 March 2025 gives 25*10000 + 3*100 + 7 =
        // 250307. From 2100 on, yy is 100 or more and the number exceeds six digits.
        return BcdUtil.toBcd(yy * 10000 + mm * 100 + dd);
    }

}
