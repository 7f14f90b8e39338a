package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

/**
 * Stand-in for YPX ImagePicker ImageItem (a library served by no registry here): one picked image or
 * video, reached through its content uri or its file path.
 */
public class ImageItem implements Serializable {
    public long id;
    public String mimeType;
    public long duration;
    public int width;
    public int height;
    public String path;
    private String uriPath;
    private boolean selected;

    public long getId() {
        return id;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    /** The content uri of the item, or a file uri made from its path. */
    public Uri getUri() {
        if (uriPath != null && uriPath.length() > 0) {
            return Uri.parse(uriPath);
        }
        if (path != null && path.length() > 0) {
            return Uri.fromFile(new File(path));
        }
        return null;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
