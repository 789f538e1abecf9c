package game.pref;

import com.lanvalix.model.pref.basic.UidPref;

/** Base of the game's own preference stores: the shared store plus the per-user (uid) keys. */
public class GameBasePref extends UidPref {
}
