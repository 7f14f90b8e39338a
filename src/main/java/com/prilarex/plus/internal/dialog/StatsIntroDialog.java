/*
 * Shows an explanation dialog whose title and text are chosen by setType: 1 for the business
 * summary, 2 for the points store, 3 for the performance rules and 4 for staff net growth.
 * initViews only binds the views and setType writes into them, so setType has to run after those
 * fields are assigned. Only type 1 shows the summary block, and its wording depends on the
 * storeType saved in preferences. Type 4 also resizes the staff layout from the screen size. Any
 * other type leaves the views unchanged.
 */
package com.prilarex.plus.internal.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;

/**
 * 各类说明弹窗
 *
 */
public class StatsIntroDialog extends BaseAnimDialog {

    private TextView titleView;
    /**人员净增时调整高度*/
    private RelativeLayout staffLayout;
    private TextView contentView2;
    /**经营总览独有*/
    private RelativeLayout summaryLayout;
    private TextView subContentView;

    public StatsIntroDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_stats_intro;
    }

    @Override
    protected void initViews() {
        summaryLayout = findViewById(R.id.rlAllTask);
        titleView = findViewById(R.id.tv_title);

        staffLayout = findViewById(R.id.llStaff);
        contentView2 = findViewById(R.id.tvContent2);
        subContentView = findViewById(R.id.tv_content3);
    }

    @SuppressLint("SetTextI18n")
    public void setType(int type){
       // For storeType 4, 5 or 7, both texts add a line for dyeing results; for any other value,
       // only the order count and haircut results are described.
       if(type == 1){
           summaryLayout.setVisibility(View.VISIBLE);
           titleView.setText("经营概括");
           // 门店类型为4、5、7时多展示染发业绩
           int storeType = PreferencesUtils.getInt("storeType");
           if(storeType == 4 || storeType == 5 || storeType == 7){
               contentView2.setText("经营概况可查看今日或本月的总单量、剪发业绩（已对账）、染发业绩（已对账）");
               subContentView.setText("总单量：指今日/本月累计完成单量总和（包含未对账）\n\n剪发业绩（已对账）：指今日/本月累计已对账剪发订单业绩总和（不包含未对账）" +
                       "\n\n染发业绩（已对账）：指今日/本月累计已对账染发订单业绩总和（不包含未对账）");
           }else {
               contentView2.setText("经营概况中可查看今日或本月的总单量、剪发业绩（已对账）");
               subContentView.setText("总单量：指今日/本月累计完成单量总和（包含未对账）\n\n剪发业绩（已对账）：指今日/本月累计已对账剪发订单业绩总和（不包含未对账）");
           }

       }else if(type == 2){
           // Types 2, 3 and 4 hide the summary block, so a dialog reused after type 1 does not
           // keep showing it.
           summaryLayout.setVisibility(View.GONE);
           titleView.setText("积分宝库介绍");
           contentView2.setText("【积分宝库】是‘星禾家园’为大家成立的奖励宝库。\n" +"\n在这里，所有的星禾人均可通过‘星禾家园’日常发布的各项培训、团建或者优社团等活动均可获得专属UB积分，通过UB积分可在我们的 [ 积分宝库 ]兑换丰富的商品哦~" +
                   "\n\n快去累计你的UB积分吧，一起来玩转积分宝库!");
       }else if(type == 3){
           summaryLayout.setVisibility(View.GONE);
           titleView.setText("业绩管理说明");
           contentView2.setText("1、更新周期：数据更新到昨天，月初导入目标单量，无数据导入则展示为0；\n" +
                   "\n2、累计单量：累计昨日的单量总和；\n" +
                   "\n3、目标单量：门店的目标单量；\n" +
                   "\n4、进度= 累计单量 -（目标单量 /自然天数）*累计天数 ，四舍五入取整，大于等于0则计为超过，小于0则计为落后；\n" +
                   "\n5、区域达标率 = 达标区域 / 区域总数；\n" +
                   "达标：进度大于等于0计为达标区域；\n" +
                   "\n6、门店达标率 = 达标门店数 / 门店总数；\n" +
                   "达标：进度大于等于0计为达标门店；\n" +
                   "\n7、完成率=累计单量 / 目标单量；");

       }else if(type == 4){ // 人员净增
           summaryLayout.setVisibility(View.GONE);

           titleView.setText("人员净增说明");

           // The height is the second value from getWidthAndHeight minus 600 pixels, so a value of
           // 1920 gives the layout 1320. No other type resets it, so the height stays if the same
           // dialog is later switched to another type.
           ViewGroup.LayoutParams layoutParams = staffLayout.getLayoutParams();
           int height = CommonHelper.getWidthAndHeight(getContext())[1];
           layoutParams.height = height - 600;
           staffLayout.setLayoutParams(layoutParams);

           contentView2.setText("【区域人员招聘说明】\n" +
                   "\n" +
                   "1、区域总净增值=本区域推荐的人最终入职数-本区域当月离职数（小数点四舍五入）\n" +
                   "\n" +
                   "2、离职限制值:每月结合实际情况制定离职上限\n" +
                   "(1) 1月离职限制上限：2人 ；\n" +
                   "(2) 超出离职上限的人数则按离1人招2人换算 ；\n" +
                   "(3)离职计入考核指标的月份以最后一天实际打卡时间为准，自离则按上报系统时间为准；\n" +
                   "\n" +
                   "3、入职人数：若为【返聘人员】，则在考核业绩激励时不计入，考核职级完成率分值时可计入；\n" +
                   "\n" +
                   "4、实习期内的发型师：在3个月实习期内若符合认定淘汰标准的人则不计入离职上限的限制范围内，若属于正常离职的则计入离职上限内；\n" +
                   "\n" +
                   "\n" +
                   "【计算公式(四舍五入取值)】\n" +
                   "\n" +
                   "1、实际净增\n" +
                   "(1) 当离职人数 ＞ 离职控制人数实际净增 =【 入职人数\u00a0 - (离职人数 - 离职控制人数)*2】-离职控制人数说明：超出离职上限的人数则按离1人招2人换算 ；\n" +
                   "(2) 当离职人数 ≤ 离职控制人数实际净增 =\u00a0 入职人数\u00a0 - 离职人数；\n" +
                   "\n" +
                   "2、可得激励人数 = 实际净增 - 目标净增*60%");

       }
    }
}
