/*
 * Bridge object exposed to WebView JavaScript. When the page calls jsToClientMethod with type 1
 * and a JSON string, it reads id and name and opens CreateAndEditTaskActivity with them.
 */
package com.prilarex.plus.internal.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.ui.activity.CreateAndEditTaskActivity;

public class CreateTaskJsBridge {

    private final Context context;

    public CreateTaskJsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void jsToClientMethod(int type, String extra) {
        // Other types, and a null or empty extra, do nothing. For example, type 1 with
        // {"id":"7","name":"Cut"} starts the activity with type 1, name "Cut" and id "7".
        if (type == 1 && !TextUtils.isEmpty(extra)) {
            // Malformed JSON makes parseObject throw; a missing key gives a null extra.
            JSONObject jsonObject = JSON.parseObject(extra);
            String projectId = jsonObject.getString("id");
            String projectName = jsonObject.getString("name");
            context.startActivity(new Intent(context, CreateAndEditTaskActivity.class)
                    .putExtra("type", 1)
                    .putExtra("name", projectName)
                    .putExtra("id", projectId));
        }
    }

}
