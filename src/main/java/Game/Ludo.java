/*
 * Four protobuf lite enums for the Ludo game: turn operations, piece events, player states and
 * rule variants. Each numbers its constants from 0 without gaps, so ordinal() and getNumber()
 * agree. Each converts a raw number back through forNumber, which both the deprecated valueOf(int)
 * and the shared value map call. A number outside an enum's range comes back as Java null, never
 * as that enum's zero constant.
 */
package Game;

public final class Ludo {
    private Ludo() {}

    /**
     * Numbered 0..4 with LO_NONE_ACT at 0, so a zero read from the wire is a real constant, not
     * null.
     */
    public enum LOopType
        implements com.google.protobuf.Internal.EnumLite {
      LO_NONE_ACT(0),
      LO_TOSS(1),
      LO_UNDO(2),
      LO_MOVE(3),
      LO_WAIT(4),
      ;

      public static final int LO_NONE_ACT_VALUE = 0;
      public static final int LO_TOSS_VALUE = 1;
      public static final int LO_UNDO_VALUE = 2;
      public static final int LO_MOVE_VALUE = 3;
      public static final int LO_WAIT_VALUE = 4;


      /**
       * getNumber returns the stored wire number, not ordinal(). The two match here only because
       * the numbers start at 0 and run without gaps.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static LOopType valueOf(int value) {
        return forNumber(value);
      }

      public static LOopType forNumber(int value) {
        switch (value) {
          case 0: return LO_NONE_ACT;
          case 1: return LO_TOSS;
          case 2: return LO_UNDO;
          case 3: return LO_MOVE;
          case 4: return LO_WAIT;
          // Only numbers above 4 or below 0 reach here, so forNumber(5) returns null, not LO_WAIT
          // or LO_NONE_ACT.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<LOopType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          LOopType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<LOopType>() {
              public LOopType findValueByNumber(int number) {
                return LOopType.forNumber(number);
              }
            };

      private final int value;

      /**
       * Enum constructors run once per constant during class initialization, storing the wire
       * number that getNumber returns.
       */
      private LOopType(int value) {
        this.value = value;
      }
    }

    /**
     * Three values, 0..2, with LO_NONE as the zero constant. The int copies below must stay equal
     * to the constructor arguments for switches on raw numbers to agree with forNumber.
     */
    public enum LoAirplaneEvent
        implements com.google.protobuf.Internal.EnumLite {
      LO_NONE(0),
      LO_ARRIVE_FINAL_POINT(1),
      LO_EAT_OTHER_AIRPLANE(2),
      ;

      public static final int LO_NONE_VALUE = 0;
      public static final int LO_ARRIVE_FINAL_POINT_VALUE = 1;
      public static final int LO_EAT_OTHER_AIRPLANE_VALUE = 2;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static LoAirplaneEvent valueOf(int value) {
        return forNumber(value);
      }

      public static LoAirplaneEvent forNumber(int value) {
        switch (value) {
          case 0: return LO_NONE;
          case 1: return LO_ARRIVE_FINAL_POINT;
          case 2: return LO_EAT_OTHER_AIRPLANE;
          // Any number past 2 gives null, so passing the result straight into a switch on this
          // enum would throw NullPointerException.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<LoAirplaneEvent>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          LoAirplaneEvent> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<LoAirplaneEvent>() {
              public LoAirplaneEvent findValueByNumber(int number) {
                return LoAirplaneEvent.forNumber(number);
              }
            };

      private final int value;

      private LoAirplaneEvent(int value) {
        this.value = value;
      }
    }

    /**
     * PLAYER_STATE_NULL (0) is an ordinary constant and differs from the Java null that forNumber
     * returns for unknown numbers. Code testing player state must handle both.
     */
    public enum PlayerStateType
        implements com.google.protobuf.Internal.EnumLite {
      PLAYER_STATE_NULL(0),
      PLAYER_STATE_PLAYING(1),
      PLAYER_STATE_OFFLINE(2),
      PLAYER_STATE_EXIT(3),
      ;

      public static final int PLAYER_STATE_NULL_VALUE = 0;
      public static final int PLAYER_STATE_PLAYING_VALUE = 1;
      public static final int PLAYER_STATE_OFFLINE_VALUE = 2;
      public static final int PLAYER_STATE_EXIT_VALUE = 3;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PlayerStateType valueOf(int value) {
        return forNumber(value);
      }

      public static PlayerStateType forNumber(int value) {
        switch (value) {
          case 0: return PLAYER_STATE_NULL;
          case 1: return PLAYER_STATE_PLAYING;
          case 2: return PLAYER_STATE_OFFLINE;
          case 3: return PLAYER_STATE_EXIT;
          // For example, forNumber(4) returns null, while forNumber(0) returns PLAYER_STATE_NULL.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PlayerStateType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PlayerStateType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PlayerStateType>() {
              public PlayerStateType findValueByNumber(int number) {
                return PlayerStateType.forNumber(number);
              }
            };

      private final int value;

      private PlayerStateType(int value) {
        this.value = value;
      }
    }

    /**
     * LD_NULL, LD_CLASSIC and LD_FAST take 0, 1 and 2. forNumber maps each back and returns null
     * for anything else.
     */
    public enum Rule
        implements com.google.protobuf.Internal.EnumLite {
      LD_NULL(0),
      LD_CLASSIC(1),
      LD_FAST(2),
      ;

      public static final int LD_NULL_VALUE = 0;
      public static final int LD_CLASSIC_VALUE = 1;
      public static final int LD_FAST_VALUE = 2;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Rule valueOf(int value) {
        return forNumber(value);
      }

      public static Rule forNumber(int value) {
        switch (value) {
          case 0: return LD_NULL;
          case 1: return LD_CLASSIC;
          case 2: return LD_FAST;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Rule>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Created once when Rule is initialized and shared by all callers. It holds no fields, and
       * its one method is forNumber.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Rule> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Rule>() {
              public Rule findValueByNumber(int number) {
                return Rule.forNumber(number);
              }
            };

      private final int value;

      private Rule(int value) {
        this.value = value;
      }
    }
}
