package widget.emoji.ui.paster;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;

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
}
