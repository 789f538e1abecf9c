package Game;

/**
 * The numbers 0..6 run in the same order as Mono$Bussiness_ChestType, constant for constant. The
 * two are still separate types, so converting between them has to go through the number.
 */
public enum Mono$Bussiness_ChanceType
    implements com.google.protobuf.Internal.EnumLite {
  Bussiness_ChanceType_None(0),
  Bussiness_ChanceType_Award(1),
  Bussiness_ChanceType_Deduct(2),
  Bussiness_ChanceType_Send2Jail(3),
  Bussiness_ChanceType_UpgradeHouse(4),
  Bussiness_ChanceType_RemoveHouse(5),
  Bussiness_ChanceType_Move(6),
  ;

  public static final int Bussiness_ChanceType_None_VALUE = 0;
  public static final int Bussiness_ChanceType_Award_VALUE = 1;
  public static final int Bussiness_ChanceType_Deduct_VALUE = 2;
  public static final int Bussiness_ChanceType_Send2Jail_VALUE = 3;
  public static final int Bussiness_ChanceType_UpgradeHouse_VALUE = 4;
  public static final int Bussiness_ChanceType_RemoveHouse_VALUE = 5;
  public static final int Bussiness_ChanceType_Move_VALUE = 6;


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
  public static Mono$Bussiness_ChanceType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside 0..6 returns null.
   */
  public static Mono$Bussiness_ChanceType forNumber(int value) {
    switch (value) {
      case 0: return Bussiness_ChanceType_None;
      case 1: return Bussiness_ChanceType_Award;
      case 2: return Bussiness_ChanceType_Deduct;
      case 3: return Bussiness_ChanceType_Send2Jail;
      case 4: return Bussiness_ChanceType_UpgradeHouse;
      case 5: return Bussiness_ChanceType_RemoveHouse;
      case 6: return Bussiness_ChanceType_Move;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Mono$Bussiness_ChanceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime resolves numbers through this map. A null here means the number is not
   * one of 0..6.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Mono$Bussiness_ChanceType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Mono$Bussiness_ChanceType>() {
          public Mono$Bussiness_ChanceType findValueByNumber(int number) {
            return Mono$Bussiness_ChanceType.forNumber(number);
          }
        };

  private final int value;

  private Mono$Bussiness_ChanceType(int value) {
    this.value = value;
  }
}
