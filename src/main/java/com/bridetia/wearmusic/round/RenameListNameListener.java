/*
 * Keeps the received list path for the rename and prefills the name input with that path's base
 * name, so editing starts from the current name.
 */
package com.bridetia.wearmusic.round;

final class RenameListNameListener implements ParamListener {
    private GedzmmActivity activity;

    RenameListNameListener(GedzmmActivity activity){
        this.activity = activity;
    }
    @Override
    public void onParam(String paramString){
        activity.listPath = paramString;
        activity.nameInput.setText2(AppUtils.getFileBaseName(paramString));
    }
}
