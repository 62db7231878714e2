package com.bridetia.wearmusic.round;

// 显示/隐藏控制面板点击事件
class ToggleControlsListener implements ClickCallback {
    private ImageWidget titleBar;
    private ImageWidget playerControls;
    private ImageWidget bottomBar;
    private ImageWidget floatBackButton;
    private TextWidget extraPanel;
    private TextWidget statusLabel;

    ToggleControlsListener(ImageWidget titleBar, ImageWidget playerControls,
                           ImageWidget bottomBar, ImageWidget floatBackButton,
                           TextWidget extraPanel, TextWidget statusLabel) {
        this.titleBar = titleBar;
        this.playerControls = playerControls;
        this.bottomBar = bottomBar;
        this.floatBackButton = floatBackButton;
        this.extraPanel = extraPanel;
        this.statusLabel = statusLabel;
    }

    @Override
    public void onClick() {
        // titleBar's visibility stands for the whole group. The other items are set to match it,
        // so they must not be toggled on their own.
        if (titleBar.isVisible()) {
            // 隐藏控制面板
            titleBar.setVisible(false);
            playerControls.setVisible(false);
            bottomBar.setVisible(false);
            floatBackButton.setVisible(false);
            extraPanel.setVisible(false);
            // The label arrow marks the state: "〉" while hidden, "〈" while shown.
            statusLabel.setText2("  〉 ");
        } else {
            // 显示控制面板
            titleBar.setVisible(true);
            playerControls.setVisible(true);
            bottomBar.setVisible(true);
            extraPanel.setVisible(true);
            // floatBackButton is shown only when "悬浮窗返回" is on, but it is always hidden along with
            // the rest.
            if (AppUtils.getPrefBoolean("悬浮窗返回", false)) {
                floatBackButton.setVisible(true);
            } else {
                floatBackButton.setVisible(false);
            }
            statusLabel.setText2("  〈  ");
        }
    }
}
