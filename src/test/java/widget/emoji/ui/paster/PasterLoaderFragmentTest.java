package widget.emoji.ui.paster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.widget.UriImageLoader;
import com.lanvalix.imageloader.ImageDisplayHelper;
import com.lanvalix.imageloader.processor.ImageLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasterLoaderFragmentTest {

    /** A recommended pack that is not in the cache shows the download label, and a tap on it leaves the page as it is. */
    @Test
    public void aTapOnTheDownloadOfAnUncachedPackKeepsThePage() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PasterLoaderFragment.newInstance("pack-not-cached")).commitNow();
        View download = activity.findViewById(R.id.sticker_show_state_tv);

        download.performClick();

        assertEquals(View.GONE, activity.findViewById(R.id.sticker_center_progress).getVisibility());
        assertEquals(activity.getString(R.string.string_download), ((android.widget.TextView) download).getText().toString());
    }

    /** A pack cover loaded after a sticker's animation keeps the default options: no static final request is left over. */
    @Test
    public void aCoverLoadedAfterAStickerAnimationKeepsTheDefaultOptions() {
        DisplayOptions[] loaded = new DisplayOptions[1];
        UriImageLoader view = new UriImageLoader() {
            @Override
            public void setImageURI(String uri) {
            }

            @Override
            public void setImageURI(String uri, DisplayOptions options, ImageLoadListener listener) {
                loaded[0] = options;
            }
        };
        ImageDisplayHelper.loadWithListener("sticker-gif", view, null);

        ImageDisplayHelper.loadFile("pack-cover", view);

        assertNull(loaded[0].getFinalRequest());
    }
}
