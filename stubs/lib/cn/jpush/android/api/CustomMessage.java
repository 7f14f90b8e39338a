package cn.jpush.android.api;

/** Plain stand-in for JPush's CustomMessage (a push service not rebuilt here): an in-app message. */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
    public String contentType;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "', contentType='" + contentType + "'}";
    }
}
