/*
 * Background job that fills JianrbfqActivity's music list from the folder chosen by the stored
 * scan mode. The preference is read again for each branch test rather than once.
 */
package com.bridetia.wearmusic.round;

final class ScanMusicPathTask
  implements BackgroundTask
{
  private JianrbfqActivity activity;

  ScanMusicPathTask(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  /**
   * 音乐扫描路径 picks the folder: 0 is the default external path, 1 and 2 are fixed folders created
   * first, and 3 is the stored custom path. Any other value scans nothing. Always returns null.
   */
  @Override
  public final Object compute()
  {
    if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 0)
      this.activity.addMusicFiles(StorageConstants.externalPath);
    else if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 1)
    {
      // The folder is created just before addMusicFiles lists it, so the scan targets a folder
      // that has been made first.
      AppUtils.createFile("/sdcard/BrideTia/music");
      this.activity.addMusicFiles("/sdcard/BrideTia/music");
    }
    else if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 2)
    {
      AppUtils.createFile("/sdcard/Music");
      this.activity.addMusicFiles("/sdcard/Music");
    }
    else if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 3)
    {
      // If no custom path was ever stored, the default external path is scanned instead, the same
      // as mode 0.
      this.activity.addMusicFiles(AppUtils.getPrefString("音乐自定路径", StorageConstants.externalPath));
    }
    return null;
  }
}
