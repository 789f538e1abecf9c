/*
 * Shows the score summary for a finished round: a title and suit image chosen by game type, a
 * short next-round countdown, and us and them rows for round, floor, projects, points and score.
 * Constructing it inflates turn_result_layout into this frame and caches every child view. Callers
 * then pass setTurnResult a RoundResult plus their own and their partner's seat positions. That
 * method sets the header and countdown, then hands the grid list to setGroupInfos, which picks the
 * us or them row for each entry by comparing its team value with those two seats. setHokKind sets
 * the suit image separately.
 */
package com.telnono.gamebaloot.view;

import Game.Baloot;
import Game.GridLayout;
import Game.RoundResult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.msg.BaloLog;

import java.util.List;

public class TurnResult extends FrameLayout {

    /**
     * The us and them cells mirror each other, and setGroupInfos fills one set per grid entry
     * depending on which side the entry's team belongs to.
     */
    private TextView usRoundScore, usFloor, usProjects, usPoints, usScore;
    private TextView themRoundScore, themFloor, themProjects, themPoints, themScore;
    private View rootView;
    private ImageView hokomKindImage;
    private TextView titleView;
    private Context context;
    private TextView timeTipView;
    /**
     * Built once in initViews as the next_round string plus a space, so every countdown text reads
     * prefix, number, then " s".
     */
    private String nextRoundPrefix;
    /**
     * The immediate update and the four delayed callbacks share this counter, and each of them
     * shows its value and then decrements it.
     */
    private int remainingSeconds;
    /**
     * The "has" layouts are shown only when a team has projects, and slots 1 to 3 hold one project
     * each.
     */
    private LinearLayout usProjectsHasLayout,themProjectsHasLayout,
            usProjectLayout1, usProjectLayout2, usProjectLayout3,
            themProjectLayout1, themProjectLayout2, themProjectLayout3;
    /**
     * Score text for project slots 1 to 3, filled in slot order from the grid entry's items.
     */
    private TextView usProjectScore1,usProjectScore2,usProjectScore3,
                    themProjectScore1,themProjectScore2,themProjectScore3;
    /**
     * Card display for project slots 1 to 3, filled in the same order as the scores.
     */
    private ProjectTip usProjectTip1,usProjectTip2,usProjectTip3,
            themProjectTip1,themProjectTip2,themProjectTip3;
    /**
     * This must run before any setter, because every view field stays null until it is looked up
     * here. Inflating with this as root attaches the layout as a child of the frame and returns
     * the frame itself.
     */
    private void initViews(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.turn_result_layout, this);
        titleView = rootView.findViewById(R.id.title);
        hokomKindImage = rootView.findViewById(R.id.hokom_kind);
        usRoundScore = rootView.findViewById(R.id.us_round_score);
        themRoundScore = rootView.findViewById(R.id.them_round_score);

        usFloor = rootView.findViewById(R.id.us_floor);
        themFloor = rootView.findViewById(R.id.them_floor);

        usProjects = rootView.findViewById(R.id.us_projects);
        themProjects = rootView.findViewById(R.id.them_projects);

        usPoints = rootView.findViewById(R.id.us_points);
        themPoints = rootView.findViewById(R.id.them_points);

        usScore = rootView.findViewById(R.id.us_score);
        themScore = rootView.findViewById(R.id.them_score);

        timeTipView = rootView.findViewById(R.id.time_tip);
        nextRoundPrefix =  context.getResources().getString(R.string.next_round)+" ";


        usProjectsHasLayout = rootView.findViewById(R.id.us_Projects_has);
        themProjectsHasLayout = rootView.findViewById(R.id.them_Projects_has);
        usProjectLayout1 = rootView.findViewById(R.id.us_projects_1);
        usProjectLayout2 = rootView.findViewById(R.id.us_projects_2);
        usProjectLayout3 = rootView.findViewById(R.id.us_projects_3);
        themProjectLayout1 = rootView.findViewById(R.id.them_projects_1);
        themProjectLayout2 = rootView.findViewById(R.id.them_projects_2);
        themProjectLayout3 = rootView.findViewById(R.id.them_projects_3);
        usProjectScore1 = rootView.findViewById(R.id.us_porjects_score_1);
        usProjectScore2 = rootView.findViewById(R.id.us_porjects_score_2);
        usProjectScore3 = rootView.findViewById(R.id.us_porjects_score_3);
        themProjectScore1 = rootView.findViewById(R.id.them_porjects_score_1);
        themProjectScore2 = rootView.findViewById(R.id.them_porjects_score_2);
        themProjectScore3 = rootView.findViewById(R.id.them_porjects_score_3);
        usProjectTip1 = rootView.findViewById(R.id.us_porjects_card_1);
        usProjectTip2 = rootView.findViewById(R.id.us_porjects_card_2);
        usProjectTip3 = rootView.findViewById(R.id.us_porjects_card_3);
        themProjectTip1 = rootView.findViewById(R.id.them_porjects_card_1);
        themProjectTip2 = rootView.findViewById(R.id.them_porjects_card_2);
        themProjectTip3 = rootView.findViewById(R.id.them_porjects_card_3);

    }

    /**
     * Both constructors bind views right after the super call, so the view can be used as soon as
     * construction returns.
     */
    public TurnResult(Context context) {
        super(context);
        initViews(context);
    }

    public TurnResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * These plain text setters each write one cell. setGroupInfos uses the round, floor, points
     * and score ones, while the projects setters only change the plain text shown when a team has
     * no projects.
     */
    public void setThemPoints(String points) {
        themPoints.setText(points);
    }

    public void setUsPoints(String info) {
        usPoints.setText(info);
    }

    public void setThemProjects(String projects) {
        themProjects.setText(projects);
    }

    public void setUsProjects(String info) {
        usProjects.setText(info);
    }

    public void setThemFloor(String floor) {
        themFloor.setText(floor);
    }

    public void setUsFloor(String info) {
        usFloor.setText(info);
    }

    public void setUsScores(String info) {
        usScore.setText(info);
    }

    public void setThemScores(String score) {
        themScore.setText(score);
    }

    public void setUsRound(String info) {
        usRoundScore.setText(info);
    }

    public void setThemRound(String info) {
        themRoundScore.setText(info);
    }

    /**
     * pos and franPos are the seats counted as us, and every other team value in the grid goes to
     * the them row.
     */
    public void setTurnResult(RoundResult info,int pos,int franPos) {
        // Only the SUN type hides the suit image and uses the score_sun title; every other type
        // shows the image with the score_hok title.
        if(info.getGameType() == Baloot.Baloot_GameType.Baloot_SUN){
            hokomKindImage.setVisibility(GONE);
            titleView.setText(context.getResources().getString(R.string.score_sun));
        }else {
            titleView.setText(context.getResources().getString(R.string.score_hok));
            hokomKindImage.setVisibility(VISIBLE);
        }

        // Integer division drops leftover milliseconds, so 10500 ms gives 10. The text shows "10
        // s" at once, then 9, 8, 7 and 6 at one to four seconds. Nothing more is posted, so after
        // four seconds the text stays at the total minus four.
        remainingSeconds = info.getTotalTime()/1000;
        timeTipView.setText(nextRoundPrefix+remainingSeconds+" s");
        remainingSeconds--;
        // The callbacks read remainingSeconds when they run, not when they are posted, so a second
        // setTurnResult call before they fire changes the values they show.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                timeTipView.setText(nextRoundPrefix+remainingSeconds+" s");
                remainingSeconds--;
            }
        },1000);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                timeTipView.setText(nextRoundPrefix+remainingSeconds+" s");
                remainingSeconds--;
            }
        },2000);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                timeTipView.setText(nextRoundPrefix+remainingSeconds+" s");
                remainingSeconds--;
            }
        },3000);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                timeTipView.setText(nextRoundPrefix+remainingSeconds+" s");
                remainingSeconds--;
            }
        },4000);



        // add group infos
        BaloLog.logDebug("setTurnResult myPos, friendPos"+pos+" , "+franPos+" , "+info.toString());
        setGroupInfos(info.getGridsList(),pos,franPos);
    }
    /**
     * Each grid entry stands for one team. Value 0 is the team id, index feeds the round cell,
     * total the floor cell, width the points cell, height the score cell, and the item list the
     * project slots. If two entries match the same side, the later one overwrites the earlier.
     */
    public void setGroupInfos(List<GridLayout> info,int myPos,int friendPos) {
        for (int i = 0;i < info.size();i++){
            int team = (info.get(i).getValue(0));
            int floor = info.get(i).getIndex();
            int foros = info.get(i).getTotal();
            int projects = info.get(i).getItemList().size();
            int points = info.get(i).getWidth();
            int winFloosScore = info.get(i).getHeight();
            // A team equal to either the caller's seat or the partner's seat goes to the us side.
            if(team == myPos || team == friendPos){
                // The plain zero text is hidden and all three slots are reset to GONE before the
                // loop reveals one slot per item, so slots left from an earlier call do not stay
                // visible. The switch has no case past the third item, so with four items only
                // slots 1 to 3 show.
                if(projects>0){
                    usProjects.setVisibility(GONE);
                    usProjectsHasLayout.setVisibility(VISIBLE);
                    usProjectLayout1.setVisibility(GONE);
                    usProjectLayout2.setVisibility(GONE);
                    usProjectLayout3.setVisibility(GONE);
                    for(int pos =0;pos< projects ;pos++){
                        switch (pos){
                            case 0:{
                                usProjectLayout1.setVisibility(VISIBLE);
                                // The score gets a leading plus, so 20 is shown as "+20".
                                usProjectScore1.setText("+"+info.get(i).getItem(pos).getScore());
                                usProjectTip1.setShowData(info.get(i).getItem(pos).getShowData());
                            }break;
                            case 1:{
                                usProjectLayout2.setVisibility(VISIBLE);
                                usProjectScore2.setText("+"+info.get(i).getItem(pos).getScore());
                                usProjectTip2.setShowData(info.get(i).getItem(pos).getShowData());
                            }break;
                            case 2:{
                                usProjectLayout3.setVisibility(VISIBLE);
                                usProjectScore3.setText("+"+info.get(i).getItem(pos).getScore());
                                usProjectTip3.setShowData(info.get(i).getItem(pos).getShowData());
                            }break;
                        }
                    }
                }else {
                    // With no projects, the container and every slot are hidden and the plain cell
                    // shows 0.
                    usProjects.setVisibility(VISIBLE);
                    usProjectsHasLayout.setVisibility(GONE);
                    usProjectLayout1.setVisibility(GONE);
                    usProjectLayout2.setVisibility(GONE);
                    usProjectLayout3.setVisibility(GONE);
                    usProjects.setText("0");
                }
            }else {
                // The same slot logic as the us side, applied to the them views.
                if(projects>0){
                    themProjects.setVisibility(GONE);
                    themProjectsHasLayout.setVisibility(VISIBLE);
                    themProjectLayout1.setVisibility(GONE);
                    themProjectLayout2.setVisibility(GONE);
                    themProjectLayout3.setVisibility(GONE);
                    for(int pos =0;pos< projects ;pos++){
                        switch (pos){
                            case 0:{
                                themProjectLayout1.setVisibility(VISIBLE);
                                themProjectScore1.setText("+"+info.get(i).getItem(pos).getScore());
                                themProjectTip1.setShowData(info.get(i).getItem(pos).getShowData());
                            }break;
                            case 1:{
                                themProjectLayout2.setVisibility(VISIBLE);
                                themProjectScore2.setText("+"+info.get(i).getItem(pos).getScore());
                                themProjectTip2.setShowData(info.get(i).getItem(pos).getShowData());
                            }break;
                            case 2:{
                                themProjectLayout3.setVisibility(VISIBLE);
                                themProjectScore3.setText("+"+info.get(i).getItem(pos).getScore());
                                themProjectTip3.setShowData(info.get(i).getItem(pos).getShowData());
                            }break;
                        }
                    }
                }else {
                    themProjects.setVisibility(VISIBLE);
                    themProjectsHasLayout.setVisibility(GONE);
                    themProjectLayout1.setVisibility(GONE);
                    themProjectLayout2.setVisibility(GONE);
                    themProjectLayout3.setVisibility(GONE);
                    themProjects.setText("0");
                }
            }

            // This condition is the inverse of the one above, so each entry's scores land on the
            // same side as its projects.
            if(team != myPos && team != friendPos){
                setThemRound(""+floor);
                setThemFloor(""+foros);
                setThemPoints(""+points);
                setThemScores(""+winFloosScore);
            }else {
                setUsRound(""+floor);
                setUsFloor(""+foros);
                setUsPoints(""+points);
                setUsScores(""+winFloosScore);
            }
        }
    }

    /**
     * Kinds 1 to 4 pick the diamond, club, heart or spade drawable, and any other value leaves the
     * current image unchanged. setTurnResult only toggles the image's visibility, so the image
     * itself comes only from this method.
     */
    public void setHokKind(int kind) {
        switch (kind) {
            case 1: {
                hokomKindImage.setImageResource(R.drawable.ic_hok_diamond);
            }
            break;
            case 2: {
                hokomKindImage.setImageResource(R.drawable.ic_hok_club);
            }
            break;
            case 3: {
                hokomKindImage.setImageResource(R.drawable.ic_hok_heart);
            }
            break;
            case 4: {
                hokomKindImage.setImageResource(R.drawable.ic_hok_spade);
            }
            break;
        }
    }
}
