/*
 * Binds StickersData entries to grid cells. Each cell shows a local preview image plus overlays
 * chosen from the item's state: a background, a circular progress view, an indeterminate bar and a
 * fail icon. Whether the sticker file exists on disk decides whether any overlay appears. The
 * pending-download check asks StickersDownloadQueue by URL, and the item flags are set by
 * StickersPageFragment.
 */
package widget.emoji.ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lanvalix.model.vo.info.StickersData;

import java.io.File;
import java.util.List;

import lib.basement.R;

import widget.ui.view.CircleProgressView;
import widget.ui.view.utils.ViewVisibleUtils;

public class StickersAdapter extends BaseAdapter {
    private List<StickersData> items;
    private LayoutInflater inflater;

    public StickersAdapter(Context context, List<StickersData> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        boolean isShowProgress = items.get(position).isShowProgress;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.footer_grid_item_stickers, null);

            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.stickers_grid_icon);
            holder.loadingView = (CircleProgressView) convertView.findViewById(R.id.id_stickers_loading);
            holder.background = convertView.findViewById(R.id.id_bg_view);
            holder.failIcon = (ImageView) convertView.findViewById(R.id.id_download_fail_img);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.id_stickers_progress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The preview is always set from a local resource id. The file test below only decides
        // which overlays are shown.
        File file = new File(items.get(position).stickersEntity.getStickersFilePath());
        holder.icon.setImageResource(items.get(position).localDrawableName);

        // When the file is missing, the flags pick the overlays. Example: showProgress true,
        // progress 0, URL in the queue gives background plus indeterminate bar. Progress 40 gives
        // background plus circle at 40. A failed item not in progress gives background plus fail
        // icon.
        if (!file.exists()) {
            ViewVisibleUtils.setVisibleGone(items.get(position).isShowDownloadFail && !isShowProgress, holder.failIcon);
            try {
                ViewVisibleUtils.setVisibleGone(isShowProgress || items.get(position).isShowDownloadFail, holder.background);
                // Any positive progress switches from the indeterminate bar to the circular view.
                if (items.get(position).progress > 0) {
                    ViewVisibleUtils.setVisibleGone(false, holder.progressBar);
                    ViewVisibleUtils.setVisibleGone(isShowProgress, holder.loadingView);
                    if (isShowProgress) {
                        holder.loadingView.setProgress(items.get(position).progress);
                    }
                } else {
                    if (isShowProgress) {
                        ViewVisibleUtils.setVisibleGone(StickersDownloadQueue.isDownloading(items.get(position).stickersEntity.stickerUrl), holder.progressBar);
                    } else {
                        ViewVisibleUtils.setVisibleGone(false, holder.progressBar);
                    }
                    ViewVisibleUtils.setVisibleGone(false, holder.loadingView);
                }
            } catch (Throwable e) {
            }
        } else {
            // Once the file exists, every overlay is hidden, whatever the item's flags say.
            ViewVisibleUtils.setVisibleGone(false, holder.background, holder.loadingView, holder.failIcon, holder.progressBar);
        }
        return convertView;
    }

    static class ViewHolder {
        public ImageView icon;
        public View background;
        public CircleProgressView loadingView;
        public ImageView failIcon;
        ProgressBar progressBar;
    }

}
