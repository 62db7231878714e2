/*
 * Result step for GeqydgnActivity's folder scan. It swaps the loading view for the list, then
 * either leaves for noListPage when activity.folders is empty, or fills folderNames with the last
 * path segment of each folder and refreshes the adapter and the list.
 */
package com.bridetia.wearmusic.round;

final class FolderListLoader implements PostExecuteListener {
    private GeqydgnActivity activity;

    @Override
    public void onResult() {
        // The visibility changes come before the empty check, so they apply in both outcomes.
        activity.listView.setVisible(true);
        activity.loadingView.setVisible(false);
        // With no folders found, noListPage is opened and the screen closes before the list is
        // used.
        if(activity.folders.size()==0){
            activity.openActivity(activity.noListPage);
            activity.finish();
            return;
        }
        // The list is filled only while empty, so a repeated result adds no duplicates. For
        // example, "/sdcard/a/b.mp3" has length 15 and its last "/" at index 9, so right keeps
        // 15-9-1=5 characters: "b.mp3".
        if(activity.listView.getItemCount()==0){
            // Keep only the part of each path after the last "/".
            for(int i =0; i <activity.folders.size(); i++){
                activity.folderNames.add(PathUtils.right(
                        activity.folders.get(i),
                        activity.folders.get(i).length() -
                                PathUtils.lastIndexOfFrom(activity.folders.get(i), "/", activity.folders.get(i).length()) - 1
                ));
            }
        }

        // The adapter is notified on every result, whether or not any names were added.
        activity.adapter.notifyDataSetChanged();
        activity.listView.refresh();
    }

    FolderListLoader(GeqydgnActivity activity) {this.activity = activity;}
}
