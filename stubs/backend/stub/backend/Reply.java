/*
 * Stand-in of the salon backend: one answer: the envelope the app's ApiObserver reads,
 * {"success": ..., "retMsg": ..., "result": ...}, with the paging data of a paged read beside it (or a picture).
 */
package stub.backend;

import com.alibaba.fastjson.JSONObject;

final class Reply {

    final boolean success;
    final String retMsg;
    final Object result;
    JSONObject page;
    String cookie;
    byte[] png;

    private Reply(boolean success, String retMsg, Object result) {
        this.success = success;
        this.retMsg = retMsg;
        this.result = result;
    }

    static Reply ok(Object result) {
        return new Reply(true, "成功", result);
    }

    /** A picture instead of the envelope. */
    static Reply image(byte[] png) {
        Reply reply = new Reply(true, "成功", null);
        reply.png = png;
        return reply;
    }

    static Reply fail(String retMsg) {
        return new Reply(false, retMsg, null);
    }

    JSONObject envelope() {
        JSONObject envelope = new JSONObject(true);
        envelope.put("success", success);
        envelope.put("retMsg", retMsg);
        envelope.put("retCode", success ? "0" : "1");
        envelope.put("result", result);
        if (page != null) {
            envelope.put("page", page);
        }
        return envelope;
    }
}
