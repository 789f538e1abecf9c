/*
 * One entry in a share-target list: a label taken from a string resource, a level, the platform
 * and an enabled flag.
 */
package base.sys.share.model;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class ShareTarget {
	public String label;
	public int level;
	public SharePlatform platform;
	public boolean enabled;

	public ShareTarget(int labelRes, int level, SharePlatform platform, boolean enabled) {
		// A label resource id of 0 skips the lookup and leaves label null.
		if (!CheckUtils.isZeroLong(labelRes)) {
			this.label = ResourceUtils.getString2(labelRes);
		}
		this.level = level;
		this.platform = platform;
		this.enabled = enabled;
	}

	@Override
	public String toString() {
		return "" + platform;
	}
}
