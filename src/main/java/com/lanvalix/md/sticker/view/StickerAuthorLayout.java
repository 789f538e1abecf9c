/*
 * Frame layout that shows a sticker's author. Its four id-bound child views stay null until
 * onFinishInflate binds them through ButterKnife, so they can't be used from the constructors.
 */
package com.lanvalix.md.sticker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class StickerAuthorLayout extends FrameLayout {

    /**
     * Bound fields are package-private so the generated StickerAuthorLayout_ViewBinding can assign
     * them directly.
     */
    @BindView(R.id.id_name_none_tv)
    TextView authorNameNoneTV;

    @BindView(R.id.id_sticker_author_ll)
    View authorLL;
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView authorAvatarIV;
    @BindView(R.id.id_user_name_tv)
    TextView authorNamrTV;

    public StickerAuthorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after super, once the children are inflated; the generated binder throws if
        // any required id is missing.
        ButterKnife.bind(this);
    }

    public StickerAuthorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerAuthorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
