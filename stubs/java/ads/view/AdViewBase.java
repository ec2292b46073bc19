// Stand-in for the bundled ad SDK's base of the view wrappers: holds the ad being shown.
package ads.view;

public abstract class AdViewBase extends AdViewController {
    protected Object ad;

    protected AdViewBase(Object ad) {
        this.ad = ad;
    }

    @Override
    public void release() {
        ad = null;
    }
}
