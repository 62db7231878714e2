/*
 * Runs on each resume of ZhengzbfActivity. It hides the floating window and re-arms
 * showFloatOnPause, then applies any pending track choice: source, lyrics, tags, titles, the
 * optional launcher file and the pause icon. Next it checks the custom path, recreates the
 * activity when asked, and sets screenOffTimer. The track-choice and recreate flags are cleared
 * here, while the protection setting is re-read every time.
 */
package com.bridetia.wearmusic.round;

import android.view.View;

/**
 * Runs on every resume of ZhengzbfActivity. Most steps depend on preference flags that take effect
 * once and are set elsewhere.
 */
class PlayerResumeListener implements ResumeListener {
	private ZhengzbfActivity activity;

	PlayerResumeListener(ZhengzbfActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResume() {
		// The floating window stays hidden while this page is in front; re-arming showFloatOnPause
		// lets it return on the next pause, even if OpenVolumePageAction cleared it before
		// leaving.
		activity.floatController.floatingWindow.contentView.setVisibility(View.GONE);
		activity.showFloatOnPause = true;
		// 处理选歌
		if (AppUtils.getPrefBoolean("是否选歌", false)) {
			// The flag is cleared before playing, so a selection is applied only once and not
			// again on later resumes.
			AppUtils.putPrefBoolean("是否选歌", false);
			// trackIndex holds the index into mediaFiles here, read from "歌曲序号".
			activity.trackIndex = AppUtils.getPrefInt("歌曲序号");
			// The same path also builds the lyric path below. For /sdcard/Music/a.mp3, the last
			// "." is at index 15, so left keeps /sdcard/Music/a and the file checked is
			// /sdcard/Music/a.lrc. A path with no dot gives -1, which left clamps to 0, so only
			// ".lrc" is checked.
			activity.audioPlayer.setSource(activity.mediaFiles.getPath(activity.trackIndex), true);
			// The lyric path is the track path cut at its last "." with ".lrc" appended. If that
			// file is absent, a placeholder line at 00:00 is loaded.
			if (AppUtils.fileExists(
					PathUtils.left(activity.mediaFiles.getPath(activity.trackIndex), PathUtils.lastIndexOfFrom(
							activity.mediaFiles.getPath(activity.trackIndex), ".",
							activity.mediaFiles.getPath(activity.trackIndex).length() - 1)) + ".lrc")) {
				// 如果歌词文件存在，读取歌词文件
				activity.lyricPanel.loadLyric(AppUtils.readTextFileOrEmpty(PathUtils.left(
						activity.mediaFiles.getPath(activity.trackIndex), PathUtils.lastIndexOfFrom(
								activity.mediaFiles.getPath(activity.trackIndex), ".",
								activity.mediaFiles.getPath(activity.trackIndex).length() - 1)) + ".lrc"));
			} else {
				// 如果歌词文件不存在，显示暂无歌词
				activity.lyricPanel.loadLyric("[00:00.00]" + "暂无歌词，请先导入歌词");
			}
			// AudioMetadata reads the tags of the chosen path; an empty artist or title is handled
			// by the checks below.
			AudioMetadata metadata = new AudioMetadata(activity,
					activity.mediaFiles.getPath(activity.trackIndex));
			activity.artistText.setText2(metadata.artist);
			activity.titleText.setText2(metadata.title);
			// Empty tag values fall back to the file base name and to "未知艺人".
			if (activity.titleText.getText2().compareTo("") == 0) {
				// For a track with no title tag, the title shown becomes the base name that
				// getFileBaseName derives from the path.
				activity.titleText.setText2(AppUtils.getFileBaseName(activity.mediaFiles.getPath(activity.trackIndex)));
			}
			if (activity.artistText.getText2().compareTo("") == 0) {
				activity.artistText.setText2("未知艺人");
			}
			// Runs after both fallbacks, so it works on the final title and artist text.
			activity.refreshTitles();
			if (AppUtils.getPrefBoolean("多功能键", false)) {
				// With 多功能键 on, the launcher folder is created first and then hankmimusic.dat
				// inside it receives the final title.
				AppUtils.createFile("/sdcard/BrideTia/launcher/");
				AppUtils.writeTextFile("/sdcard/BrideTia/launcher/" + "hankmimusic.dat",
						activity.titleText.getText2());
			}
			// The pause icon is set only after a new selection; other resumes leave the play
			// button as it was.
			activity.playIcon.loadImage("ic_pause.png");
		}
		// Runs on every resume, whether or not a track was chosen.
		activity.checkCustomPath();
		// 处理重启行为
		if (AppUtils.getPrefBoolean("重启窗口", false)) {
			// Cleared before recreate(), otherwise every following resume would recreate again.
			AppUtils.putPrefBoolean("重启窗口", false);
			// With the flag already false, the recreated activity does not recreate again on its
			// next resume; PlaylistRestartListener reads this flag on BoflbActivity without
			// clearing it.
			activity.recreate();
		}
		// 处理强力保护
		if (AppUtils.getPrefBoolean("强力进程保护", false)) {
			// The interval is 10000 while "强力进程保护" is on and 0 otherwise.
			activity.screenOffTimer.setInterval(10000);
		} else {
			// Interval 0 keeps screenOffTimer from firing, so OpenBlackScreenAction does not open
			// quanhpmPage.
			activity.screenOffTimer.setInterval(0);
		}
	}
}
