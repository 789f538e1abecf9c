package Game;

/**
 * The numbers 0..4 are contiguous in declaration order. Reordering keeps getNumber fixed but
 * changes ordinal().
 */
public enum Ludo$LOopType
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


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Ludo$LOopType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside 0..4, such as 5 or -1, returns null.
   */
  public static Ludo$LOopType forNumber(int value) {
    switch (value) {
      case 0: return LO_NONE_ACT;
      case 1: return LO_TOSS;
      case 2: return LO_UNDO;
      case 3: return LO_MOVE;
      case 4: return LO_WAIT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Ludo$LOopType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Ludo$LOopType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Ludo$LOopType>() {
          public Ludo$LOopType findValueByNumber(int number) {
            return Ludo$LOopType.forNumber(number);
          }
        };

  private final int value;

  private Ludo$LOopType(int value) {
    this.value = value;
  }
}
