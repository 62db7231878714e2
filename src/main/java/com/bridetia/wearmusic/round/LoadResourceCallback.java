/*
 * Takes a URL, shows a loading status in the language chosen by "语言选择", and starts the presenter's
 * HTTP download from that URL or a rewritten /tp/ form of it. It then attaches a
 * DownloadPageParser to receive the data.
 */
package com.bridetia.wearmusic.round;

final class LoadResourceCallback implements ParamListener {
   private Baizyxz2Activity activity;

   LoadResourceCallback(Baizyxz2Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onParam(String url) {
      if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
         this.activity.statusLabel.setText("Loading(0%)");
      } else {
         this.activity.statusLabel.setText("资源准备中");
      }

      DownloadPresenter presenter = this.activity.presenter;
      if (url.contains("/tp/")) {
         presenter.httpClient.download(url);
      } else {
         String[] parts = url.split("/");
         presenter.httpClient.download(parts[0] + "//" + parts[2] + "/tp/" + parts[3]);
      }

      presenter.httpClient.dataListener = new DownloadPageParser(presenter);
      this.activity.progressBar.setIndeterminate2(true);
   }
}
