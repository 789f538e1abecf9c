/*
 * Animates a shower of falling sprites over its parent screen and tells a listener when the last
 * one is gone. setCount starts a run: it records the total to drop, then on the next pre-draw pass
 * spawns up to 500 objects from addFallObject, which picks a sprite by weighted chance that
 * depends on that total. While the view is shown, onDraw plus a 5 ms posted invalidate form the
 * frame loop; while the host reports it hidden, continueSprinkle moves the objects without drawing
 * them. Both loops go through drawing, which drops ended or clicked objects, refills from the
 * remaining count and, once the list is empty, calls reset and then the end listener. Sprite
 * bitmaps are built once per kind, shared by every object of that kind, and recycled only by
 * reset.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.game.friends.android.R;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;

import app.util.ResourceUtils;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FallingFlowerView extends View {
    /**
     * Fallback measured height used by onMeasure when the parent gives no exact size.
     */
    private static final int defaultHeight = 1000;
    private static final int defaultWidth = 600;
    /**
     * Delay in milliseconds between steps of both the draw loop and the hidden movement loop.
     */
    private static final int intervalTime = 5;
    /**
     * Lazily built sprite for kind 1; bitmap2 to bitmap9 hold kinds 2 to 9 the same way, and reset
     * recycles and nulls them all.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private Bitmap bitmap5;
    private Bitmap bitmap6;
    private Bitmap bitmap7;
    private Bitmap bitmap8;
    private Bitmap bitmap9;
    public ArrayList<FallFlowerObject> fallObjects; // 落叶对象集合
    private GameRoomActivity gameRoomActivity; //游戏聊天室
    /**
     * Total requested by the last setCount; it also selects which sprite mix addFallObject uses
     * for every object of the run.
     */
    private int initCount;
    /**
     * True from setCount until the run ends; when an end listener is set, it is cleared only after
     * that listener has run on the main thread.
     */
    private boolean isRunning;
    /**
     * Cap on how many objects are alive at once, e.g. a count of 1200 starts with 500 and feeds
     * the other 700 in as earlier ones finish.
     */
    private int maxCount = 500; // 落叶最大数量
    /**
     * Objects still to be spawned; drawing spawns one per removed object while this stays above
     * zero.
     */
    private int remainderCount;// 剩余数量
    /**
     * Set only by the host visibility callbacks and starts false, so continueSprinkle runs its
     * loop until the host reports the view visible.
     */
    private boolean visible;

    private int viewHeight; // 高度
    private int viewWidth; // 宽度

    private PrivateChatRoomActivity privateChatRoomActivity; //私聊聊天室信息
    private OnFallObjectEndListener onFallObjectEndListener;
    /**
     * Re-posted from onDraw so that each frame asks for the next one, giving a frame about every 5
     * ms while objects remain.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };
    private Handler handler;
    /**
     * Re-posted by continueSprinkle itself to keep objects moving while the view is hidden and
     * onDraw is not called.
     */
    private Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            continueSprinkle();
        }
    };
    /**
     * Guards the initial batch so that a pre-draw pass only spawns objects once per run; reset
     * sets it back to true.
     */
    private boolean firstAdd = true; // 初次添加


    public FallingFlowerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 继续撒花
     */
    private void continueSprinkle() {
        // Moves objects by one step with no canvas and schedules itself again; the loop stops by
        // itself once the view is reported visible or the list is empty. An INVISIBLE view gets no
        // onDraw, so without this loop the shower would freeze while hidden.
        if (!visible && fallObjects.size() > 0) {
            drawing(null);
            handler.postDelayed(runnable1, intervalTime);
        }
    }

    /**
     * Renders the drawable at its intrinsic size into a new bitmap, using ARGB_8888 when it has
     * transparency and the smaller RGB_565 when it is opaque; the intrinsic width and height must
     * be positive or Bitmap.createBitmap throws.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888
                        : Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 绘画操作
     */
    private void drawing(Canvas canvas) {
        // Shared step of both loops: with a canvas it draws each live object, with null it only
        // moves them. Removed objects are counted in size so the same number can be refilled from
        // remainderCount below.
        int size = 0;
        Iterator<FallFlowerObject> iterator = fallObjects.iterator();
        while (iterator.hasNext()) {
            FallFlowerObject tempObject = iterator.next();
            if (tempObject.isClick || tempObject.isEnd) {
                // Removing through the iterator is what allows deleting entries while walking the
                // list without a ConcurrentModificationException.
                iterator.remove();
                size++;
            } else {
                if (CheckUtils.isNotNull(canvas)) {
                    tempObject.drawObject(canvas);
                } else {
                    tempObject.moveObject();
                }
            }
        }
        // 当撒花数量不够时，添加新的撒花
        for (int i = 0; i < size; i++) {
            if (remainderCount > 0) {
                fallObjects.add(addFallObject(initCount));
                remainderCount--;
            }
        }
        // 当全部撒花结束
        if (fallObjects.size() == 0) {
            // Runs with an empty list, so only the shared bitmaps are recycled here, and firstAdd
            // is set back to true for the next setCount.
            reset();
            if (onFallObjectEndListener != null) // 如果有监听
                Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {

                    @Override
                    public void call(Integer t) {
                        onFallObjectEndListener.onFallObjectEndListener(FallingFlowerView.this);
                        isRunning = false;
                    }
                });
            else
                isRunning = false;
        }
    }

    /**
     * The Handler is bound to the looper of the thread that builds the view, which both posted
     * runnables then run on.
     */
    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        handler = new Handler();
        fallObjects = new ArrayList<FallFlowerObject>();
    }

    /**
     * Returns the exact size for EXACTLY, the smaller of default and offered size for AT_MOST, and
     * the default otherwise; e.g. AT_MOST 720 with default 600 gives 600.
     */
    private int measureSize(int defaultSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result = defaultSize;
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, size);
        }
        return result;
    }

    /**
     * 添加撒花对象
     */
    public FallFlowerObject addFallObject(int initCount) {
        // Sprite mix by total: under 1000 only kind 1; up to 1999 kind 1 at 90% and kinds 2 and 3
        // at 5% each; up to 4999 kind 1 at 85% and kinds 2 to 4 at 5%; up to 9999 kind 1 at 75%
        // and kinds 2 to 6 at 5%; above that kind 1 at 60% and kinds 2 to 9 at 5%. rad runs from 1
        // to 100, so e.g. rad 93 in the 2000 to 4999 band picks kind 3.
        Random random = new Random();
        FallFlowerObject.Builder builder = null;
        if (initCount < 1000) { // 数量小于1000的撒花
            if (CheckUtils.isNull(bitmap1)) {
                bitmap1 = drawableToBitmap(this.getResources().getDrawable(R.drawable.sunflower)); // 向日葵
            }
            builder = new FallFlowerObject.Builder(bitmap1, 1);

        } else if (initCount <= 1999) {
            int rad = random.nextInt(100) + 1;
            if (rad <= 90) {
                if (CheckUtils.isNull(bitmap1)) {
                    bitmap1 = drawableToBitmap(this.getResources().getDrawable(R.drawable.sunflower)); // 向日葵
                }
                builder = new FallFlowerObject.Builder(bitmap1, 1);
            } else if (rad <= 95) {
                if (CheckUtils.isNull(bitmap2)) {
                    bitmap2 = drawableToBitmap(this.getResources().getDrawable(R.drawable.red_ladybug)); // 红色瓢虫
                }
                builder = new FallFlowerObject.Builder(bitmap2, 2);
            } else {
                if (CheckUtils.isNull(bitmap3)) {
                    bitmap3 = drawableToBitmap(this.getResources().getDrawable(R.drawable.yellow_ladybug)); // 黄色瓢虫
                }
                builder = new FallFlowerObject.Builder(bitmap3, 3);
            }
        } else if (initCount <= 4999) { // 数量在2000 ~ 4999的撒花
            int rad = random.nextInt(100) + 1;
            if (rad <= 85) {
                if (CheckUtils.isNull(bitmap1)) {
                    bitmap1 = drawableToBitmap(this.getResources().getDrawable(R.drawable.sunflower)); // 向日葵
                }
                builder = new FallFlowerObject.Builder(bitmap1, 1);
            } else if (rad <= 90) {
                if (CheckUtils.isNull(bitmap2)) {
                    bitmap2 = drawableToBitmap(this.getResources().getDrawable(R.drawable.red_ladybug)); // 红色瓢虫
                }
                builder = new FallFlowerObject.Builder(bitmap2, 2);
            } else if (rad <= 95) {
                if (CheckUtils.isNull(bitmap3)) {
                    bitmap3 = drawableToBitmap(this.getResources().getDrawable(R.drawable.yellow_ladybug));  // 黄色瓢虫
                }
                builder = new FallFlowerObject.Builder(bitmap3, 3);
            } else {
                if (CheckUtils.isNull(bitmap4)) {
                    bitmap4 = drawableToBitmap(this.getResources().getDrawable(R.drawable.dragonfly)); // 蜻蜓
                }
                builder = new FallFlowerObject.Builder(bitmap4, 4);
            }

        } else if (initCount <= 9999) { // 数量在5000 ~ 9999 之间的撒花
            int rad = random.nextInt(100) + 1;
            if (rad <= 75) {
                if (CheckUtils.isNull(bitmap1)) {
                    bitmap1 = drawableToBitmap(this.getResources().getDrawable(R.drawable.sunflower)); // 向日葵
                }
                builder = new FallFlowerObject.Builder(bitmap1, 1);
            } else if (rad <= 80) {
                if (CheckUtils.isNull(bitmap2)) {
                    bitmap2 = drawableToBitmap(this.getResources().getDrawable(R.drawable.red_ladybug)); // 红色瓢虫
                }
                builder = new FallFlowerObject.Builder(bitmap2, 2);
            } else if (rad <= 85) {
                if (CheckUtils.isNull(bitmap3)) {
                    bitmap3 = drawableToBitmap(this.getResources().getDrawable(R.drawable.yellow_ladybug));  // 黄色瓢虫
                }
                builder = new FallFlowerObject.Builder(bitmap3, 3);
            } else if (rad <= 90) {
                if (CheckUtils.isNull(bitmap4)) {
                    bitmap4 = drawableToBitmap(this.getResources().getDrawable(R.drawable.dragonfly)); // 蜻蜓
                }
                builder = new FallFlowerObject.Builder(bitmap4, 4);
            } else if (rad <= 95) {
                if (CheckUtils.isNull(bitmap5)) {
                    bitmap5 = drawableToBitmap(this.getResources().getDrawable(R.drawable.small_honeybee)); // 蜜蜂
                }
                builder = new FallFlowerObject.Builder(bitmap5, 5);
            } else {
                if (CheckUtils.isNull(bitmap6)) {
                    bitmap6 = drawableToBitmap(this.getResources().getDrawable(R.drawable.sun)); // 太阳
                }
                builder = new FallFlowerObject.Builder(bitmap6, 6);
            }
        } else { // 数量在9999以上的撒花
            int rad = random.nextInt(100) + 1;
            if (rad <= 60) {
                if (CheckUtils.isNull(bitmap1)) {
                    bitmap1 = drawableToBitmap(this.getResources().getDrawable(R.drawable.sunflower)); // 向日葵
                }
                builder = new FallFlowerObject.Builder(bitmap1, 1);
            } else if (rad <= 65) {
                if (CheckUtils.isNull(bitmap2)) {
                    bitmap2 = drawableToBitmap(this.getResources().getDrawable(R.drawable.red_ladybug)); // 红色瓢虫
                }
                builder = new FallFlowerObject.Builder(bitmap2, 2);
            } else if (rad <= 70) {
                if (CheckUtils.isNull(bitmap3)) {
                    bitmap3 = drawableToBitmap(this.getResources().getDrawable(R.drawable.yellow_ladybug));  // 黄色瓢虫
                }
                builder = new FallFlowerObject.Builder(bitmap3, 3);
            } else if (rad <= 75) {
                if (CheckUtils.isNull(bitmap4)) {
                    bitmap4 = drawableToBitmap(this.getResources().getDrawable(R.drawable.dragonfly)); // 蜻蜓
                }
                builder = new FallFlowerObject.Builder(bitmap4, 4);
            } else if (rad <= 80) {
                if (CheckUtils.isNull(bitmap5)) {
                    bitmap5 = drawableToBitmap(this.getResources().getDrawable(R.drawable.small_honeybee)); // 蜜蜂
                }
                builder = new FallFlowerObject.Builder(bitmap5, 5);
            } else if (rad <= 85) {
                if (CheckUtils.isNull(bitmap6)) {
                    bitmap6 = drawableToBitmap(this.getResources().getDrawable(R.drawable.sun)); // 太阳
                }
                builder = new FallFlowerObject.Builder(bitmap6, 6);
            } else if (rad <= 90) {
                if (CheckUtils.isNull(bitmap7)) {
                    bitmap7 = drawableToBitmap(this.getResources().getDrawable(R.drawable.red_butterfly));// 红色蝴蝶
                }
                builder = new FallFlowerObject.Builder(bitmap7, 7);
            } else if (rad <= 95) {
                if (CheckUtils.isNull(bitmap8)) {
                    bitmap8 = drawableToBitmap(this.getResources().getDrawable(R.drawable.green_butterfly));  // 绿色蝴蝶
                }
                builder = new FallFlowerObject.Builder(bitmap8, 8);
            } else {
                if (CheckUtils.isNull(bitmap9)) {
                    bitmap9 = drawableToBitmap(this.getResources().getDrawable(R.drawable.blue_butterfly)); // 蓝色蝴蝶
                }
                builder = new FallFlowerObject.Builder(bitmap9, 9);
            }

        }
        // Every object gets a speed of screen height divided by 80 plus the same wind settings, so
        // only the sprite differs between the tiers.
        builder.setSpeed(ResourceUtils.getScreenHeight() / 80, true)
                .setSizeRandom(false).setWind(5, true, true);
        // Uses the current measured size, which is why setCount spawns the first batch from a
        // pre-draw listener after measuring rather than at once.
        return new FallFlowerObject(builder, viewWidth,
                viewHeight);
    }

    /**
     * Lets callers check whether a run from setCount has not yet finished.
     */
    public boolean isRunning() {
        return isRunning;
    }

    /**
     * The frame loop continues only while objects remain; after the run empties the list, one more
     * posted invalidate arrives, finds nothing and stops the loop.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fallObjects.size() > 0) {
            drawing(canvas);
            handler.postDelayed(runnable, intervalTime);
        }
    }

    /**
     * The local width holds the measured height, from heightMeasureSpec and a default of 1000, and
     * height holds the measured width, from widthMeasureSpec and a default of 600; viewWidth and
     * viewHeight end up with the real measured width and height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureSize(defaultHeight, heightMeasureSpec);
        int height = measureSize(defaultWidth, widthMeasureSpec);
        setMeasuredDimension(height, width);
        viewWidth = height;
        viewHeight = width;
    }

    /**
     * 重置
     */
    public void reset() {
        // Recycles each remaining object and each shared sprite, then nulls the sprites so the
        // next addFallObject decodes them again; it can be called mid-run to stop the shower at
        // once.
        for (int i = 0; i < fallObjects.size(); i++) {
            fallObjects.get(i).recycle();// 释放图片资源
        }
        if (null != bitmap1 && !bitmap1.isRecycled()) {
            bitmap1.recycle(); // 释放图片资源
            bitmap1 = null;
        }
        if (null != bitmap2 && !bitmap2.isRecycled()) {
            bitmap2.recycle(); // 释放图片资源
            bitmap2 = null;
        }
        if (null != bitmap3 && !bitmap3.isRecycled()) {
            bitmap3.recycle(); // 释放图片资源
            bitmap3 = null;
        }
        if (null != bitmap4 && !bitmap4.isRecycled()) {
            bitmap4.recycle(); // 释放图片资源
            bitmap4 = null;
        }
        if (null != bitmap5 && !bitmap5.isRecycled()) {
            bitmap5.recycle(); // 释放图片资源
            bitmap5 = null;
        }
        if (null != bitmap6 && !bitmap6.isRecycled()) {
            bitmap6.recycle(); // 释放图片资源
            bitmap6 = null;
        }
        if (null != bitmap7 && !bitmap7.isRecycled()) {
            bitmap7.recycle(); // 释放图片资源
            bitmap7 = null;
        }
        if (null != bitmap8 && !bitmap8.isRecycled()) {
            bitmap8.recycle(); // 释放图片资源
            bitmap8 = null;
        }
        if (null != bitmap9 && !bitmap9.isRecycled()) {
            bitmap9.recycle(); // 释放图片资源
            bitmap9 = null;
        }
        fallObjects.clear();
        firstAdd = true;
    }

    /**
     * Starts a run of count objects. isShow true starts the onDraw loop, false starts the hidden
     * movement loop. Calling this again while a run is going on skips the initial batch because
     * firstAdd is false, and overwrites remainderCount with the new count, so the new objects
     * arrive only as old ones end.
     */
    public void setCount(PrivateChatRoomActivity pChatRoomActivity, GameRoomActivity gRoomActivity, final boolean isShow, int count) {
        setVisibility(View.VISIBLE);
        this.privateChatRoomActivity = pChatRoomActivity;
        this.gameRoomActivity = gRoomActivity;
        this.remainderCount = count; // 剩余数量
        initCount = count;
        isRunning = true;

        getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so the batch is spawned on only one
                        // pre-draw pass per call.
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        if (firstAdd) {
                            if (initCount <= maxCount) {
                                for (int i = 0; i < initCount; i++) { // 创建撒花
                                    fallObjects.add(addFallObject(initCount));
                                }
                                remainderCount = 0;
                            } else {
                                for (int i = 0; i < maxCount; i++) { // 创建撒花
                                    fallObjects.add(addFallObject(initCount));
                                }
                                // Keeps the overflow for drawing to feed in, e.g. 1200 minus 500
                                // leaves 700.
                                remainderCount = remainderCount - maxCount;
                            }
                            firstAdd = false;
                        }
                        if (isShow) {
                            invalidate();
                        } else
                            continueSprinkle();

                        return true;
                    }
                });

        // Lets the host screen report when the shower is covered or uncovered.
        if (CheckUtils.isNotNull(privateChatRoomActivity)) { // 私聊监听
            privateChatRoomActivity
                    .setFallingViewListener(new PrivateChatRoomActivity.FallingViewVisibleListener() {

                        @Override
                        public void onFallingViewVisibleListener(
                                boolean isVisible) {
                            // Hiding moves work to continueSprinkle; showing again with objects
                            // left makes the view VISIBLE, which redraws it and restarts the
                            // onDraw loop, while the continueSprinkle call then finds visible true
                            // and does nothing.
                            visible = isVisible;
                            if (!isVisible) {
                                setVisibility(View.INVISIBLE);
                            } else if (fallObjects.size() > 0)
                                setVisibility(View.VISIBLE);
                            continueSprinkle();
                        }
                    });
        }

        if (CheckUtils.isNotNull(gameRoomActivity)) { // 游戏监听
            gameRoomActivity.setFallingViewListener(new GameRoomActivity.FallingViewListener() {

                @Override
                public void onFallingViewVisibleListener(boolean isVisible) {
                    // Same handling as the other host screen, so both behave alike when the shower
                    // is hidden and shown again.
                    visible = isVisible;
                    if (!isVisible) {
                        setVisibility(View.INVISIBLE);
                    } else if (fallObjects.size() > 0)
                        setVisibility(View.VISIBLE);
                    continueSprinkle();
                }
            });
        }
    }

    /**
     * 设置结束监听
     */
    public void setOnLanternEndListener(
            OnFallObjectEndListener onFallObjectEndListener) {
        // Only one listener is kept; a later call replaces the earlier one, and null means the run
        // just clears isRunning when it ends.
        this.onFallObjectEndListener = onFallObjectEndListener;
    }

    /**
     * 动画结束回调
     */
    public interface OnFallObjectEndListener {
        /**
         * Called on the main thread after the list has emptied and reset has run, with the view
         * that finished.
         */
        void onFallObjectEndListener(FallingFlowerView self);
    }
}
