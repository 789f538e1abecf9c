package Game;

/**
 * The numbers 0..5 are contiguous and in declaration order, so ordinal() happens to equal
 * getNumber(). Inserting or reordering constants would break that, so store and send getNumber.
 */
public enum Baloot$Baloot_Special_CardType
    implements com.google.protobuf.Internal.EnumLite {
  CardType_None(0),
  CardType_3(1),
  CardType_4(2),
  /**
   * CardType_bomb takes number 3, which pushes CardType_5 to 4. The digit in a constant's name is
   * not its number.
   */
  CardType_bomb(3),
  CardType_5(4),
  CardType_baloot(5),
  ;

  public static final int CardType_None_VALUE = 0;
  public static final int CardType_3_VALUE = 1;
  public static final int CardType_4_VALUE = 2;
  public static final int CardType_bomb_VALUE = 3;
  public static final int CardType_5_VALUE = 4;
  public static final int CardType_baloot_VALUE = 5;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Baloot$Baloot_Special_CardType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside 0..5 returns null.
   */
  public static Baloot$Baloot_Special_CardType forNumber(int value) {
    switch (value) {
      case 0: return CardType_None;
      case 1: return CardType_3;
      case 2: return CardType_4;
      case 3: return CardType_bomb;
      case 4: return CardType_5;
      case 5: return CardType_baloot;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_Special_CardType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Baloot$Baloot_Special_CardType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_Special_CardType>() {
          public Baloot$Baloot_Special_CardType findValueByNumber(int number) {
            return Baloot$Baloot_Special_CardType.forNumber(number);
          }
        };

  private final int value;

  private Baloot$Baloot_Special_CardType(int value) {
    this.value = value;
  }
}
