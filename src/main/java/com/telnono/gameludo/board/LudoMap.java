/*
 * Holds one shared Ludo board in static fields: its geometry, track tables, piece stacking counts
 * and per-game state. initCellPositions maps each track index 1–76 to a cell of a 15×15 grid, and
 * initHeadDirections gives each index a facing code. setupBoard turns the view size and screen
 * density into cell and piece sizes, the chair home points and the touch rectangles.
 * getCellPosition and getInnerPosition both read the grid table, so the tables must be built
 * before any position is requested. reset restores per-game state and occupancy counts but leaves
 * geometry and tables untouched.
 */
package com.telnono.gameludo.board;

import android.graphics.Rect;

import app.util.ResourceUtils;
import com.telnono.gamelib.model.Coord;
import com.telnono.gamelib.model.IntPair;
import com.telnono.gamelib.model.UserInfo;
import com.telnono.gameludo.log.LudoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LudoMap {
    /**
     * 每个index上的棋子数量统计，用来处理棋子重叠的排序
     */
    public static Map<Integer, Integer> indexCounts = new Hashtable<Integer, Integer>();

    /**
     * isSelected reports a selection only while this is false; reset sets it back to true.
     */
    public static boolean idle = true;
    
	// 当前选择的chair
    public static int selectedIndex = -1;

    public static int lastIndex = -1;
    public static List<Integer> indexes;
    /**
     * Pieces per chair that reached the end. resetChairCounts starts chairs 1–4 at -1, so the
     * first arrival reads 0.
     */
    private static Map<Integer, Integer> chairCounts = new HashMap<Integer, Integer>();
    /**
     * chairPoints 为每个chair对应的四个棋子坐标
     */
	public static Map<Integer, List<Coord>> chairPoints = new HashMap<Integer, List<Coord>>();
	
	/**
	 * Emptied by reset. Being a copy-on-write list, it can be iterated while another thread
	 * changes it.
	 */
	public static List<UserInfo> pending = new CopyOnWriteArrayList<UserInfo>();
	
    public static float viewWidth;
    public static float viewHeight;
    /**
     * Extra pixels per grid cell of distance from the centre, used by getInnerPosition; setupBoard
     * derives it from density.
     */
    public static float unitScale;
    
    // boardWidth：是board总的宽度
    public static int boardWidth;

    /**
     * Inset between the board edge and the grid, counted on both sides when setupBoard derives
     * cellSize.
     */
    public static int edgeMargin;
    public static int cellSize;
    public static int cellUnit;
    public static int margin;
    public static int topMargin;
    /**
     * Always zero or negative, because setupBoard multiplies it by -1; it shrinks both offsets in
     * setupChairPoints.
     */
    public static int sideOffset;
    public static int labelOffset;
    
    // pieceHeight ：棋子高度
    public static int pieceHeight;
    // pieceSize： 棋子的尺寸
    public static int pieceSize;
    public static int pieceMargin;
    
    /**
     * reset sets turnCount, gameOver and paused back to 0, false and false.
     */
    public static int turnCount;
    public static boolean gameOver;
    public static boolean paused;
    // boardOffsetY: board上下空间的距离减去topMargin
    public static int boardOffsetY;
    // centerX  centerY 是基于view的宽高得到的居中center坐标
    public static float centerX;
    public static float centerY;
    
	public static volatile boolean loaded = false;
	
    
    // map数字对应的顺序就是棋子移动的顺序
	private static Map<Integer, IntPair> cellPositions;
    /**
     * Facing code 0–3 per index, filled by initHeadDirections and read through getHeadDirection.
     */
    private static Map<Integer, Integer> headDirections;
    public static Rect topRect;
    public static Rect sideRect;
    public static String tag;

    /**
     * Highest per-index count addIndexCount has seen since reset; decrementIndexCount never lowers
     * it.
     */
    public static int maxIndexCount = -1;
	static {
		new ArrayList<Integer>();
	}
	/**
	 * The chair must already have an entry, which resetChairCounts provides for chairs 1–4. The
	 * result is stored and returned, so successive arrivals of one chair read 0, 1, 2, 3.
	 */
	public static int incrementChairCount(int chair) {
		int count = chairCounts.get(chair) + 1;
		chairCounts.put(chair, count);
		return count;
	}

	/**
	 * getIndexCount answers 1 for an index with no entry, so an unfilled index jumps to 2 on its
	 * first add; after reset the same add yields 1.
	 */
	public static void addIndexCount(int index) {
		int count = getIndexCount(index) + 1;
		if (LudoMap.maxIndexCount < count) {
			LudoMap.maxIndexCount = count;
		}
		indexCounts.put(index, count);
	}

    /**
     * -1 is the starting value, so the first incrementChairCount for a chair returns 0.
     */
    public static void resetChairCounts() {
        for (int i = 1; i <= 4; i++) {
            chairCounts.put(i, -1);
        }
    }

    /**
     * Clears only per-game state; sizes, tables and chairPoints keep the values set by setupBoard
     * and the init methods.
     */
    public static void reset() {
        idle = true;
        selectedIndex = -1;
        lastIndex = -1;
        pending.clear();
        maxIndexCount = -1;
        gameOver = false;
        paused = false;
        turnCount = 0;
        chairInfo.clear();
        clearIndexCounts();
        // Must stay here: incrementChairCount needs these entries to exist.
        resetChairCounts();
    }

    /**
     * key is chairID, value is the chair's info
     */
    public static Map<Integer, UserInfo> chairInfo = new HashMap<Integer, UserInfo>();

    /**
     * Returns the chair's UserInfo.pos as its colour; a chair missing from chairInfo is logged and
     * gives -1.
     */
    public static int getColorByChair(int chair) {
    	UserInfo item = chairInfo.get(chair);
    	if (item != null) {
    		return item.pos;
    	}
    	LudoLogger.logLudo("LUDO FATAL_ERROR:  LuMap getColorByChair not found");
    	return -1;
    }

    
    /**
     * Screen position of the cell's top-left corner: column times cellSize after margin and
     * edgeMargin, and row times cellSize below the board's vertical offset. For example, with
     * margin 30, edgeMargin 15 and cellSize 66, column 6 gives x = 30 + 15 + 396 = 441.
     */
    public static IntPair getCellPosition(int index) {
        IntPair point = new IntPair();
        IntPair gridCell = getGridCell(index);
        // The board is centred vertically in the view, so half the spare height (viewHeight −
        // boardWidth) goes above it, plus edgeMargin and topMargin.
        int viewMarginY = edgeMargin + ((int) LudoMap.viewHeight - boardWidth) / 2 + topMargin;
        point.add(margin + edgeMargin + gridCell.getX() * cellSize,
                viewMarginY + gridCell.getY() * cellSize);
        return point;
    }

    // 获取对应的index在棋盘上的坐标位置
    private static IntPair getGridCell(int index) {
        IntPair point = new IntPair();
        if (cellPositions.get(index) == null) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: MapHelper getIndex null index = " + index);
            return cellPositions.get(76);
        }
        point.setXY(cellPositions.get(index).getX(), cellPositions.get(index).getY());
        return point;
    }

    /**
     * Number of pieces on the given index, 1 when unknown.
     *
     * @param index Position index
     * @return piece count
     */
    public static int getIndexCount(int index) {
        if (indexCounts == null) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: LuMap getIndexCount is null");
            return 1;
        }
        // Starts at 1, so an index with no entry counts as one piece; after reset an empty index
        // reads 0 instead.
        int s = 1;
        try {
            if (indexCounts.get(index) != null) {
                s = indexCounts.get(index);
            }
        } catch (Exception e) {
            return s;
        }
        return s;
    }

    /**
     * Returns 0 when the table is not built or the index is outside 1–76, so such cases face the
     * same way as code 0.
     */
    public static int getHeadDirection(int index) {
        if (headDirections == null) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: getIndexHeadDir error indexDirMap is null");
            return 0;
        }
        if (index < 1 || index > 76) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: getIndexHeadDir error index is out of range : " + index);
            return 0;
        }
        int direction = 0;
        if (headDirections.get(index) != null) {
            try {
                direction = headDirections.get(index);
            } catch (Exception e) {
                LudoLogger.logLudo("LUDO FATAL_ERROR: getIndexHeadDir error indexDirMap get index = " + index + " not found !");
                return direction;
            }
        }
        return direction;
    }

    // index的坐标，按与中心格(7,7)的距离乘unitScale做修正
    public static IntPair getInnerPosition(int index) {
        IntPair point = new IntPair();
        final IntPair gridCell = getGridCell(index);
        // The offsets push a point further from the centre cell (7,7) by unitScale per cell of
        // distance. For example, with cellSize 40 and unitScale 2, grid (6,13) gives x = centerX −
        // 40 − 2 and y = centerY − 240 − 12.
        final int xDiff = (int) (Math.abs(7 - gridCell.getX()) * unitScale);
        final int yDiff = (int) (Math.abs(7 - gridCell.getY()) * unitScale);
        final int margin;
        if (gridCell.getX() < 7) {
            margin = -xDiff;
        } else {
            margin = xDiff;
        }
        final int topMargin;
        if (gridCell.getY() > 7) {
            topMargin = -yDiff;
        } else {
            topMargin = yDiff;
        }
        int x = (int) (centerX - (7 - gridCell.getX()) * cellSize + margin);
        // Grid rows are mirrored here: a row below 7 gives a y above centerY, unlike
        // getCellPosition, where y grows with the row.
        int y = (int) (centerY + (7 - gridCell.getY()) * cellSize) + topMargin;
        point.add(x, y);
        return point;
    }

    /**
     * 根据view尺寸计算棋盘的各项尺寸和坐标
     * @param viewWidth1   view宽度
     * @param viewHeight1  view高度
     * @param margin1      左右margin
     * @param topOffsetY1  顶部偏移
     * @param sideOffsetY1 棋盘边距
     * @param numberOfPlanesOffsetX unitScale的倍数
     */
    public static void setupBoard(float viewWidth1, float viewHeight1, int margin1, int topOffsetY1, int sideOffsetY1, int numberOfPlanesOffsetX) {
    	viewWidth = viewWidth1;
    	viewHeight = viewHeight1;
    	centerX = viewWidth / 2;
    	topMargin = topOffsetY1;
    	centerY = (viewHeight /2) - topOffsetY1;
    	margin = margin1;
    	float densityJust = ResourceUtils.getDensity();
    	// Density times 160/440 scales the multiplier; at density 2.75 the factor is exactly 1, so
    	// unitScale equals numberOfPlanesOffsetX.
    	unitScale = numberOfPlanesOffsetX * (densityJust * 160.0f / 440.0f);
    	edgeMargin = sideOffsetY1;
    	boardWidth = (int) viewWidth - margin1 - margin1;
    	// The grid is 15 cells across inside the edge insets. For example, view width 1080, margin
    	// 30 and edgeMargin 15 give boardWidth 1020 and cellSize (1020 − 30) / 15 = 66.
    	cellSize = (boardWidth - edgeMargin * 2) / 15;
    	cellUnit = (int) (cellSize * 0.957576f);
    	pieceMargin = (int) (cellUnit * 0.15f);
    	// Continuing the example: cellUnit 63, pieceHeight 47, labelOffset 16 + 23 = 39,
    	// sideOffset −18.
    	pieceHeight = (int) (cellUnit / 1.3333f);
    	labelOffset = (int) (0.35f * pieceHeight) + pieceHeight / 2;
    	sideOffset = (int) (0.4f * pieceHeight) * (-1);
        // Must run after the centre and the piece sizes above are set, because setupChairPoints
        // reads centerX, centerY, pieceHeight, labelOffset and sideOffset.
        setupChairPoints();
        pieceSize = (int) (1.0f * cellSize);
        int pieceWidth = pieceSize / 2;
        // Needs topMargin and boardWidth from above; setupRects uses the result together with
        // viewHeight and cellSize.
        boardOffsetY = ((int) LudoMap.viewHeight - boardWidth) / 2 - topMargin;
        setupRects(margin, boardOffsetY);
    }

    /**
     * Stores both offsets back into the shared fields, then rebuilds the two touch rectangles
     * around the vertical centre shifted by topMargin.
     */
    private static void setupRects(int offsetX, int offsetY) {
    	LudoMap.margin = offsetX;
    	LudoMap.boardOffsetY = offsetY;
    													 
    	// topRect is a full-width band 4 cells tall. sideRect is a band 16 cells tall over columns
    	// 6 to 8, edgeMargin wider on each side.
    	topRect = new Rect(0, (int) (LudoMap.viewHeight/2 + topMargin - cellSize*2),
                (int) LudoMap.viewWidth,  (int) (LudoMap.viewHeight/2 +  topMargin + cellSize*2));
        sideRect = new Rect(margin + cellSize*6,
        		(int) (LudoMap.viewHeight/2+ topMargin - cellSize*8), margin + cellSize*9 + 2*edgeMargin,
                (int) (LudoMap.viewHeight/2 + topMargin + cellSize*8));

    }

    /**
     * Edges are exclusive: a point exactly on a rectangle's border does not count as touching.
     */
    public static boolean isTouchingTrack(float x, float y) {
        if (x > topRect.left && x < topRect.right && y > topRect.top && y < topRect.bottom) {
            return true;
        } else if (x > sideRect.left && x < sideRect.right && y > sideRect.top && y < sideRect.bottom) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSelected(int index) {
        return !idle && index == selectedIndex;
    }

    // 每个index的朝向，getRotation 把朝向转成角度
    public static void initHeadDirections() {
    	// Each change of code between consecutive indexes is a turn that PlaneManager animates as
    	// a ±90° rotation; getRotation turns a code into an angle.
    	headDirections = new HashMap<Integer, Integer>();
    	headDirections.put(1,0);
    	headDirections.put(2,0);
    	headDirections.put(3,0);
    	headDirections.put(4,0);
    	headDirections.put(5,0);
    	headDirections.put(6,1);
    	headDirections.put(7,1);
    	headDirections.put(8,1);
    	headDirections.put(9,1);
    	headDirections.put(10,1);
    	headDirections.put(11,0);
    	headDirections.put(12,0);
    	headDirections.put(13,2);
    	headDirections.put(14,2);
    	headDirections.put(15,2);
    	headDirections.put(16,2);
    	headDirections.put(17,2);
    	headDirections.put(18,2);
    	headDirections.put(19,0);
    	headDirections.put(20,0);
    	headDirections.put(21,0);
    	headDirections.put(22,0);
    	headDirections.put(23,0);
    	headDirections.put(24,2);
    	headDirections.put(25,2);
    	headDirections.put(26,3);
    	headDirections.put(27,3);
    	headDirections.put(28,3);
    	headDirections.put(29,3);
    	headDirections.put(30,3);
    	headDirections.put(31,3);
    	headDirections.put(32,2);
    	headDirections.put(33,2);
    	headDirections.put(34,2);
    	headDirections.put(35,2);
    	headDirections.put(36,2);
    	headDirections.put(37,3);
    	headDirections.put(38,3);
    	headDirections.put(39,1);
    	headDirections.put(40,1);
    	headDirections.put(41,1);
    	headDirections.put(42,1);
    	headDirections.put(43,1);
    	headDirections.put(44,1);
    	headDirections.put(45,3);
    	headDirections.put(46,3);
    	headDirections.put(47,3);
    	headDirections.put(48,3);
    	headDirections.put(49,3);
    	headDirections.put(50,1);
    	headDirections.put(51,1);
    	headDirections.put(52,0);
    	headDirections.put(53,0);
    	headDirections.put(54,0);
    	headDirections.put(55,0);
    	headDirections.put(56,0);
    	headDirections.put(57,0);
    	headDirections.put(58,0);
    	headDirections.put(59,2);
    	headDirections.put(60,2);
    	headDirections.put(61,2);
    	headDirections.put(62,2);
    	headDirections.put(63,2);
    	headDirections.put(64,2);
    	headDirections.put(65,3);
    	headDirections.put(66,3);
    	headDirections.put(67,3);
    	headDirections.put(68,3);
    	headDirections.put(69,3);
    	headDirections.put(70,3);
    	headDirections.put(71,1);
    	headDirections.put(72,1);
    	headDirections.put(73,1);
    	headDirections.put(74,1);
    	headDirections.put(75,1);
    	headDirections.put(76,1);
    }

    // 此处chairPoints 是每个chair的四个棋子坐标，围绕center分布
    public static void setupChairPoints() {
        List<Coord> topPoints;
        Coord topRight;
        Coord topLeft;
        Coord topBottom;
        Coord topTop;

        List<Coord> leftPoints;
        Coord leftRight;
        Coord leftLeft;
        Coord leftBottom;
        Coord leftTop;

        List<Coord> bottomPoints;
        Coord bottomRight;
        Coord bottomLeft;
        Coord bottomBottom;
        Coord bottomTop;

        List<Coord> rightPoints;
        Coord rightRight;
        Coord rightLeft;
        Coord rightBottom;
        Coord rightTop;

        // ymargin 是所绘制的 center xy 的motion offset
        int ymargin = pieceHeight + labelOffset + sideOffset;
        // xmargin 是所绘制rright line 边对于center的正的motion offset
        int xmargin = pieceHeight + sideOffset;
        

        // Each chair gets four points in the same order: one at labelOffset from the centre on its
        // axis, two at ymargin shifted by ±xmargin across it, and one at ymargin on the axis.
        // Chair 1 lies above the centre, 2 to the left, 3 below and 4 to the right.
        topTop = new Coord(centerX, centerY - labelOffset);
        topBottom = new Coord(centerX, centerY - ymargin);
        topRight = new Coord(centerX - xmargin, centerY - ymargin);
        topLeft = new Coord(centerX + xmargin, centerY - ymargin);
        topPoints = new ArrayList<Coord>();
        topPoints.add(topTop);
        topPoints.add(topRight);
        topPoints.add(topLeft);
        topPoints.add(topBottom);
        chairPoints.put(1, topPoints);

        leftLeft = new Coord(centerX - labelOffset, centerY);
        leftRight = new Coord(centerX - ymargin, centerY);
        leftBottom = new Coord(centerX - ymargin, centerY + xmargin);
        leftTop = new Coord(centerX - ymargin, centerY - xmargin);
        leftPoints = new ArrayList<Coord>();
        leftPoints.add(leftLeft);
        leftPoints.add(leftBottom);
        leftPoints.add(leftTop);
        leftPoints.add(leftRight);
        chairPoints.put(2, leftPoints);

        bottomBottom = new Coord(centerX, centerY + labelOffset);
        bottomTop = new Coord(centerX, centerY + ymargin);
        bottomRight = new Coord(centerX - xmargin, centerY + ymargin);
        bottomLeft = new Coord(centerX + xmargin, centerY + ymargin);
        bottomPoints = new ArrayList<Coord>();
        bottomPoints.add(bottomBottom);
        bottomPoints.add(bottomRight);
        bottomPoints.add(bottomLeft);
        bottomPoints.add(bottomTop);
        chairPoints.put(3, bottomPoints);

        rightRight = new Coord(centerX + labelOffset, centerY);
        rightLeft = new Coord(centerX + ymargin, centerY);
        rightBottom = new Coord(centerX + ymargin, centerY + xmargin);
        rightTop = new Coord(centerX + ymargin, centerY - xmargin);
        rightPoints = new ArrayList<Coord>();
        rightPoints.add(rightRight);
        rightPoints.add(rightBottom);
        rightPoints.add(rightTop);
        rightPoints.add(rightLeft);
        chairPoints.put(4, rightPoints);

    }

    public static void initCellPositions() {
    	cellPositions = new HashMap<Integer, IntPair>();
    	// Indexes 1–52 form one closed loop around the 15×15 grid: 52 is (6,14) and 1 is (6,13),
    	// directly above it.
    	cellPositions.put(Integer.valueOf(1), new IntPair(6, 13));
    	cellPositions.put(2,new IntPair(6, 12));
    	cellPositions.put(3,new IntPair(6, 11));
    	cellPositions.put(4,new IntPair(6, 10));
    	cellPositions.put(5,new IntPair(6, 9));
    	cellPositions.put(6,new IntPair(5, 8));
    	cellPositions.put(7,new IntPair(4, 8));
    	cellPositions.put(8,new IntPair(3, 8));
    	cellPositions.put(9,new IntPair(2, 8));
    	cellPositions.put(10,new IntPair(1, 8));
    	cellPositions.put(11,new IntPair(0, 8));
    	cellPositions.put(12,new IntPair(0, 7));
    	cellPositions.put(13,new IntPair(0, 6));
    	cellPositions.put(14,new IntPair(1, 6));
    	cellPositions.put(15,new IntPair(2, 6));
    	cellPositions.put(16,new IntPair(3, 6));
    	cellPositions.put(17,new IntPair(4, 6));
    	cellPositions.put(18,new IntPair(5, 6));
    	cellPositions.put(19,new IntPair(6, 5));
    	cellPositions.put(20,new IntPair(6, 4));
    	cellPositions.put(21,new IntPair(6, 3));
    	cellPositions.put(22,new IntPair(6, 2));
    	cellPositions.put(23,new IntPair(6, 1));
    	cellPositions.put(24,new IntPair(6, 0));
    	cellPositions.put(25,new IntPair(7, 0));
    	cellPositions.put(26,new IntPair(8, 0));
    	cellPositions.put(27,new IntPair(8, 1));
    	cellPositions.put(28,new IntPair(8, 2));
    	cellPositions.put(29,new IntPair(8, 3));
    	cellPositions.put(30,new IntPair(8, 4));
    	cellPositions.put(31,new IntPair(8, 5));
    	cellPositions.put(32,new IntPair(9, 6));
    	cellPositions.put(33,new IntPair(10, 6));
    	cellPositions.put(34,new IntPair(11, 6));
    	cellPositions.put(35,new IntPair(12, 6));
    	cellPositions.put(36,new IntPair(13, 6));
    	cellPositions.put(37,new IntPair(14, 6));
    	cellPositions.put(38,new IntPair(14, 7));
    	cellPositions.put(39,new IntPair(14, 8));
    	cellPositions.put(40,new IntPair(13, 8));
    	cellPositions.put(41,new IntPair(12, 8));
    	cellPositions.put(42,new IntPair(11, 8));
    	cellPositions.put(43,new IntPair(10, 8));
    	cellPositions.put(44,new IntPair(9, 8));
    	cellPositions.put(45,new IntPair(8, 9));
    	cellPositions.put(46,new IntPair(8, 10));
    	cellPositions.put(47,new IntPair(8, 11));
    	cellPositions.put(48,new IntPair(8, 12));
    	cellPositions.put(49,new IntPair(8, 13));
    	cellPositions.put(50,new IntPair(8, 14));
    	cellPositions.put(51,new IntPair(7, 14));
    	cellPositions.put(52,new IntPair(6, 14));
    	// Indexes 53–58 run up column 7 from row 13 to row 8, ending next to the centre cell
    	// (7,7).
    	cellPositions.put(53,new IntPair(7, 13));
    	cellPositions.put(54,new IntPair(7, 12));
    	cellPositions.put(55,new IntPair(7, 11));
    	cellPositions.put(56,new IntPair(7, 10));
    	cellPositions.put(57,new IntPair(7, 9));
    	cellPositions.put(58,new IntPair(7, 8));
    	// Indexes 59–64 run along row 7 from column 1 to column 6.
    	cellPositions.put(59,new IntPair(1, 7));
    	cellPositions.put(60,new IntPair(2, 7));
    	cellPositions.put(61,new IntPair(3, 7));
    	cellPositions.put(62,new IntPair(4, 7));
    	cellPositions.put(63,new IntPair(5, 7));
    	cellPositions.put(64,new IntPair(6, 7));
    	// Indexes 65–70 run down column 7 from row 1 to row 6.
    	cellPositions.put(65,new IntPair(7, 1));
    	cellPositions.put(66,new IntPair(7, 2));
    	cellPositions.put(67,new IntPair(7, 3));
    	cellPositions.put(68,new IntPair(7, 4));
    	cellPositions.put(69,new IntPair(7, 5));
    	cellPositions.put(70,new IntPair(7, 6));
    	// Indexes 71–76 run along row 7 from column 13 back to column 8. The last index of each of
    	// the four runs (58, 64, 70, 76) is what isSafeIndex accepts.
    	cellPositions.put(71,new IntPair(13, 7));
    	cellPositions.put(72,new IntPair(12, 7));
    	cellPositions.put(73,new IntPair(11, 7));
    	cellPositions.put(74,new IntPair(10, 7));
    	cellPositions.put(75,new IntPair(9, 7));
    	cellPositions.put(76,new IntPair(8, 7));
    }
    /**
     * Any code other than 0, 1 or 2, including 3 and the 0 fallback's neighbours, gives 180°. The
     * four angles are 0°, 90°, 270° and 180°.
     */
    public static float getRotation(int direction) {
        float rotation;
        switch (direction) {
        case 0:
            rotation = 0f;
            break;
        case 1:
            rotation = 90f;
            break;
        case 2:
            rotation = 270f;
            break;
        default:
            rotation = 180f;
            break;
        }
        return rotation;
    }
    /**
     * These four indexes are the last cells of the inner runs, where PlaneManager marks a piece as
     * having reached its chair's end.
     */
    public static boolean isSafeIndex(int p) {
        return p == 58 || p == 64 || p == 70 || p == 76;
    }
    /**
     * Unboxes the stored count, so the index must have an entry; a count already below 1 is logged
     * and left unchanged, so counts never go negative.
     */
    public static void decrementIndexCount(int index) {
        final int count = indexCounts.get(index);
        if (count < 1) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: removeIndexOneCount state error not has count");
            return;
        }
        indexCounts.put(index, count - 1);
    }
    /**
     * Writes explicit zeros for all 76 indexes, so getIndexCount returns 0 for an empty index
     * rather than its default of 1.
     */
    private static void clearIndexCounts() {
        indexCounts.clear();
        for (int i = 1; i <= 76; i++) {
            indexCounts.put(i, 0);
        }
    }
}
