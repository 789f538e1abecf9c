/*
 * Loads the board's textures once at construction and exposes them as sprites: a full-view
 * background, a board-sized home frame, a cell, four colored planes and a highlight plane. Every
 * size is read from LudoMap's static dimensions at load time, so later changes to those values do
 * not resize these sprites. setStage switches the one home-frame sprite between four background
 * textures that were all loaded up front, so changing stage creates no new textures. The getters
 * hand out the same sprite instances each time.
 */
package com.telnono.gameludo.render;

import android.content.Context;
import android.graphics.Rect;

import com.telnono.gamelib.gl.Sprite;
import com.telnono.gamelib.gl.Texture;
import com.telnono.gameludo.R;
import com.telnono.gameludo.board.LudoMap;

public class BoardLayer {

    /**
     * Kept only for resource access by the load methods.
     */
    private Context context;

    private Texture blueFrame;

    private Sprite background;

    private Texture blueBackgroundTexture;

    private Texture redBackgroundTexture;

    private Texture greenBackgroundTexture;

    private Texture yellowBackgroundTexture;

    private Texture cellTexture;

    private Sprite cellFrame, cellSprite;

    private Sprite yellowPlaneFrame;

    private Texture yellowPlaneTexture;

    private Sprite bluePlaneFrame;

    private Texture bluePlaneTexture;

    private Sprite redPlaneFrame;

    private Texture redPlaneTexture;

    private Sprite greenPlaneFrame;

    private Texture greenPlaneTexture;

    private Sprite lightPlaneFrame;

    private Texture lightPlaneTexture;

    /**
     * Current home-frame choice: 1, 2 and 3 select the blue, red and green backgrounds, and any
     * other value selects yellow.
     */
    public int stage = 1;

    public BoardLayer(Context context) {
        this.context = context;
        loadAll();
    }

    private void loadBackgrounds() {

        blueFrame = new Texture(context.getResources(), R.drawable.ludo_bg1);

        background = new Sprite();
        // The background is sized to the whole view, read from LudoMap.viewWidth and viewHeight
        // and truncated to int.
        background.setTexture(blueFrame.getId(), (int) LudoMap.viewWidth, (int) LudoMap.viewHeight);
        background.setSourceRect(new Rect(0, 0, (int)LudoMap.viewWidth, (int)LudoMap.viewHeight));

        blueBackgroundTexture = new Texture(context.getResources(), R.drawable.ludo_yx_bg_blue);
        redBackgroundTexture = new Texture(context.getResources(), R.drawable.ludo_yx_bg_red);
        greenBackgroundTexture = new Texture(context.getResources(), R.drawable.ludo_yx_bg_green);
        yellowBackgroundTexture = new Texture(context.getResources(), R.drawable.ludo_yx_bg_yellow);

        // cellFrame has to exist before setStage, which only retextures it; setStage(1) then gives
        // the home frame its starting blue background.
        cellFrame = new Sprite();
        setStage(1);
    }


    private void loadCell() {
        cellTexture = new Texture(context.getResources(), R.drawable.cell);
        cellSprite = new Sprite();
        // The cell sprite is a square of side cellSize, with a source rect of the same size from
        // the texture's top-left corner.
        cellSprite.setTexture(cellTexture.getId(), LudoMap.cellSize, LudoMap.cellSize);
        cellSprite.setSourceRect(new Rect(0, 0, LudoMap.cellSize, LudoMap.cellSize));
    }


    private void loadLightPlane() {
        lightPlaneTexture = new Texture(context.getResources(), R.drawable.plane_light);
        lightPlaneFrame = new Sprite();
        // The highlight plane is sized by pieceSize, while the colored planes use cellUnit, so the
        // two sizes can differ.
        lightPlaneFrame.setTexture(lightPlaneTexture.getId(), LudoMap.pieceSize, LudoMap.pieceSize);
        lightPlaneFrame.setSourceRect(new Rect(0, 0, LudoMap.pieceSize, LudoMap.pieceSize));
    }

    private void loadPlanes() {
        bluePlaneTexture = new Texture(context.getResources(), R.drawable.plane_blue);
        bluePlaneFrame = new Sprite();
        // Each colored plane is a cellUnit square; the four blocks differ only in their texture.
        bluePlaneFrame.setTexture(bluePlaneTexture.getId(), LudoMap.cellUnit, LudoMap.cellUnit);
        bluePlaneFrame.setSourceRect(new Rect(0, 0, LudoMap.cellUnit, LudoMap.cellUnit));

        redPlaneTexture = new Texture(context.getResources(), R.drawable.plane_red);
        redPlaneFrame = new Sprite();
        redPlaneFrame.setTexture(redPlaneTexture.getId(), LudoMap.cellUnit, LudoMap.cellUnit);
        redPlaneFrame.setSourceRect(new Rect(0, 0, LudoMap.cellUnit, LudoMap.cellUnit));

        greenPlaneTexture = new Texture(context.getResources(), R.drawable.plane_green);
        greenPlaneFrame = new Sprite();
        greenPlaneFrame.setTexture(greenPlaneTexture.getId(), LudoMap.cellUnit, LudoMap.cellUnit);
        greenPlaneFrame.setSourceRect(new Rect(0, 0, LudoMap.cellUnit, LudoMap.cellUnit));

        yellowPlaneTexture = new Texture(context.getResources(), R.drawable.plane_yellow);
        yellowPlaneFrame = new Sprite();
        yellowPlaneFrame.setTexture(yellowPlaneTexture.getId(), LudoMap.cellUnit, LudoMap.cellUnit);
        yellowPlaneFrame.setSourceRect(new Rect(0, 0, LudoMap.cellUnit, LudoMap.cellUnit));
    }

    private void loadHomeFrame(int stage) {

        // For example stage 2 selects red, while 0 or 5 both fall to the default and select
        // yellow.
        switch (stage) {
        case 1:
            // Each branch sets the same boardWidth square for both the sprite size and the source
            // rect, changing only the texture.
            cellFrame.setTexture(blueBackgroundTexture.getId(), LudoMap.boardWidth, LudoMap.boardWidth);
            cellFrame.setSourceRect(new Rect(0, 0, LudoMap.boardWidth , LudoMap.boardWidth ));
            break;
        case 2:
            cellFrame.setTexture(redBackgroundTexture.getId(), LudoMap.boardWidth, LudoMap.boardWidth);
            cellFrame.setSourceRect(new Rect(0, 0, LudoMap.boardWidth, LudoMap.boardWidth));
            break;
        case 3:
            cellFrame.setTexture(greenBackgroundTexture.getId(), LudoMap.boardWidth, LudoMap.boardWidth);
            cellFrame.setSourceRect(new Rect(0, 0, LudoMap.boardWidth, LudoMap.boardWidth));
            break;
        default:
            cellFrame.setTexture(yellowBackgroundTexture.getId(), LudoMap.boardWidth, LudoMap.boardWidth);
            cellFrame.setSourceRect(new Rect(0, 0, LudoMap.boardWidth, LudoMap.boardWidth));
            break;
        }
    }

    private void loadAll() {
        // loadBackgrounds must come first among these calls, because it creates cellFrame and
        // applies the initial stage; the other three loaders do not depend on one another.
        loadBackgrounds();
        loadCell();
        loadPlanes();
        loadLightPlane();
    }

    /**
     * The getters return the shared sprite instances, so a caller that changes one changes it for
     * every user.
     */
    public Sprite getBackground() {
        return background;
    }

    public Sprite getCellFrame() {
        return cellFrame;
    }

    public Sprite getLightPlaneFrame() {
        return lightPlaneFrame;
    }

    public Sprite getBluePlaneFrame() {
        return bluePlaneFrame;
    }

    public Sprite getGreenPlaneFrame() {
        return greenPlaneFrame;
    }

    public Sprite getRedPlaneFrame() {
        return redPlaneFrame;
    }

    public Sprite getYellowPlaneFrame() {
        return yellowPlaneFrame;
    }

    /**
     * Accepts any int without checking; the value is stored and then applied at once through
     * loadHomeFrame.
     */
    public void setStage(int stage_) {
        this.stage = stage_;
        loadHomeFrame(this.stage);
    }
}
