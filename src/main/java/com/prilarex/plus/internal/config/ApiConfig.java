/*
 * Holds the server base addresses and the web page paths that requests are built from. The api, wx
 * and shop hosts each use an override from preferences when one is stored, and the production
 * value otherwise. All of these are read once, when the class first loads, in declaration order.
 * Each page address gets its timestamp query value at that same moment, so the value stays fixed
 * for the rest of the process.
 */
package com.prilarex.plus.internal.config;

import android.text.TextUtils;

import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;

/**
 * 设备域名
 */
public class ApiConfig {
    /**
     * Plain constants for the other environments. In this class only quizFreeEnvironment refers to
     * one of them.
     */
    public static String devApi2Url = "http://api-dev2.demo-staging.example";//开发环境2
    public static String devApiUrl = "http://api-dev.demo-staging.example";//开发环境
    public static String devWxUrl = "https://wx-dev.demo-staging.example";//开发环境
    public static String devHttpsApiUrl = "https://api-dev.demo-staging.example";//开发环境
    public static String devWxShopUrl = "https://wx-shop-dev.demo-staging.example";//开发环境

    //01 测试环境
    public static String testApiUrl = "http://api-test.demo-staging.example";//测试环境正式域名
    public static String testWxUrl = "https://wx-test.demo-staging.example";//测试环境正式域名
    public static String testHttpsApiUrl = "https://api-test.demo-staging.example";//测试环境正式域名
    public static String testWxShopUrl = "https://wx-shop-test.demo-staging.example";//测试环境正式域名

    public static String prodApiUrl = "https://api.demoapp.example";//正式环境APP
    public static String prodWxUrl = "https://wx.demoapp.example";//正式环境APP
    public static String prodShopUrl = "https://api.demoapp.example";//正式环境商品中台
    public static String mallUrl = "https://m.demo-mall.example";//正式环境商城


    /**
     * Stays null unless the XINGQIU preference holds a non-empty value, which the static block
     * below assigns.
     */
    public static String baseUrl;

    //开发环境=>线上环境
    public static String apiUrl = TextUtils.isEmpty(PreferencesUtils.getString("IP")) ? prodApiUrl :
            PreferencesUtils.getString("IP");

    /**
     * Example: if WX is stored as an empty string, the production wx host is used.
     */
    public static String wxUrl = TextUtils.isEmpty(PreferencesUtils.getString("WX")) ? prodWxUrl :
            PreferencesUtils.getString("WX");

    //正式环境=>测试环境
    public static String shopUrl = TextUtils.isEmpty(PreferencesUtils.getString("SHOP")) ? prodShopUrl :
            PreferencesUtils.getString("SHOP");

    static {
        // Runs after shopUrl and before currentEnvironment, following declaration order.
        // currentEnvironment copies apiUrl once, so reassigning apiUrl later does not change it.
        if (!TextUtils.isEmpty(PreferencesUtils.getString("XINGQIU"))) {
            baseUrl = PreferencesUtils.getString("XINGQIU");
        }
    }

    //当前环境(所连接口域名)
    public static String currentEnvironment = apiUrl;

    //免答题环境(开发环境)
    public static String quizFreeEnvironment = devApiUrl;

    /*View the master video playing address*/
    public static String ossVideoBaseUrl = "https://video.demoapp.example/";

    /**
     * The timestamp is computed once, at class load, not each time the address is used.
     */
    public static final String trainingVideoUrl = "http://wx.demo-training.example/html5/root/common/"
            + "page/trainingVideo/index.html?timestemp=" + DateUtils.getCurrTimeStemp();//培训视频展示

    public static final String dataRuleUrl = "https://wx.demoapp.example/html5/root/common/"
            + "page/appPage/sys_data_rule.html?timestemp=" + DateUtils.getCurrTimeStemp();//数据规则

    /**
     * A relative path that callers prefix with a host. It ends with the craftsmanId parameter
     * name, so the id is appended directly.
     */
    public static final String followTableUrl = "/html5/root/common/page/followTable/followTable.html?timestemp="
            + DateUtils.getCurrTimeStemp() + "&craftsmanId=";//数据跟踪表

    public static final String receptionUrl = "/html5/root/common/page/reception/reception.html?timestemp="
            + DateUtils.getCurrTimeStemp();//接单说明

    /**
     * The route comes after the hash, so type and timestamp belong to the page's fragment route,
     * not to the server query.
     */
    public static final String medalRuleType1Url = "/html5/root/common/page/demoapp_web/demoapp_webview.html" +
            "#/medalRule?type=1&timestemp=" + DateUtils.getCurrTimeStemp();//查看勋章

    public static final String medalRuleType2Url = "/html5/root/common/page/demoapp_web/demoapp_webview.html" +
            "#/medalRule?type=2&timestemp=" + DateUtils.getCurrTimeStemp();//查看奖杯

    public static final String regionListUrl = "/html5/root/common/page/demoapp_web/demoapp_meeting.html" +
            "#/promotion/regionList?timestemp=" + DateUtils.getCurrTimeStemp();//地区经理-专属升级流程

    public static final String cityManagerUrl = "/html5/root/common/page/demoapp_web/demoapp_meeting.html" +
            "#/promotion/cityManager?timestemp=" + DateUtils.getCurrTimeStemp();//大区经理-专属升级流程
}
