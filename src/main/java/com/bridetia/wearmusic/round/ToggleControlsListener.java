/*
 * A single click toggles the playback controls and lyric text as one group, and swaps the collapse
 * label's arrow to match.
 */
package com.bridetia.wearmusic.round;

// 显示/隐藏控制面板点击事件
class ToggleControlsListener implements ClickCallback {
    private ImageWidget nextIcon;
    private ImageWidget playIcon;
    private ImageWidget previousIcon;
    private ImageWidget floatBackButton;
    private TextWidget lyricText;
    private TextWidget collapseText;

    /**
     * The listener keeps references to widgets owned elsewhere. It changes only their visibility
     * and the label text.
     */
    ToggleControlsListener(ImageWidget nextIcon, ImageWidget playIcon,
                           ImageWidget previousIcon, ImageWidget floatBackButton,
                           TextWidget lyricText, TextWidget collapseText) {
        this.nextIcon = nextIcon;
        this.playIcon = playIcon;
        this.previousIcon = previousIcon;
        this.floatBackButton = floatBackButton;
        this.lyricText = lyricText;
        this.collapseText = collapseText;
    }

    @Override
    public void onClick() {
        // nextIcon's visibility stands for the whole group. The other items are set to match it,
        // so they must not be toggled on their own.
        if (nextIcon.isVisible()) {
            // 隐藏控制面板
            nextIcon.setVisible(false);
            playIcon.setVisible(false);
            previousIcon.setVisible(false);
            floatBackButton.setVisible(false);
            lyricText.setVisible(false);
            // The label shows 〉 while the controls are collapsed and 〈 while they are expanded.
            collapseText.setText2("  〉 ");
        } else {
            // 显示控制面板
            nextIcon.setVisible(true);
            playIcon.setVisible(true);
            previousIcon.setVisible(true);
            lyricText.setVisible(true);
            // Hiding always hides the float back button, but showing brings it back only when the
            // "悬浮窗返回" preference is true (false by default).
            if (AppUtils.getPrefBoolean("悬浮窗返回", false)) {
                floatBackButton.setVisible(true);
            } else {
                floatBackButton.setVisible(false);
            }
            collapseText.setText2("  〈  ");
        }
    }
}
