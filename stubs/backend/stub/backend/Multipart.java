/*
 * Stand-in of the salon backend: reads a multipart/form-data body (the app's photo, file and video
 * uploads) into plain fields and file parts.
 */
package stub.backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private Multipart() {
    }

    static void read(byte[] body, String contentType, JSONObject fields, List<JSONObject> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) {
            return;
        }
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int next = text.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", start);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next);
                Matcher name = NAME.matcher(headers);
                Matcher file = FILE.matcher(headers);
                String field = name.find() ? name.group(1) : "file";
                if (file.find()) {
                    JSONObject part = new JSONObject(true);
                    part.put("name", field);
                    part.put("fileName", file.group(1).isEmpty() ? "file" : file.group(1).replaceAll("[^\\w.-]", "_"));
                    part.put("size", content.length);
                    part.put("bytes", content);
                    files.add(part);
                } else {
                    fields.put(field, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
    }
}
