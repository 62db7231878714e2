/*
 * Finishes the GedxzqActivity when clicked, leaving its lists and all preferences untouched.
 */
package com.bridetia.wearmusic.round;

final class EditListCloseListener implements ClickCallback {
    private GedxzqActivity activity;

    EditListCloseListener(GedxzqActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(){
        activity.finish();
    };
}
