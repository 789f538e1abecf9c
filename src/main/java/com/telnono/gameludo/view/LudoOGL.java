/*
 * Hosts a four-seat Ludo board as a FrameLayout. It turns game-state callbacks into seat, dice and
 * flying-plane animations, and turns taps into outgoing requests. Construction sizes the board
 * from the screen width, inflates the layout and creates a LudoState; each of that controller's
 * callbacks is reposted to a main-looper Handler before it touches views. Requests reach the host
 * only through sendRequest and the UserListener given to setTopCallback, and incoming bytes return
 * through onResponseData into the controller. Static LudoMap state (own chair, idle flag, chair
 * info, turn counter, the paused flag) links the host-facing setters to the in-game handlers, and
 * setAppInfo has to come before initUserInfo for the local player to be recognised.
 */
package com.telnono.gameludo.view;

import Game.Ludo;
import Game.LudoEnterMatchReq;
import Game.LudoRoundInfo;
import Game.LudoSelectReq;
import Game.LudoUsePropReq;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamelib.model.SendGift;
import com.telnono.gamelib.model.UserInfo;
import com.telnono.gamelib.listener.GiftListener;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gamelib.util.DisplayUtils;
import com.telnono.gamelib.util.PrefsUtils;
import com.telnono.gamelib.ui.BoundView;
import com.telnono.gameludo.R;
import com.telnono.gameludo.board.LudoMap;
import com.telnono.gameludo.board.SoundHelper;
import com.telnono.gameludo.log.LudoLogger;
import com.telnono.gameludo.log.MessageNames;
import com.telnono.gameludo.model.FinishListener;
import com.telnono.gameludo.model.GameListener;
import com.telnono.gameludo.model.Plane;
import com.telnono.gameludo.model.SelectListener;
import com.telnono.gameludo.model.TossListener;
import com.telnono.gameludo.model.TossRoll;
import com.telnono.gameludo.movement.LudoState;
import app.json.JsonNode;
import app.json.JsonParser;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LudoOGL extends FrameLayout {
   private BoundView boundH;
   private BoundView boundV;
   private FrameLayout flyPlaneLayer;
   private FrameLayout propLayer;
   private TextView testAddPlaneButton;
   private TextView testAteButton;
   private TextView testBoundButton;
   private TextView testBoundVButton;
   private TextView testCenterButton;
   private TextView testFlyButton;
   private TextView testSelectNumberButton;
   private GuideTip takeoffGuide;
   private GuideTip diceGuide;
   private int screenWidth;
   private int selectedGroup;
   private int playerCount;
   /**
    * Controls the delayed prop layer. dealActor sets it true for the local move phase. A prop tap,
    * a close tap, a seat change, a step selection or the next round clears it, so the 7-second
    * post in dealActor shows the layer only if nothing happened in between.
    */
   private boolean interactive = true;
   /**
    * Set by sendRequest for every message id except the three it excludes. dealActor consumes it
    * when the turn returns to the local player, so only turns in which nothing was sent raise
    * LudoMap.turnCount.
    */
   private boolean selfActionPending;
   private Context context;
   private String tableId;
   /**
    * Cell index for the fly test button. It is incremented before use, so the first tap places a
    * plane at cell 1, the next at cell 2, and so on.
    */
   private int testPlaneCount = 0;
   private View rootView;
   private Handler mainHandler;
   private LudoSurfaceView ludoBoard;
   private LudoState ludoController;
   private LinearLayout topSeatArea;
   private LinearLayout bottomSeatArea;
   private RollTap rollView;
   private SeatUpLeft seatUpLeft;
   private SeatUpRight seatUpRight;
   private SeatDownLeft seatDownLeft;
   private SeatDownRight seatDownRight;
   private ImageView timeThiefButton;
   private ImageView closeThiefButton;
   private SelectStep selectStep;
   private UserListener topCallback;
   /**
    * refreshSeats fills this with keys 1 to 4, each mapped to a fixed seat view, and the handlers
    * look it up with chair or group ids from the controller. It stays empty until the first
    * onTurnEnd, so every uid-based setter returns early before then.
    */
   private Map<Integer, SeatBase> seatsByGroup = new HashMap<Integer, SeatBase>();
   /**
    * Reused for each move round: cleared and refilled from the round entries, then handed to the
    * local seat as flickering planes.
    */
   private List<Plane> lightPlanes = new ArrayList<Plane>();
   /**
    * Starts at -1, so the first round info normally counts as a change of actor and triggers the
    * turn sound and the turn counting.
    */
   private int currentActorUid = -1;
   /**
    * Uids toggled by setSpecialUid. refreshSeats marks these users as blocked and isSpecialUid
    * reads the set.
    */
   private HashSet<Long> specialUids;
   private TossListener seatTouchListener;

   public LudoOGL(Context context) {
      super(context);
      initView(context);
   }

   public LudoOGL(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView(context);
   }

   public LudoOGL(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView(context);
   }

   /**
    * Runs once, at the end of initView, after every view it references has been looked up.
    * Controller callbacks are reposted to mainHandler, which is bound to the main looper, so view
    * changes run on the UI thread no matter which thread the controller calls from.
    */
   private void bindListeners() {
      ludoController.setCallback(new GameListener() {
         @Override
         public void onStart() {
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  propLayer.setVisibility(GONE);
               }
            });
         }

         @Override
         public void onRollDice(int index) {
            // Staggers one sound per die by 136 ms each: index 0 plays at once and index 3 plays
            // after 408 ms.
            mainHandler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  SoundHelper.playGoal();
               }
            }, index * 136);
         }

         @Override
         public void onTurnEnd() {
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  propLayer.setVisibility(GONE);
                  // Each turn end rebuilds the seat map and the seat user info from
                  // LudoMap.chairInfo, so seat changes on the server show up here.
                  refreshSeats();
               }
            });
         }

         @Override
         public void onPlanesUpdate(final Map<Integer, List<Plane>> planes) {
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  inflateChairPlanes(planes);
               }
            });
         }

         @Override
         public void onTossRoll(final TossRoll calcTossRollData) {
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  dealTossRoll(calcTossRollData);
               }
            });
         }

         @Override
         public void onSeatChange(final int lastActorChairId) {
            // Cleared before posting, so a prop layer already scheduled by dealActor's 7-second
            // post stays hidden.
            interactive = false;
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  propLayer.setVisibility(GONE);
                  // The bottom-left countdown restarts at 10 of 10 only when the chair that just
                  // acted is the local player's chair.
                  if (lastActorChairId == LudoMap.selectedIndex) {
                     seatDownLeft.updateCountdown(true, 10, 10);
                  }
               }
            });
         }

         @Override
         public void onPlaneMove(final int seatId, final int planeId, final int nextPos, final int toFlag) {
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  // Arguments pass by position into dealMovePlane(chair, flag, index, planeId):
                  // planeId becomes the airport slot and the new plane's group, nextPos becomes
                  // its board index, and toFlag becomes its zValue.
                  dealMovePlane(seatId, planeId, nextPos, toFlag);
               }
            });
         }

         @Override
         public void onPlaneSpawn(final int chairId, final int groupId, final Plane plane, int delayIndex) {
            // Spawns are staggered by delayIndex times 136 ms, so index 2 runs after 272 ms.
            // eatPlane is called on the controller before the seat view animates.
            mainHandler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  ludoController.eatPlane(chairId, groupId);
                  addPlaneToSeat(chairId, groupId, plane);
               }
            }, delayIndex * 136);
         }

         @Override
         public void onPlaneKill(int groupId, final int diceCount) {
            // Looked up before posting. If no seat exists for the group, the dice update is
            // dropped without a log.
            final SeatBase seat = seatsByGroup.get(groupId);

            if (seat != null) {
               mainHandler.post(new Runnable() {
                  @Override
                  public void run() {
                     seat.showDices(diceCount);
                  }
               });
            }
         }

         @Override
         public void onPlayerState(final LudoRoundInfo data) {
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  dealActor(data);
               }
            });
         }

         @Override
         public void onGoal(final int seatId, int groupId) {
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  dealSurrender(seatId);
               }
            });
         }

         @Override
         public void onGameOver(int selectGroup) {
            LudoLogger.logLudo("LudoOGL receive selectGroup = " + selectGroup);
            // Stored before posting so that dealSelectGroup and the step picker's listener both
            // send with this group.
            LudoOGL.this.selectedGroup = selectGroup;
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  dealSelectGroup(selectedGroup);
               }
            });
         }
      });
      rollView.setTabClickListener(new FinishListener() {
         @Override
         public void onFinish() {
            // The roll tab sends message 3219458 with no body. That id is not among the excluded
            // ones, so it also sets selfActionPending.
            sendRequest(3219458, null);
         }
      });
      selectStep.setSelectStepListener(new SelectListener() {
         @Override
         public void onSelect(final int selectStep) {
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  if (seatDownLeft != null) {
                     seatDownLeft.clearSelfAirport();
                  }
               }
            });
            // Sent right away from the picker callback; only the airport clearing waits for the
            // handler. sendSelectStep clears interactive, and the picker hides after the request
            // has left.
            sendSelectStep(selectedGroup, selectStep);
            LudoOGL.this.selectStep.setVisibility(GONE);
         }
      });
      seatTouchListener = new TossListener() {
         @Override
         public void onPlaneStart(long uid) {
            // Each seat touch event is forwarded to the host only when a top callback has been
            // set; otherwise it is dropped without logging.
            if (topCallback != null) {
               LudoLogger.logLudo("seatTouchListener avatarClick" + uid);
               topCallback.onUserAdded(uid);
            }
         }

         @Override
         public void onPlaneFinish(long uid) {
            if (topCallback != null) {
               LudoLogger.logLudo("seatTouchListener avatarClick" + uid);
               topCallback.onUserRemoved(uid);
            }
         }

         @Override
         public void onPlaneMoveBegin(long uid, boolean isFriend, int position) {
            if (topCallback != null) {
               LudoLogger.logLudo("seatTouchListener friendClick" + uid);

               topCallback.onUserChanged(uid, isFriend, position);
            }
         }

         @Override
         public void onPlaneArrive(long uid) {
            if (topCallback != null) {
               LudoLogger.logLudo("seatTouchListener flowerClick" + uid);

               topCallback.onUserDeleted(uid);
            }
         }

         @Override
         public void onPlaneMoveEnd(long uid, boolean isFriend, int position) {
            if (topCallback != null) {
               LudoLogger.logLudo("seatTouchListener giftClick" + uid);
               topCallback.onUserUpdated(uid, isFriend, position);
            }
         }

         @Override
         public void onSeatTurn(int groupId) {
            LudoLogger.logLudo("seatTouchListener planeSelect" + groupId);
            // Tapping a plane in the local airport hides the take-off tip and clears the airport
            // highlight. It then sends a select request for that group with a fixed step of 6, not
            // a die chosen through dealSelectGroup.
            takeoffGuide.setVisibility(GONE);
            seatDownLeft.clearSelfAirport();
            LudoSelectReq.Builder retb = LudoSelectReq.newBuilder();
            retb.setGroup(groupId);
            retb.setStep(6);
            LudoSelectReq reqMsg = retb.build();
            sendRequest(3219460, reqMsg.toByteArray());
         }

         @Override
         public void onRollStart() {
            takeoffGuide.setText(context.getResources().getString(R.string.ludo_guide_take_off));
            takeoffGuide.setVisibility(View.VISIBLE);
            // The take-off tip hides itself after 3 seconds unless a plane tap hides it first.
            mainHandler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  takeoffGuide.setVisibility(GONE);
               }
            }, 3000);
         }
      };
   }

   /**
    * Called for each spawned plane. animatePlaneOut flies an image from the plane's board cell
    * toward its airport slot in 400 ms after a 20 ms wait. At 350 ms, just before that flight
    * ends, a new Plane with the same group is put into the seat's airport and the controller's
    * planes are cleared.
    */
   private void addPlaneToSeat(final int chairId, final int groupId, Plane plane) {
      LudoLogger.logLudo("addChairPlaneByGroup : chair , group = " + chairId + " , " + groupId);
      final SeatBase seat = seatsByGroup.get(chairId);
      animatePlaneOut(plane);
      SoundHelper.playKill();
      mainHandler.postDelayed(new Runnable() {
         @Override
         public void run() {
            if (seat != null) {
               Plane egg = new Plane(groupId);
               List<Plane> temp = new ArrayList<Plane>();
               temp.add(egg);

               // The local seat gets its large airport when LudoMap.idle is false; any other seat,
               // or an idle viewer, gets the small airport.
               if (!LudoMap.idle && seat instanceof SeatDownLeft) {
                  seat.setSelfAirport(temp, seat.getColor(), false);
               } else {
                  seat.setAirportSmall(temp, seat.getColor(), false);
               }
            } else {
               LudoLogger.logLudo("LUDO FATAL_ERROR: addChairPlaneByGroup error , SeatBase not found");
            }
            ludoController.clearPlanes();
         }
      }, 350);
   }

   /**
    * Adds a plane image one cell in size to the flying layer at the board position of plane.index,
    * using the margins as offsets. Colour 1 maps to blue, 2 to red, 3 to green and any other value
    * to yellow.
    */
   private ImageView createPlaneView(Plane plane) {
      ImageView p = new ImageView(context);

      switch (plane.color) {
         case 1:
            p.setImageResource(R.drawable.plane_blue);
            break;
         case 2:
            p.setImageResource(R.drawable.plane_red);
            break;
         case 3:
            p.setImageResource(R.drawable.plane_green);
            break;
         default:
            p.setImageResource(R.drawable.plane_yellow);
            break;
      }
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LudoMap.cellSize, LudoMap.cellSize);
      params.setMargins(LudoMap.getCellPosition(plane.index).getX(), LudoMap.getCellPosition(plane.index).getY(), 0, 0);
      flyPlaneLayer.addView(p, params);
      return p;
   }

   /**
    * Uses the same colour rule, but the image starts over the plane's airport slot. The local seat
    * (chair 1 while not idle) uses its large airport and a full cell. Every other seat uses its
    * small airport and half a cell, so a 60 px cell gives a 30 px image that animatePlaneIn later
    * scales back up to 60.
    */
   private ImageView createSeatPlaneView(Plane plane) {
      ImageView p = new ImageView(context);

      switch (plane.color) {
         case 1:
            p.setImageResource(R.drawable.plane_blue);
            break;
         case 2:
            p.setImageResource(R.drawable.plane_red);
            break;
         case 3:
            p.setImageResource(R.drawable.plane_green);
            break;
         default:
            p.setImageResource(R.drawable.plane_yellow);
            break;
      }
      int[] location = new int[2];
      SeatBase seat = seatsByGroup.get(plane.chair);
      View view;
      int cellSize;

      if (!(LudoMap.idle) && plane.chair == 1) {
         cellSize = LudoMap.cellSize;
         view = seatDownLeft.airport.getSlotView(plane.groupId);
      } else {
         cellSize = LudoMap.cellSize / 2;
         view = seat.airportSmall.getSlotItem(plane.groupId);
      }
      // The slot's window coordinates go straight into the margins of the new image.
      view.getLocationInWindow(location);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellSize, cellSize);
      params.setMargins(location[0], location[1], 0, 0);
      flyPlaneLayer.addView(p, params);
      return p;
   }

   private void resetGameState() {
      LudoMap.reset();
   }

   /**
    * Empties every seat and the map; refreshSeats refills both right after.
    */
   private void clearSeats() {
      seatDownLeft.setUserInfo(null);
      seatUpLeft.setUserInfo(null);
      seatUpRight.setUserInfo(null);
      seatDownRight.setUserInfo(null);
      seatsByGroup.clear();
   }

   /**
    * Applies one round update. The seat whose uid matches the actor gets a running countdown, and
    * every other seat is stopped and has its airport and dice reset. For the local player, a move
    * round lights the planes listed in the entries and a toss round shows the roll view. Rounds
    * that arrive before inflateChairPlanes has run are dropped.
    */
   private void dealActor(LudoRoundInfo roundInfo) {
      LudoLogger.logLudo("OGL dealActor :" + roundInfo.toString());

      if (!isInflateFinished()) {
         return;
      }
      this.interactive = false;
      propLayer.setVisibility(GONE);
      selectStep.setVisibility(GONE);
      seatDownLeft.resetAirport();

      // Turn bookkeeping runs only when the actor changes, so repeated rounds for the same player
      // neither replay the sound nor count again.
      if (roundInfo.getUid() != currentActorUid) {
         currentActorUid = roundInfo.getUid();
         SoundHelper.playOppTurn();
         if (!LudoMap.idle && roundInfo.getUid() == seatDownLeft.getGameUid()) {
            // If a request was sent since the local player's last turn, the flag is consumed and
            // the counter is left as it is.
            if (selfActionPending) {
               selfActionPending = false;
            } else {
               LudoMap.turnCount++;

               // Counting starts at 0 after removeEscrow. The sixth turn with nothing sent makes
               // it 6 and sends the request logged as entering auto play, and every later such
               // turn sends it again until removeEscrow resets the counter.
               if (LudoMap.turnCount > 5) {
                  LudoLogger.logLudo("send Ludo_EnterAutoPlay to game server");
                  sendRequest(3219463, null);
               }
            }
         }
      }
      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.getGameUid() == roundInfo.getUid()) {
            seat.updateCountdown(true, roundInfo.getTotal(), roundInfo.getRound());

            if (!LudoMap.idle && seat instanceof SeatDownLeft) {
               // In a move round each entry becomes a flickering plane for the local seat. With
               // three entries, three planes are lit.
               if (roundInfo.getLoopType() == Ludo.LOopType.LO_MOVE) {
                  lightPlanes.clear();
                  for (int i = 0; i < roundInfo.getEntryCount(); i++) {
                     Plane lightPlane = new Plane(roundInfo.getEntry(i).getPlaneId());
                     lightPlane.isFlicker = true;
                     lightPlanes.add(lightPlane);
                  }
                  seat.setSelfLightPlane(lightPlanes);

                  // The prop layer is scheduled only for a closed, unfinished round, and it
                  // appears after 7 seconds only if interactive is still true then.
                  if (roundInfo.isClosed() && !roundInfo.isFinished()) {
                     this.interactive = true;

                     mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           if (interactive) {
                              propLayer.setVisibility(VISIBLE);
                           }
                        }
                     }, 7000);
                  }
               } else if (roundInfo.getLoopType() == Ludo.LOopType.LO_TOSS) {
                  // Toss rounds pass the total time, the remaining time and the doubled flag on to
                  // the roll view and the one-time tips.
                  showTossGuide(roundInfo.getTotal(), roundInfo.getRound(), roundInfo.isDoubled());
               }
            }
         } else {
            // The roll view is hidden once for every non-acting seat; it reappears only through
            // showTossGuide.
            rollView.setVisibility(View.GONE);
            seat.updateCountdown(false, 0, 0);
            seat.resetAirport();
            seat.resetDices();
         }
      }
   }

   /**
    * Shows each first-time tip at most once, using a stored preference flag per tip, and hides it
    * after 3 seconds. If both tips fire in the same call, the bonus text replaces the toss text.
    * Then it shows the roll view and starts its timer from the share of time already spent.
    */
   private void showTossGuide(final int total, final int left, final boolean bonus) {
      mainHandler.post(new Runnable() {
         @Override
         public void run() {
            boolean guide = (boolean) PrefsUtils.getPref(context, "key_toss_guide", true);

            if (guide) {
               rollView.showTip(context.getResources().getString(R.string.ludo_guide_toss));
               PrefsUtils.putPref(context, "key_toss_guide", false);

               postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     rollView.hideGuide();
                  }
               }, 3000);
            }
            // The bonus tip needs both its preference flag and a doubled round, so it waits for
            // the first doubled round.
            boolean bonusGuide = (boolean) PrefsUtils.getPref(context, "key_bouns_guide", true);

            if (bonusGuide && bonus) {
               rollView.showTip(context.getResources().getString(R.string.ludo_guide_bonus));
               PrefsUtils.putPref(context, "key_bouns_guide", false);

               postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     rollView.hideGuide();
                  }
               }, 3000);
            }
            rollView.setVisibility(View.VISIBLE);
            // Fraction of time already used: with total 15 and 5 left, the progress is 10/15,
            // about 0.667.
            float progress = (float) (total - left) / (total * 1.0f);
            rollView.startTimer(total, progress);
         }
      });
   }

   /**
    * Decides the step for the chosen group from the local dice. One die is sent at once, and
    * several dice open the picker, whose listener sends the choice later; with dice 6 and 3 the
    * picker offers both. With no dice, the method only logs.
    */
   private void dealSelectGroup(int groupId) {
      List<Integer> diceValues = seatDownLeft.getAllDice();

      if (diceValues.isEmpty()) {
         LudoLogger.logLudo("LUDO FATAL_ERROR: dealSelectGroup diceValues is empty group = " + groupId);
         return;
      }

      if (diceValues.size() == 1) {
         sendSelectStep(groupId, diceValues.get(0));
         LudoLogger.logLudo("dealSelectGroup on");
      } else {
         selectStep.setNumbers(diceValues);
         selectStep.setVisibility(VISIBLE);
      }
   }

   /**
    * Takes the plane out of the seat's airport slot, builds a board plane with the seat's colour,
    * and flies it from the slot to the chair's board cell. animatePlaneIn adds it to the
    * controller when the flight ends. The seat lookup is not null-checked, so the chair has to be
    * one of the mapped keys.
    */
   private void dealMovePlane(int chair, int flag, int index, int planeId) {
      if (!isInflateFinished()) {
         return;
      }
      SeatBase seat = seatsByGroup.get(chair);
      seat.moveAirportPlane(flag);
      Plane plane = new Plane(flag);
      plane.chair = chair;
      plane.color = seat.getColor();
      plane.index = index;
      plane.zValue = planeId;

      animatePlaneIn(plane);
   }

   /**
    * Hides the roll view and shows the toss result on the roll's seat. Rolls that arrive before
    * inflateChairPlanes are dropped, and rolls for an unmapped seat are only logged.
    */
   private void dealTossRoll(TossRoll tossRoll) {
      LudoLogger.logLudo("dealTossRoll : " + tossRoll.toString());

      if (!isInflateFinished()) {
         return;
      }
      rollView.setVisibility(View.GONE);
      SeatBase seat = seatsByGroup.get(tossRoll.seatId);

      if (seat == null) {
         LudoLogger.logLudo("LUDO FATAL_ERROR: dealTossRoll SEAT IS NULL");
         return;
      }
      // Seats in the left column get isLeft set to true.
      boolean isLeft = (seat instanceof SeatDownLeft || seat instanceof SeatUpLeft);
      seat.setDices(tossRoll, isLeft);

      if (tossRoll.skipped || tossRoll.cannotMove) {
         // The skip tip appears only the first time a skipped roll belongs to the seat whose id
         // equals LudoMap.lastIndex, and it hides after 3 seconds.
         if (tossRoll.skipped && tossRoll.seatId == LudoMap.lastIndex) {
            boolean first = (boolean) PrefsUtils.getPref(context, "key_skip_guide", true);

            if (first) {
               PrefsUtils.putPref(context, "key_skip_guide", false);
               diceGuide.setText(context.getResources().getString(R.string.ludo_guide_skip));
               diceGuide.setVisibility(VISIBLE);
               mainHandler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     diceGuide.setVisibility(GONE);
                  }
               }, 3000);
            }
         }
      }
   }

   /**
    * Marks the chair's user as exited in LudoMap.chairInfo and shows the surrender state. A chair
    * with no seat or no user info is ignored.
    */
   private void dealSurrender(int chair) {
      SeatBase seat = seatsByGroup.get(chair);

      if (seat != null) {
         UserInfo user = LudoMap.chairInfo.get(chair);

         if (user != null) {
            user.exit = true;
            LudoMap.chairInfo.put(chair, user);
            seat.showSurrender();
         }
      }
   }

   /**
    * Fills each chair's airport from the controller's plane map: the large airport for the local
    * chair when not idle, the small one otherwise. The method then sets LudoMap.paused, which
    * isInflateFinished checks, so round, toss and move updates are handled only after this has
    * run.
    */
   private void inflateChairPlanes(Map<Integer, List<Plane>> planes) {
      LudoLogger.logLudo("inflateChairPlanes : " + planes.toString());

      for (Integer chair : planes.keySet()) {
         SeatBase seat = seatsByGroup.get(chair);
         List<Plane> planeList = planes.get(chair);

         // An unmapped chair ends the whole method, so later chairs stay unfilled and the paused
         // flag is not set.
         if (seat == null) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: inflateChairPlanes but not found");
            return;
         }

         if (!LudoMap.idle && (chair == LudoMap.selectedIndex)) {
            seat.setSelfAirport(planeList, seat.getColor(), true);
         } else {
            seat.setAirportSmall(planeList, seat.getColor(), true);
         }
      }
      LudoMap.paused = true;
   }

   /**
    * Rebuilds the chair-to-seat map with fixed views: chair 1 bottom-left, 2 top-left, 3
    * top-right, 4 bottom-right. It then applies board type and colours, user info and touch
    * listeners in that order.
    */
   private void refreshSeats() {
      clearSeats();
      seatsByGroup.put(1, seatDownLeft);
      seatsByGroup.put(2, seatUpLeft);
      seatsByGroup.put(3, seatUpRight);
      seatsByGroup.put(4, seatDownRight);
      seatDownLeft.switchPlaneMode(LudoMap.idle);
      refreshSelfInfo();

      // The seat lookup is not null-checked, so every user's chairId has to be one of the four
      // keys put above.
      for (UserInfo user : LudoMap.chairInfo.values()) {
         int chair = user.chairId;
         SeatBase seat = seatsByGroup.get(chair);

         // A uid listed through setSpecialUid marks its user as blocked before the seat receives
         // the info. isSpecialUid parses the uid as a long, so a non-numeric uid throws.
         if (isSpecialUid(user.uid)) {
            user.blocked = true;
         }

         if (!LudoMap.idle && seat instanceof SeatDownLeft) {
            seat.setUserInfo(user, true);
         } else {
            seat.setUserInfo(user);
         }
      }

      // A seat whose userInfo is still null after the loop is reset explicitly, so an empty chair
      // shows as vacant.
      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.userInfo == null) {
            seat.setUserInfo(null);
         }
      }

      // Listeners are attached after the user info, passing each seat's own position field.
      for (SeatBase seat : seatsByGroup.values()) {
         seat.setTouchListener(seatTouchListener, seat.position);
      }
   }

   /**
    * Sizes the board from the screen width, inflates the layout, wires the prop and test buttons,
    * sets the seat margins, and finally creates the controller and renderer. bindListeners has to
    * run last because it uses the controller, the roll view and the step picker.
    */
   private void initView(final Context rootContext) {
      LudoLogger.logLudo("init LudoOGL");
      this.context = rootContext;

      SoundHelper.init(rootContext);
      specialUids = new HashSet<>();

      screenWidth = DisplayUtils.getScreenWidth(context);
      int offsetX = DisplayUtils.dpToPx(context, 0);
      int boardSize = screenWidth;
      int prop = (int) (boardSize * 0.055556f);
      int plane = (int) (boardSize * 0.022222f);
      int line = (int) (boardSize * 0.001389f);
      LudoMap.setupBoard(boardSize, boardSize * 1.36f, offsetX, prop, plane, line);

      this.rootView = LayoutInflater.from(context).inflate(R.layout.ludo_ogl_layout, this);
      this.topSeatArea = this.rootView.findViewById(R.id.top_seat_area);
      this.bottomSeatArea = this.rootView.findViewById(R.id.bottom_seat_area);

      this.seatUpLeft = this.topSeatArea.findViewById(R.id.up_seat_left);
      this.seatUpRight = this.topSeatArea.findViewById(R.id.up_seat_right);
      this.seatDownLeft = this.bottomSeatArea.findViewById(R.id.down_seat_left);
      this.seatDownRight = this.bottomSeatArea.findViewById(R.id.down_seat_right);

      this.selectStep = this.rootView.findViewById(R.id.select_step);
      this.flyPlaneLayer = this.rootView.findViewById(R.id.flyPlane);
      this.propLayer = this.rootView.findViewById(R.id.prop);
      this.timeThiefButton = this.rootView.findViewById(R.id.time_thief);
      this.closeThiefButton = this.rootView.findViewById(R.id.close_thief);
      this.takeoffGuide = this.rootView.findViewById(R.id.guide_takeoff);
      this.diceGuide = this.rootView.findViewById(R.id.guide_dices);

      // Using the time-thief prop clears interactive, sends a use-prop request named time_thief,
      // hides the prop layer and stops the local countdown.
      this.timeThiefButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            interactive = false;
            SoundHelper.playButton();
            LudoUsePropReq.Builder ret = LudoUsePropReq.newBuilder();
            ret.setPropName("time_thief");
            LudoUsePropReq reqMsg = ret.build();
            sendRequest(3219466, reqMsg.toByteArray());

            propLayer.setVisibility(GONE);
            seatDownLeft.updateCountdown(false, -1, -1);
         }
      });

      // Closing only hides the layer and clears interactive, so the 7-second post cannot bring it
      // back this round.
      this.closeThiefButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            interactive = false;
            propLayer.setVisibility(GONE);
         }
      });

      this.boundH = this.rootView.findViewById(R.id.bound_h);
      this.boundV = this.rootView.findViewById(R.id.bound_v);

      this.testAddPlaneButton = (TextView) this.rootView.findViewById(R.id.test_addPlane);
      this.testAddPlaneButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
         }
      });

      this.testSelectNumberButton = (TextView) this.rootView.findViewById(R.id.test_SelectNumber);
      this.testSelectNumberButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            // Toggles the step picker with fixed numbers 6 and 3, without sending anything.
            List<Integer> numbers = new ArrayList<Integer>();
            numbers.add(6);
            numbers.add(3);
            selectStep.setNumbers(numbers);

            if (selectStep.getVisibility() == View.VISIBLE) {
               selectStep.setVisibility(View.GONE);
            } else {
               selectStep.setVisibility(View.VISIBLE);
            }
         }
      });

      this.testBoundButton = (TextView) this.rootView.findViewById(R.id.test_bound);
      this.testBoundButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            boundH.setBound(LudoMap.topRect);
         }
      });

      this.testBoundVButton = (TextView) this.rootView.findViewById(R.id.test_boundV);
      this.testBoundVButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            boundV.setBound(LudoMap.sideRect);
         }
      });

      this.testCenterButton = (TextView) this.rootView.findViewById(R.id.test_Center);
      this.testCenterButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
         }
      });

      this.testFlyButton = (TextView) this.rootView.findViewById(R.id.test_Fly);
      this.testFlyButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            testPlaneCount++;
            ImageView p = new ImageView(context);
            p.setImageResource(R.drawable.plane_yellow);
            FrameLayout.LayoutParams params =
                  new FrameLayout.LayoutParams(LudoMap.cellSize, LudoMap.cellSize);
            params.setMargins(LudoMap.getCellPosition(testPlaneCount).getX(),
                              LudoMap.getCellPosition(testPlaneCount).getY(), 0, 0);
            flyPlaneLayer.addView(p, params);
         }
      });

      this.testAteButton = (TextView) this.rootView.findViewById(R.id.test_Ate);
      this.testAteButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {

         }
      });

      // The seat spacing h scales 43.5 dp per 360 dp of screen width: if those become 131 px and
      // 1080 px on a 1080 px screen, h is 131 px. It sets the gap between the seat rows and inside
      // each row.
      int screenWidth = ResourceUtils.getScreenWidth();
      float marginPx = ResourceUtils.dpToPxRounded(43.5f);
      float seatDp = ResourceUtils.dpToPxRounded(360f);
      int h = (int) ((marginPx * 1.0f * screenWidth) / seatDp);
      int topSpace = DisplayUtils.dpToPx(context, 15f);

      LinearLayout.LayoutParams topParams =
            (LinearLayout.LayoutParams) this.topSeatArea.getLayoutParams();
      topParams.bottomMargin = h;
      this.topSeatArea.setLayoutParams(topParams);

      LinearLayout.LayoutParams bottomParams =
            (LinearLayout.LayoutParams) this.bottomSeatArea.getLayoutParams();
      // The bottom row also gets an extra 15 dp on top of h.
      bottomParams.topMargin = topSpace + h;
      this.bottomSeatArea.setLayoutParams(bottomParams);

      LinearLayout.LayoutParams upRightParams =
            (LinearLayout.LayoutParams) this.seatUpRight.getLayoutParams();
      upRightParams.leftMargin = h;
      this.seatUpRight.setLayoutParams(upRightParams);

      LinearLayout.LayoutParams upLeftParams =
            (LinearLayout.LayoutParams) this.seatUpLeft.getLayoutParams();
      upLeftParams.rightMargin = h;
      this.seatUpLeft.setLayoutParams(upLeftParams);

      LinearLayout.LayoutParams downRightParams =
            (LinearLayout.LayoutParams) this.seatDownRight.getLayoutParams();
      downRightParams.leftMargin = h;
      this.seatDownRight.setLayoutParams(downRightParams);

      LinearLayout.LayoutParams downLeftParams =
            (LinearLayout.LayoutParams) this.seatDownLeft.getLayoutParams();
      downLeftParams.rightMargin = h;
      this.seatDownLeft.setLayoutParams(downLeftParams);

      // Created before the controller so that callbacks fired during bindListeners or right after
      // it can already be posted.
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.rollView = this.rootView.findViewById(R.id.roll_view);
      this.ludoBoard = this.rootView.findViewById(R.id.ludoBoard);

      ludoController = new LudoState(rootContext);
      ludoBoard.initRenderer(ludoController);
      bindListeners();
   }

   /**
    * Reports whether inflateChairPlanes has run, judged only by LudoMap.paused. When it has not,
    * the method logs and returns false.
    */
   private boolean isInflateFinished() {
      if (LudoMap.paused) {
         return true;
      } else {
         LudoLogger.logLudo("LUDO FATAL_ERROR: isInflateFinish not finish wait ~~~");
         return false;
      }
   }

   /**
    * Flies a full-cell plane from its board cell to its airport slot. The small airport also
    * shrinks it from 1 to 0.5, to the half-cell slot size.
    */
   private void animatePlaneOut(final Plane plane) {
      final ImageView p = createPlaneView(plane);
      SeatBase seat = seatsByGroup.get(plane.chair);
      final View view;

      if (!LudoMap.idle && seat instanceof SeatDownLeft) {
         view = seatDownLeft.airport.getSlotView(plane.groupId);
      } else {
         view = seat.airportSmall.getSlotItem(plane.groupId);
      }
      final int[] location = new int[2];
      final int[] toLocation = new int[2];
      // The target is read now, but the plane's own position is read only after the 20 ms wait,
      // which lets the newly added image be laid out first.
      view.getLocationInWindow(toLocation);

      mainHandler.postDelayed(new Runnable() {
         @Override
         public void run() {
            p.getLocationInWindow(location);
            // Translation equals target minus current position, so a slot 300 px right of the cell
            // yields translationX 300.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(p, "translationX", toLocation[0] - location[0]);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(p, "translationY", toLocation[1] - location[1]);
            AnimatorSet set = new AnimatorSet();

            if (!LudoMap.idle && plane.chair == 1) {
               set.play(animatorX).with(animatorY);
            } else {
               ObjectAnimator animatorXX = ObjectAnimator.ofFloat(p, "scaleX", 1, 0.5f);
               ObjectAnimator animatorYY = ObjectAnimator.ofFloat(p, "scaleY", 1, 0.5f);
               set.play(animatorX).with(animatorY).with(animatorXX).with(animatorYY);
            }
            set.setDuration(400);
            set.start();
            // On end, every view in the fly layer is removed, including any other plane still in
            // flight.
            set.addListener(new AnimatorListenerAdapter() {
               @Override
               public void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);
                  flyPlaneLayer.removeAllViews();
               }
            });
         }
      }, 20);
   }

   /**
    * Flies a plane from its airport slot to its chair's board cell. Images from a small airport
    * are scaled from 1 to 2, back to a full cell. When the flight ends, the plane goes to the
    * controller before the layer is cleared.
    */
   private void animatePlaneIn(final Plane plane) {
      final ImageView p = createSeatPlaneView(plane);
      final int index;

      // Target cells are 13 apart per chair: chair 1 uses cell 1, 2 uses 14, 3 uses 27, and any
      // other chair uses 40.
      switch (plane.chair) {
         case 1:
            index = 1;
            break;
         case 2:
            index = 14;
            break;
         case 3:
            index = 27;
            break;
         default:
            index = 40;
      }
      final int[] location = new int[2];
      final int toX = LudoMap.getCellPosition(index).getX();
      final int toY = LudoMap.getCellPosition(index).getY();

      mainHandler.postDelayed(new Runnable() {
         @Override
         public void run() {
            p.getLocationInWindow(location);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(p, "translationX", toX - location[0]);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(p, "translationY", toY - location[1]);
            AnimatorSet set = new AnimatorSet();

            if (!LudoMap.idle && plane.chair == 1) {
               set.play(animatorX).with(animatorY);
            } else {
               ObjectAnimator animatorXX = ObjectAnimator.ofFloat(p, "scaleX", 1, 2.0f);
               ObjectAnimator animatorYY = ObjectAnimator.ofFloat(p, "scaleY", 1, 2.0f);
               set.play(animatorX).with(animatorY).with(animatorXX).with(animatorYY);
            }
            set.setDuration(400);
            set.start();
            set.addListener(new AnimatorListenerAdapter() {
               @Override
               public void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);
                  // The controller gets the plane only after the 420 ms flight, so the board draws
                  // it only once the image has arrived.
                  ludoController.addPlane(plane.chair, plane.index, plane.groupId, plane.zValue);
                  flyPlaneLayer.removeAllViews();
               }
            });
         }
      }, 20);
   }

   /**
    * Clears interactive so no prop layer can appear after a step has been chosen, then sends the
    * group and step as one select request.
    */
   private void sendSelectStep(int selectGroup, int selectStep) {
      this.interactive = false;
      LudoSelectReq.Builder retb = LudoSelectReq.newBuilder();
      retb.setGroup(selectGroup);
      retb.setStep(selectStep);
      LudoSelectReq reqMsg = retb.build();
      sendRequest(3219460, reqMsg.toByteArray());
   }

   /**
    * An idle viewer gets board type 1 and the default seat colours. A player gets both from
    * LudoMap.lastIndex, and the roll view takes the own user's colour and avatar, with pos 1 blue,
    * 2 red, 3 green and anything else yellow.
    */
   private void refreshSelfInfo() {
      if (LudoMap.idle) {
         ludoController.setBoardType(1);
         setSeatsBg(1);
      } else {
         ludoController.setBoardType(LudoMap.lastIndex);
         setSeatsBg(LudoMap.lastIndex);
         // Reads own info without a null check, so LudoMap.selectedIndex has to be present in
         // chairInfo when not idle.
         UserInfo user = LudoMap.chairInfo.get(LudoMap.selectedIndex);
         int index = user.pos;

         switch (index) {
            case 1:
               rollView.setBoardColor(getContext().getResources().getColor(R.color.avatar_blue));
               break;
            case 2:
               rollView.setBoardColor(getContext().getResources().getColor(R.color.avatar_red));
               break;
            case 3:
               rollView.setBoardColor(getContext().getResources().getColor(R.color.avatar_green));
               break;
            default:
               rollView.setBoardColor(getContext().getResources().getColor(R.color.avatar_yellow));
               break;
         }
         rollView.setAvatar(LudoMap.chairInfo.get(LudoMap.selectedIndex).avatarUrl);
      }
   }

   /**
    * Rotates the four background ids clockwise from bottom-left, starting at index and wrapping
    * after 4. Index 3 gives bottom-left 3, top-left 4, top-right 1 and bottom-right 2, and any
    * index outside 1 to 3 takes the 4 rotation.
    */
   private void setSeatsBg(int index) {
      switch (index) {
         case 1:
            seatDownLeft.setBg(1);
            seatUpLeft.setBg(2);
            seatUpRight.setBg(3);
            seatDownRight.setBg(4);
            break;
         case 2:
            seatDownLeft.setBg(2);
            seatUpLeft.setBg(3);
            seatUpRight.setBg(4);
            seatDownRight.setBg(1);
            break;
         case 3:
            seatDownLeft.setBg(3);
            seatUpLeft.setBg(4);
            seatUpRight.setBg(1);
            seatDownRight.setBg(2);
            break;

         default:
            seatDownLeft.setBg(4);
            seatUpLeft.setBg(1);
            seatUpRight.setBg(2);
            seatDownRight.setBg(3);
            break;
      }
   }

   /**
    * Builds a gift record with both uids as strings and the avatars of the matching seats, then
    * always hands it to the listener. An avatar stays unset when no seat matches, and when sender
    * and receiver are the same only the sender avatar is filled.
    */
   public void fillChatAvatars(long sendUid, long receiveUid, GiftListener listener) {
      SendGift gift = new SendGift();
      gift.sendUid = sendUid + "";
      gift.receiveUid = receiveUid + "";

      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.getUid() == sendUid) {
            gift.sendAvatar = seat.getAvatar();
         } else if (seat.getUid() == receiveUid) {
            gift.receiveAvatar = seat.getAvatar();
         }
      }
      listener.onGift(gift);
   }

   /**
    * Parses the host's player list into UserInfo entries in LudoMap.pending; it runs only while
    * LudoMap.loaded is false and resets the map state first. LudoMap.idle is cleared only when an
    * entry's uid equals LudoMap.tag and that user has not surrendered, so setAppInfo has to come
    * first. LudoMap.gameOver is set at the end even when the JSON holds no players.
    */
   public void initUserInfo(String users) {
      if (LudoMap.loaded) {
         return;
      }
      resetGameState();
      LudoLogger.logLudo("initUserInfo: " + users);
      JsonNode jsonObject = JsonParser.parse(users);

      if (CheckUtils.isNotNull(jsonObject)) {
         JsonNode gameUserInfo = jsonObject.getChild("gameUserInfo");
         if (CheckUtils.isNotNull(gameUserInfo) && gameUserInfo.size() > 0) {
            playerCount = gameUserInfo.size();
            for (int i = 0; i < playerCount; i++) {
               JsonNode infos = gameUserInfo.getItem(i);
               UserInfo user = new UserInfo();
               user.gender = infos.getInt("gendar");
               user.headFrame = infos.getString("headframe");
               user.pos = infos.getInt("seatNum");
               user.leftNameplate = infos.getString("newLeftNameplateIcon");
               user.rightNameplate = infos.getString("newRightNameplateIcon");
               user.topNameplate = infos.getString("newTopNameplateIcon");
               user.bgNameplate = infos.getString("newBgNameplateIcon");
               user.vipLevel = infos.getInt("vipLevel");
               user.uid = infos.getString("uid");
               user.name = infos.getString("name");
               user.exit = infos.getBoolean("surrender");
               // The avatar field is wrapped into a full image address with a fixed 100 by 100
               // resize query, the same form setSeatAvatar builds.
               user.avatarUrl = "https://image.cdn.example/" + infos.getString("avatar") + "?x-oss-process=image/resize,m_fill,h_100,w_100";
               user.nameColor = infos.getString("nameColor");
               user.nameStreamerColor = infos.getString("nameStreamerColor");
               user.giftState = infos.getInt("giftState");
               user.friendState = infos.getInt("friendState");
               user.flowerState = infos.getInt("flowerState");
               user.isChat = infos.optBoolean("chat", false);
               user.isFreeGift = infos.optBoolean("isFreeGift", false);
               user.unlockGiftNeedCount = infos.getInt("unlockGiftNeedCount");

               if (user.uid.equals(LudoMap.tag)) {
                  if (!user.exit) {
                     LudoMap.idle = false;
                  }
               }
               LudoMap.pending.add(user);
            }
         }
      }
      LudoMap.gameOver = true;
   }

   /**
    * Parses the string uid as a long, so a non-numeric uid throws NumberFormatException; a null
    * set counts as not special.
    */
   public boolean isSpecialUid(String uidStr) {
      Long uid = Long.parseLong(uidStr);
      return CheckUtils.isNotNull(specialUids) ? specialUids.contains(uid) : false;
   }

   /**
    * Pausing only mutes sounds; animations and server traffic go on.
    */
   public void pauseGame() {
      LudoLogger.logLudo("LUDO OGL pause");
      SoundHelper.setEnabled(false);
   }

   public void sendEnterMatch(String tableId) {
      LudoEnterMatchReq.Builder retb = LudoEnterMatchReq.newBuilder();
      retb.setTableId(tableId);
      LudoEnterMatchReq reqMsg = retb.build();
      LudoLogger.logLudo("playerEnterMatch: tableId" + tableId);
      sendRequest(3219457, reqMsg.toByteArray());
   }

   /**
    * Resends the enter-match request with the table id stored by setAppInfo, which is null if
    * setAppInfo has not run yet.
    */
   public void enterMatch() {
      sendEnterMatch(tableId);
   }

   /**
    * Leaving auto play sends its request only if the counter passed 5, the same threshold
    * dealActor uses to enter it. The counter is reset to 0 in every case.
    */
   public void removeEscrow() {
      if (LudoMap.turnCount > 5) {
         LudoLogger.logLudo("removeEscrowStatus invoke and request exit auto play");
         sendRequest(3219464, null);
      }
      LudoMap.turnCount = 0;
   }

   /**
    * Single exit point for requests. Without a top callback the request is only logged and lost;
    * otherwise every id outside the three excluded ones sets selfActionPending before the bytes go
    * to the host. A null body is passed through as it is.
    */
   public void sendRequest(int msgId, byte[] bytes) {
      if (CheckUtils.isNotNull(topCallback)) {
         LudoLogger.logLudo("requestDataMsgId = " + MessageNames.describeReqMsg(msgId));

         // these requests do not count as an action of the player
         if (msgId != 3219464
               && msgId != 3219463
               && msgId != 3219465) {

            selfActionPending = true;
         }
         topCallback.onData(msgId, bytes);
      } else {
         LudoLogger.logLudo("requestData fail topCallback is null ! ");
      }
   }

   /**
    * Incoming bytes go straight to the controller. A protobuf parse failure is only logged, so
    * that message is dropped and no callback fires for it.
    */
   public void onResponseData(int msgId, byte[] data) {
      try {
         ludoController.onMessage(msgId, data);
      } catch (InvalidProtocolBufferException e) {
         LudoLogger.logLudo("LUDO FATAL_ERROR: responseData : " + e.toString());
      }
   }

   public void resumeGame() {
      LudoLogger.logLudo("LUDO OGL resume");
      SoundHelper.setEnabled(true);
   }

   /**
    * Builds the same resized image address as initUserInfo and applies it to the first seat with
    * that uid. Nothing happens before the seats exist or when the avatar is empty.
    */
   public void setSeatAvatar(long uid, String avatar) {
      if (seatsByGroup.isEmpty() || TextUtils.isEmpty(avatar)) {
         return;
      }
      String url = "https://image.cdn.example/" + avatar + "?x-oss-process=image/resize,m_fill,h_100,w_100";
      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.getUid() == uid) {
            seat.setAvatarImage(url);
            return;
         }
      }
   }

   /**
    * Applies one flower state to every known user and to that user's seat; each chairId has to map
    * to a seat, since the lookup is not null-checked.
    */
   public void setFlowerState(int state) {
      if (LudoMap.chairInfo.isEmpty()) {
         return;
      }
      for (UserInfo user : LudoMap.chairInfo.values()) {
         user.flowerState = state;
         SeatBase seat = seatsByGroup.get(user.chairId);
         seat.sendGiftFirst(state);
      }
   }

   /**
    * Updates only the user whose string uid equals the given uid, and stops at the first match; a
    * user whose seat is not mapped still gets the stored state.
    */
   public void setFriendState(long uid, int state) {
      if (LudoMap.chairInfo.isEmpty()) {
         return;
      }
      String uidStr = uid + "";
      for (UserInfo user : LudoMap.chairInfo.values()) {
         if (user.uid.equals(uidStr)) {
            user.friendState = state;
            int chairId = user.chairId;
            SeatBase seat = seatsByGroup.get(chairId);
            if (seat != null) {
               seat.sendGiftSecond(state);
            }
            return;
         }
      }
   }

   /**
    * Like setFlowerState, this writes the gift state, the free flag and the unlock count to every
    * user and then updates every seat.
    */
   public void setGiftState(int state, boolean free, int unlockCount) {
      if (LudoMap.chairInfo.isEmpty()) {
         return;
      }
      for (UserInfo user : LudoMap.chairInfo.values()) {
         user.giftState = state;
         user.isFreeGift = free;
         user.unlockGiftNeedCount = unlockCount;

         SeatBase seat = seatsByGroup.get(user.chairId);
         seat.sendGiftThird(state);
      }
   }

   public void setSeatNickname(long uid, String nickname) {
      if (seatsByGroup.isEmpty()) {
         return;
      }
      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.getUid() == uid) {
            seat.setAvatarName(nickname);
            return;
         }
      }
   }

   /**
    * Passes a non-empty address to the matching seat's setNickname and stops at the first match.
    */
   public void setHeadFrame(long uid, String address) {
      if (seatsByGroup.isEmpty() || TextUtils.isEmpty(address)) {
         return;
      }
      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.getUid() == uid) {
            seat.setNickname(address);
            return;
         }
      }
   }

   public void setNameColors(long uid, String nameColor, String streamerColor) {
      if (seatsByGroup.isEmpty()) {
         return;
      }
      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.getUid() == uid) {
            seat.onPlayerEvent(nameColor, streamerColor);
            return;
         }
      }
   }

   public void setNameplates(long uid, String nameLeft, String nameRight,
                             String vipTopColor, String vipBgColor) {
      if (seatsByGroup.isEmpty()) {
         return;
      }
      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.getUid() == uid) {
            seat.onPlayerEventExtra(nameLeft, nameRight, vipTopColor, vipBgColor);
            return;
         }
      }
   }

   /**
    * The set is updated even before any seat exists, so refreshSeats can apply the flag later.
    * Once seats exist, the first seat with that uid also gets its auto-play display set right
    * away.
    */
   public void setSpecialUid(long uid, boolean isSpecial) {
      if (CheckUtils.isNull(specialUids)) {
         specialUids = new HashSet<Long>();
      }
      if (isSpecial) {
         specialUids.add(uid);
      } else {
         specialUids.remove(uid);
      }

      if (seatsByGroup.isEmpty()) {
         return;
      }

      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.getUid() == uid) {
            seat.setAutoPlay(isSpecial);
            return;
         }
      }
   }

   public void setSeatVipLevel(long uid, int vipLevel) {
      if (seatsByGroup.isEmpty()) {
         return;
      }

      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.getUid() == uid) {
            seat.setNameBarScore(vipLevel);
            return;
         }
      }
   }

   public void setSeatChatState(long uid, boolean chat, int score) {
      if (seatsByGroup.isEmpty()) {
         return;
      }
      for (SeatBase seat : seatsByGroup.values()) {
         if (seat.getUid() == uid) {
            seat.setAvatarProgress(chat, score);
            return;
         }
      }
   }

   /**
    * Stores the player's id as LudoMap.tag, which initUserInfo compares to find the local player,
    * and keeps the table id for enterMatch. It then sends the enter-match request at once, so the
    * top callback has to be set beforehand or the request is lost.
    */
   public void setAppInfo(String tableId, String mico, String sex) {
      LudoLogger.logLudo("setAppInfo : gameId, mico " + tableId + " , " + mico);
      LudoMap.tag = mico;
      LudoLogger.logLudo("setAppInfo after LuMap.myMicouin = " + LudoMap.tag);
      this.tableId = tableId;
      sendEnterMatch(tableId);
   }

   /**
    * Has to be set before any request is sent: sendRequest drops everything while this is null,
    * and the seat touch events also need it.
    */
   public void setTopCallback(UserListener listener) {
      topCallback = listener;
   }
}
