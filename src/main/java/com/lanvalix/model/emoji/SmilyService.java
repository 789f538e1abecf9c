/*
 * Builds static tables that map bracketed codes such as "[Smile]" to drawable file names, groups
 * them into picker pages, and uses them to turn text into image spans, to insert a picked emoji
 * into an EditText, or to strip codes out of a string. loadSmilyData fills the page list and both
 * lookup maps in one pass, and every conversion depends on those maps, so no code matches until it
 * has run. Rendering scans the text with a case-insensitive bracket pattern and resolves each
 * match through the lowercase description map. It then sizes the bitmap from the screen density
 * and from where the text is shown. Sticker entries are added to the same maps and page list after
 * the emoji, which is why three sticker codes need special handling during rendering.
 */
package com.lanvalix.model.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import base.common.logger.AppLog;

import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.db.R;
import com.lanvalix.model.vo.info.StickersData;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All state is static and shared by every caller. loadSmilyData fills the collections, and the
 * getters hand out the inner page lists directly rather than copies.
 */
public class SmilyService {
    /**
     * getSmilyShowSize compares these as the literals 1, 3 and 4. The value 2, the 0 passed by
     * getEditTextSpannelString, and any other value all get the plain size for the density bucket.
     */
    public static final int SHOW_IN_CHAT = 1;
    public static final int SHOW_IN_CONV = 3;
    public static final int SHOW_IN_LIVE_CHAT = 4;
    public static final int SHOW_IN_OTHERS = 2;
    /**
     * Used as both the file name and the description of the delete cell at the end of each emoji
     * and food page. It has no brackets, so the text pattern never matches it, and onAddSmily
     * turns it into a backspace instead of inserting text.
     */
    private static final String TAG_SMILY_DELETE_FILENAME = "emoji_delete";
    /**
     * Density thresholds used by both size methods, each compared by exact equality except the
     * lowest (at or below) and the highest (at or above). The input sizes equal the literals that
     * getSmilyInputShowSize returns.
     */
    private static final double hDensity = 1.5d;
    private static final int hInputSize = 35;
    private static final double mDensity = 1.0d;
    private static final int mInputSize = 25;
    private static final double xhDensity = 2.0d;
    private static final int xhInputSize = 45;
    private static final double xxhDensity = 3.0d;
    private static final int xxhInputSize = 70;
    private static final double xxxhDensity = 3.5d;
    private static final int xxxhInputSize = 80;
    /**
     * Pages of drawable file names. After loading, indices 0 to 7 are emoji, 8 and 9 are food, and
     * 10 is stickers, fixed by the order in which pages are added.
     */
    private static ArrayList<ArrayList<String>> smilyDatas = new ArrayList<>();
    /**
     * These counts match the pages added: eight by loadSmilyData, two by tagTwoFood and one by
     * loadStickers.
     */
    public static final int smileyPageCount = 8;
    public static final int smileyPageFoodCount = 2;
    public static final int smileyPageStickersCount = 1;
    /**
     * Holds a single page after loading. Its order matches the sticker file names at smilyDatas
     * index 10.
     */
    private static ArrayList<ArrayList<StickersData>> stickersDataArrayList = new ArrayList<>();
    /**
     * File name to description, in its original case. onAddSmily uses it to rebuild the code text
     * under an inserted image.
     */
    private static ConcurrentHashMap<String, String> smilyFileNames = new ConcurrentHashMap<>();
    /**
     * Lowercased description to file name. A later put with the same key replaces the earlier one,
     * so the sticker codes "[kiss]", "[hug]" and "[angry]" end up pointing to sticker files, not
     * emoji.
     */
    private static ConcurrentHashMap<String, String> smilyFileDescs = new ConcurrentHashMap<>();
    /**
     * Display sizes per density bucket: ShowInChat is used for type 1, ShowInConv for type 3, and
     * the plain size for everything else. The mdpi bucket has no chat variant, so type 1 gets
     * mSize there.
     */
    private static int mSize = 20;
    private static int mSizeShowInConv = 20;
    private static int hSize = 30;
    private static int hSizeShowInConv = 28;
    private static int hSizeShowInChat = 35;
    private static int xhSize = 40;
    private static int xhSizeShowInConv = 35;
    private static int xhSizeShowInChat = 47;
    private static int xxhSize = 56;
    private static int xxhSizeShowInConv = 52;
    private static int xxhSizeShowInChat = 68;
    private static int xxxhSize = 72;
    private static int xxxhSizeShowInChat = 80;
    private static int xxxhSizeShowInConv = 68;

    /**
     * Appends the file name to the page and registers both directions of the mapping. Only the
     * reverse key is lowercased, which is what makes lookups from text case-insensitive. The
     * drawable is found later by file name through getIdentifier.
     */
    private static void addSmilyItem(List<String> list, String fileName, String desc, int drawableId) {
        list.add(fileName);
        smilyFileNames.put(fileName, desc);
        smilyFileDescs.put(desc.toLowerCase(), fileName);
    }

    /**
     * Converts at most one match per call. It skips matches that start before startIndex or have
     * no known name or drawable, spans the first usable one, then recurses from that match's end
     * and returns. Each level creates a new matcher that rescans from the beginning, and the
     * recursion depth grows with the number of emoji in the text.
     */
    private static void dealExpression(Context context, SpannableString spannableString, Pattern pattern, int startIndex, int showType, boolean forInput) throws Exception, OutOfMemoryError {
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            // Lowercasing lets "[SMILE]", "[Smile]" and "[smile]" all hit the single key
            // "[smile]".
            String lowerCase = matcher.group().toLowerCase();
            // Matches before startIndex were already handled by an outer call in the recursion.
            if (matcher.start() < startIndex) {
                continue;
            } else {
                String nameByDesc = getNameByDesc(lowerCase);
                // Sticker descriptions share these keys, so force the emoji drawables for them
                char alias = 65535;
                // The hash comparisons only shortlist candidates; the equals check that follows
                // confirms them. Alias becomes 0, 1 or 2 only for the exact texts "[angry]",
                // "[hug]" and "[kiss]", and stays 65535 for every other match.
                int hashCode = lowerCase.hashCode();
                if (hashCode != -1587655580) {
                    if (hashCode != 87254398) {
                        if (hashCode == 2040253175 && lowerCase.equals("[angry]")) {
                            alias = 0;
                        }
                    } else if (lowerCase.equals("[hug]")) {
                        alias = 1;
                    }
                } else if (lowerCase.equals("[kiss]")) {
                    alias = 2;
                }
                // Trace: after loading, getNameByDesc("[kiss]") gives "sticker_2" because
                // loadStickers ran after page1. Alias 2 swaps that for "game_emoji_1f61a", so the
                // emoji drawable is drawn instead.
                if (alias == 0) {
                    nameByDesc = "game_emoji_2639";
                } else if (alias == 1) {
                    nameByDesc = "game_emoji_1f917";
                } else if (alias == 2) {
                    nameByDesc = "game_emoji_1f61a";
                }
                // Bracket text that is not a registered code, such as "[foo]", gets no name here
                // and stays plain text.
                if (CheckUtils.isNull(nameByDesc)) {
                    continue;
                } else {
                    // The resource is resolved by file name at runtime. A result of 0 means there
                    // is no drawable, and the match is left as text while the loop moves on.
                    int identifier = context.getResources().getIdentifier(nameByDesc, "drawable", context.getPackageName());
                    if (identifier != 0) {
                        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), identifier);
                        // The display size is computed first, and for input text it is replaced by
                        // the density-only input size.
                        int smilySize = getSmilyShowSize(context, showType);
                        if (forInput) {
                            smilySize = getSmilyInputShowSize(context);
                        }
                        // The decoded bitmap is scaled to a square of the chosen size, so width
                        // and height are always equal.
                        ImageSpan imageSpan = new ImageSpan(context, Bitmap.createScaledBitmap(decodeResource, smilySize, smilySize, true));
                        // This is the end offset of the match: "[Smile]" starting at 3 gives 3 + 7
                        // = 10.
                        int length = lowerCase.length() + matcher.start();
                        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The span covers exactly the
                        // code's characters, so the text itself is kept underneath the image.
                        spannableString.setSpan(imageSpan, matcher.start(), length, 17);
                        // The method only recurses while text remains after this match; a code
                        // that ends the string finishes the work here.
                        if (length < spannableString.length()) {
                            dealExpression(context, spannableString, pattern, length, showType, forInput);
                        }
                    } else {
                        continue;
                    }
                }
            }
            // This is reached only after a span has been set, since the recursive call has already
            // covered the rest of the text. If the loop runs out of matches without spanning one,
            // the method ends with no change.
            return;
        }
    }

    /**
     * Removes registered codes one per pass: each removal builds a new buffer and calls the method
     * again on it from offset 0. Unregistered bracket text is kept.
     */
    private static String eraseExpression(StringBuffer stringBuffer, Pattern pattern, int startIndex) {
        Matcher matcher = pattern.matcher(stringBuffer);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String group = matcher.group();
            // Both callers pass 0, so in practice every match is checked.
            if (matcher.start() >= startIndex) {
                String nameByDesc = getNameByDesc(group.toLowerCase());
                if (!CheckUtils.isNull(nameByDesc)) {
                    // With an empty replacement, appendReplacement copies the text before the
                    // match and drops the match itself. appendTail then copies the rest, so result
                    // is the whole input minus this one code.
                    matcher.appendReplacement(result, "");
                    matcher.appendTail(result);
                    // Trace: "hi[Smile]there" has length 14 and the match starts at 2. The removal
                    // gives "hithere", and since 2 + 7 = 9 < 14 the method runs again on it, finds
                    // no code, and returns "hithere".
                    if (matcher.start() + group.length() < stringBuffer.length()) {
                        return eraseExpression(result, pattern, 0);
                    }
                    return result.toString();
                }
            }
        }
        // If no registered code is found, the input comes back unchanged.
        return stringBuffer.toString();
    }

    /**
     * Returns the description in its registered case, or null for a name that was never added.
     */
    public static String getDescByName(String name) {
        return smilyFileNames.get(name);
    }

    /**
     * Spans are sized for the input box. The size for showType is computed but then replaced by
     * the input size, because forInput is true.
     */
    public static SpannableString getEditString(Context context, String text, int showType) {
        SpannableString spannableString = new SpannableString(text);
        // Flag 2 is Pattern.CASE_INSENSITIVE. The pattern matches "[" followed by one or more
        // characters other than "]", then "]". An empty "[]" never matches. In "[x[Smile]" the
        // whole run is one match and is not a known code, so Smile is not drawn.
        Pattern pattern = Pattern.compile("\\[[^\\]]+\\]", 2);
        try {
            dealExpression(context, spannableString, pattern, 0, showType, true);
        } catch (Exception e) {
            Log.e("dealExpression", "emoji exception");
        } catch (OutOfMemoryError e) {
            Log.e("dealExpression", "emoji oom");
        }
        return spannableString;
    }

    /**
     * Passes showType 0, which falls through to the plain size of the current density bucket.
     */
    public static SpannableString getEditTextSpannelString(Context context, String text) {
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile("\\[[^\\]]+\\]", 2);
        try {
            dealExpression(context, spannableString, pattern, 0, 0, false);
        } catch (Exception e) {
            Log.e("dealExpression", "emoji exception");
        } catch (OutOfMemoryError e) {
            Log.e("dealExpression", "emoji oom");
        }
        return spannableString;
    }

    /**
     * showType picks the size: 1 for chat, 3 for conversation, 4 for a fixed 16sp, and anything
     * else for the plain bucket size.
     */
    public static SpannableString getExpressionString(Context context, String text, int showType) {
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile("\\[[^\\]]+\\]", 2);
        try {
            dealExpression(context, spannableString, pattern, 0, showType, false);
        } catch (Exception e) {
            Log.e("dealExpression", "emoji exception");
        } catch (OutOfMemoryError e) {
            Log.e("dealExpression", "emoji oom");
        }
        return spannableString;
    }

    /**
     * The key must already be lowercase: "[smile]" returns "game_emoji_1f601", while "[Smile]"
     * returns null.
     */
    public static String getNameByDesc(String desc) {
        return smilyFileDescs.get(desc);
    }

    /**
     * On an exception or out-of-memory error this returns null, not the original text, so callers
     * must handle null.
     */
    public static String getNoExpressionString(String text) {
        StringBuffer stringBuffer = new StringBuffer(text);
        Pattern pattern = Pattern.compile("\\[[^\\]]+\\]", 2);
        try {
            return eraseExpression(stringBuffer, pattern, 0);
        } catch (Exception e) {
            Log.e("dealExpression", "emoji exception");
            return null;
        } catch (OutOfMemoryError e) {
            Log.e("dealExpression", "emoji oom");
            return null;
        }
    }

    /**
     * Returns the live page list. An index past the loaded pages, or any index before
     * loadSmilyData has run, throws IndexOutOfBoundsException.
     */
    public static List<String> getSmilyIndexs(int index) {
        return smilyDatas.get(index);
    }

    /**
     * Trace: a density of 2.625 is above 1, not equal to 1.5, 2 or 3, and below 3.5, so it returns
     * 35. A density of 4.0 returns 80, and 0.75 returns 25.
     */
    public static int getSmilyInputShowSize(Context context) {
        // The float density is widened to double. The values 1.5, 2.0 and 3.0 are exact in float,
        // so the equality tests hit their buckets.
        double d = context.getResources().getDisplayMetrics().density;
        if (d <= mDensity) {
            return 25;
        }
        if (d == hDensity) {
            return 35;
        }
        if (d != xhDensity) {
            if (d == xxhDensity) {
                return 70;
            }
            return d >= xxxhDensity ? 80 : 35;
        }
        return 45;
    }

    /**
     * Example: at density 3.0, type 1 gives 68, type 3 gives 52, and types 0 or 2 give 56. Type 4
     * skips the density buckets entirely.
     */
    public static int getSmilyShowSize(Context context, int showType) {
        float density = context.getResources().getDisplayMetrics().density;
        if (4 != showType) {
            double d = density;
            if (d <= mDensity) {
                if (3 == showType) {
                    return mSizeShowInConv;
                }
                return mSize;
            } else if (d == hDensity) {
                if (1 == showType) {
                    return hSizeShowInChat;
                }
                if (3 == showType) {
                    return hSizeShowInConv;
                }
                return hSize;
            } else if (d == xhDensity) {
                if (3 == showType) {
                    return xhSizeShowInConv;
                }
                if (1 == showType) {
                    return xhSizeShowInChat;
                }
                return xhSize;
            } else if (d == xxhDensity) {
                if (1 == showType) {
                    return xxhSizeShowInChat;
                }
                if (3 == showType) {
                    return xxhSizeShowInConv;
                }
                return xxhSize;
            } else if (d >= xxxhDensity) {
                if (1 == showType) {
                    return xxxhSizeShowInChat;
                }
                if (3 == showType) {
                    return xxxhSizeShowInConv;
                }
                return xxxhSize;
            } else {
                // Densities between buckets scale the mdpi base instead: 2.625 gives (int)(20 *
                // 2.625) = 52.
                return (int) (mSize * density);
            }
        }
        // Live chat uses a text-size-based value, 16sp passed through DeviceUtils.sp2px and
        // truncated to int, instead of a bucket table.
        return (int) DeviceUtils.sp2px(context, 16.0f);
    }

    /**
     * After loading, only index 0 exists; it holds the sticker entries in the same order as
     * smilyDatas index 10.
     */
    public static List<StickersData> getStickersDataByIndexs(int index) {
        return stickersDataArrayList.get(index);
    }

    /**
     * Returns early once any page exists, so repeat calls do not add pages twice. It adds the
     * eight emoji pages, then tagTwoFood adds the food pages and calls loadStickers, which
     * together fix every page index.
     */
    public static void loadSmilyData() {
        if (smilyDatas.size() != 0) {
            return;
        }
        // Each emoji and food page ends with the delete entry, so its last cell is always the
        // backspace.
        ArrayList<String> page1 = new ArrayList<>();
        addSmilyItem(page1, "game_emoji_1f601", "[Smile]", R.drawable.game_emoji_1f601);
        addSmilyItem(page1, "game_emoji_1f606", "[Laugh]", R.drawable.game_emoji_1f606);
        addSmilyItem(page1, "game_emoji_1f602", "[Laughingtears]", R.drawable.game_emoji_1f602);
        addSmilyItem(page1, "game_emoji_1f642", "[Satisfied]", R.drawable.game_emoji_1f642);
        addSmilyItem(page1, "game_emoji_263a", "[Grin]", R.drawable.game_emoji_263a);
        addSmilyItem(page1, "game_emoji_1f607", "[Smilehalo]", R.drawable.game_emoji_1f607);
        addSmilyItem(page1, "game_emoji_1f60d", "[Hearteyes]", R.drawable.game_emoji_1f60d);
        addSmilyItem(page1, "game_emoji_1f61a", "[Kiss]", R.drawable.game_emoji_1f61a);
        addSmilyItem(page1, "game_emoji_1f618", "[Heartkiss]", R.drawable.game_emoji_1f618);
        addSmilyItem(page1, "game_emoji_1f92a", "[Crazy]", R.drawable.game_emoji_1f92a);
        addSmilyItem(page1, "game_emoji_1f92d", "[Shy]", R.drawable.game_emoji_1f92d);
        addSmilyItem(page1, "game_emoji_1f914", "[Think]", R.drawable.game_emoji_1f914);
        addSmilyItem(page1, "game_emoji_1f917", "[Hug]", R.drawable.game_emoji_1f917);
        addSmilyItem(page1, "game_emoji_1f643", "[Upsidedown]", R.drawable.game_emoji_1f643);
        addSmilyItem(page1, "game_emoji_1f609", "[Wink]", R.drawable.game_emoji_1f609);
        addSmilyItem(page1, "game_emoji_1f915", "[Headbandage]", R.drawable.game_emoji_1f915);
        addSmilyItem(page1, "game_emoji_1f60e", "[Cool]", R.drawable.game_emoji_1f60e);
        addSmilyItem(page1, "game_emoji_1f612", "[Unamused]", R.drawable.game_emoji_1f612);
        addSmilyItem(page1, "game_emoji_1f622", "[Crying]", R.drawable.game_emoji_1f622);
        addSmilyItem(page1, "game_emoji_1f614", "[Sad]", R.drawable.game_emoji_1f614);
        addSmilyItem(page1, "game_emoji_2639", "[Angry]", R.drawable.game_emoji_2639);
        addSmilyItem(page1, "game_emoji_1f621", "[Furious]", R.drawable.game_emoji_1f621);
        addSmilyItem(page1, "game_emoji_1f62d", "[Loudlycry]", R.drawable.game_emoji_1f62d);
        // The delete entry is registered in both maps under its own name. Because it has no
        // brackets, text never renders it as an image.
        addSmilyItem(page1, TAG_SMILY_DELETE_FILENAME, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete);
        ArrayList<String> page2 = new ArrayList<>();
        addSmilyItem(page2, "game_emoji_1f625", "[Disappointed]", R.drawable.game_emoji_1f625);
        addSmilyItem(page2, "game_emoji_1f92b", "[Exhort]", R.drawable.game_emoji_1f92b);
        addSmilyItem(page2, "game_emoji_1f925", "[Lie]", R.drawable.game_emoji_1f925);
        addSmilyItem(page2, "game_emoji_1f610", "[Neutral]", R.drawable.game_emoji_1f610);
        addSmilyItem(page2, "game_emoji_1f611", "[Expressionless]", R.drawable.game_emoji_1f611);
        addSmilyItem(page2, "game_emoji_1f62c", "[Grimaceing]", R.drawable.game_emoji_1f62c);
        addSmilyItem(page2, "game_emoji_1f629", "[Tired]", R.drawable.game_emoji_1f629);
        addSmilyItem(page2, "game_emoji_1f910", "[Zippermouth]", R.drawable.game_emoji_1f910);
        addSmilyItem(page2, "game_emoji_1f632", "[Astonished]", R.drawable.game_emoji_1f632);
        addSmilyItem(page2, "game_emoji_1f633", "[Flushed]", R.drawable.game_emoji_1f633);
        addSmilyItem(page2, "game_emoji_1f913", "[Nerd]", R.drawable.game_emoji_1f913);
        addSmilyItem(page2, "game_emoji_1f928", "[Raisedeyerbrow]", R.drawable.game_emoji_1f928);
        addSmilyItem(page2, "game_emoji_1f60c", "[Relieved]", R.drawable.game_emoji_1f60c);
        addSmilyItem(page2, "game_emoji_1f631", "[Screaming]", R.drawable.game_emoji_1f631);
        addSmilyItem(page2, "game_emoji_1f630", "[Sweaty]", R.drawable.game_emoji_1f630);
        addSmilyItem(page2, "game_emoji_1f644", "[Rollingeyes]", R.drawable.game_emoji_1f644);
        addSmilyItem(page2, "game_emoji_1f927", "[Sneezing]", R.drawable.game_emoji_1f927);
        addSmilyItem(page2, "game_emoji_1f635", "[Dizzy]", R.drawable.game_emoji_1f635);
        addSmilyItem(page2, "game_emoji_1f615", "[Confused]", R.drawable.game_emoji_1f615);
        addSmilyItem(page2, "game_emoji_1f921", "[Clown]", R.drawable.game_emoji_1f921);
        addSmilyItem(page2, "game_emoji_1f62a", "[Sleepy]", R.drawable.game_emoji_1f62a);
        addSmilyItem(page2, "game_emoji_1f924", "[Drooling]", R.drawable.game_emoji_1f924);
        addSmilyItem(page2, "game_emoji_1f627", "[Anguished]", R.drawable.game_emoji_1f627);
        addSmilyItem(page2, TAG_SMILY_DELETE_FILENAME, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete);
        ArrayList<String> page3 = new ArrayList<>();
        addSmilyItem(page3, "game_emoji_1f634", "[Sleeping]", R.drawable.game_emoji_1f634);
        addSmilyItem(page3, "game_emoji_1f47f", "[Goblin]", R.drawable.game_emoji_1f47f);
        addSmilyItem(page3, "game_emoji_1f92e", "[Throwingup]", R.drawable.game_emoji_1f92e);
        addSmilyItem(page3, "game_emoji_1f911", "[Moneymouth]", R.drawable.game_emoji_1f911);
        addSmilyItem(page3, "game_emoji_1f436", "[Dog]", R.drawable.game_emoji_1f436);
        addSmilyItem(page3, "game_emoji_1f98a", "[Cat]", R.drawable.game_emoji_1f98a);
        addSmilyItem(page3, "game_emoji_1f42d", "[Rat]", R.drawable.game_emoji_1f42d);
        addSmilyItem(page3, "game_emoji_1f430", "[Rabbit]", R.drawable.game_emoji_1f430);
        addSmilyItem(page3, "game_emoji_1f43c", "[Panda]", R.drawable.game_emoji_1f43c);
        addSmilyItem(page3, "game_emoji_1f42f", "[Tiger]", R.drawable.game_emoji_1f42f);
        addSmilyItem(page3, "game_emoji_1f9f8", "[Bear]", R.drawable.game_emoji_1f9f8);
        addSmilyItem(page3, "game_emoji_1f42e", "[Cow]", R.drawable.game_emoji_1f42e);
        addSmilyItem(page3, "game_emoji_1f981", "[Lion]", R.drawable.game_emoji_1f981);
        addSmilyItem(page3, "game_emoji_1f437", "[Ox]", R.drawable.game_emoji_1f437);
        addSmilyItem(page3, "game_emoji_1f998", "[Kangaroo]", R.drawable.game_emoji_1f998);
        addSmilyItem(page3, "game_emoji_1f438", "[Frog]", R.drawable.game_emoji_1f438);
        addSmilyItem(page3, "game_emoji_1f648", "[Peacfuleyemonkey]", R.drawable.game_emoji_1f648);
        addSmilyItem(page3, "game_emoji_1f649", "[Peacfulearmonkey]", R.drawable.game_emoji_1f649);
        addSmilyItem(page3, "game_emoji_1f64a", "[Decentmonkey]", R.drawable.game_emoji_1f64a);
        addSmilyItem(page3, "game_emoji_1f414", "[Hen]", R.drawable.game_emoji_1f414);
        addSmilyItem(page3, "game_emoji_1f427", "[Penguin]", R.drawable.game_emoji_1f427);
        addSmilyItem(page3, "game_emoji_1f425", "[Chick]", R.drawable.game_emoji_1f425);
        addSmilyItem(page3, "game_emoji_1f638", "[Smilingcat]", R.drawable.game_emoji_1f638);
        addSmilyItem(page3, TAG_SMILY_DELETE_FILENAME, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete);
        ArrayList<String> page4 = new ArrayList<>();
        addSmilyItem(page4, "game_emoji_1f63b", "[Hearteyescat]", R.drawable.game_emoji_1f63b);
        addSmilyItem(page4, "game_emoji_1f639", "[Tearysmilingcat]", R.drawable.game_emoji_1f639);
        addSmilyItem(page4, "game_emoji_1f932", "[Closehands]", R.drawable.game_emoji_1f932);
        addSmilyItem(page4, "game_emoji_1f44f", "[Clapping]", R.drawable.game_emoji_1f44f);
        addSmilyItem(page4, "game_emoji_1f44d", "[ThumbsUp]", R.drawable.game_emoji_1f44d);
        addSmilyItem(page4, "game_emoji_1f44e", "[ThumbsDown]", R.drawable.game_emoji_1f44e);
        addSmilyItem(page4, "game_emoji_1f44a", "[Fisthand]", R.drawable.game_emoji_1f44a);
        addSmilyItem(page4, "game_emoji_270a_1f3fd", "[Raisedfist]", R.drawable.game_emoji_270a_1f3fd);
        addSmilyItem(page4, "game_emoji_270c", "[Victoryhand]", R.drawable.game_emoji_270c);
        addSmilyItem(page4, "game_emoji_1f44c", "[Okhand]", R.drawable.game_emoji_1f44c);
        addSmilyItem(page4, "game_emoji_270b", "[Raisedhand]", R.drawable.game_emoji_270b);
        addSmilyItem(page4, "game_emoji_1f44b", "[Wavinghand]", R.drawable.game_emoji_1f44b);
        addSmilyItem(page4, "game_emoji_1f4aa", "[Muscles]", R.drawable.game_emoji_1f4aa);
        addSmilyItem(page4, "game_emoji_1f595", "[Middlefinger]", R.drawable.game_emoji_1f595);
        addSmilyItem(page4, "game_emoji_1f64f", "[Foldedhands]", R.drawable.game_emoji_1f64f);
        addSmilyItem(page4, "game_emoji_2764", "[Redheart]", R.drawable.game_emoji_2764);
        addSmilyItem(page4, "game_emoji_1f49b", "[Yellowheart]", R.drawable.game_emoji_1f49b);
        addSmilyItem(page4, "game_emoji_1f499", "[Blueheart]", R.drawable.game_emoji_1f499);
        addSmilyItem(page4, "game_emoji_1f5a4", "[Blackheart]", R.drawable.game_emoji_1f5a4);
        addSmilyItem(page4, "game_emoji_1f494", "[Brokenheart]", R.drawable.game_emoji_1f494);
        addSmilyItem(page4, "game_emoji_1f495", "[Twohearts]", R.drawable.game_emoji_1f495);
        addSmilyItem(page4, "game_emoji_1f54b", "[Kaaba]", R.drawable.game_emoji_1f54b);
        addSmilyItem(page4, "game_emoji_1f54c", "[Mosque]", R.drawable.game_emoji_1f54c);
        addSmilyItem(page4, TAG_SMILY_DELETE_FILENAME, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete);
        ArrayList<String> page5 = new ArrayList<>();
        addSmilyItem(page5, "game_emoji_26ea", "[Church]", R.drawable.game_emoji_26ea);
        addSmilyItem(page5, "game_emoji_262a", "[Crescentmoon]", R.drawable.game_emoji_262a);
        addSmilyItem(page5, "game_emoji_271d", "[Crucifix]", R.drawable.game_emoji_271d);
        addSmilyItem(page5, "game_emoji_1f941", "[Drum]", R.drawable.game_emoji_1f941);
        addSmilyItem(page5, "game_emoji_1f3bb", "[Violin]", R.drawable.game_emoji_1f3bb);
        addSmilyItem(page5, "game_emoji_1f3b7", "[Blowinginstrument]", R.drawable.game_emoji_1f3b7);
        addSmilyItem(page5, "game_emoji_1f3a4", "[Microphone]", R.drawable.game_emoji_1f3a4);
        addSmilyItem(page5, "game_emoji_1f3bc", "[Musicnote]", R.drawable.game_emoji_1f3bc);
        addSmilyItem(page5, "game_emoji_1f3ac", "[Movietape]", R.drawable.game_emoji_1f3ac);
        addSmilyItem(page5, "game_emoji_1f52b", "[Gun]", R.drawable.game_emoji_1f52b);
        addSmilyItem(page5, "game_emoji_1f4a3", "[Bomb]", R.drawable.game_emoji_1f4a3);
        addSmilyItem(page5, "game_emoji_1f525", "[Fire]", R.drawable.game_emoji_1f525);
        addSmilyItem(page5, "game_emoji_1f5e1", "[Knife]", R.drawable.game_emoji_1f5e1);
        addSmilyItem(page5, "game_emoji_1f5dd", "[Key]", R.drawable.game_emoji_1f5dd);
        addSmilyItem(page5, "game_emoji_1f489", "[Syringe]", R.drawable.game_emoji_1f489);
        addSmilyItem(page5, "game_emoji_1f48a", "[Pill]", R.drawable.game_emoji_1f48a);
        addSmilyItem(page5, "game_emoji_1f6ac", "[Cigarette]", R.drawable.game_emoji_1f6ac);
        addSmilyItem(page5, "game_emoji_1f4fb", "[Radio]", R.drawable.game_emoji_1f4fb);
        addSmilyItem(page5, "game_emoji_1f4fa", "[Tv]", R.drawable.game_emoji_1f4fa);
        addSmilyItem(page5, "game_emoji_1f3ae", "[Joystick]", R.drawable.game_emoji_1f3ae);
        addSmilyItem(page5, "game_emoji_1f3c5", "[Medal]", R.drawable.game_emoji_1f3c5);
        addSmilyItem(page5, "game_emoji_1f3c6", "[Cup]", R.drawable.game_emoji_1f3c6);
        addSmilyItem(page5, "game_emoji_1f3b3", "[Bowling]", R.drawable.game_emoji_1f3b3);
        addSmilyItem(page5, TAG_SMILY_DELETE_FILENAME, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete);
        ArrayList<String> page6 = new ArrayList<>();
        addSmilyItem(page6, "game_emoji_1f3a8", "[Painting]", R.drawable.game_emoji_1f3a8);
        addSmilyItem(page6, "game_emoji_1f3af", "[dart]", R.drawable.game_emoji_1f3af);
        addSmilyItem(page6, "game_emoji_1f3cd", "[Motorcycle]", R.drawable.game_emoji_1f3cd);
        addSmilyItem(page6, "game_emoji_2708", "[Plane]", R.drawable.game_emoji_2708);
        addSmilyItem(page6, "game_emoji_1f3ad", "[Mask]", R.drawable.game_emoji_1f3ad);
        addSmilyItem(page6, "game_emoji_1f3d6", "[Beach]", R.drawable.game_emoji_1f3d6);
        addSmilyItem(page6, "game_emoji_1f6e3", "[Road]", R.drawable.game_emoji_1f6e3);
        addSmilyItem(page6, "game_emoji_1f4b0", "[Moneybag]", R.drawable.game_emoji_1f4b0);
        addSmilyItem(page6, "game_emoji_1f4b8", "[Dollars]", R.drawable.game_emoji_1f4b8);
        addSmilyItem(page6, "game_emoji_1f31a", "[Moon]", R.drawable.game_emoji_1f31a);
        addSmilyItem(page6, "game_emoji_1f31e", "[Sun]", R.drawable.game_emoji_1f31e);
        addSmilyItem(page6, "game_emoji_1f31b", "[Crescent]", R.drawable.game_emoji_1f31b);
        addSmilyItem(page6, "game_emoji_1f303", "[Night]", R.drawable.game_emoji_1f303);
        addSmilyItem(page6, "game_emoji_1f305", "[Sunset]", R.drawable.game_emoji_1f305);
        addSmilyItem(page6, "game_emoji_1f32a", "[Tornado]", R.drawable.game_emoji_1f32a);
        addSmilyItem(page6, "game_emoji_1f327", "[Rain]", R.drawable.game_emoji_1f327);
        addSmilyItem(page6, "game_emoji_1f308", "[Rainbow]", R.drawable.game_emoji_1f308);
        addSmilyItem(page6, "game_emoji_1f309", "[Bridge]", R.drawable.game_emoji_1f309);
        addSmilyItem(page6, "game_emoji_1f444", "[Mouth]", R.drawable.game_emoji_1f444);
        addSmilyItem(page6, "game_emoji_1f445", "[Tongue]", R.drawable.game_emoji_1f445);
        addSmilyItem(page6, "game_emoji_1f440", "[Eye]", R.drawable.game_emoji_1f440);
        addSmilyItem(page6, "game_emoji_1f484", "[Lipstick]", R.drawable.game_emoji_1f484);
        addSmilyItem(page6, "game_emoji_1f48b", "[Lips]", R.drawable.game_emoji_1f48b);
        addSmilyItem(page6, TAG_SMILY_DELETE_FILENAME, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete);
        ArrayList<String> page7 = new ArrayList<>();
        addSmilyItem(page7, "game_emoji_1f48d", "[Ring]", R.drawable.game_emoji_1f48d);
        addSmilyItem(page7, "game_emoji_1f4a5", "[Star]", R.drawable.game_emoji_1f4a5);
        addSmilyItem(page7, "game_emoji_1f6c1", "[Path]", R.drawable.game_emoji_1f6c1);
        addSmilyItem(page7, "game_emoji_1f6bf", "[Shower]", R.drawable.game_emoji_1f6bf);
        addSmilyItem(page7, "game_emoji_1f6cf", "[Bed]", R.drawable.game_emoji_1f6cf);
        addSmilyItem(page7, "game_emoji_1f339", "[Flower]", R.drawable.game_emoji_1f339);
        addSmilyItem(page7, "game_emoji_1f338", "[Rose]", R.drawable.game_emoji_1f338);
        addSmilyItem(page7, "game_emoji_1f940", "[deadflower]", R.drawable.game_emoji_1f940);
        addSmilyItem(page7, "game_emoji_1f33b", "[Sunflower]", R.drawable.game_emoji_1f33b);
        addSmilyItem(page7, "game_emoji_1f383", "[Lantern]", R.drawable.game_emoji_1f383);
        addSmilyItem(page7, "game_emoji_1f388", "[Balloon]", R.drawable.game_emoji_1f388);
        addSmilyItem(page7, "game_emoji_1f38a", "[ConfettiBall]", R.drawable.game_emoji_1f38a);
        addSmilyItem(page7, "game_emoji_1f389", "[PartyPopper]", R.drawable.game_emoji_1f389);
        addSmilyItem(page7, "game_emoji_1f386", "[Fireworks]", R.drawable.game_emoji_1f386);
        addSmilyItem(page7, "game_emoji_1f483", "[Dancing]", R.drawable.game_emoji_1f483);
        addSmilyItem(page7, "game_emoji_1f384", "[Christmastree]", R.drawable.game_emoji_1f384);
        addSmilyItem(page7, "game_emoji_1f385_1f3fd", "[SantaClause]", R.drawable.game_emoji_1f385_1f3fd);
        addSmilyItem(page7, "game_emoji_2603", "[Snowman]", R.drawable.game_emoji_2603);
        addSmilyItem(page7, "game_emoji_2744", "[Snowflake]", R.drawable.game_emoji_2744);
        addSmilyItem(page7, "game_emoji_1f4af", "[Hundredpoints]", R.drawable.game_emoji_1f4af);
        addSmilyItem(page7, "game_emoji_1f50a", "[Soundvolume]", R.drawable.game_emoji_1f50a);
        addSmilyItem(page7, "game_emoji_1f507", "[Mute]", R.drawable.game_emoji_1f507);
        addSmilyItem(page7, "game_emoji_1f47d", "[Alien]", R.drawable.game_emoji_1f47d);
        addSmilyItem(page7, TAG_SMILY_DELETE_FILENAME, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete);
        ArrayList<String> page8 = new ArrayList<>();
        addSmilyItem(page8, "game_emoji_1f47b", "[Ghost]", R.drawable.game_emoji_1f47b);
        addSmilyItem(page8, "game_emoji_1f4a9", "[Poop]", R.drawable.game_emoji_1f4a9);
        addSmilyItem(page8, "game_emoji_1f6a8", "[RevolvingLight]", R.drawable.game_emoji_1f6a8);
        addSmilyItem(page8, "game_emoji_26b0", "[Coffin]", R.drawable.game_emoji_26b0);
        addSmilyItem(page8, "game_emoji_1f937_2642", "[BoyShrugs]", R.drawable.game_emoji_1f937_2642);
        addSmilyItem(page8, "game_emoji_1f937", "[GirlShrugs]", R.drawable.game_emoji_1f937);
        addSmilyItem(page8, "game_emoji_1f926_2642", "[Grabbinghead]", R.drawable.game_emoji_1f926_2642);
        addSmilyItem(page8, "game_emoji_1f645_1f3ff_2640", "[Crossedarms]", R.drawable.game_emoji_1f645_1f3ff_2640);
        addSmilyItem(page8, "game_emoji_25b6", "[Playbutton]", R.drawable.game_emoji_25b6);
        addSmilyItem(page8, "game_emoji_23f8", "[Stopbutton]", R.drawable.game_emoji_23f8);
        addSmilyItem(page8, "game_emoji_23ee", "[Backwardbutton]", R.drawable.game_emoji_23ee);
        addSmilyItem(page8, "game_emoji_23ed", "[Forwardbutton]", R.drawable.game_emoji_23ed);
        addSmilyItem(page8, "game_emoji_23fa", "[Record]", R.drawable.game_emoji_23fa);
        addSmilyItem(page8, "game_emoji_23ef", "[Slowmotion]", R.drawable.game_emoji_23ef);
        addSmilyItem(page8, "game_emoji_2728", "[Stars]", R.drawable.game_emoji_2728);
        addSmilyItem(page8, "game_emoji_1f9c2", "[Salt]", R.drawable.game_emoji_1f9c2);
        addSmilyItem(page8, TAG_SMILY_DELETE_FILENAME, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete);
        // The order of these adds decides the indices passed to getSmilyIndexs, from 0 for page1
        // to 7 for page8.
        smilyDatas.add(page1);
        smilyDatas.add(page2);
        smilyDatas.add(page3);
        smilyDatas.add(page4);
        smilyDatas.add(page5);
        smilyDatas.add(page6);
        smilyDatas.add(page7);
        smilyDatas.add(page8);
        // This must follow the eight adds, so the food pages land at indices 8 and 9 and the
        // stickers at 10.
        tagTwoFood();
    }

    /**
     * Builds the sticker page and its parallel StickersData list. Its descriptions "[kiss]",
     * "[hug]" and "[angry]" replace the emoji entries under the same lowercase keys in
     * smilyFileDescs, which dealExpression then undoes for rendering.
     */
    private static void loadStickers() {
        ArrayList<String> stickerNames = new ArrayList<>();
        ArrayList<StickersData> stickersList = new ArrayList<>();
        addSmilyItem(stickerNames, stickersList, 1, "sticker_1", "[hello]", R.drawable.stiker_1_hello, "https://image.cdn.example/794643314059878402");
        addSmilyItem(stickerNames, stickersList, 2, "sticker_2", "[kiss]", R.drawable.stiker_1_kiss, "https://image.cdn.example/794643355363287042");
        addSmilyItem(stickerNames, stickersList, 3, "sticker_3", "[coming]", R.drawable.stiker_1_coming, "https://image.cdn.example/794643399697080322");
        addSmilyItem(stickerNames, stickersList, 4, "sticker_4", "[wow]", R.drawable.stiker_1_wow, "https://image.cdn.example/794643438368563202");
        addSmilyItem(stickerNames, stickersList, 5, "sticker_5", "[happy]", R.drawable.stiker_1_happy, "https://image.cdn.example/794643478392709122");
        addSmilyItem(stickerNames, stickersList, 6, "sticker_6", "[angry]", R.drawable.stiker_1_angry, "https://image.cdn.example/794643515074519042");
        addSmilyItem(stickerNames, stickersList, 7, "sticker_7", "[cry]", R.drawable.stiker_1_cry, "https://image.cdn.example/794643556721336322");
        addSmilyItem(stickerNames, stickersList, 8, "sticker_8", "[hug]", R.drawable.stiker_1_hug, "https://image.cdn.example/794643599686737922");
        addSmilyItem(stickerNames, stickersList, 9, "sticker_9", "[sinister]", R.drawable.stiker_1_sinister, "https://image.cdn.example/794643637666160642");
        addSmilyItem(stickerNames, stickersList, 10, "sticker_10", "[goodnight]", R.drawable.stiker_1_goodnight, "https://image.cdn.example/794643673768632322");
        // The page is appended after the food pages; the size guard in loadSmilyData keeps it from
        // being added again.
        smilyDatas.add(stickerNames);
        stickersDataArrayList.add(stickersList);
    }

    /**
     * Inserts the picked emoji at the cursor as its code text covered by an image, or performs a
     * backspace for the delete cell.
     */
    public static void onAddSmily(EditText editText, String name, Context context) {
        if (CheckUtils.isNull(editText) || CheckUtils.isStringEmpty(name)) {
            return;
        }
        if (name.equals(TAG_SMILY_DELETE_FILENAME)) {
            // 67 is KeyEvent.KEYCODE_DEL. Sending a down (0) then an up (1) event lets the editor
            // delete exactly as it would for a hardware backspace.
            editText.dispatchKeyEvent(new KeyEvent(0, 67));
            editText.dispatchKeyEvent(new KeyEvent(1, 67));
            return;
        }
        try {
            Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
            int smilyInputShowSize = getSmilyInputShowSize(context);
            // The last argument, 0, is ImageSpan.ALIGN_BOTTOM. The bitmap uses the input size, so
            // it matches spans produced by getEditString.
            ImageSpan imageSpan = new ImageSpan(context, Bitmap.createScaledBitmap(decodeResource, smilyInputShowSize, smilyInputShowSize, true), 0);
            // The text under the span is the description, so the editor's plain string keeps
            // "[Smile]", and the inserted emoji survives a later getExpressionString or
            // getNoExpressionString.
            SpannableString spannableString = new SpannableString(getDescByName(name));
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed right before or after the image is not
            // pulled into its span.
            spannableString.setSpan(imageSpan, 0, getDescByName(name).length(), 33);
            int selectionStart = editText.getSelectionStart();
            // A cursor inside the text inserts there. A cursor of -1 or at the very end appends,
            // which has the same effect at the end.
            if (selectionStart >= 0 && selectionStart < editText.length()) {
                editText.getEditableText().insert(selectionStart, spannableString);
            } else {
                editText.append(spannableString);
            }
        } catch (Throwable throwable) {
            // Any failure, including a name with no drawable or no description, is logged and
            // nothing is inserted, since the insert is the last step.
            AppLog.e(throwable);
        }
    }

    /**
     * Acts only on received text messages; everything else keeps its current flag.
     */
    public static void setAllEmojiTextChat(MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity) || ChatDirection.RECV != msgEntity.direction || ChatType.TEXT != msgEntity.msgType) {
            return;
        }
        // Trace: "[Smile][Hug]" strips to "", so isAllEmojiText becomes true. "hi[Smile]" strips
        // to "hi", so it becomes false.
        msgEntity.isAllEmojiText = CheckUtils.isStringEmpty(getNoExpressionString(((MsgTextEntity) msgEntity.extensionData).content));
    }

    /**
     * Adds the two food pages and then calls loadStickers. It runs only from loadSmilyData, after
     * the eight emoji pages exist.
     */
    private static void tagTwoFood() {
        ArrayList<String> foodPage1 = new ArrayList<>();
        addSmilyItem(foodPage1, "game_emoji_1f34e", "[Apple]", R.drawable.game_emoji_1f34e);
        addSmilyItem(foodPage1, "game_emoji_1f34a", "[Orange]", R.drawable.game_emoji_1f34a);
        addSmilyItem(foodPage1, "game_emoji_1f34b", "[Lemon]", R.drawable.game_emoji_1f34b);
        addSmilyItem(foodPage1, "game_emoji_1f34c", "[Banana]", R.drawable.game_emoji_1f34c);
        addSmilyItem(foodPage1, "game_emoji_1f349", "[Watermelon]", R.drawable.game_emoji_1f349);
        addSmilyItem(foodPage1, "game_emoji_1f353", "[Strawberries]", R.drawable.game_emoji_1f353);
        addSmilyItem(foodPage1, "game_emoji_1f96d", "[Melon]", R.drawable.game_emoji_1f96d);
        addSmilyItem(foodPage1, "game_emoji_1f352", "[Cherries]", R.drawable.game_emoji_1f352);
        addSmilyItem(foodPage1, "game_emoji_1f351", "[Peach]", R.drawable.game_emoji_1f351);
        addSmilyItem(foodPage1, "game_emoji_1f965", "[Coconut]", R.drawable.game_emoji_1f965);
        addSmilyItem(foodPage1, "game_emoji_1f345", "[Tomato]", R.drawable.game_emoji_1f345);
        addSmilyItem(foodPage1, "game_emoji_1f346", "[Eggplant]", R.drawable.game_emoji_1f346);
        addSmilyItem(foodPage1, "game_emoji_1f336", "[RedPepper]", R.drawable.game_emoji_1f336);
        addSmilyItem(foodPage1, "game_emoji_1f33d", "[Corn]", R.drawable.game_emoji_1f33d);
        addSmilyItem(foodPage1, "game_emoji_1f955", "[Carrot]", R.drawable.game_emoji_1f955);
        addSmilyItem(foodPage1, "game_emoji_1f950", "[Croissant]", R.drawable.game_emoji_1f950);
        addSmilyItem(foodPage1, "game_emoji_1f35e", "[Toast]", R.drawable.game_emoji_1f35e);
        addSmilyItem(foodPage1, "game_emoji_1f9c0", "[Cheese]", R.drawable.game_emoji_1f9c0);
        addSmilyItem(foodPage1, "game_emoji_1f95a", "[Egg]", R.drawable.game_emoji_1f95a);
        addSmilyItem(foodPage1, "game_emoji_1f373", "[FriedEgg]", R.drawable.game_emoji_1f373);
        addSmilyItem(foodPage1, "game_emoji_1f95e", "[Pancakes]", R.drawable.game_emoji_1f95e);
        addSmilyItem(foodPage1, "game_emoji_1f357", "[Poultryleg]", R.drawable.game_emoji_1f357);
        addSmilyItem(foodPage1, "game_emoji_1f356", "[Meatonbone]", R.drawable.game_emoji_1f356);
        addSmilyItem(foodPage1, TAG_SMILY_DELETE_FILENAME, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete);
        ArrayList<String> foodPage2 = new ArrayList<>();
        addSmilyItem(foodPage2, "game_emoji_1f32d", "[Hotdog]", R.drawable.game_emoji_1f32d);
        addSmilyItem(foodPage2, "game_emoji_1f354", "[Hamburger]", R.drawable.game_emoji_1f354);
        addSmilyItem(foodPage2, "game_emoji_1f35f", "[Frenchfries]", R.drawable.game_emoji_1f35f);
        addSmilyItem(foodPage2, "game_emoji_1f355", "[Pizza]", R.drawable.game_emoji_1f355);
        addSmilyItem(foodPage2, "game_emoji_1f96a", "[Sandwich]", R.drawable.game_emoji_1f96a);
        addSmilyItem(foodPage2, "game_emoji_1f959", "[Stuffedflatbread]", R.drawable.game_emoji_1f959);
        addSmilyItem(foodPage2, "game_emoji_1f957", "[Greensalad]", R.drawable.game_emoji_1f957);
        addSmilyItem(foodPage2, "game_emoji_1f35c", "[Steamingpowl]", R.drawable.game_emoji_1f35c);
        addSmilyItem(foodPage2, "game_emoji_1f32e", "[Taco]", R.drawable.game_emoji_1f32e);
        addSmilyItem(foodPage2, "game_emoji_1f960", "[Fortunecookie]", R.drawable.game_emoji_1f960);
        addSmilyItem(foodPage2, "game_emoji_1f36d", "[Lollipop]", R.drawable.game_emoji_1f36d);
        addSmilyItem(foodPage2, "game_emoji_1f36b", "[Chocolate]", R.drawable.game_emoji_1f36b);
        addSmilyItem(foodPage2, "game_emoji_1f37f", "[Popcorn]", R.drawable.game_emoji_1f37f);
        addSmilyItem(foodPage2, "game_emoji_1f369", "[Doughnut]", R.drawable.game_emoji_1f369);
        addSmilyItem(foodPage2, "game_emoji_1f382", "[Birthdaycake]", R.drawable.game_emoji_1f382);
        addSmilyItem(foodPage2, "game_emoji_1f36f", "[honeypot]", R.drawable.game_emoji_1f36f);
        addSmilyItem(foodPage2, "game_emoji_1f37c", "[Babybottle]", R.drawable.game_emoji_1f37c);
        addSmilyItem(foodPage2, "game_emoji_2615", "[Hotbeverage]", R.drawable.game_emoji_2615);
        addSmilyItem(foodPage2, "game_emoji_1f368", "[Icecream]", R.drawable.game_emoji_1f368);
        addSmilyItem(foodPage2, "game_emoji_1f37b", "[Cheersbeer]", R.drawable.game_emoji_1f37b);
        addSmilyItem(foodPage2, "game_emoji_1f363", "[Sushi]", R.drawable.game_emoji_1f363);
        addSmilyItem(foodPage2, TAG_SMILY_DELETE_FILENAME, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete);
        // These become indices 8 and 9 of smilyDatas.
        smilyDatas.add(foodPage1);
        smilyDatas.add(foodPage2);
        // Stickers go last, which is what makes their descriptions overwrite the matching emoji
        // keys.
        loadStickers();
    }

    /**
     * The sticker form of addSmilyItem. It registers the name and description like the emoji form,
     * then builds one StickersData per sticker with its id, url and name, a progress of 0 and no
     * progress display, and adds it to the parallel list.
     */
    private static void addSmilyItem(List<String> list, List<StickersData> stickersList, int stickerId, String fileName, String stickerName, int localDrawableName, String stickerUrl) {
        list.add(fileName);
        smilyFileNames.put(fileName, stickerName);
        // This put replaces any emoji already stored under the same lowercase description.
        smilyFileDescs.put(stickerName.toLowerCase(), fileName);
        StickersData stickersData = new StickersData();
        StickersEntity stickersEntity = new StickersEntity();
        stickersEntity.stickerId = stickerId;
        stickersEntity.stickerUrl = stickerUrl;
        stickersEntity.stickerName = stickerName;
        stickersData.stickersEntity = stickersEntity;
        stickersData.progress = 0;
        // This field stores the int drawable resource id passed in, not a name string.
        stickersData.localDrawableName = localDrawableName;
        stickersData.isShowProgress = false;
        stickersList.add(stickersData);
    }
}
