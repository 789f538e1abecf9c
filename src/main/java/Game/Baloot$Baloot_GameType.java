package Game;

/**
 * The numbers are the values written to and read from protobuf messages, not ordinal(). Each
 * constructor argument must match its _VALUE constant and its case in forNumber.
 */
public enum Baloot$Baloot_GameType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * This is the only negative number. Protobuf encodes a negative enum as a sign-extended ten-byte
   * varint, so Baloot_None is larger on the wire than the other constants.
   */
  Baloot_None(-1),
  Baloot_Pass(0),
  Baloot_SUN(1),
  Baloot_HOKOM(2),
  Baloot_ASHKAL(3),
  Baloot_Confirm_HOKOM(4),
  ;

  public static final int Baloot_None_VALUE = -1;
  public static final int Baloot_Pass_VALUE = 0;
  public static final int Baloot_SUN_VALUE = 1;
  public static final int Baloot_HOKOM_VALUE = 2;
  public static final int Baloot_ASHKAL_VALUE = 3;
  public static final int Baloot_Confirm_HOKOM_VALUE = 4;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Baloot$Baloot_GameType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside -1..4 returns null, so callers must check the result.
   */
  public static Baloot$Baloot_GameType forNumber(int value) {
    switch (value) {
      case -1: return Baloot_None;
      case 0: return Baloot_Pass;
      case 1: return Baloot_SUN;
      case 2: return Baloot_HOKOM;
      case 3: return Baloot_ASHKAL;
      case 4: return Baloot_Confirm_HOKOM;
      default: return null;
    }
  }

  /**
   * The protobuf runtime uses this map to turn a number into a constant. It delegates to
   * forNumber, so both give the same answers.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_GameType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Baloot$Baloot_GameType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_GameType>() {
          public Baloot$Baloot_GameType findValueByNumber(int number) {
            return Baloot$Baloot_GameType.forNumber(number);
          }
        };

  private final int value;

  private Baloot$Baloot_GameType(int value) {
    this.value = value;
  }
}
