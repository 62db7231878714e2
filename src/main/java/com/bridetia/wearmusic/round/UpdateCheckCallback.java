/*
 * Handles the update-check response: it hides the loading view, loads a non-empty response into
 * dataStore, and shows in statusText either the new version with its note or an up-to-date
 * message. An empty response shows a failure message.
 */
package com.bridetia.wearmusic.round;

final class UpdateCheckCallback implements DataListener {
    private JiancgxActivity activity;

    @Override
    public void onData(String response) {
        activity.loadingView.setVisible(false);
        if (response.compareTo("") != 0){
            activity.dataStore.load(response);
            activity.versionText =activity.dataStore.getValue("verison");
            // The test is for equality, so any version string other than the one written here
            // counts as a new version, whether older or newer.
            if(activity.versionText.compareTo("21.10.15") != 0){
                activity.statusText.setText2("发现新版本：\n" +activity.versionText + "\n\n更新日志：\n"+ activity.dataStore.getValue("note")
                        +"\n\n更新说明：\n受手表系统限制，我们无法提供应用内更新功能，还请移步酷安APP搜索抬腕听歌进行下载，随后ADB安装到手表。\n更新应用不会删除数据，可放心下载安装。\n");
            }else{
                activity.statusText.setText2("已是最新版本\n");
            }

        }else {
            activity.statusText.setText2("失败：服务异常\n");
        }
    }

    UpdateCheckCallback(JiancgxActivity activity) {this.activity = activity;}
}
