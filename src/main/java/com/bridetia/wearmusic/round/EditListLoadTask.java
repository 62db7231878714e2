/*
 * After the background scan, swaps the loading view for the list, fills listNames from listPaths
 * and refreshes the adapter. When no list was found, it opens the no-list screen instead.
 */
package com.bridetia.wearmusic.round;

// 扫描完成后更新 UI
final class EditListLoadTask implements PostExecuteListener {
    private GedxzqActivity activity;

    EditListLoadTask(GedxzqActivity activity){
        this.activity = activity;
    }

	@Override
	public void onResult(){
		activity.listView.setVisible(true);
		activity.loadingView.setVisible(false);
		// With no song lists, open the no-list notice instead of showing an empty list.
		if (activity.listPaths.size() != 0){
			// Names are added only while the view is empty, so listNames stays aligned with
			// listPaths by index, which selection by position relies on.
			if (activity.listView.getItemCount() == 0){
				for (int i = 0; i < activity.listPaths.size(); i++){
					// Keeps the part after the last '/', so /sdcard/BrideTia/music/Rock gives
					// Rock.
					activity.listNames.add(PathUtils.right(activity.listPaths.getString(i), activity.listPaths.getString(i).length() - PathUtils.lastIndexOfFrom(activity.listPaths.getString(i), "/", activity.listPaths.getString(i).length()) - 1));
				};
			};
			activity.listAdapter.notifyDataSetChanged();
			activity.listView.focusView();
		}else{
			activity.openActivity(activity.noListPage);
			activity.finish();
		};

	};
}
