// Stand-in for the bundled ad SDK's deferred action registered for a context.
package ads.view;

public interface AdAction {
    void execute();
}
