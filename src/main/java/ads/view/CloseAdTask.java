/*
 * Runnable that closes the renderer's active ad. A failure is reported for the ad id, logged, and
 * followed by clearing the controller's state.
 */
package ads.view;

final class CloseAdTask implements Runnable {
    final AdController adController;
    final String adId;

    CloseAdTask(AdController adController, String adId) {
        this.adController = adController;
        this.adId = adId;
    }

    @Override
    public final void run() {
        try {
            // A missing active ad also throws here and takes the error path.
            this.adController.renderer.getActiveAd().close();
        } catch (Exception e) {
            this.adController.renderer.reportError(this.adId, "Unexpected error", "close");
            Logger.log(1, "InMobi", "Failed to close ad; SDK encountered an unexpected error");
            AdController.clearState();
        }
    }
}
