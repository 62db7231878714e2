/*
 * Takes an audio file path and fills the info page with its base name, size in bytes, extension,
 * last modified time and full path. Each value appears under its own heading line.
 */
package com.bridetia.wearmusic.round;

final class TrackInfoCallback implements ParamListener {
    private YinysxActivity trackInfoActivity;

    TrackInfoCallback(YinysxActivity activity) {
        this.trackInfoActivity = activity;
    }

    @Override
    public final void onParam(String s) {
        // A language choice of 1 uses English headings and returns early. Any other value falls
        // through to the Chinese headings below, which show the same five values.
        if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
            this.trackInfoActivity.musicText.setText("Name\n" + AppUtils.getFileBaseName(s));
            this.trackInfoActivity.sizeText.setText("Size\n" + AppUtils.getFileSize(s) + " Byte");
            this.trackInfoActivity.typeText.setText("Type\n" + AppUtils.getFileExtension(s) + " Audio");
            this.trackInfoActivity.modifiedText.setText("Last modified\n" + AppUtils.getFileModifiedTime(s));
            this.trackInfoActivity.pathText.setText("Path\n" + s);
            return;
        }
        this.trackInfoActivity.musicText.setText("音乐\n" + AppUtils.getFileBaseName(s));
        this.trackInfoActivity.sizeText.setText("大小\n" + AppUtils.getFileSize(s) + "字节");
        this.trackInfoActivity.typeText.setText("类型\n" + AppUtils.getFileExtension(s) + "音频");
        this.trackInfoActivity.modifiedText.setText("修改时间\n" + AppUtils.getFileModifiedTime(s));
        this.trackInfoActivity.pathText.setText("路径\n" + s);
    }
}
