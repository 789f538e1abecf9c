/*
 * Keeps the game board as a static map from position to CellInfo and returns it either one cell at
 * a time or as four edge rows. initCells fills a fixed 40-cell layout with types, levels, names
 * and notes. loadCells rebuilds the map from a supplied list, and testMap fills a plain layout.
 * Each of the three clears the map first, so the last one called decides the board. The row
 * getters walk fixed inclusive bounds from the public fields, so they line up only with positions
 * 0 to 39, and until a fill method runs every lookup yields null.
 */
package com.telnono.gamemonopoly.game;

import Game.CellInfo;
import Game.Mono;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is static and shared by every caller in the process, so a fill call anywhere changes
 * what every getter returns afterwards.
 */
public class BoardCells {
    /**
     * Keyed by position. Every fill method stores each cell under the same number as its pos, and
     * getCell and the row getters rely on that match.
     */
    private static Map<Integer, CellInfo> cells = new HashMap<>();
    /**
     * These lists are reused buffers. Each row getter clears and refills its own list and returns
     * that same object, so a list from an earlier call changes when the same getter is called
     * again.
     */
    private static List<CellInfo> topRow = new ArrayList<>();
    private static List<CellInfo> leftRow = new ArrayList<>();
    private static List<CellInfo> rightRow = new ArrayList<>();
    private static List<CellInfo> bottomRow = new ArrayList<>();
    /**
     * Row bounds are inclusive. Top runs 20 up to 30 and bottom 10 down to 0, 11 cells each
     * including two corners. Left runs 19 down to 11 and right 31 up to 39, 9 cells each between
     * corners. 11 + 11 + 9 + 9 covers all 40 positions exactly once.
     */
    public static int topStart = 20;
    public static int topEnd = 30;
    /**
     * leftStart is larger than leftEnd because getLeftRow counts down from start to end. With the
     * two values swapped, its loop condition 11 >= 19 would fail at once and the row would come
     * back empty.
     */
    public static int leftStart = 19;
    public static int leftEnd = 11;
    /**
     * rightStart is topEnd + 1 and rightEnd is the last position, 39, so the right row fills the
     * gap between the top corner at 30 and position 0.
     */
    public static int rightStart = 31;
    public static int rightEnd = 39;
    public static int bottomStart = 0;
    public static int bottomEnd = 10;
    /**
     * initCells and testMap each produce positions 0 to cellCount - 1 but write 40 as literals, so
     * changing this field alone does not resize the board.
     */
    public static int cellCount = 40;  // 40 خلية
    /**
     * Must match the position of the only Jail cell built in initCells, which is 10, the same
     * value as bottomEnd.
     */
    public static int jailPos = 10;

    /**
     * Gives each cell its own builder, sets pos, type, level, name and note (name and note are
     * identical for every cell here), builds it and stores it under its position. Positions 0 and
     * 20 are None, 10 is Jail and 30 is Jump. Chance is at 2, 7, 17, 22, 33 and 36, and ConstHouse
     * at 4, 12, 28 and 38. The remaining 26 positions are House.
     */
    public static void initCells() {
        // Clearing first makes a repeat call rebuild from scratch instead of mixing in cells left
        // by loadCells or testMap.
        cells.clear();
        int index = 0;
        // A new builder per cell keeps built cells independent; reusing one builder would carry
        // fields over from the previous cell.
        CellInfo.Builder cellInfo1 = CellInfo.newBuilder();
        cellInfo1.setPos(index);
        cellInfo1.setType(Mono.Bussiness_CellType.Bussiness_CellType_None);
        cellInfo1.setLevel(0);
        cellInfo1.setName("go");
        cellInfo1.setNote("go");

        CellInfo component2 = cellInfo1.build();
        // Key and pos come from the same index, so the stored cell's getPos() equals its map key.
        cells.put(index, component2);
        // Each index is the previous one plus one, so builder cellInfoN lands at position N - 1;
        // for example cellInfo11 is at 10.
        int index2 = index + 1;
        CellInfo.Builder cellInfo2 = CellInfo.newBuilder();
        cellInfo2.setPos(index2);
        cellInfo2.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        // Non-station House levels come in runs: 1 at positions 1 and 3, 2 at 6, 8 and 9, 3 at 11,
        // 13 and 14, and so on up to 8 at 37 and 39. The code only stores the number.
        cellInfo2.setLevel(1);
        cellInfo2.setName("Cairo");
        cellInfo2.setNote("Cairo");

        CellInfo component3 = cellInfo2.build();
        cells.put(index2, component3);
        int index3 = index2 + 1;
        CellInfo.Builder cellInfo3 = CellInfo.newBuilder();
        cellInfo3.setPos(index3);
        cellInfo3.setType(Mono.Bussiness_CellType.Bussiness_CellType_Chance);
        cellInfo3.setLevel(0);
        cellInfo3.setName("chance");
        cellInfo3.setNote("chance");

        CellInfo component4 = cellInfo3.build();
        cells.put(index3, component4);
        int index4 = index3 + 1;
        CellInfo.Builder cellInfo4 = CellInfo.newBuilder();
        cellInfo4.setPos(index4);
        cellInfo4.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo4.setLevel(1);
        cellInfo4.setName("Luxor");
        cellInfo4.setNote("Luxor");

        CellInfo component5 = cellInfo4.build();
        cells.put(index4, component5);
        int index5 = index4 + 1;
        CellInfo.Builder cellInfo5 = CellInfo.newBuilder();
        cellInfo5.setPos(index5);
        cellInfo5.setType(Mono.Bussiness_CellType.Bussiness_CellType_ConstHouse);
        cellInfo5.setLevel(0);
        cellInfo5.setName("uper Tax");
        cellInfo5.setNote("uper Tax");

        CellInfo component6 = cellInfo5.build();
        cells.put(index5, component6);
        int index6 = index5 + 1;
        CellInfo.Builder cellInfo6 = CellInfo.newBuilder();
        cellInfo6.setPos(index6);
        cellInfo6.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        // The cells at 5, 15, 25 and 35 are House type with level 20, a level no other cell uses.
        cellInfo6.setLevel(20);
        cellInfo6.setName("South Station");
        cellInfo6.setNote("South Station");

        CellInfo component7 = cellInfo6.build();
        cells.put(index6, component7);
        int index7 = index6 + 1;
        CellInfo.Builder cellInfo7 = CellInfo.newBuilder();
        cellInfo7.setPos(index7);
        cellInfo7.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo7.setLevel(2);
        cellInfo7.setName("Aswan");
        cellInfo7.setNote("Aswan");

        CellInfo component8 = cellInfo7.build();
        cells.put(index7, component8);
        int index8 = index7 + 1;
        CellInfo.Builder cellInfo8 = CellInfo.newBuilder();
        cellInfo8.setPos(index8);
        cellInfo8.setType(Mono.Bussiness_CellType.Bussiness_CellType_Chance);
        cellInfo8.setLevel(0);
        cellInfo8.setName("chance");
        cellInfo8.setNote("chance");

        CellInfo component9 = cellInfo8.build();
        cells.put(index8, component9);
        int index9 = index8 + 1;
        CellInfo.Builder cellInfo9 = CellInfo.newBuilder();
        cellInfo9.setPos(index9);
        cellInfo9.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo9.setLevel(2);
        cellInfo9.setName("Jerusalem");
        cellInfo9.setNote("Jerusalem");

        CellInfo component10 = cellInfo9.build();
        cells.put(index9, component10);
        int index10 = index9 + 1;
        CellInfo.Builder cellInfo10 = CellInfo.newBuilder();
        cellInfo10.setPos(index10);
        cellInfo10.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo10.setLevel(2);
        cellInfo10.setName("Tehran");
        cellInfo10.setNote("Tehran");

        CellInfo component11 = cellInfo10.build();
        cells.put(index10, component11);
        int index11 = index10 + 1;
        // Position 10, the only Jail cell; jailPos and bottomEnd both point here.
        CellInfo.Builder cellInfo11 = CellInfo.newBuilder();
        cellInfo11.setPos(index11);
        cellInfo11.setType(Mono.Bussiness_CellType.Bussiness_CellType_Jail);
        cellInfo11.setLevel(0);
        cellInfo11.setName("jail");
        cellInfo11.setNote("jail");

        CellInfo component12 = cellInfo11.build();
        cells.put(index11, component12);
        int index12 = index11 + 1;
        CellInfo.Builder cellInfo12 = CellInfo.newBuilder();
        cellInfo12.setPos(index12);
        cellInfo12.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo12.setLevel(3);
        cellInfo12.setName("Doha");
        cellInfo12.setNote("Doha");

        CellInfo component13 = cellInfo12.build();
        cells.put(index12, component13);
        int index13 = index12 + 1;
        CellInfo.Builder cellInfo13 = CellInfo.newBuilder();
        cellInfo13.setPos(index13);
        cellInfo13.setType(Mono.Bussiness_CellType.Bussiness_CellType_ConstHouse);
        // ConstHouse levels differ per cell: 0 at 4 and 38, 22 here at 12, and 21 at 28.
        cellInfo13.setLevel(22);
        cellInfo13.setName("Suez Canal");
        cellInfo13.setNote("Suez Canal");

        CellInfo component14 = cellInfo13.build();
        cells.put(index13, component14);
        int index14 = index13 + 1;
        CellInfo.Builder cellInfo14 = CellInfo.newBuilder();
        cellInfo14.setPos(index14);
        cellInfo14.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo14.setLevel(3);
        cellInfo14.setName("Yazd");
        cellInfo14.setNote("Yazd");

        CellInfo component15 = cellInfo14.build();
        cells.put(index14, component15);
        int index15 = index14 + 1;
        CellInfo.Builder cellInfo15 = CellInfo.newBuilder();
        cellInfo15.setPos(index15);
        cellInfo15.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo15.setLevel(3);
        cellInfo15.setName("Nazareth");
        cellInfo15.setNote("Nazareth");

        CellInfo component16 = cellInfo15.build();
        cells.put(index15, component16);
        int index16 = index15 + 1;
        CellInfo.Builder cellInfo16 = CellInfo.newBuilder();
        cellInfo16.setPos(index16);
        cellInfo16.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo16.setLevel(20);
        cellInfo16.setName("West Station");
        cellInfo16.setNote("West Station");

        CellInfo component17 = cellInfo16.build();
        cells.put(index16, component17);
        int index17 = index16 + 1;
        CellInfo.Builder cellInfo17 = CellInfo.newBuilder();
        cellInfo17.setPos(index17);
        cellInfo17.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo17.setLevel(4);
        cellInfo17.setName("Muscat");
        cellInfo17.setNote("Muscat");

        CellInfo component18 = cellInfo17.build();
        cells.put(index17, component18);
        int index18 = index17 + 1;
        CellInfo.Builder cellInfo18 = CellInfo.newBuilder();
        cellInfo18.setPos(index18);
        cellInfo18.setType(Mono.Bussiness_CellType.Bussiness_CellType_Chance);
        cellInfo18.setLevel(0);
        cellInfo18.setName("chance");
        cellInfo18.setNote("chance");

        CellInfo component19 = cellInfo18.build();
        cells.put(index18, component19);
        int index19 = index18 + 1;
        CellInfo.Builder cellInfo19 = CellInfo.newBuilder();
        cellInfo19.setPos(index19);
        cellInfo19.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo19.setLevel(4);
        cellInfo19.setName("Madaba");
        cellInfo19.setNote("Madaba");

        CellInfo component20 = cellInfo19.build();
        cells.put(index19, component20);
        int index20 = index19 + 1;
        CellInfo.Builder cellInfo20 = CellInfo.newBuilder();
        cellInfo20.setPos(index20);
        cellInfo20.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo20.setLevel(4);
        cellInfo20.setName("Wadi Rum");
        cellInfo20.setNote("Wadi Rum");

        CellInfo component21 = cellInfo20.build();
        cells.put(index20, component21);
        int index21 = index20 + 1;
        CellInfo.Builder cellInfo21 = CellInfo.newBuilder();
        cellInfo21.setPos(index21);
        // Along with position 0, this is one of the two None cells. It is also topStart, so it
        // heads the top row.
        cellInfo21.setType(Mono.Bussiness_CellType.Bussiness_CellType_None);
        cellInfo21.setLevel(0);
        cellInfo21.setName("freeparking");
        cellInfo21.setNote("freeparking");

        CellInfo component22 = cellInfo21.build();
        cells.put(index21, component22);
        int index22 = index21 + 1;
        CellInfo.Builder cellInfo22 = CellInfo.newBuilder();
        cellInfo22.setPos(index22);
        cellInfo22.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo22.setLevel(5);
        cellInfo22.setName("Beirut");
        cellInfo22.setNote("Beirut");

        CellInfo component23 = cellInfo22.build();
        cells.put(index22, component23);
        int index23 = index22 + 1;
        CellInfo.Builder cellInfo23 = CellInfo.newBuilder();
        cellInfo23.setPos(index23);
        cellInfo23.setType(Mono.Bussiness_CellType.Bussiness_CellType_Chance);
        cellInfo23.setLevel(0);
        cellInfo23.setName("chance");
        cellInfo23.setNote("chance");

        CellInfo component24 = cellInfo23.build();
        cells.put(index23, component24);
        int index24 = index23 + 1;
        CellInfo.Builder cellInfo24 = CellInfo.newBuilder();
        cellInfo24.setPos(index24);
        cellInfo24.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo24.setLevel(5);
        cellInfo24.setName("Abu Dhabi");
        cellInfo24.setNote("Abu Dhabi");

        CellInfo component25 = cellInfo24.build();
        cells.put(index24, component25);
        int index25 = index24 + 1;
        CellInfo.Builder cellInfo25 = CellInfo.newBuilder();
        cellInfo25.setPos(index25);
        cellInfo25.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo25.setLevel(5);
        cellInfo25.setName("Amman");
        cellInfo25.setNote("Amman");

        CellInfo component26 = cellInfo25.build();
        cells.put(index25, component26);
        int index26 = index25 + 1;
        CellInfo.Builder cellInfo26 = CellInfo.newBuilder();
        cellInfo26.setPos(index26);
        cellInfo26.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo26.setLevel(20);
        cellInfo26.setName("North Station");
        cellInfo26.setNote("North Station");

        CellInfo component27 = cellInfo26.build();
        cells.put(index26, component27);
        int index27 = index26 + 1;
        CellInfo.Builder cellInfo27 = CellInfo.newBuilder();
        cellInfo27.setPos(index27);
        cellInfo27.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo27.setLevel(6);
        cellInfo27.setName("Ar Riyad");
        cellInfo27.setNote("Ar Riyad");

        CellInfo component28 = cellInfo27.build();
        cells.put(index27, component28);
        int index28 = index27 + 1;
        CellInfo.Builder cellInfo28 = CellInfo.newBuilder();
        cellInfo28.setPos(index28);
        cellInfo28.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo28.setLevel(6);
        cellInfo28.setName("Mekka");
        cellInfo28.setNote("Mekka");

        CellInfo component29 = cellInfo28.build();
        cells.put(index28, component29);
        int index29 = index28 + 1;
        CellInfo.Builder cellInfo29 = CellInfo.newBuilder();
        cellInfo29.setPos(index29);
        cellInfo29.setType(Mono.Bussiness_CellType.Bussiness_CellType_ConstHouse);
        cellInfo29.setLevel(21);
        cellInfo29.setName("Iskandariyah");
        cellInfo29.setNote("Iskandariyah");

        CellInfo component30 = cellInfo29.build();
        cells.put(index29, component30);
        int index30 = index29 + 1;
        CellInfo.Builder cellInfo30 = CellInfo.newBuilder();
        cellInfo30.setPos(index30);
        cellInfo30.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo30.setLevel(6);
        cellInfo30.setName("Tyre");
        cellInfo30.setNote("Tyre");

        CellInfo component31 = cellInfo30.build();
        cells.put(index30, component31);
        int index31 = index30 + 1;
        CellInfo.Builder cellInfo31 = CellInfo.newBuilder();
        cellInfo31.setPos(index31);
        // The only Jump cell. Its position equals topEnd, so it ends the top row. The jail it is
        // named after is found through jailPos, not through anything stored here.
        cellInfo31.setType(Mono.Bussiness_CellType.Bussiness_CellType_Jump);
        cellInfo31.setLevel(0);
        cellInfo31.setName("GoTo jail");
        cellInfo31.setNote("GoTo jail");

        CellInfo component32 = cellInfo31.build();
        cells.put(index31, component32);
        int index32 = index31 + 1;
        CellInfo.Builder cellInfo32 = CellInfo.newBuilder();
        cellInfo32.setPos(index32);
        cellInfo32.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo32.setLevel(7);
        cellInfo32.setName("Haifa");
        cellInfo32.setNote("Haifa");

        CellInfo component33 = cellInfo32.build();
        cells.put(index32, component33);
        int index33 = index32 + 1;
        CellInfo.Builder cellInfo33 = CellInfo.newBuilder();
        cellInfo33.setPos(index33);
        cellInfo33.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo33.setLevel(7);
        cellInfo33.setName("Bethlehem");
        cellInfo33.setNote("Bethlehem");

        CellInfo component34 = cellInfo33.build();
        cells.put(index33, component34);
        int index34 = index33 + 1;
        CellInfo.Builder cellInfo34 = CellInfo.newBuilder();
        cellInfo34.setPos(index34);
        cellInfo34.setType(Mono.Bussiness_CellType.Bussiness_CellType_Chance);
        cellInfo34.setLevel(0);
        cellInfo34.setName("chance");
        cellInfo34.setNote("chance");

        CellInfo component35 = cellInfo34.build();
        cells.put(index34, component35);
        int index35 = index34 + 1;
        CellInfo.Builder cellInfo35 = CellInfo.newBuilder();
        cellInfo35.setPos(index35);
        cellInfo35.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo35.setLevel(7);
        cellInfo35.setName("Jerash");
        cellInfo35.setNote("Jerash");

        CellInfo component36 = cellInfo35.build();
        cells.put(index35, component36);
        int index36 = index35 + 1;
        CellInfo.Builder cellInfo36 = CellInfo.newBuilder();
        cellInfo36.setPos(index36);
        cellInfo36.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo36.setLevel(20);
        cellInfo36.setName("East Station");
        cellInfo36.setNote("East Station");

        CellInfo component37 = cellInfo36.build();
        cells.put(index36, component37);
        int index37 = index36 + 1;
        CellInfo.Builder cellInfo37 = CellInfo.newBuilder();
        cellInfo37.setPos(index37);
        cellInfo37.setType(Mono.Bussiness_CellType.Bussiness_CellType_Chance);
        cellInfo37.setLevel(0);
        cellInfo37.setName("chance");
        cellInfo37.setNote("chance");

        CellInfo component38 = cellInfo37.build();
        cells.put(index37, component38);
        int index38 = index37 + 1;
        CellInfo.Builder cellInfo38 = CellInfo.newBuilder();
        cellInfo38.setPos(index38);
        cellInfo38.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo38.setLevel(8);
        cellInfo38.setName("Ras al Khaimah");
        cellInfo38.setNote("Ras al Khaimah");

        CellInfo component39 = cellInfo38.build();
        cells.put(index38, component39);
        int index39 = index38 + 1;
        CellInfo.Builder cellInfo39 = CellInfo.newBuilder();
        cellInfo39.setPos(index39);
        cellInfo39.setType(Mono.Bussiness_CellType.Bussiness_CellType_ConstHouse);
        cellInfo39.setLevel(0);
        cellInfo39.setName("Super Tax");
        cellInfo39.setNote("Super Tax");

        CellInfo component40 = cellInfo39.build();
        cells.put(index39, component40);
        CellInfo.Builder cellInfo40 = CellInfo.newBuilder();
        // pos works out to index39 + 1 = 39.
        cellInfo40.setPos(index39 + 1);
        cellInfo40.setType(Mono.Bussiness_CellType.Bussiness_CellType_House);
        cellInfo40.setLevel(8);
        cellInfo40.setName("Dubai");
        cellInfo40.setNote("Dubai");

        CellInfo component41 = cellInfo40.build();
        // This literal key must stay equal to the pos set above (both 39), or getCell(39) and the
        // last entry of the right row would not find this cell.
        cells.put(40 - 1, component41);

    }

    /**
     * A plain map lookup with no wraparound. Any position without a stored cell, such as 40 or -1,
     * returns null, as does any call before a fill method. A caller that adds a roll of 3 to
     * position 38 must wrap 41 to 1 itself.
     */
    public static CellInfo getCell(int pos) {
        return cells.get(pos);
    }
    /**
     * Lists positions 10, 9, ..., 0, 11 entries. With initCells data, the jail cell comes first
     * and go last.
     */
    public static List<CellInfo> getBottomRow() {
        bottomRow.clear();
        for (int i = bottomEnd; i >= bottomStart; i--) {
            // A position missing from the map is added as null rather than skipped, so each row
            // always has its fixed length. The same holds in the other three getters.
            bottomRow.add(cells.get(i));
        }
        return bottomRow;
    }
    /**
     * Counts down from 19 to 11, 9 entries, so the first entry is the neighbour of topStart at 20.
     */
    public static List<CellInfo> getLeftRow() {
        leftRow.clear();
        for (int i = leftStart; i >= leftEnd; i--) {
            leftRow.add(cells.get(i));
        }
        return leftRow;
    }
    /**
     * Counts up from 31 to 39, 9 entries, starting just after the Jump corner at 30.
     */
    public static List<CellInfo> getRightRow() {
        rightRow.clear();
        for (int i = rightStart; i <= rightEnd; i++) {
            rightRow.add(cells.get(i));
        }
        return rightRow;
    }
    /**
     * Counts up from 20 to 30, 11 entries, with both corners 20 and 30 included.
     */
    public static List<CellInfo> getTopRow() {
        topRow.clear();
        for (int i = topStart; i <= topEnd; i++) {
            topRow.add(cells.get(i));
        }
        return topRow;
    }
    /**
     * Replaces the whole board with the given cells, each keyed by its own getPos(). A repeated
     * pos keeps the later cell in list order, and an empty list leaves the board empty. Positions
     * the list lacks read back as null, since the row bounds stay fixed. A null list throws at
     * list.size() after the map has already been cleared.
     */
    public static void loadCells(List<CellInfo> list) {
        cells.clear();
        for (int i = 0; i < list.size(); i++) {
            CellInfo cell = list.get(i);
            cells.put(cell.getPos(), cell);
        }
    }

    /**
     * Replaces the board with 40 cells that carry only pos and type: None at 0 and 20, Jail at 10,
     * Jump at 30 and ConstHouse everywhere else. Level, name and note are never set on the
     * builder.
     */
    public static void testMap() {
        cells.clear();
        for (int i = 0; i < 40; i++) {
            int pos = i;
            CellInfo cellInfo;
            // These corner positions and types match initCells, so jailPos and the row bounds
            // still point at the same kinds of cells.
            if (pos == 0 || pos == 20) {
                CellInfo.Builder setType = CellInfo.newBuilder().setPos(pos).setType(Mono.Bussiness_CellType.Bussiness_CellType_None);
                cellInfo = setType.build();
            } else if (pos == 10) {
                CellInfo.Builder setType2 = CellInfo.newBuilder().setPos(pos).setType(Mono.Bussiness_CellType.Bussiness_CellType_Jail);
                cellInfo = setType2.build();
            } else if (pos == 30) {
                CellInfo.Builder setType3 = CellInfo.newBuilder().setPos(pos).setType(Mono.Bussiness_CellType.Bussiness_CellType_Jump);
                cellInfo = setType3.build();
            } else {
                CellInfo.Builder setType4 = CellInfo.newBuilder().setPos(pos).setType(Mono.Bussiness_CellType.Bussiness_CellType_ConstHouse);
                cellInfo = setType4.build();
            }
            // The key is the loop position, the same value set as pos, so getCell(pos) finds each
            // cell.
            cells.put(Integer.valueOf(pos), cellInfo);
        }

    }
}
