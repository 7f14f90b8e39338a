package cn.jpush.android.api;

/** Plain stand-in for JPush's CmdMessage (a push service not rebuilt here): the result of a command. */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
