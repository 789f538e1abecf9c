package Game;

/**
 * Numbering starts at 1, so Bussiness_CellType_None is number 1, not 0. forNumber(0) returns null,
 * so code that takes 0 to mean "none" gets no constant.
 */
public enum Mono$Bussiness_CellType
    implements com.google.protobuf.Internal.EnumLite {
  Bussiness_CellType_None(1),
  Bussiness_CellType_ConstHouse(2),
  Bussiness_CellType_House(3),
  Bussiness_CellType_Jail(4),
  Bussiness_CellType_Chest(5),
  Bussiness_CellType_Chance(6),
  Bussiness_CellType_Jump(7),
  ;

  public static final int Bussiness_CellType_None_VALUE = 1;
  public static final int Bussiness_CellType_ConstHouse_VALUE = 2;
  public static final int Bussiness_CellType_House_VALUE = 3;
  public static final int Bussiness_CellType_Jail_VALUE = 4;
  public static final int Bussiness_CellType_Chest_VALUE = 5;
  public static final int Bussiness_CellType_Chance_VALUE = 6;
  public static final int Bussiness_CellType_Jump_VALUE = 7;


  /**
   * Because numbers start at 1, this is always ordinal() plus one. For example,
   * Bussiness_CellType_Jail has ordinal 3 and number 4.
   */
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Mono$Bussiness_CellType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 1..7 resolve, and 0, negatives and 8 or more return null.
   */
  public static Mono$Bussiness_CellType forNumber(int value) {
    switch (value) {
      case 1: return Bussiness_CellType_None;
      case 2: return Bussiness_CellType_ConstHouse;
      case 3: return Bussiness_CellType_House;
      case 4: return Bussiness_CellType_Jail;
      case 5: return Bussiness_CellType_Chest;
      case 6: return Bussiness_CellType_Chance;
      case 7: return Bussiness_CellType_Jump;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Mono$Bussiness_CellType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Mono$Bussiness_CellType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Mono$Bussiness_CellType>() {
          public Mono$Bussiness_CellType findValueByNumber(int number) {
            return Mono$Bussiness_CellType.forNumber(number);
          }
        };

  private final int value;

  private Mono$Bussiness_CellType(int value) {
    this.value = value;
  }
}
