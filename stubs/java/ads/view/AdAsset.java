// Stand-in for the bundled ad SDK's ad asset: one piece of an ad's content.
package ads.view;

public class AdAsset {
}
