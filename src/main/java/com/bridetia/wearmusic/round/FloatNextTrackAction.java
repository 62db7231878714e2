/*
 * Next-track handler on ZhengzbfActivity. It stops the player, picks a new trackIndex either at
 * random or in order, sets the source, loads the matching .lrc lyrics, then refreshes both play
 * icons, the artist and title texts, and optionally the launcher file. It reads and writes the
 * activity's trackIndex, mediaFiles, audioPlayer, lyricPanel and text widgets directly. The same
 * two preferences choose the branch at the start and gate the launcher write at the end; both are
 * read again each time.
 */
package com.bridetia.wearmusic.round;

// 下一首按钮点击事件
class FloatNextTrackAction implements ClickCallback {
	private ZhengzbfActivity activity;
	/**
	 * Icon supplied by the caller and kept beside activity.playIcon; this class only ever loads
	 * ic_pause.png into it.
	 */
	private ImageWidget floatPlayIcon;

	FloatNextTrackAction(ZhengzbfActivity activity, ImageWidget floatPlayIcon) {
		this.activity = activity;
		this.floatPlayIcon = floatPlayIcon;
	}

	@Override
	public void onClick() {
		// A random pick happens only when "切歌随机" is on and "播放顺序" equals 1. Any other combination
		// advances in order.
		if (AppUtils.getPrefBoolean("切歌随机", false)
				&& AppUtils.getPrefInt("播放顺序") == 1) {
			// 随机播放
			activity.audioPlayer.mediaPlayer.stop();
			// The player is stopped before the new index is chosen and played.
			activity.trackIndex = AppUtils.randomInt(0,
					activity.mediaFiles.size() - 1);
			activity.audioPlayer.setSource(activity.mediaFiles.getPath(activity.trackIndex), true);
			// 加载歌词
			if (AppUtils.fileExists(PathUtils.left(
						activity.mediaFiles.getPath(activity.trackIndex), PathUtils.lastIndexOfFrom(
								activity.mediaFiles.getPath(activity.trackIndex), ".",
								activity.mediaFiles.getPath(activity.trackIndex).length() - 1))
						+ ".lrc")) {
				// The file check above and this read build the same path: the track path is cut at
				// its last '.' and ".lrc" is added. For example, "/sdcard/m/a.mp3", with its last
				// '.' at index 11, gives "/sdcard/m/a.lrc".
				activity.lyricPanel.loadLyric(AppUtils.readTextFileOrEmpty(PathUtils.left(
						activity.mediaFiles.getPath(activity.trackIndex), PathUtils.lastIndexOfFrom(
								activity.mediaFiles.getPath(activity.trackIndex), ".",
								activity.mediaFiles.getPath(activity.trackIndex).length() - 1))
						+ ".lrc"));
			} else {
				// A missing file still loads a one-line text timed at [00:00.00], so the panel
				// gets new lyrics for the new track in every case.
				activity.lyricPanel.loadLyric("[00:00.00]" + "暂无歌词，请先导入歌词");
			}
		} else {
			// 顺序播放下一首
			activity.audioPlayer.mediaPlayer.stop();
			// Wraps from the last track to the first. For example, with 5 files index 4 goes to 0.
			if (activity.trackIndex == activity.mediaFiles.size() - 1) {
				activity.trackIndex = 0;
			} else {
				activity.trackIndex = activity.trackIndex + 1;
			}
			// The source is set only after trackIndex is final, so the path played, the lyric file
			// and the titles below all come from the same index.
			activity.audioPlayer.setSource(activity.mediaFiles.getPath(activity.trackIndex), true);
			// 加载歌词
			if (AppUtils.fileExists(PathUtils.left(
						activity.mediaFiles.getPath(activity.trackIndex), PathUtils.lastIndexOfFrom(
								activity.mediaFiles.getPath(activity.trackIndex), ".",
								activity.mediaFiles.getPath(activity.trackIndex).length() - 1))
						+ ".lrc")) {
				activity.lyricPanel.loadLyric(AppUtils.readTextFileOrEmpty(PathUtils.left(
						activity.mediaFiles.getPath(activity.trackIndex), PathUtils.lastIndexOfFrom(
								activity.mediaFiles.getPath(activity.trackIndex), ".",
								activity.mediaFiles.getPath(activity.trackIndex).length() - 1))
						+ ".lrc"));
			} else {
				activity.lyricPanel.loadLyric("[00:00.00]" + "暂无歌词，请先导入歌词");
			}
		}
		// 更新播放按钮
		activity.playIcon.loadImage("ic_pause.png");
		// Both the activity's play icon and the passed-in button switch to the pause image.
		floatPlayIcon.loadImage("ic_pause.png");
		// 更新标题
		AudioMetadata metadata = new AudioMetadata(activity,
				activity.mediaFiles.getPath(activity.trackIndex));
		// Titles are refreshed after either branch. Empty tags fall back to the file base name and
		// to "未知艺人".
		activity.artistText.setText2(metadata.artist);
		activity.titleText.setText2(metadata.title);
		// compareTo("") == 0 is true only for an empty string, so a tag made of spaces is kept
		// rather than replaced.
		if (activity.titleText.getText2().compareTo("") == 0) {
			activity.titleText.setText2(AppUtils.getFileBaseName(activity.mediaFiles.getPath(activity.trackIndex)));
		}
		if (activity.artistText.getText2().compareTo("") == 0) {
			activity.artistText.setText2("未知艺人");
		}
		activity.refreshTitles();
		// 更新多功能键
		if (AppUtils.getPrefBoolean("多功能键", false) && !(AppUtils.getPrefBoolean("切歌随机", false)
				&& AppUtils.getPrefInt("播放顺序") == 1)) {
			// Only an in-order step writes the launcher file, and it writes the new title.
			AppUtils.createFile("/sdcard/BrideTia/launcher/");
			// The value written is the title after the fallback, so a file with no tags writes its
			// base name.
			AppUtils.writeTextFile("/sdcard/BrideTia/launcher/" + "hankmimusic.dat",
					activity.titleText.getText2());
		}
	}
}
