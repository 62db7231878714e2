/*
 * Click handler that sends listPath to renamePage and finishes GedczxzActivity, so going back from
 * the rename screen does not return here.
 */
package com.bridetia.wearmusic.round;

// 带着选中的歌单打开下一页
final class ShowRenameListener implements ClickCallback {
    private GedczxzActivity activity;

    ShowRenameListener(GedczxzActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		// Pass the selected name on before closing this screen.
		activity.openActivityWithParam(activity.renamePage, activity.listPath);
		activity.finish();
	};
}
