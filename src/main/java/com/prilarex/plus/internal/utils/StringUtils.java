/*
 * Static helpers for an Android app that turn integer status and type codes into display labels or
 * resource ids, join and split string lists, mask digits with stars, format numbers and decorate
 * TextView and EditText widgets. Almost every method is a pure switch or a string transform with
 * no shared state. getTaskStatus, getCardType and the no-argument getRoleType also read saved ints
 * from PreferencesUtils, so their results depend on what was stored before the call. The masking
 * methods all go through replaceAction with regex lookarounds, and deepCopyList copies a list by
 * serializing it to bytes and reading it back.
 */
package com.prilarex.plus.internal.utils;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no fields; every member is static, so any method can be called on its own without setup.
 */
public class StringUtils {
    /**
     * 判断list有没有数据
     */
    public static boolean listIsNotEmpty(List list) {
        // Returns false for a null list and for an empty one, and true once the list has at least
        // one element.
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 个位数前补 0，用于月份、日期：3 得 "03"，12 得 "12"
     */
    public static String addZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /**
     * 给金额加千位符
     */
    public static String addComma(String money) {
        // parseFloat throws NumberFormatException on text that is not a number. The ",###" pattern
        // groups by threes and drops the fraction, rounding half-even, so "12345.6" gives
        // "12,346". The separator character comes from the default locale.
        float amount = Float.parseFloat(money);
        DecimalFormat df = new DecimalFormat(",###");
        return df.format(amount);
    }

    /**
     * Codes -1 to 2 have their own labels; any other code gets the same label as 0.
     */
    public static String getAcceptStatus(int projectStatus) {
        switch (projectStatus) {
            case -1:
                return "草稿";
            case 0:
                return "待审核";
            case 1:
                return "审核通过";
            case 2:
                return "审核不通过";
            default:
                return "待审核";
        }
    }

    /**
     * Only 1, 2 and 3 have their own labels; 0 and every other code fall to the in-review label.
     */
    public static String getApprovalStatus(int status) {
        switch (status) {
            case 1:
                return "已拒绝";
            case 2:
                return "已同意";
            case 3:
                return "已取消";
            default:
                return "审核中";
        }
    }

    /**
     * Codes 1 and 2 are in the opposite order from getApprovalStatus: here 1 is agreed and 2 is
     * refused. Unlisted codes give the in-review label.
     */
    public static String getAttendStatus(int status) {
        switch (status) {
            case 1:
                return "已同意";
            case 2:
                return "已拒绝";
            case 3:
                return "已取消";
            case 4:
                return "已撤销";
            case 5:
                return "撤销中";
            case 6:
                return "撤销被拒绝";
            case 7:
                return "撤假已通过";
            default:
                return "审核中";
        }
    }

    /**
     * Codes 1 and 2 fall through to one shared label. Unmatched codes leave the switch and reach
     * the final return.
     */
    public static String getApplyStatus(int status) {
        switch (status) {
            case 1:
            case 2:
                return "收货中";
            case 3:
                return "已完成";
            case 4:
                return "不通过";
            case 5:
                return "已取消";
        }
        return "审批中";
    }

    /**
     * The default branch covers every code outside 0 to 3, negatives included.
     */
    public static String getMatrlStatus(int status) {
        switch (status) {
            case 0:
                return "未复核";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "已收货";
            default:
                return "复核不通过";
        }
    }

    /**
     * Codes 0 to 4 have their own labels; 9 and any unmatched code give the same in-review text.
     */
    public static String getExchangeStatus(int status) {
        switch (status) {
            case 0:
                return "待审核";
            case 1:
                return "不通过";
            case 2:
                return "待颁发";
            case 3:
                return "已完成";
            case 4:
                return "已取消";
            case 9:
                return "审核中";
        }
        return "审核中";
    }

    public static String getWebUrls(String cusPic) {
        if (cusPic.contains("http")) {
            return cusPic;
        } else {
            return "http://" + cusPic;
        }
    }

    /**
     * A null or empty photo gets a fixed default image address. One leading "~" is stripped, so
     * "~a.png" becomes "a.png"; other values come back as they are.
     */
    public static String getIconUrls(String photo) {
        if (TextUtils.isEmpty(photo)) {
            return "http://storage.example/2021/03/24/11/e5b438aee43a4d4bb7bad45020eb7f37.png";
        } else if (photo.startsWith("~")) {
            photo = photo.substring(1);
            return photo;
        } else {
            return photo;
        }
    }

    /**
     * Values below 10000, negatives included, are printed as they are. Larger values are divided
     * by 10000 as a float, so 25000 becomes 2.5. That value goes through
     * CommonHelper.getDecimal2PointValue and gets the ten-thousand unit character appended.
     */
    public static String getNumberFormat(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        } else {
            float m = (float) number / 10000;
            return CommonHelper.getDecimal2PointValue(String.valueOf(m)) + "万";
        }
    }

    public static String getTaskStatus(int status) {
        // The role is read from preferences on each call, and role 8 changes the labels for
        // statuses 0 and 1. Any status other than 0 to 2 returns an empty string.
        int roleType = PreferencesUtils.getInt("roleType");
        switch (status) {
            case 0:
                return roleType == 8 ? "待处理" : "待跟进";
            case 1:
                return roleType == 8 ? "待验收" : "已跟进";
            case 2:
                return "已完成";
        }
        return "";
    }

    /**
     * 1 and 2 have their own labels; 0 and any unmatched code give the in-progress label.
     */
    public static String getDutyStatus(int status) {
        switch (status) {
            case 1:
                return "已处理";
            case 2:
                return "已过期";
        }
        return "处理中";
    }

    /**
     * 1 to 3 have their own labels; 0 and anything else give the usable label.
     */
    public static String getKeepOrderStatus(int status) {
        switch (status) {
            case 1:
                return "已使用";
            case 2:
                return "已过期";
            case 3:
                return "未开始";
        }
        return "可使用";
    }

    /**
     * The first element seeds the builder and each later one is added after a "+", so ["a","b"]
     * gives "a+b" and an empty list gives "". The list must be non-null.
     */
    public static String list2StrAdd(List<String> list) {
        StringBuilder strGoodsList = null;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    strGoodsList = new StringBuilder(list.get(i));
                } else {
                    strGoodsList.append("+").append(list.get(i));
                }
            }
            return strGoodsList.toString();
        }
        return "";
    }

    /**
     * Same join as list2StrAdd, but with the full-width comma "，" between elements.
     */
    public static String list2Str(List<String> list) {
        StringBuilder strGoodsList = null;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    strGoodsList = new StringBuilder(list.get(i));
                } else {
                    strGoodsList.append("，").append(list.get(i));
                }
            }
            return strGoodsList.toString();
        }
        return "";
    }

    /**
     * Joins with an ASCII comma, so str2List(String) splits the result back apart unless an
     * element itself holds a comma.
     */
    public static String listToStr(List<String> list) {
        StringBuilder strGoodsList = null;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    strGoodsList = new StringBuilder(list.get(i));
                } else {
                    strGoodsList.append(",").append(list.get(i));
                }
            }
            return strGoodsList.toString();
        }
        return "";
    }

    /**
     * A null list gives null and an empty list gives "". The first flag puts the separator only
     * between elements: ["a","b","c"] with "-" gives "a-b-c". A null element is appended as the
     * text "null".
     */
    public static String listToString(List<String> list, String separator) {
        if (list == null) return null;
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String string : list) {
            if (first) {
                first = false;
            } else {
                result.append(separator);
            }
            result.append(string);
        }
        return result.toString();
    }

    /**
     * Null or empty input gives null rather than an empty list. String.split drops trailing empty
     * pieces, so "a,b," gives [a, b], while ",a" keeps a leading "". Each piece is also logged at
     * error level.
     */
    public static List<String> str2List(String haicuts) {
        if (TextUtils.isEmpty(haicuts)) return null;
        String[] arr = haicuts.split(",");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            list.add(arr[i]);
            Logger.e("arr[i] === " + arr[i]);
        }
        return list;
    }

    /**
     * Returns the text before the first occurrence of bz, so ("12.5", ".") gives "12". When bz is
     * absent the string comes back whole. An empty bz is always found at index 0, so the result is
     * "". str must be non-null.
     */
    public static String getStringNumber(String str, String bz) {
        if (str.contains(bz)) {
            return str.substring(0, str.indexOf(bz));
        } else {
            return str;
        }
    }

    /**
     * Lookbehind and lookahead counts pick how many digits stay visible at each end. For 11
     * characters, "13812345678" keeps 3 in front and 4 behind: "138****5678". Length 7 keeps 1 and
     * 2, so "1234567" gives "1****67". For length 2 only the last digit stays: "12" gives "*2".
     * Null becomes "", which like length 1 returns "*". The lookarounds count only digits, so a
     * non-digit character is never masked and cuts the counts short.
     */
    public static String userNumReplaceWithStar(String num) {
        if (num == null) num = "";
        int length = num.length();
        if (length <= 1) return "*";
        if (length == 2) {
            return replaceAction(num, "(?<=\\d{0})\\d(?=\\d{1})");
        }
        if (length <= 6) {
            return replaceAction(num, "(?<=\\d{1})\\d(?=\\d{1})");
        }
        if (length == 7) {
            return replaceAction(num, "(?<=\\d{1})\\d(?=\\d{2})");
        }
        if (length == 8) {
            return replaceAction(num, "(?<=\\d{2})\\d(?=\\d{2})");
        }
        if (length == 9) {
            return replaceAction(num, "(?<=\\d{2})\\d(?=\\d{3})");
        }
        if (length == 10) {
            return replaceAction(num, "(?<=\\d{3})\\d(?=\\d{3})");
        }
        return replaceAction(num, "(?<=\\d{3})\\d(?=\\d{4})");
    }

    /**
     * compile is a regular expression. The "*" replacement has no "$" or backslash, so it is
     * inserted literally for every match.
     */
    private static String replaceAction(String num, String compile) {
        return num.replaceAll(compile, "*");
    }

    /**
     * Only the length is checked. A 10-character "YYYY-MM-DD" string keeps characters 5 to 9 with
     * dashes turned into dots, giving "MM.DD"; other lengths come back unchanged.
     */
    public static String getYyDd(String date) {
        if (TextUtils.isEmpty(date)) return "";
        if (date.length() == 10) {
            return date.substring(5, 10).replace("-", ".");
        } else return date;
    }

    /**
     * Empty input gives "--". The studio word is removed, every occurrence of it, only when the
     * name is longer than three characters, so a name made of just that word is kept as is.
     */
    public static String getNames(String shopName) {
        if (TextUtils.isEmpty(shopName)) {
            return "--";
        } else {
            if (shopName.contains("工作室") && shopName.length() > 3) {
                return shopName.replace("工作室", "");
            }
        }
        return shopName;
    }

    /**
     * Returns the last four characters; null, empty or shorter input gives "".
     */
    public static String get4Num(String num) {
        if (TextUtils.isEmpty(num)) return "";
        if (num.length() >= 4) {
            return num.substring(num.length() - 4);
        } else {
            return "";
        }
    }

    public static String getFormatFloat(String format, float money) {
        DecimalFormat df = new DecimalFormat(format, new DecimalFormatSymbols(Locale.ROOT));
        String floatMoney = df.format(money);
        // Re-parsing drops trailing zeros: pattern "0.00" with 1.5f formats "1.50" and returns
        // "1.5". The point is always '.', whatever the locale; the pattern must not group digits,
        // because grouping commas make parseFloat throw.
        return "" + Float.parseFloat(floatMoney);
    }

    /**
     * The storeDateType preference is read on each call, and the value 2 switches all three tiers
     * to another set of names. Types outside 1 to 3 get the generic card label.
     */
    public static String getCardType(int type) {
        if (type == 1) {
            return PreferencesUtils.getInt("storeDateType") == 2 ? "银卡" : "金卡";
        } else if (type == 2) {
            return PreferencesUtils.getInt("storeDateType") == 2 ? "金卡" : "黑金卡";
        } else if (type == 3) {
            return PreferencesUtils.getInt("storeDateType") == 2 ? "白金卡" : "钻石卡";
        } else {
            return "会员卡";
        }
    }

    /**
     * 1 to 5 have their own labels; 0 and any unmatched code give the awaiting-commission label.
     */
    public static String getCashTypeNmae(int cashType) {
        switch (cashType) {
            case 1:
                return "已返佣";
            case 2:
                return "已申请提现";
            case 3:
                return "已提现到账";
            case 4:
                return "减扣返佣";
            case 5:
                return "申请被拒绝";
        }
        return "待返佣";
    }

    /**
     * Switching on an Integer unboxes it, so hairLen must not be null. Code 1 and any unlisted
     * code give the medium label, and -1 gives an empty string.
     */
    public static String getHairLenth(Integer hairLen) {
        switch (hairLen) {
            case 0:
                return "短发";
            case 2:
                return "长发";
            case 3:
                return "发根补染";
            case 4:
                return "女/刘海";
            case 5:
                return "女/发尾一圈";
            case 6:
                return "男/头顶区";
            case -1:
                return "";
            default:
                return "中发";
        }
    }

    /**
     * Uses the same codes as getReportTypeNmae but returns English keys; unlisted codes give the
     * same key as 1.
     */
    public static String getReportTypeEnNmae(int reportType) {
        switch (reportType) {
            case 1:
                return "scalp";
            case 2:
                return "alopecia";
            case 3:
                return "photograph";
            case 4:
                return "instrument";
            case 5:
                return "hairStylist";
            default:
                return "scalp";
        }
    }

    /**
     * Unlisted codes give the generic report label.
     */
    public static String getReportTypeNmae(int reportType) {
        switch (reportType) {
            case 1:
                return "头皮自测";
            case 2:
                return "脱发自测";
            case 3:
                return "拍照问诊";
            case 4:
                return "仪器检测";
            case 5:
                return "手艺人检测";
            default:
                return "检测报告";
        }
    }

    /**
     * Codes 1 to 3 match getAttendStatus; 4 differs, and anything else gives the in-review label.
     */
    public static String getStatus(int status) {
        switch (status) {
            case 1:
                return "已同意";
            case 2:
                return "已拒绝";
            case 3:
                return "已取消";
            case 4:
                return "已失效";
        }
        return "审核中";
    }

    // 输入内容含表情符号时丢弃本次输入
    public static void setEmojiFilter(EditText editText) {
        // Written as surrogate pairs, the first two classes are ranges of supplementary code
        // points. The third is a single range inside the Basic Multilingual Plane. The case flags
        // do not change which of these characters match.
        InputFilter mEmojiFilter = new InputFilter() {
            final Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The matcher scans the whole source, not just start to end. Returning "" drops
                // the entire inserted chunk, so pasting text with one emoji discards all of it,
                // while returning null accepts the input unchanged.
                Matcher matcher = emoji.matcher(source);
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces every filter already set on the view, a length filter from
        // android:maxLength included.
        editText.setFilters(new InputFilter[]{mEmojiFilter});
    }

    /**
     * Type 0 sets plain text, 1 adds a red star before it, 2 adds one after it, and any other type
     * leaves the view untouched. Types 1 and 2 parse text as HTML, so characters like "<" or "&"
     * in it are read as markup.
     */
    public static void setTextStar(TextView textView, String text, int type) {
        if (textView == null) return;
        if (type == 0) {
            textView.setText(text);
        } else if (type == 1) {
            Spanned html = Html.fromHtml("<font color='#EB5945'>*</font>" + text);
            textView.setText(html);
        } else if (type == 2) {
            Spanned html = Html.fromHtml(text + "<font color='#EB5945'>*</font>");
            textView.setText(html);
        }
    }

    /**
     * An empty name hides both views. A non-empty name only sets tvMsg's text and leaves the
     * visibility of both views as it was.
     */
    public static void setTextVisible(TextView textView, TextView tvMsg, String customName) {
        if (TextUtils.isEmpty(customName)) {
            textView.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setText(customName);
        }
    }

    /**
     * ("abcdef", 3) gives "abc...". Null or empty input becomes "--" first and is truncated by the
     * same rule.
     */
    public static String userNameReplace(String cusName, int last) {
        if (TextUtils.isEmpty(cusName)) {
            cusName = "--";
        }
        if (cusName.length() > last) {
            return cusName.substring(0, last) + "...";
        }
        return cusName;
    }

    /**
     * Null is handled before the switch, so unlike getHairLenth a null code gives the unknown
     * label instead of throwing.
     */
    public static String getPayType(Integer payType) {
        if (payType == null) return "未知";
        switch (payType) {
            case 0:
                return "现金支付";
            case 1:
                return "团购支付";
            case 2:
                return "微信公众号支付";
            case 3:
                return "微信APP支付";
            case 4:
                return "微信扫码支付";
            case 5:
                return "支付宝扫码支付";
            case 6:
                return "优惠券抵扣";
            case 7:
                return "小程序支付";
            case 8:
                return "会员卡支付";
        }
        return "未知";
    }

    /**
     * Shows strName followed by the drawable, sized to the text's line height. context is used
     * only for the dp conversion.
     */
    public static void addDrawableInEnd(TextView mNickNameTv, Activity context, Drawable drawable, String strName) {
        if (drawable == null) return;
        Paint.FontMetrics fm = mNickNameTv.getPaint().getFontMetrics();
        // Uses the height from the font's top to its descent, less 3 px. With top -30 and descent
        // 8 this gives ceil(38) - 3 = 35.
        int imageHeight = (int) (Math.ceil(fm.descent - fm.top) - 3);
        // Scales the drawable's width to that height and keeps its aspect ratio. A 40x20 drawable
        // with imageHeight 30 gives 60. The intrinsic height must be positive, or the integer
        // division throws.
        int imageWidth = drawable.getIntrinsicWidth() * imageHeight / drawable.getIntrinsicHeight();
        // The top edge is moved down by 1 dp and the right edge in by 2 px, so the drawn image is
        // slightly smaller than the computed size.
        drawable.setBounds(0, CommonHelper.dip2px(context, 1.0F), imageWidth - 2, imageHeight);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

        // The trailing space is the placeholder character that the image span draws over.
        String strOp = strName + " ";
        int length = strOp.length();
        SpannableString spanString = new SpannableString(strOp);
        // The span covers only that last character, so the name text itself keeps normal
        // rendering.
        spanString.setSpan(imageSpan, length - 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // subSequence of a SpannableString keeps its spans, so the image goes to the view along
        // with the text.
        mNickNameTv.setText(spanString.subSequence(0, length));
    }


    /**
     * Only an exact match counts; null or any other text gives 0. This is the inverse of
     * getCusSex.
     */
    public static int getSexInt(String gender) {
        if ("先生".equals(gender)) return 1;
        else if ("女士".equals(gender)) return 2;
        else return 0;
    }

    /**
     * Four or more characters keep the first two and the last with "**" between, so "abcde" gives
     * "ab**e". Three characters keep the first two: "abc" gives "ab**". One or two keep everything
     * and add "**". Every result has exactly two stars whatever the length.
     */
    public static String userNameReplaceWithStar(String cusName) {
        if (TextUtils.isEmpty(cusName)) {
            return "*";
        }
        int length = cusName.length();
        if (length >= 4) {
            return cusName.substring(0, 2) + "**" + cusName.substring(length - 1);
        } else {
            if (length == 3) {
                return cusName.substring(0, 2) + "**";
            }
            return cusName + "**";
        }
    }


    public static String getyzm(String text, int digits) {
        // The quoted braces stay literal in MessageFormat, so digits = 6 builds
        // "(?<![0-9])([0-9]{6})(?![0-9])". That matches the first run of exactly six digits with
        // no digit on either side. The result is null when no such run exists.
        Pattern p = Pattern.compile(MessageFormat.format("(?<![0-9])([0-9]'{'{0}'}')(?![0-9])", digits));
        Matcher m = p.matcher(text);
        if (m.find()) {
            // group() and group(0) are the same full match; it is printed to standard output
            // before being returned.
            System.out.println(m.group());
            return m.group(0);
        }
        return null;
    }

    /**
     * Empty input gives null and the input must be non-null. Every digit followed by at least four
     * more digits is masked, so a 16-digit number keeps only its last four. Spaces or dashes
     * between groups stop the lookahead, so grouped input stays mostly unmasked.
     */
    public static String bankCardReplaceWithStar(String cardNumber) {
        if (cardNumber.isEmpty()) {
            return null;
        }
        return replaceAction(cardNumber, "(?<=\\d{0})\\d(?=\\d{4})");
    }

    /**
     * Keeps four digits at each end, so an 18-digit number becomes 4 digits, 10 stars and 4
     * digits. A trailing non-digit is not counted, so the four digits before it stay visible too.
     */
    public static String idCardReplaceWithStar(String idCard) {
        if (idCard.isEmpty()) {
            return null;
        }
        return replaceAction(idCard, "(?<=\\d{4})\\d(?=\\d{4})");
    }

    /**
     * Inverse of getSexInt: 1 and 2 map back to the two forms of address, and anything else gives
     * unknown.
     */
    public static String getCusSex(int cusGender) {
        if (cusGender == 1) return "先生";
        else if (cusGender == 2) return "女士";
        else return "未知";
    }

    /**
     * Each label starts with two spaces, and callers get them as they are.
     */
    public static String getPunchType(int type) {
        if (type == 1) return "  上班";
        else if (type == 2) return "  强制下班";
        else return "  下班";
    }

    /**
     * 0 and every unlisted code give the A level.
     */
    public static String getCusLevel(int customerLevel) {
        switch (customerLevel) {
            case 1:
                return "B级";
            case 2:
                return "C级";
            case 3:
                return "D级";
            default:
                return "A级";
        }
    }

    /**
     * 1 to 5 have their own labels; 0 and other codes give the pending label.
     */
    public static String getCusComplaintStatus(int status) {
        switch (status) {
            case 1:
                return "待核实";
            case 2:
                return "待判定";
            case 3:
                return "待确认";
            case 4:
                return "已确认";
            case 5:
                return "已处理";
            default:
                return "待处理";
        }
    }

    /**
     * 1 to 6 have their own labels; 0 and any unmatched type give the appeasement label.
     */
    public static String getComplaintType(int type) {
        switch (type) {
            case 1:
                return "赔付";
            case 2:
                return "退款";
            case 3:
                return "其他";
            case 4:
                return "优惠券";
            case 5:
                return "权益券";
            case 6:
                return "七天内免费修剪";
        }
        return "安抚";
    }

    /**
     * An empty first value returns the second as it is, even when that is null or empty. When both
     * are present they are joined with a full-width comma.
     */
    public static String getAttentionMsg(String businessSeverVisit, String customerSevice) {
        if (TextUtils.isEmpty(businessSeverVisit)) return customerSevice;
        else if (!TextUtils.isEmpty(businessSeverVisit) && TextUtils.isEmpty(customerSevice))
            return businessSeverVisit;
        else if (!TextUtils.isEmpty(businessSeverVisit) && !TextUtils.isEmpty(customerSevice))
            return businessSeverVisit + "，" + customerSevice;
        else return "";
    }

    public static List<String> str2List(String text, String regex) {
        // Null or empty text gives null, and trailing empty pieces are dropped as in the
        // one-argument str2List.
        if (TextUtils.isEmpty(text)) return null;
        // regex is a regular expression, so separators such as "|" or "." must be escaped by the
        // caller.
        String[] arr = text.split(regex);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            list.add(arr[i]);
            Logger.e("arr[i] === " + arr[i]);
        }
        return list;
    }

    /**
     * 2 and 3 have their own labels; every other status gives the before-service label.
     */
    public static String getServiceType(int workStatus) {
        switch (workStatus) {
            case 2:
                return "服务中";
            case 3:
                return "服务后";
            default:
                return "服务前";
        }
    }

    /**
     * Only 1 and 2 are recognised; anything else gives unknown.
     */
    public static String getSex(int sex) {
        if (sex == 1) return "男";
        else if (sex == 2) return "女";
        else return "未知";
    }

    /**
     * Returns string resource ids to pass to getString, not text. 6 and 7 share one id, and -1 and
     * unlisted values have their own.
     */
    public static int getConfirmMsg(int situationStatus) {
        switch (situationStatus) {
            case 1:
                return R.string.confirm_msg;
            case 2:
                return R.string.set_eat_clock_times;
            case 3:
                return R.string.confirm_setting;
            case 4:
                return R.string.confirm_change_status;
            case 5:
                return R.string.confirm;
            case 6:
            case 7:
                return R.string.confirm_s;
            case -1:
                return R.string.str_apply_pause;
            default:
                return R.string.goto_punch;
        }
    }

    /**
     * 0 and every unlisted type give the same label.
     */
    public static String payCusType(int customerType) {
        switch (customerType) {
            case 0:
                return "发型师";
            case 1:
                return "公司";
            case 2:
                return "其他";
            default:
                return "发型师";
        }
    }

    /**
     * Removes every square bracket, so "[a, b]" gives "a, b". The name must be non-null.
     */
    public static String getBarberName(String barberName) {
        return barberName.replace("[", "").replace("]", "");
    }

    /**
     * Comparing the Integer with 1 unboxes it, so barberType must not be null.
     */
    public static String getBarberType(Integer barberType) {
        if (barberType == 1) return "发型师";
        else if (barberType == 2) return "烫染师";
        else return "未知";
    }

    /**
     * The switch unboxes barberStatus, so null is not allowed. 0 and unlisted codes give the
     * resting label.
     */
    public static String getBarberStatus(Integer barberStatus) {
        switch (barberStatus) {
            case 1:
                return "可接单";
            case 2:
                return "快下班了";
            case 3:
                return "隐身";
            case 4:
                return "接剪发单";
            case 5:
                return "吃饭中";
            case 6:
                return "暂不接单";
            default:
                return "休息中";
        }
    }

    /**
     * Returns color resource ids: 1 and 6 get their own colors and every other status the grey
     * one. A null status throws when unboxed.
     */
    public static int getBarberStatusColor(Integer barberStatus) {
        return barberStatus == 1 ? R.color.theme_orange :
                barberStatus == 6 ? R.color.red : R.color.c_9b9b9b;
    }

    /**
     * Type 3 and unlisted types fall to the default store label.
     */
    public static String getStoreType(int storeType) {
        switch (storeType) {
            case 1:
                return "悦发Plus店";
            case 2:
                return "悦发空间";
            case 4:
                return "LINDEN STUDIO";
            case 5:
                return "精剪店";
            case 6:
                return "中庭悦发店";
            case 7:
                return "MAPLE STUDIO";
            case 0:
                return "单剪店";
            default:
                return "悦发店";
        }
    }

    /**
     * Booking variant of getUsalonWorkStatus: 0, 1 and any unlisted code give the awaiting-service
     * label instead of the queue labels or "".
     */
    public static String getUsalonBookWorkStatus(int orderStatus) {
        switch (orderStatus) {
            case 2:
                return "服务中";
            case 3:
                return "待支付";
            case 4:
                return "已过号";
            case 5:
                return "已完成";
            case 40:
                return "撤单申请中";
            case 41:
                return "已撤单";
            case 42:
                return "已取消";
            case 43:
                return "已转让";
            case 44:
                return "系统过号";
            default:
                return "待服务";
        }
    }

    /**
     * Unlisted codes give an empty string.
     */
    public static String getUsalonWorkStatus(int orderStatus) {
        switch (orderStatus) {
            case 0:
                return "排队中";
            case 1:
                return "叫号中";
            case 2:
                return "服务中";
            case 3:
                return "待支付";
            case 4:
                return "已过号";
            case 5:
                return "已完成";
            case 40:
                return "撤单申请中";
            case 41:
                return "已撤单";
            case 42:
                return "已取消";
            case 43:
                return "已转让";
            case 44:
                return "系统过号";
            default:
                return "";
        }
    }

    /**
     * Same codes as getUsalonWorkStatus, except that for storeType 3 both 0 and 1 show the
     * appointment label.
     */
    public static String getWorkStatus(int workStatus, int storeType) {
        switch (workStatus) {
            case 0:
                return storeType == 3 ? "预约中" : "排队中";
            case 1:
                return storeType == 3 ? "预约中" : "叫号中";
            case 2:
                return "服务中";
            case 3:
                return "待支付";
            case 4:
                return "已过号";
            case 5:
                return "已完成";
            case 40:
                return "撤单申请中";
            case 41:
                return "已撤单";
            case 42:
                return "已取消";
            case 43:
                return "已转让";
            case 44:
                return "系统过号";
            default:
                return "";
        }
    }

    // 由基础角色和权限类型换算出角色类型
    public static int getRoleType(int baseRole,int autyInt) {
        // (1, 2) gives 4 and (0, 2) gives 5. Codes 3, 4, 7 and 8 ignore baseRole. Any other code
        // gives 1 when baseRole is 1 and 0 otherwise, so (0, 9) gives 0.
        switch (autyInt) {
            case 2:
                return baseRole == 1 ? 4 : 5;
            case 3:
                return 3;
            case 4:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            default :
                return baseRole == 1 ? 1 : 0;
        }
    }

    public static int getRoleType() {
        // When managerRole is 1 the result depends on storeRoleType: 0 gives 0, anything else
        // gives 1. Other managerRole values are returned unchanged.
        int roleType = PreferencesUtils.getInt("managerRole");
        if (roleType == 1) {
            return PreferencesUtils.getInt("storeRoleType") == 0 ? 0 : 1;
        }
        return roleType;
    }

    // 获取审核分级
    public static List<StoreReasonBean.ResultBean> getAuditGradle() {
        // Builds a new list of five beans on each call, in a fixed order from A+ down to C, each
        // with an empty val, so callers may change it freely.
        List<StoreReasonBean.ResultBean> auditTypeList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            StoreReasonBean.ResultBean resultBean = new StoreReasonBean.ResultBean();
            resultBean.setVal("");
            switch (i) {
                case 0:
                    resultBean.setName("A+");
                    break;
                case 1:
                    resultBean.setName("A");
                    break;
                case 2:
                    resultBean.setName("B+");
                    break;
                case 3:
                    resultBean.setName("B");
                    break;
                case 4:
                    resultBean.setName("C");
                    break;
            }
            auditTypeList.add(resultBean);
        }
        return auditTypeList;
    }

    public static List<StoreReasonBean.ResultBean> getAuditType() {
        // Each of the eight beans has a val equal to its index as text, and its name is the same
        // label getTaskType returns for that index. So getTaskType(Integer.parseInt(val)) recovers
        // the name.
        List<StoreReasonBean.ResultBean> auditTypeList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            StoreReasonBean.ResultBean resultBean = new StoreReasonBean.ResultBean();
            resultBean.setVal(String.valueOf(i));
            switch (i) {
                case 0:
                    resultBean.setName("服务流程");
                    break;
                case 1:
                    resultBean.setName("服务态度");
                    break;
                case 2:
                    resultBean.setName("个人形象");
                    break;
                case 3:
                    resultBean.setName("行为举止");
                    break;
                case 4:
                    resultBean.setName("门店形象");
                    break;
                case 5:
                    resultBean.setName("改善建议");
                    break;
                case 6:
                    resultBean.setName("总结");
                    break;
                case 7:
                    resultBean.setName("其他");
                    break;
            }
            auditTypeList.add(resultBean);
        }
        return auditTypeList;
    }

    public static String getTaskType(int type) {
        switch (type) {
            case 0:
                return "服务流程";
            case 1:
                return "服务态度";
            case 2:
                return "个人形象";
            case 3:
                return "行为举止";
            case 4:
                return "门店形象";
            case 5:
                return "改善建议";
            case 6:
                return "总结";
            case 7:
                return "其他";
            default:
                return "请选择";
        }
    }

    /*获取审核状态*/
    public static String getAdjustStatus(int status) {
        // Negative codes are the two rejection stages. 0 and any unlisted code give the label for
        // awaiting the regional manager.
        switch (status) {
            case -2:
                return "复审不通过";
            case -1:
                return "初审不通过";
            case 1:
                return "待后台审核";
            case 2:
                return "审核通过";
        }
        return "待区域经理审核";
    }

    /**
     * Unlisted codes give an empty string.
     */
    public static String getMiddleWorkStatus(int status) {
        switch (status) {
            case 0:
                return "待审核";
            case 1:
                return "已生效";
            case 2:
                return "审核不通过";
            case 3:
                return "已取消";
        }
        return "";
    }

    /**
     * Copies by serializing the list to a byte array and reading it back, so every element and
     * everything it references must be Serializable. The copy has the same list class as src and
     * shares no objects with it.
     */
    public static <T> List<T> deepCopyList(List<T> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            List<T> dest = (List<T>) in.readObject();
            return dest;
        } catch (IOException | ClassNotFoundException e) {
            // A failure, such as NotSerializableException for an element, is swallowed and yields
            // an empty list, so callers cannot tell it apart from copying an empty source.
            return new ArrayList<>();
        }
    }
}
