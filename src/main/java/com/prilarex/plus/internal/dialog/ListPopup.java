/*
 * Wraps a focusable, content-height PopupWindow holding a RecyclerView of text items, optionally
 * with a left icon per item, and drops it down below an anchor view. The three show overloads
 * differ only in how they compute the width: from the anchor's width, from a divisor of the screen
 * width, or from a fraction of it. All three use the offsets stored by setOff. Item taps report
 * the position and text to the listener set with setItemClickListener, and the popup stays open
 * until dismiss() is called or the user taps outside.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class ListPopup {
    private PopupWindow popupWindow;
    private final Context context;
    private OnItemClickListener itemClickListener;

    /**
     * The offsets are read at show time, so setOff must be called before show to take effect.
     */
    private int offsetX=0,offsetY=0;

    /**
     * item没有图标
     * @param context Context
     * @param itemList item列表
     */
    public ListPopup(Context context, List<String> itemList){
        this.context=context;
        initView(itemList, null);
    }
    public ListPopup(Context context, List<String> itemList, Integer[] itemImageList){
        this.context=context;
        initView(itemList, itemImageList);
    }
    private void initView(List<String> itemList, Integer[] itemImageList){
        // The list and adapter are built once in the constructor; the items cannot be changed
        // afterwards.
        popupWindow = new PopupWindow(context);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//这行代码很神奇 保存加上 他可以实现点击外部关闭弹框
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_list_item, null);
        RecyclerView recyclerView= contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        PopupAdapter adapter = new PopupAdapter(context,itemList,itemImageList);
        recyclerView.setAdapter(adapter);
        popupWindow.setContentView(contentView);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }
    /**
     * item 的点击事件
     * @param itemClickListener OnItemClickListener
     */
    public void setItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public void setOff(int offsetX,int offsetY){
        this.offsetX=offsetX;
        this.offsetY=offsetY;
    }

    /**
     * 控制popup高度
     * @param height
     */
    public void setWindowHeight(int height){
        // update() applies the new height to a popup that is already showing.
        popupWindow.setHeight(height);
        popupWindow.update();
    }
    /**
     *
     * @param parent parent
     * @param widthMultiple 宽度是parent宽度的倍数
     */
    public void show(View parent,int widthMultiple) {
        // The width is a whole multiple of the anchor's current width, e.g. an anchor 200 pixels
        // wide with a multiple of 2 gives 400. The anchor must be laid out, or its width is 0.
        popupWindow.setWidth(parent.getWidth() * widthMultiple);
        popupWindow.showAsDropDown(parent,offsetX, offsetY);
        popupWindow.update();
    }

    /**
     * 弹出控件的宽度为 窗口宽/设定值
     * @param parent parent
     * @param widthDivisor 窗口宽的除数
     */
    public void show(int widthDivisor,View parent) {
        // Integer division of the screen width, e.g. 1080 with a divisor of 3 gives 360; a divisor
        // of 0 throws ArithmeticException.
        popupWindow.setWidth(CommonHelper.getWidthAndHeight((Activity)context)[0]/widthDivisor);
        popupWindow.showAsDropDown(parent,offsetX, offsetY);
        popupWindow.update();
    }
    public void show(float widthFraction, View parent) {
        // Scales the screen width and truncates the result, e.g. 1080 with 0.5f gives 540. This
        // overload and the divisor one need the context to be an Activity.
        popupWindow.setWidth((int)(CommonHelper.getWidthAndHeight((Activity)context)[0]*widthFraction));
        popupWindow.showAsDropDown(parent,offsetX, offsetY);
        popupWindow.update();
    }
    class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.PopupViewHolder>{
        private final Context context;
        private final List<String> items;

        private Integer[] itemImages;
        PopupAdapter(Context context, List<String> itemList,Integer[] itemImageList) {
            this.context=context;
            // A null list becomes an empty one, so the popup shows no rows instead of failing in
            // getItemCount.
            if (itemList==null){
                itemList=new ArrayList<>();
            }
            this.items=itemList;
            if (itemImageList!=null){
                this.itemImages=itemImageList;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(final PopupViewHolder holder, final int position){
            holder.textView.setText(items.get(position));
            holder.itemView.setOnClickListener((View v)->onItemViewClick(position,v));
            if (itemImages!=null){
                // The icon array is indexed by row position, so it needs at least as many entries
                // as there are items.
                Drawable drawable = ContextCompat.getDrawable(context, itemImages[position]);
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.textView.getLayoutParams();
                // With an icon, the text moves from centred to vertically centred so it sits next
                // to the left drawable.
                params.removeRule(RelativeLayout.CENTER_IN_PARENT);
                params.addRule(RelativeLayout.CENTER_VERTICAL,R.id.rl_popup_item);
            }
        }

        private void onItemViewClick(int position, View v) {
            // The item text is read again from the list by position and passed with it to the
            // listener.
            itemClickListener.onItemClick(position, items.get(position));
        }
        @Override
        public PopupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View baseView = LayoutInflater.from(context).inflate(R.layout.item_list_popup, parent, false);
            return new PopupViewHolder(baseView);
        }
        class PopupViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;
            PopupViewHolder(View itemView) {
                super(itemView);
                textView=itemView.findViewById(R.id.tv_title);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position,String item);
    }
}
