/*
 * Collects drawables for view states into one StateListDrawable, keeping the order of the addState
 * calls, and adds the default drawable last in build. Putting the default last lets the earlier,
 * more specific states match first.
 */
package com.lanvalix.md.main.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a StateListDrawable: states in the order added, the default one last.
 */
public class StateDrawables {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final StateListDrawable drawable = new StateListDrawable();
        private Drawable defaultDrawable;

        public Builder addState(Drawable stateDrawable, int... states) {
            drawable.addState(states, stateDrawable);
            return this;
        }

        public Builder addDefaultState(Drawable stateDrawable) {
            defaultDrawable = stateDrawable;
            return this;
        }

        public StateListDrawable build() {
            if (defaultDrawable != null) {
                // An empty state set matches any state; added after every other state, it serves
                // only as the fallback.
                drawable.addState(new int[0], defaultDrawable);
            }
            return drawable;
        }
    }
}
