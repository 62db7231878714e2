package com.bridetia.wearmusic.round;

// 带着选中的歌单打开下一页
final class DeleteListSaveListener implements ClickCallback {
    private GedczxzActivity activity;

    DeleteListSaveListener(GedczxzActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		// Pass the selected name on before closing this screen.
		activity.openActivityWithParam(activity.nextScreen, activity.selectedName);
		activity.finish();
	};
}
