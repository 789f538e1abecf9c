package Game;

/**
 * Numbering starts at 1 and no constant has 0, so forNumber(0) returns null rather than a default
 * constant.
 */
public enum Baloot$Baloot_GameType_ChoiceType
    implements com.google.protobuf.Internal.EnumLite {
  ChoiceType_First_Choice(1),
  ChoiceType_First_Confirm(2),
  ChoiceType_Second_Choice(3),
  ChoiceType_Second_Confirm(4),
  ;

  public static final int ChoiceType_First_Choice_VALUE = 1;
  public static final int ChoiceType_First_Confirm_VALUE = 2;
  public static final int ChoiceType_Second_Choice_VALUE = 3;
  public static final int ChoiceType_Second_Confirm_VALUE = 4;


  /**
   * This returns the constructor argument, not ordinal(), and the two differ by one here. For
   * example, ChoiceType_First_Choice has ordinal 0 and number 1.
   */
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Baloot$Baloot_GameType_ChoiceType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * This is the inverse of getNumber for 1..4. Every other number, including 0 and negatives,
   * gives null.
   */
  public static Baloot$Baloot_GameType_ChoiceType forNumber(int value) {
    switch (value) {
      case 1: return ChoiceType_First_Choice;
      case 2: return ChoiceType_First_Confirm;
      case 3: return ChoiceType_Second_Choice;
      case 4: return ChoiceType_Second_Confirm;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_GameType_ChoiceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Baloot$Baloot_GameType_ChoiceType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Baloot$Baloot_GameType_ChoiceType>() {
          public Baloot$Baloot_GameType_ChoiceType findValueByNumber(int number) {
            return Baloot$Baloot_GameType_ChoiceType.forNumber(number);
          }
        };

  private final int value;

  private Baloot$Baloot_GameType_ChoiceType(int value) {
    this.value = value;
  }
}
