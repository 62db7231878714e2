package com.bridetia.wearmusic.round;

final class PlaylistLoader implements PostExecuteListener {
    private GeqydgnActivity activity;

    @Override
    public void onResult() {
        activity.listView.setVisible(true);
        activity.loadingView.setVisible(false);
        // With no songs found, previousPage is opened and the screen closes before the list is
        // used.
        if(activity.selectedSongs.size()==0){
            activity.openActivity(activity.previousPage);
            activity.finish();
            return;
        }
        // The list is filled only while empty, so a repeated result adds no duplicates. For
        // example, "/sdcard/a/b.mp3" has length 15 and its last "/" at index 9, so right keeps
        // 15-9-1=5 characters: "b.mp3".
        if(activity.listView.getItemCount()==0){
            // Keep only the part of each path after the last "/".
            for(int i =0; i <activity.selectedSongs.size(); i++){
                activity.allSongs.add(PathUtils.right(
                        activity.selectedSongs.get(i),
                        activity.selectedSongs.get(i).length() -
                                PathUtils.lastIndexOfFrom(activity.selectedSongs.get(i), "/", activity.selectedSongs.get(i).length()) - 1
                ));
            }
        }

        activity.adapter.notifyDataSetChanged();
        activity.listView.refresh();
    }

    PlaylistLoader(GeqydgnActivity activity) {this.activity = activity;}
}
