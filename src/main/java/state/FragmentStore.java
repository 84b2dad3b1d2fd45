/*
 * Keeps screens keyed by their who string; findByWho returns null for an unknown key.
 */
package state;

import fragment.Screen;
import java.util.HashMap;

public final class FragmentStore {
    public final HashMap<String, Screen> active = new HashMap<>();

    public Screen findByWho(String who) {
        return active.get(who);
    }
}
