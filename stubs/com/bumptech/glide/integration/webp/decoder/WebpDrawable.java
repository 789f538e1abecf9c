// Stand-in for the animated WebP drawable of Glide's WebP integration (not served; it decodes with native code): no decoder here makes one, so Glide shows WebP files with the platform decoder.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.drawable.Drawable;

public abstract class WebpDrawable extends Drawable {
}
