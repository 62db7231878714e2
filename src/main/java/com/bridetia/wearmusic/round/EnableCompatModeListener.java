/*
 * Click callback on the QiehjrmsActivity page. finish runs after the start request, so this page
 * leaves the back stack as the detail page opens.
 */
package com.bridetia.wearmusic.round;

/**
 * Opens the compat-mode detail page with parameter "1", then closes this page.
 */
final class EnableCompatModeListener implements ClickCallback{
	
	private QiehjrmsActivity activity;
	
	EnableCompatModeListener(QiehjrmsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivityWithParam(activity.compatModeDetailPage, "1");
		activity.finish();
	}
}
