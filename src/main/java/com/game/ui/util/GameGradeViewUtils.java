/*
 * Helpers that turn a profile's game grades into views: they choose and order which grades to
 * show, map a grade level to a medal name, build a row of level icons and show up to four game
 * images. getGameGrades reads the user's per-game grades, either for one game or for every game
 * returned by GameInfoCache, and sorts them by grade and then score, highest first. addLevelIcons
 * rebuilds a container's children on each call, so calling it again replaces the icons instead of
 * adding more. The methods share no state and can be called in any order.
 */
package com.game.ui.util;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.room.GameInfo;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.game.info.GameInfoCache;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameGradeViewUtils {

    /**
     * 按图片数量显示最多四个控件并加载对应图片
     */
    public static void bindGameImages(List<String> images, MicoImageView first, MicoImageView second, MicoImageView third, MicoImageView fourth) {
        int imageCount = images.size();

        // 每张图片依次加载到第一个控件
        for (int i = 0; i < imageCount; i++) {
            ViewVisibleUtils.setVisibleGone(first, true);
            ViewImageLoader.showWithRetryDefault(images.get(i), first);
        }

        // Visibility follows the count: the first min(count, 4) views are shown and the rest are
        // hidden. For example, three images show first, second and third and hide fourth. With
        // more than four images, only the first four are loaded here.
        switch (imageCount) {
            case 0:
                ViewVisibleUtils.setVisibleGone(first, false);
                ViewVisibleUtils.setVisibleGone(second, false);
                ViewVisibleUtils.setVisibleGone(third, false);
                ViewVisibleUtils.setVisibleGone(fourth, false);
                break;
            case 1:
                ViewVisibleUtils.setVisibleGone(first, true);
                ViewVisibleUtils.setVisibleGone(second, false);
                ViewVisibleUtils.setVisibleGone(third, false);
                ViewVisibleUtils.setVisibleGone(fourth, false);
                ViewImageLoader.showWithRetryDefault(images.get(0), first);
                break;
            case 2:
                ViewVisibleUtils.setVisibleGone(first, true);
                ViewVisibleUtils.setVisibleGone(second, true);
                ViewVisibleUtils.setVisibleGone(third, false);
                ViewVisibleUtils.setVisibleGone(fourth, false);
                ViewImageLoader.showWithRetryDefault(images.get(0), first);
                ViewImageLoader.showWithRetryDefault(images.get(1), second);
                break;
            case 3:
                ViewVisibleUtils.setVisibleGone(first, true);
                ViewVisibleUtils.setVisibleGone(second, true);
                ViewVisibleUtils.setVisibleGone(third, true);
                ViewVisibleUtils.setVisibleGone(fourth, false);
                ViewImageLoader.showWithRetryDefault(images.get(0), first);
                ViewImageLoader.showWithRetryDefault(images.get(1), second);
                ViewImageLoader.showWithRetryDefault(images.get(2), third);
                break;
            default:
                ViewVisibleUtils.setVisibleGone(first, true);
                ViewVisibleUtils.setVisibleGone(second, true);
                ViewVisibleUtils.setVisibleGone(third, true);
                ViewVisibleUtils.setVisibleGone(fourth, true);
                ViewImageLoader.showWithRetryDefault(images.get(0), first);
                ViewImageLoader.showWithRetryDefault(images.get(1), second);
                ViewImageLoader.showWithRetryDefault(images.get(2), third);
                ViewImageLoader.showWithRetryDefault(images.get(3), fourth);
                break;
        }
    }

    public static void addLevelIcons(ViewGroup levelIconsLayout, int gradeLevel, boolean isBig) {
        if (CheckUtils.isNotNull(levelIconsLayout)) {
            // Old icons are removed first, so the row only ever shows the icons for the level
            // passed in.
            levelIconsLayout.removeAllViews();
            // 等级按 4 进制拆分为四档图标数量
            int level4 = gradeLevel / 64;
            int leftLevel3 = gradeLevel % 64;

            int level3 = leftLevel3 / 16;
            int leftLevel2 = leftLevel3 % 16;

            int level2 = leftLevel2 / 4;
            int level1 = leftLevel2 % 4;

            // Icons are square, with width and height both set to this dimension; isBig picks the
            // larger resource.
            int levelItemWidth = (int) ResourceUtils.getDimension(isBig ? R.dimen.dimens_24 : R.dimen.dimens_20);

            // Higher tiers are added first, so the icons run from the largest tier to the
            // smallest.
            while (level4 > 0) {
                ImageView levelImage = new ImageView(levelIconsLayout.getContext());
                levelImage.setLayoutParams(new LinearLayout.LayoutParams(levelItemWidth, levelItemWidth));
                BitmapViewUtils.setResource(levelImage, R.drawable.ic_app_level_4);
                levelIconsLayout.addView(levelImage);
                level4--;
            }

            while (level3 > 0) {
                ImageView levelImage = new ImageView(levelIconsLayout.getContext());
                levelImage.setLayoutParams(new LinearLayout.LayoutParams(levelItemWidth, levelItemWidth));
                BitmapViewUtils.setResource(levelImage, R.drawable.ic_app_level_3);
                levelIconsLayout.addView(levelImage);
                level3--;
            }

            while (level2 > 0) {
                ImageView levelImage = new ImageView(levelIconsLayout.getContext());
                levelImage.setLayoutParams(new LinearLayout.LayoutParams(levelItemWidth, levelItemWidth));
                BitmapViewUtils.setResource(levelImage, R.drawable.ic_app_level_2);
                levelIconsLayout.addView(levelImage);
                level2--;
            }

            while (level1 > 0) {
                ImageView levelImage = new ImageView(levelIconsLayout.getContext());
                levelImage.setLayoutParams(new LinearLayout.LayoutParams(levelItemWidth, levelItemWidth));
                BitmapViewUtils.setResource(levelImage, R.drawable.ic_app_level_1);
                levelIconsLayout.addView(levelImage);
                level1--;
            }
        }
    }

    public static List<GameGrade> getGameGrades(MDProfileUser info,
                                                boolean hasActiveTag,
                                                boolean singleGrade,
                                                boolean activeOnly,
                                                GameInfo gameInfo) {
        List<GameGrade> list = new ArrayList<>();
        List<GameGrade> list1 = new ArrayList<>();
        // info must be non-null; its basic user info supplies every grade lookup below.
        final UserInfo profileUserInfo = info.getUserInfoBasic();
        // With singleGrade and a non-null gameInfo, the result has at most one entry, that game's
        // grade, kept only when grade > 0. With a null gameInfo, the method falls through to the
        // full scan.
        if (singleGrade && CheckUtils.isNotNull(gameInfo)) {
            GameGrade curGrade = profileUserInfo.getCurrentGameGrade(gameInfo.getId());
            if (CheckUtils.isNotNull(curGrade)) {
                if (curGrade.grade > 0) {
                    list.add(curGrade);
                }
            }
            return list;
        }
        // If the cache returns no games, the method ends with an empty list.
        List<GameInfo> gameInfoList = GameInfoCache.loadGameInfos(false);
        if (CheckUtils.isNotEmptyCollection(gameInfoList)) {
            for (GameInfo game : gameInfoList) {
                GameGrade grade = profileUserInfo.getCurrentGameGrade(game.getId());
                if (CheckUtils.isNotNull(grade)) {
                    // Grades with a positive score go to list, filtered to grade > 0 when
                    // activeOnly is set. Grades with a score of zero or below go to list1 only
                    // when neither hasActiveTag nor activeOnly is set.
                    if (grade.score > 0) {
                        if (activeOnly) {
                            if (grade.grade > 0) {
                                list.add(grade);
                            }
                        } else {
                            list.add(grade);
                        }
                    } else {
                        if (!hasActiveTag && !activeOnly) {
                            list1.add(grade);
                        }
                    }
                }
            }
        }
        // Zero-score grades are merged before sorting, so the sort places them by grade and score
        // among the others rather than leaving them at the end.
        list.addAll(list1);
        // The comparator orders by grade and then score, ascending, and reverseOrder flips it. For
        // example, (grade 3, score 10), (3, 40) and (5, 0) end up as (5, 0), (3, 40), (3, 10).
        Collections.sort(list, Collections.reverseOrder(new Comparator<GameGrade>() {
            @Override
            public int compare(GameGrade o1, GameGrade o2) {
                if (o1.grade > o2.grade) {
                    return 1;
                }
                if (o1.grade == o2.grade) {
                    if (o1.score > o2.score) {
                        return 1;
                    }
                    if (o1.score == o2.score) {
                        return 0;
                    }
                }
                return -1;
            }
        }));
        if (hasActiveTag) {
            // A list of five or more grades is cut to its first four, while a list of four or
            // fewer is returned whole. subList returns a view backed by list, not a separate copy.
            if (list.size() >= 5) {
                return list.subList(0, 4);
            }
            return list;
        }
        return list;
    }

    /**
     * The ranges are half-open: below 5 is iron, 5 to 9 bronze, 10 to 14 silver, and 15 and above
     * gold. Negative levels also map to iron.
     */
    public static String getMedalName(int gradeLevel) {
        String name;
        if (gradeLevel < 5) {
            name = ResourceUtils.getString(R.string.string_game_grade_medal_iron);
        } else if (gradeLevel < 10) {
            name = ResourceUtils.getString(R.string.string_game_grade_medal_bronze);
        } else if (gradeLevel < 15) {
            name = ResourceUtils.getString(R.string.string_game_grade_medal_silver);
        } else {
            name = ResourceUtils.getString(R.string.string_game_grade_medal_gold);
        }
        return name;
    }

}
