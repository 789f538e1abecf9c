package widget.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

/**
 * The chat input bar: binds the subclass's annotated views once its layout is inflated.
 */
public abstract class EmojiKeyBoardBar extends BaseEmojiKeyBoardBar {

    public EmojiKeyBoardBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView() {
        ButterKnife.bind(this);
    }
}
