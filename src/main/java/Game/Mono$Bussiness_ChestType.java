package Game;

/**
 * Numbered 0..6 in the same order as Mono$Bussiness_ChanceType. The parallel holds only while both
 * types are edited together.
 */
public enum Mono$Bussiness_ChestType
    implements com.google.protobuf.Internal.EnumLite {
  Bussiness_ChestType_None(0),
  Bussiness_ChestType_Award(1),
  Bussiness_ChestType_Deduct(2),
  Bussiness_ChestType_Send2Jail(3),
  Bussiness_ChestType_UpgradeHouse(4),
  Bussiness_ChestType_RemoveHouse(5),
  Bussiness_ChestType_Move(6),
  ;

  public static final int Bussiness_ChestType_None_VALUE = 0;
  public static final int Bussiness_ChestType_Award_VALUE = 1;
  public static final int Bussiness_ChestType_Deduct_VALUE = 2;
  public static final int Bussiness_ChestType_Send2Jail_VALUE = 3;
  public static final int Bussiness_ChestType_UpgradeHouse_VALUE = 4;
  public static final int Bussiness_ChestType_RemoveHouse_VALUE = 5;
  public static final int Bussiness_ChestType_Move_VALUE = 6;


  /**
   * Here the numbers match ordinal(), but only while the declaration order stays as it is.
   */
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Mono$Bussiness_ChestType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside 0..6 returns null.
   */
  public static Mono$Bussiness_ChestType forNumber(int value) {
    switch (value) {
      case 0: return Bussiness_ChestType_None;
      case 1: return Bussiness_ChestType_Award;
      case 2: return Bussiness_ChestType_Deduct;
      case 3: return Bussiness_ChestType_Send2Jail;
      case 4: return Bussiness_ChestType_UpgradeHouse;
      case 5: return Bussiness_ChestType_RemoveHouse;
      case 6: return Bussiness_ChestType_Move;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Mono$Bussiness_ChestType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime resolves numbers through this map. A null here means the number is not
   * one of 0..6.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Mono$Bussiness_ChestType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Mono$Bussiness_ChestType>() {
          public Mono$Bussiness_ChestType findValueByNumber(int number) {
            return Mono$Bussiness_ChestType.forNumber(number);
          }
        };

  private final int value;

  private Mono$Bussiness_ChestType(int value) {
    this.value = value;
  }
}
