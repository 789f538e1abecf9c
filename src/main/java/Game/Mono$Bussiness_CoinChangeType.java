package Game;

/**
 * The numbers run 1..10 with no 0, so ordinal() is always one less than getNumber(). For example,
 * Bussiness_CoinChangeType_PayJail has ordinal 4 and number 5.
 */
public enum Mono$Bussiness_CoinChangeType
    implements com.google.protobuf.Internal.EnumLite {
  Bussiness_CoinChangeType_BuyHouse(1),
  Bussiness_CoinChangeType_UpgradeHouse(2),
  Bussiness_CoinChangeType_PayHouseRent(3),
  Bussiness_CoinChangeType_RecveHouseRent(4),
  Bussiness_CoinChangeType_PayJail(5),
  Bussiness_CoinChangeType_Chest(6),
  Bussiness_CoinChangeType_Chance(7),
  Bussiness_CoinChangeType_Restart(8),
  Bussiness_CoinChangeType_SystemRecover(9),
  Bussiness_CoinChangeType_SystemHouse(10),
  ;

  public static final int Bussiness_CoinChangeType_BuyHouse_VALUE = 1;
  public static final int Bussiness_CoinChangeType_UpgradeHouse_VALUE = 2;
  public static final int Bussiness_CoinChangeType_PayHouseRent_VALUE = 3;
  public static final int Bussiness_CoinChangeType_RecveHouseRent_VALUE = 4;
  public static final int Bussiness_CoinChangeType_PayJail_VALUE = 5;
  public static final int Bussiness_CoinChangeType_Chest_VALUE = 6;
  public static final int Bussiness_CoinChangeType_Chance_VALUE = 7;
  public static final int Bussiness_CoinChangeType_Restart_VALUE = 8;
  public static final int Bussiness_CoinChangeType_SystemRecover_VALUE = 9;
  /**
   * A new entry needs a number outside 1..10, because a repeated case label in forNumber does not
   * compile. Its _VALUE constant must carry the same number.
   */
  public static final int Bussiness_CoinChangeType_SystemHouse_VALUE = 10;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Mono$Bussiness_CoinChangeType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * This returns null for 0, for negatives and for anything above 10.
   */
  public static Mono$Bussiness_CoinChangeType forNumber(int value) {
    switch (value) {
      case 1: return Bussiness_CoinChangeType_BuyHouse;
      case 2: return Bussiness_CoinChangeType_UpgradeHouse;
      case 3: return Bussiness_CoinChangeType_PayHouseRent;
      case 4: return Bussiness_CoinChangeType_RecveHouseRent;
      case 5: return Bussiness_CoinChangeType_PayJail;
      case 6: return Bussiness_CoinChangeType_Chest;
      case 7: return Bussiness_CoinChangeType_Chance;
      case 8: return Bussiness_CoinChangeType_Restart;
      case 9: return Bussiness_CoinChangeType_SystemRecover;
      case 10: return Bussiness_CoinChangeType_SystemHouse;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Mono$Bussiness_CoinChangeType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime uses this map to turn a number into a constant. It delegates to
   * forNumber, so a null result means the number is not listed.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Mono$Bussiness_CoinChangeType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Mono$Bussiness_CoinChangeType>() {
          public Mono$Bussiness_CoinChangeType findValueByNumber(int number) {
            return Mono$Bussiness_CoinChangeType.forNumber(number);
          }
        };

  private final int value;

  private Mono$Bussiness_CoinChangeType(int value) {
    this.value = value;
  }
}
