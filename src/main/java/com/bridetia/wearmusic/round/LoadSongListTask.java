/*
 * Once the scan finishes, shows the song list and control bar, hides the loading view, and copies
 * playlistItems into songData, which SongItemFactory reads.
 */
package com.bridetia.wearmusic.round;

// 异步加载完成后的回调 - UI更新（加载完成后切换显示）
final class LoadSongListTask implements PostExecuteListener {
    private BoflbActivity activity;

    LoadSongListTask(BoflbActivity activity){
        this.activity = activity;
    }
	@Override
	public void onResult(){
		activity.songListView.setVisible(true);
		activity.loadingView.setVisible(false);
		activity.controlBar.setVisible(true);
		// Copying only into an empty list keeps a repeated result from adding each song twice.
		if (activity.songListView.getItemCount() == 0){
			for(int i = 0; i < activity.playlistItems.size(); i++){
				activity.songData.add(activity.playlistItems.getString(i));
			};
		};
		activity.songAdapter.notifyDataSetChanged();
		activity.songListView.focusView();
	};
}
