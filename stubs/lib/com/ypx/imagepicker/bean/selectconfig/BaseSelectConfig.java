package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.io.Serializable;
import java.util.Set;

/**
 * Stand-in for YPX ImagePicker BaseSelectConfig (a library served by no registry here): the settings of
 * one pick, as the picker builder collected them.
 */
public class BaseSelectConfig implements Serializable {
    public int maxCount = 9;
    public int columnCount = 4;
    public boolean showCamera;
    public boolean preview = true;
    public boolean previewVideo;
    public boolean videoSinglePick;
    public boolean singlePickImageOrVideoType;
    public boolean singlePickWithAutoComplete;
    public boolean showOriginal;
    public boolean defaultOriginal;
    public int selectMode;
    public long maxVideoDuration = Long.MAX_VALUE;
    public long minVideoDuration = 0;
    public Set<MimeType> mimeTypes = MimeType.ofAll();
    public Set<MimeType> filterMimeTypes;
    // crop settings
    public int cropRatioX = 1;
    public int cropRatioY = 1;
    public int cropRectMargin;
    public int cropStyle;
    public int cropGapBackgroundColor;
    public boolean cropAsCircle;
    public boolean cropSaveInDCIM;
}
