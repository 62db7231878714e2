/*
 * Background task that scans one music directory chosen by the "音乐扫描路径" preference and returns
 * null.
 */
package com.bridetia.wearmusic.round;

final class ScanMusicPathAction implements BackgroundTask {
   private ZhengzbfActivity activity;

   ScanMusicPathAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object compute() {
      // Value 0 scans externalPath, and values 1 and 2 call createFile on a fixed folder before
      // scanning it. Value 3 scans "音乐自定路径", which defaults to externalPath. Any other value scans
      // nothing.
      if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 0) {
         this.activity.scanMusicPath(StorageConstants.externalPath);
      } else if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 1) {
         AppUtils.createFile("/sdcard/BrideTia/music");
         this.activity.scanMusicPath("/sdcard/BrideTia/music");
      } else if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 2) {
         AppUtils.createFile("/sdcard/Music");
         this.activity.scanMusicPath("/sdcard/Music");
      } else if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 3) {
         this.activity.scanMusicPath(AppUtils.getPrefString("音乐自定路径", StorageConstants.externalPath));
      }

      return null;
   }
}
