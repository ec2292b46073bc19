// Stand-in for the bundled ad SDK's view metadata: named attributes kept in a view's tag.
package ads.view;

import java.util.HashMap;
import java.util.Map;

public class AdMetadata {
    public final Map<String, Object> attributes = new HashMap<>();
}
