/*
 * On every resume of MainActivity, it relabels the page in the chosen language and shows or hides
 * the top clock. It then sets refreshTimer to match, and calls checkMusicPath last.
 */
package com.bridetia.wearmusic.round;

/**
 * Reapplies the language and top-clock preferences each time the main page resumes.
 */
final class MainResumeListener implements ResumeListener{
	
	private MainActivity activity;
	
	MainResumeListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onResume() {
		// Value 1 selects English; 0, including an unset preference, selects Chinese.
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			activity.applyEnglishLabels();
		}else {
			activity.applyChineseLabels();
		}
		// The clock is shown by default, and its text is set before the first tick arrives.
		if (AppUtils.getPrefBoolean("顶部时间", true)) {
			activity.timeText.setText(AppUtils.formatCurrentTime("HH:mm"));
			activity.timeText.setVisible(true);
			// The text is rewritten every 1000 ms; interval 0 is used while the clock is hidden.
			activity.refreshTimer.setInterval(1000);
		}else {
			activity.timeText.setVisible(false);
			activity.refreshTimer.setInterval(0);
		}
		// Runs on every resume, whichever language and clock settings were applied above.
		activity.checkMusicPath();
	}
}
