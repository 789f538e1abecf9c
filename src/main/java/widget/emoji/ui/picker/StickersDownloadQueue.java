/*
 * Holds one process-wide list of stickers being downloaded, shared by every caller through static
 * methods. Callers add and clear entries, and isDownloading checks whether a URL is present. The
 * list is wrapped with Collections.synchronizedList. Single calls are atomic, but iterating the
 * list returned by getQueue requires synchronizing on it.
 */
package widget.emoji.ui.picker;

import com.lanvalix.model.vo.info.DownloadStickersEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.CheckUtils;

public class StickersDownloadQueue {
    private static List<DownloadStickersEntity> queue = Collections.synchronizedList(new ArrayList<>());
    public static void add(DownloadStickersEntity downloadStickersEntity) {
        queue.add(downloadStickersEntity);
    }

    public static List<DownloadStickersEntity> getQueue() {
        return queue;
    }

    /**
     * A null or empty URL always yields false, and so does an empty queue. The first entry with an
     * equal stickerUrl yields true.
     */
    public static boolean isDownloading(String url) {
        // Holding the list's lock keeps size() and get(i) consistent while another thread adds or
        // clears entries.
        synchronized (queue) {
            for (int i = 0; i < queue.size(); i++) {
                if (CheckUtils.isNotEmptyString(url)) {
                    if (url.equals(queue.get(i).stickersEntity.stickerUrl)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void clear() {
        queue.clear();
    }
}
