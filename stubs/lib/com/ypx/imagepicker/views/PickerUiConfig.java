package com.ypx.imagepicker.views;

/**
 * Stand-in for YPX ImagePicker PickerUiConfig (a library served by no registry here): the colours and
 * parts of the picker's screens, as a presenter sets them.
 */
public class PickerUiConfig {
    /**
     * Only the theme colour and the UI provider can be read back in this stub. The other settings
     * are stored but have no getter, while the library's PickerUiConfig has getters for them.
     */
    private int themeColor;
    private boolean showStatusBar;
    private int statusBarColor;
    private int pickerBackgroundColor;
    private int singleCropBackgroundColor;
    private int previewBackgroundColor;
    private int folderListOpenDirection;
    private int folderListOpenMaxMargin;
    private int cropViewBackgroundColor;
    private PickerUiProvider pickerUiProvider = new PickerUiProvider();

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setPickerBackgroundColor(int pickerBackgroundColor) {
        this.pickerBackgroundColor = pickerBackgroundColor;
    }

    public void setSingleCropBackgroundColor(int singleCropBackgroundColor) {
        this.singleCropBackgroundColor = singleCropBackgroundColor;
    }

    public void setPreviewBackgroundColor(int previewBackgroundColor) {
        this.previewBackgroundColor = previewBackgroundColor;
    }

    public void setFolderListOpenDirection(int folderListOpenDirection) {
        this.folderListOpenDirection = folderListOpenDirection;
    }

    public void setFolderListOpenMaxMargin(int folderListOpenMaxMargin) {
        this.folderListOpenMaxMargin = folderListOpenMaxMargin;
    }

    public void setCropViewBackgroundColor(int cropViewBackgroundColor) {
        this.cropViewBackgroundColor = cropViewBackgroundColor;
    }

    public void setPickerUiProvider(PickerUiProvider pickerUiProvider) {
        this.pickerUiProvider = pickerUiProvider;
    }

    public PickerUiProvider getPickerUiProvider() {
        return pickerUiProvider;
    }
}
