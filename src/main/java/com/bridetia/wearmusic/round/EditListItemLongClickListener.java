/*
 * Long-press handler for the GedxzqActivity song-list page. It opens listActionsPage with the
 * pressed list's path, unless that list is the one in use.
 */
package com.bridetia.wearmusic.round;

final class EditListItemLongClickListener implements ItemLongClickCallback {
    private GedxzqActivity activity;

    EditListItemLongClickListener(GedxzqActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemLongSelected(int position){
        // Only a list other than the saved custom path can be edited. The match is exact, so the
        // same folder written differently counts as another list.
        if (AppUtils.getPrefString("音乐自定路径", "").compareTo(activity.listPaths.getString(position))!=0){ 
            activity.openActivityWithParam(activity.listActionsPage, activity.listPaths.getString(position));
        }else{ 
            // A 语言选择 value of 1 picks the English toast; any other value picks Chinese.
            if (AppUtils.getPrefIntOrZero("语言选择")==1){
                activity.showToast("Can not edit the song list in use");
            }else{
                activity.showToast("不能编辑正在使用的歌单");
            };
        };
    };
}
