/*
 * Carries one row of store and staff metrics for a table. Every field is an Integer, Float or
 * String, so null can stand for a missing value, and the getters and setters pass values through
 * without checks. Two helpers write into a TextView. positiveNumber formats a numeric string as a
 * grouped whole number and turns it red when the text holds a minus sign. setTextColor prints a
 * ratio as a percent through getTextStr and turns it red above 1. Both write "-" in place of a
 * missing value, so a cell never shows the word null or an empty string.
 */
package com.prilarex.plus.internal.core.bean;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilarex.plus.internal.utils.CommonHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TableModel {

    /**
     * Because every field is boxed or a String, an unset metric stays null. Unboxing a getter's
     * result into int or float, or doing arithmetic on it, throws NullPointerException, so callers
     * check for null first or go through the helpers below, which print "-".
     */
    private String leftName; //左边文字
    private String storeName; //门店名称
    private String orgCode; //门店编码
    private Integer orderNum; //订单总量
    private Integer goodCommentNum; //好评单量
    private Integer badCommentNum; //差评单量
    private Integer standardNum; //达标数
    /**
     * These three time values are kept as text, unlike serviceTimeAvg, which is a Float. Nothing
     * in this class parses, compares or sums them.
     */
    private String serviceTimeStr; //服务总时长
    private Float serviceTimeAvg; //剪发平均时长
    private String maxServiceTime; //最大时长
    private String minServiceTime; //最小时长
    private Float manNormalTimeRate; //男剪-标准达成率
    private Float womanNormalTimeRate; //女剪-标准达成率
    private Float newCustomerPro; //新客占比
    private Float sharePercent; //分享占比
    private Float stayPercentNew; //留存率-新客
    private Float backPercent; //回头率
    private Float custPrice; //客单价
    private Integer rebate; //回扣
    private Float exceptionOrderNum; //异常订单量
    private Float cancelPercent; //爽约率
    private Float newCustomerProD; //新客占比
    private Float sharePercentD; //分享占比
    private Float stayPercentNewD; //留存率-新客
    private Float backPercentD;
    private Float back60NewPercent;
    private Float back60Percent;

    private Float passPercent; //通过率
    private Float recordCreateRate;
    private Float recordIntactRate;
    private Integer customerFullNum;
    private Float privilegeConsumeRate;
    private Float manNormalTimeRateD;
    private Float womanNormalTimeRateD;
    private Integer haircutOrderNum;
    private Integer dyeHairOrderNum;
    private Integer haircutRebate;
    private Integer dyeHairRebate;
    /**
     * Incomes here are Integer apart from lastOrderIncome, which is a Float, so the Integer ones
     * can hold no fractional part.
     */
    private Integer estimateIncome; // 预估收益
    private Integer lastMonthIncome; // 上月收益
    private Float lastOrderIncome;
    private Integer estimateIncomeIncrease;// 预估提升

    private Integer quitSum;  //我的门店-离职
    private Integer entrySum;  //我的门店-入职
    private Integer avgOrderNum;  //我的门店-日均订单量
    private Integer manageBadComments;  //我的门店-管控差评
    private Float consumeManRate; //我的门店-消费人员占比
    private Float commentShareRate;
    private Float personRate; //我的门店-人效
    private Integer presentIncome;  //已实现收益
    private Integer recCraftsmanNum;
    private Float backNewPercent;
    private Integer dayAvgOrders;  //日均订单量
    private Integer dayAvgOrderNum;  //日均开单量
    private Integer lastOrderNum;

    public Integer getAvgOrderNum() {
        return avgOrderNum;
    }

    public Float getBack60NewPercent() {
        return back60NewPercent;
    }

    public Float getBack60Percent() {
        return back60Percent;
    }

    public Float getBackNewPercent() {
        return backNewPercent;
    }

    public Float getBackPercent() {
        return backPercent;
    }

    public Float getBackPercentD() {
        return backPercentD;
    }

    public Integer getBadCommentNum() {
        return badCommentNum;
    }

    public Float getCancelPercent() {
        return cancelPercent;
    }

    public Float getCommentShareRate() {
        return commentShareRate;
    }

    public Float getConsumeManRate() {
        return consumeManRate;
    }

    public Float getCustPrice() {
        return custPrice;
    }

    public Integer getCustomerFullNum() {
        return customerFullNum;
    }

    public Integer getDayAvgOrderNum() {
        return dayAvgOrderNum;
    }

    public Integer getDayAvgOrders() {
        return dayAvgOrders;
    }

    public Integer getDyeHairOrderNum() {
        return dyeHairOrderNum;
    }

    public Integer getDyeHairRebate() {
        return dyeHairRebate;
    }

    public Integer getEntrySum() {
        return entrySum;
    }

    public Integer getEstimateIncome() {
        return estimateIncome;
    }

    public Integer getEstimateIncomeIncrease() {
        return estimateIncomeIncrease;
    }

    public Float getExceptionOrderNum() {
        return exceptionOrderNum;
    }

    public Integer getGoodCommentNum() {
        return goodCommentNum;
    }

    public Integer getHaircutOrderNum() {
        return haircutOrderNum;
    }

    public Integer getHaircutRebate() {
        return haircutRebate;
    }

    public Integer getLastMonthIncome() {
        return lastMonthIncome;
    }

    public Float getLastOrderIncome() {
        return lastOrderIncome;
    }

    public Integer getLastOrderNum() {
        return lastOrderNum;
    }

    public String getLeftName() {
        return leftName;
    }

    public Float getManNormalTimeRate() {
        return manNormalTimeRate;
    }

    public Float getManNormalTimeRateD() {
        return manNormalTimeRateD;
    }

    public Integer getManageBadComments() {
        return manageBadComments;
    }

    public String getMaxServiceTime() {
        return maxServiceTime;
    }

    public String getMinServiceTime() {
        return minServiceTime;
    }

    public Float getNewCustomerPro() {
        return newCustomerPro;
    }

    public Float getNewCustomerProD() {
        return newCustomerProD;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public Float getPassPercent() {
        return passPercent;
    }

    public Float getPersonRate() {
        return personRate;
    }

    public Integer getPresentIncome() {
        return presentIncome;
    }

    public Float getPrivilegeConsumeRate() {
        return privilegeConsumeRate;
    }

    public Integer getQuitSum() {
        return quitSum;
    }

    public Integer getRebate() {
        return rebate;
    }

    public Integer getRecCraftsmanNum() {
        return recCraftsmanNum;
    }

    public Float getRecordCreateRate() {
        return recordCreateRate;
    }

    public Float getRecordIntactRate() {
        return recordIntactRate;
    }

    public Float getServiceTimeAvg() {
        return serviceTimeAvg;
    }

    public String getServiceTimeStr() {
        return serviceTimeStr;
    }

    public Float getSharePercent() {
        return sharePercent;
    }

    public Float getSharePercentD() {
        return sharePercentD;
    }

    public Integer getStandardNum() {
        return standardNum;
    }

    public Float getStayPercentNew() {
        return stayPercentNew;
    }

    public Float getStayPercentNewD() {
        return stayPercentNewD;
    }

    public String getStoreName() {
        return storeName;
    }

    // Formats a ratio as a percentage with two decimals, or "-" when absent
    private String getTextStr(Float rate) {
        // Scales before formatting: a rate of 0.5 becomes 50.0f, whose text "50.0" goes to
        // CommonHelper.getDecimal2PointValue, and "%" is appended to whatever that returns. A null
        // rate never reaches the call.
        return rate == null ? "-" : CommonHelper.getDecimal2PointValue(String.valueOf(rate * 100)) + "%";
    }

    public Float getWomanNormalTimeRate() {
        return womanNormalTimeRate;
    }

    public Float getWomanNormalTimeRateD() {
        return womanNormalTimeRateD;
    }

    /**
     * Takes the number as text, for example "1234.5" or "-80", and writes both the formatted text
     * and a color to the view.
     */
    public void positiveNumber(Context context, TextView view, String value){
        // TextUtils.isEmpty also covers a null reference. The literal "null" is what
        // String.valueOf gives for a null object, so all three cases show a gray "-" instead of
        // being parsed.
        if(TextUtils.isEmpty(value) || "null".equals(value)){
            view.setText("-");
            // The gray comes from a color resource resolved through ContextCompat, which is why
            // this method needs a Context while setTextColor, using literal hex colors, does not.
            view.setTextColor(ContextCompat.getColor(context, R.color.tab_normal_gray));
        }else{
            // BigDecimal parses the exact text, so input that is not a number, such as "12abc" or
            // a lone "-", throws NumberFormatException out of this method before the view is
            // touched.
            BigDecimal amount = new BigDecimal(value);
            // The pattern groups digits by three and keeps no fraction digits, rounding half-even
            // by default: 1234567.6 shows as "1,234,568", -1234 as "-1,234" and 2.5 as "2".
            DecimalFormat df = new DecimalFormat(",###,##0");
            String formatted = df.format(amount);
            // negative values are shown in red
            if(value.contains("-")){
                view.setTextColor(Color.parseColor("#FF0000"));
            }else{
                // Non-negative values share the gray resource used for the empty case, so only the
                // sign changes the color.
                view.setTextColor(ContextCompat.getColor(context, R.color.tab_normal_gray));
            }
            view.setText(formatted);
        }
    }

    /**
     * Setters assign the argument directly with no range or null check, so passing null returns a
     * metric to missing.
     */
    public void setAvgOrderNum(Integer avgOrderNum) {
        this.avgOrderNum = avgOrderNum;
    }

    public void setBack60NewPercent(Float back60NewPercent) {
        this.back60NewPercent = back60NewPercent;
    }

    public void setBack60Percent(Float back60Percent) {
        this.back60Percent = back60Percent;
    }

    public void setBackNewPercent(Float backNewPercent) {
        this.backNewPercent = backNewPercent;
    }

    public void setBackPercent(Float backPercent) {
        this.backPercent = backPercent;
    }

    public void setBackPercentD(Float backPercentD) {
        this.backPercentD = backPercentD;
    }

    public void setBadCommentNum(Integer badCommentNum) {
        this.badCommentNum = badCommentNum;
    }

    public void setCancelPercent(Float cancelPercent) {
        this.cancelPercent = cancelPercent;
    }

    public void setCommentShareRate(Float commentShareRate) {
        this.commentShareRate = commentShareRate;
    }

    public void setConsumeManRate(Float consumeManRate) {
        this.consumeManRate = consumeManRate;
    }

    public void setCustPrice(Float custPrice) {
        this.custPrice = custPrice;
    }

    public void setCustomerFullNum(Integer customerFullNum) {
        this.customerFullNum = customerFullNum;
    }

    public void setDayAvgOrderNum(Integer dayAvgOrderNum) {
        this.dayAvgOrderNum = dayAvgOrderNum;
    }

    public void setDayAvgOrders(Integer dayAvgOrders) {
        this.dayAvgOrders = dayAvgOrders;
    }

    public void setDyeHairOrderNum(Integer dyeHairOrderNum) {
        this.dyeHairOrderNum = dyeHairOrderNum;
    }

    public void setDyeHairRebate(Integer dyeHairRebate) {
        this.dyeHairRebate = dyeHairRebate;
    }

    public void setEntrySum(Integer entrySum) {
        this.entrySum = entrySum;
    }

    public void setEstimateIncome(Integer estimateIncome) {
        this.estimateIncome = estimateIncome;
    }

    public void setEstimateIncomeIncrease(Integer estimateIncomeIncrease) {
        this.estimateIncomeIncrease = estimateIncomeIncrease;
    }

    public void setExceptionOrderNum(Float exceptionOrderNum) {
        this.exceptionOrderNum = exceptionOrderNum;
    }

    public void setGoodCommentNum(Integer goodCommentNum) {
        this.goodCommentNum = goodCommentNum;
    }

    public void setHaircutOrderNum(Integer haircutOrderNum) {
        this.haircutOrderNum = haircutOrderNum;
    }

    public void setHaircutRebate(Integer haircutRebate) {
        this.haircutRebate = haircutRebate;
    }

    public void setLastMonthIncome(Integer lastMonthIncome) {
        this.lastMonthIncome = lastMonthIncome;
    }

    public void setLastOrderIncome(Float lastOrderIncome) {
        this.lastOrderIncome = lastOrderIncome;
    }

    public void setLastOrderNum(Integer lastOrderNum) {
        this.lastOrderNum = lastOrderNum;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public void setManNormalTimeRate(Float manNormalTimeRate) {
        this.manNormalTimeRate = manNormalTimeRate;
    }

    public void setManNormalTimeRateD(Float manNormalTimeRateD) {
        this.manNormalTimeRateD = manNormalTimeRateD;
    }

    public void setManageBadComments(Integer manageBadComments) {
        this.manageBadComments = manageBadComments;
    }

    public void setMaxServiceTime(String maxServiceTime) {
        this.maxServiceTime = maxServiceTime;
    }

    public void setMinServiceTime(String minServiceTime) {
        this.minServiceTime = minServiceTime;
    }

    public void setNewCustomerPro(Float newCustomerPro) {
        this.newCustomerPro = newCustomerPro;
    }

    public void setNewCustomerProD(Float newCustomerProD) {
        this.newCustomerProD = newCustomerProD;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setPassPercent(Float passPercent) {
        this.passPercent = passPercent;
    }

    public void setPersonRate(Float personRate) {
        this.personRate = personRate;
    }

    public void setPresentIncome(Integer presentIncome) {
        this.presentIncome = presentIncome;
    }

    public void setPrivilegeConsumeRate(Float privilegeConsumeRate) {
        this.privilegeConsumeRate = privilegeConsumeRate;
    }

    public void setQuitSum(Integer quitSum) {
        this.quitSum = quitSum;
    }

    public void setRebate(Integer rebate) {
        this.rebate = rebate;
    }

    public void setRecCraftsmanNum(Integer recCraftsmanNum) {
        this.recCraftsmanNum = recCraftsmanNum;
    }

    public void setRecordCreateRate(Float recordCreateRate) {
        this.recordCreateRate = recordCreateRate;
    }

    public void setRecordIntactRate(Float recordIntactRate) {
        this.recordIntactRate = recordIntactRate;
    }

    public void setServiceTimeAvg(Float serviceTimeAvg) {
        this.serviceTimeAvg = serviceTimeAvg;
    }

    public void setServiceTimeStr(String serviceTimeStr) {
        this.serviceTimeStr = serviceTimeStr;
    }

    public void setSharePercent(Float sharePercent) {
        this.sharePercent = sharePercent;
    }

    public void setSharePercentD(Float sharePercentD) {
        this.sharePercentD = sharePercentD;
    }

    public void setStandardNum(Integer standardNum) {
        this.standardNum = standardNum;
    }

    public void setStayPercentNew(Float stayPercentNew) {
        this.stayPercentNew = stayPercentNew;
    }

    public void setStayPercentNewD(Float stayPercentNewD) {
        this.stayPercentNewD = stayPercentNewD;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    // Shows the rate as a percentage, in red when it exceeds 1
    public void setTextColor(TextView view, Float rate) {
        // Null prints "-" in the same gray used for in-range rates. The test is strictly greater
        // than 1, so exactly 1 (100%) stays gray, while 1.5 turns red and passes "150.0" to the
        // formatter. Negative rates stay gray.
        if(rate == null){
            view.setText("-");
            // Uses literal hex colors rather than the resource used by positiveNumber, so changing
            // that resource does not affect this method.
            view.setTextColor(Color.parseColor("#898989"));
        }else{
            view.setTextColor(rate > 1 ? Color.parseColor("#FF0000") : Color.parseColor("#898989"));
            view.setText(getTextStr(rate));
        }
    }

    public void setWomanNormalTimeRate(Float womanNormalTimeRate) {
        this.womanNormalTimeRate = womanNormalTimeRate;
    }

    public void setWomanNormalTimeRateD(Float womanNormalTimeRateD) {
        this.womanNormalTimeRateD = womanNormalTimeRateD;
    }
}
