package Game;

/**
 * LO_NONE holds 0 and the three numbers run 0..2.
 */
public enum Ludo$LoAirplaneEvent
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
  public static Ludo$LoAirplaneEvent valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number other than 0, 1 or 2 returns null.
   */
  public static Ludo$LoAirplaneEvent forNumber(int value) {
    switch (value) {
      case 0: return LO_NONE;
      case 1: return LO_ARRIVE_FINAL_POINT;
      case 2: return LO_EAT_OTHER_AIRPLANE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Ludo$LoAirplaneEvent>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * This map delegates to forNumber, so lookups through it also return null for numbers outside
   * 0..2.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Ludo$LoAirplaneEvent> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Ludo$LoAirplaneEvent>() {
          public Ludo$LoAirplaneEvent findValueByNumber(int number) {
            return Ludo$LoAirplaneEvent.forNumber(number);
          }
        };

  private final int value;

  private Ludo$LoAirplaneEvent(int value) {
    this.value = value;
  }
}
