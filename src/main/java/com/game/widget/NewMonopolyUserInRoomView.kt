/*
 * Shows a short notice when a user enters the game room. show() picks either the own-entry layout
 * or the other-user layout, fills in that layout's name and avatar, and schedules the whole view
 * to hide after 2 seconds. A single reusable hide Runnable is posted on one view, so each show()
 * can cancel a pending hide before scheduling a new one.
 */
package com.game.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.display.ImageLoader
import com.lanvalix.image.widget.MicoImageView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

/**
 * <p>
 *     用户进入游戏房间出现的提示语
 */
class NewMonopolyUserInRoomView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private lateinit var ownInRoomLinear: LinearLayout
    private lateinit var otherInRoomLinear: LinearLayout

    private lateinit var ownAvatarImg: MicoImageView
    private lateinit var ownNameText: TextView

    private lateinit var otherAvatarImg: MicoImageView
    private lateinit var otherNameText: TextView

    /**
     * Kept as one instance so that removeCallbacks can find and cancel it.
     */
    private val hideRunnable = Runnable {
        visibility = View.GONE
    }

    private fun initView(context: Context) {
        val countDownView = LayoutInflater.from(context).inflate(R.layout.view_new_monopoly_user_in_room, this)
        ownInRoomLinear = countDownView.findViewById<LinearLayout>(R.id.id_own_in_game_room_tips_linear)!!
        otherInRoomLinear = countDownView.findViewById<LinearLayout>(R.id.id_other_in_game_room_tips_linear)!!

        ownAvatarImg = countDownView.findViewById<MicoImageView>(R.id.id_own_avatar_img)!!
        ownNameText = countDownView.findViewById<TextView>(R.id.id_own_name_text)!!

        otherAvatarImg = countDownView.findViewById<MicoImageView>(R.id.id_other_avatar_img)!!
        otherNameText = countDownView.findViewById<TextView>(R.id.id_other_name_text)!!
    }


    /**
     * avatarFid goes to ImageLoader at LARGE size. Exactly one of the two layouts is visible after
     * this call.
     */
    fun show(isOwnInRoom: Boolean, avatarFid: String, nameStr: String) {
        ViewVisibleUtils.setVisibleGone(this, true)
        ViewVisibleUtils.setVisibleGone(ownInRoomLinear, isOwnInRoom)
        ViewVisibleUtils.setVisibleGone(otherInRoomLinear, !isOwnInRoom)
        if (isOwnInRoom) {
            TextViewUtils.setText(ownNameText, nameStr)
            ImageLoader.showImage(avatarFid, GameImageSource.LARGE, ownAvatarImg)
        } else {
            TextViewUtils.setText(otherNameText, nameStr)
            ImageLoader.showImage(avatarFid, GameImageSource.LARGE, otherAvatarImg)
        }

        // Both branches post on ownNameText, so this single removal clears any pending hide.
        // Example: calls at 0 s and 1.5 s hide the view at 3.5 s, not at 2 s.
        ownNameText.removeCallbacks(hideRunnable)
        ownNameText.postDelayed(hideRunnable, 2000)

    }
}
