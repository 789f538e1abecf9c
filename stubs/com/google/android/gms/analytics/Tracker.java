// Stand-in for a Google Analytics tracker: reports nothing.
package com.google.android.gms.analytics;

public final class Tracker {
}
