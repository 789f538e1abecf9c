package widget.emoji.ui;

/**
 * A pager adapter that also draws the tab of each of its pages in the EmojiPannelIndicator.
 */
public interface PasterTabProvider {
    int getCount();

    void bindTab(int position, EmojiPannelIndicator.TabView view);
}
