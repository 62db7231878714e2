/*
 * PlayerResumeListener starts screenOffTimer at 10000 ms when 强力进程保护 is on; this tick stops it and
 * then opens quanhpmPage.
 */
package com.bridetia.wearmusic.round;

class OpenBlackScreenAction implements TickListener {
	private ZhengzbfActivity activity;

	OpenBlackScreenAction(ZhengzbfActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each tick sets screenOffTimer's interval to 0 and shows quanhpmPage.
	 */
	@Override
	public void onTick() {
		activity.screenOffTimer.setInterval(0);
		activity.openActivity(activity.quanhpmPage);
	}
}
