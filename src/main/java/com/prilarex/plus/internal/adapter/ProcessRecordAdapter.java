/*
 * Lists progress records, filling each row's process_time and process_content views from the
 * processTime and processContent string fields of one JSON object.
 */
package com.prilarex.plus.internal.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;

/**
 * 进度记录
 */
public class ProcessRecordAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {


    public ProcessRecordAdapter(@LayoutRes int layoutResId, JSONArray datas) {
        // Serializes the array and parses it back as a list of JSONObject so the base adapter gets
        // typed elements; a null array throws when toJSONString is called on it.
        super(layoutResId, JSON.parseArray(datas.toJSONString(), JSONObject.class));
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject object) {

        helper.setText(R.id.process_time, object.getString("processTime"))
                .setText(R.id.process_content, object.getString("processContent"));
    }
}
