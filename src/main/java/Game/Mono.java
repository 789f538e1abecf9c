/*
 * Four protobuf lite enums for the Mono board game: cell kinds, the chance and chest card effects,
 * and reasons a player's coin balance changes. Each stores a fixed wire number per constant and
 * returns it from getNumber. forNumber turns a raw number back into a constant and yields null for
 * any number not listed. The deprecated valueOf(int) and the value map used by protobuf parsing
 * both call forNumber, so all three lookups agree.
 */
package Game;

public final class Mono {
    private Mono() {}

    /**
     * Numbered 1..7 with no constant at 0, so ordinal() sits one below getNumber().
     * Bussiness_CellType_Jail has ordinal 3 and number 4, and storing ordinal() instead would read
     * back as Bussiness_CellType_House.
     */
    public enum Bussiness_CellType
        implements com.google.protobuf.Internal.EnumLite {
      Bussiness_CellType_None(1),
      Bussiness_CellType_ConstHouse(2),
      Bussiness_CellType_House(3),
      Bussiness_CellType_Jail(4),
      Bussiness_CellType_Chest(5),
      Bussiness_CellType_Chance(6),
      Bussiness_CellType_Jump(7),
      ;

      /**
       * Each int copy repeats its constructor argument. Both have to change together, along with
       * the case in forNumber, or the three would name different cells for one number.
       */
      public static final int Bussiness_CellType_None_VALUE = 1;
      public static final int Bussiness_CellType_ConstHouse_VALUE = 2;
      public static final int Bussiness_CellType_House_VALUE = 3;
      public static final int Bussiness_CellType_Jail_VALUE = 4;
      public static final int Bussiness_CellType_Chest_VALUE = 5;
      public static final int Bussiness_CellType_Chance_VALUE = 6;
      public static final int Bussiness_CellType_Jump_VALUE = 7;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Bussiness_CellType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * forNumber is a plain switch, so each lookup takes constant time and allocates nothing. It
       * is the conversion to use for values read off the wire.
       */
      public static Bussiness_CellType forNumber(int value) {
        switch (value) {
          case 1: return Bussiness_CellType_None;
          case 2: return Bussiness_CellType_ConstHouse;
          case 3: return Bussiness_CellType_House;
          case 4: return Bussiness_CellType_Jail;
          case 5: return Bussiness_CellType_Chest;
          case 6: return Bussiness_CellType_Chance;
          case 7: return Bussiness_CellType_Jump;
          // Zero falls here too, since Bussiness_CellType_None is 1: forNumber(0) returns null,
          // not Bussiness_CellType_None.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Bussiness_CellType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Bussiness_CellType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Bussiness_CellType>() {
              // Delegates rather than keeping its own table, so adding a cell type means editing
              // only the constants and forNumber.
              public Bussiness_CellType findValueByNumber(int number) {
                return Bussiness_CellType.forNumber(number);
              }
            };

      private final int value;

      private Bussiness_CellType(int value) {
        this.value = value;
      }
    }

    /**
     * The numbers 0..6 run in the same order as Bussiness_ChestType, constant for constant. The
     * two are still separate types, so converting between them has to go through the number.
     */
    public enum Bussiness_ChanceType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * Unlike the cell types, this enum starts at 0, so forNumber(0) gives
       * Bussiness_ChanceType_None and ordinal() equals getNumber().
       */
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
       * getNumber gives the stored wire number. For this enum it equals ordinal(), but the cell
       * and coin enums differ, so code should not rely on that.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Bussiness_ChanceType valueOf(int value) {
        return forNumber(value);
      }

      public static Bussiness_ChanceType forNumber(int value) {
        switch (value) {
          case 0: return Bussiness_ChanceType_None;
          case 1: return Bussiness_ChanceType_Award;
          case 2: return Bussiness_ChanceType_Deduct;
          case 3: return Bussiness_ChanceType_Send2Jail;
          case 4: return Bussiness_ChanceType_UpgradeHouse;
          case 5: return Bussiness_ChanceType_RemoveHouse;
          case 6: return Bussiness_ChanceType_Move;
          // Numbers past 6 or below 0 give null; forNumber(7) is an example.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Bussiness_ChanceType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * A single instance per enum with no fields, so protobuf parsing code can turn a wire number
       * into this type without knowing its constants.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Bussiness_ChanceType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Bussiness_ChanceType>() {
              public Bussiness_ChanceType findValueByNumber(int number) {
                return Bussiness_ChanceType.forNumber(number);
              }
            };

      private final int value;

      /**
       * Runs once per constant while the enum class initializes, so the number is fixed for the
       * life of the process.
       */
      private Bussiness_ChanceType(int value) {
        this.value = value;
      }
    }

    /**
     * Numbered 0..6 in the same order as Bussiness_ChanceType. The parallel holds only while both
     * types are edited together.
     */
    public enum Bussiness_ChestType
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


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Bussiness_ChestType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Same switch shape as Bussiness_ChanceType.forNumber. Converting a chest effect to a chance
       * effect is Bussiness_ChanceType.forNumber(chest.getNumber()); for example,
       * Bussiness_ChestType_Move (6) becomes Bussiness_ChanceType_Move.
       */
      public static Bussiness_ChestType forNumber(int value) {
        switch (value) {
          case 0: return Bussiness_ChestType_None;
          case 1: return Bussiness_ChestType_Award;
          case 2: return Bussiness_ChestType_Deduct;
          case 3: return Bussiness_ChestType_Send2Jail;
          case 4: return Bussiness_ChestType_UpgradeHouse;
          case 5: return Bussiness_ChestType_RemoveHouse;
          case 6: return Bussiness_ChestType_Move;
          // Null here, as in every enum in this file, is the only signal of an unknown number; no
          // exception is thrown.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Bussiness_ChestType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Bussiness_ChestType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Bussiness_ChestType>() {
              public Bussiness_ChestType findValueByNumber(int number) {
                return Bussiness_ChestType.forNumber(number);
              }
            };

      private final int value;

      /**
       * The chest numbers are set here, one per constant, and never change afterward.
       */
      private Bussiness_ChestType(int value) {
        this.value = value;
      }
    }

    /**
     * Numbered 1..10 with no zero, so forNumber(0) returns null. Here ordinal() is one below the
     * number: Bussiness_CoinChangeType_Restart has ordinal 7 and number 8.
     */
    public enum Bussiness_CoinChangeType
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

      /**
       * Raw numbers 1..10 let a coin change reason be compared or switched on as an int. They must
       * track the constructor arguments one for one.
       */
      public static final int Bussiness_CoinChangeType_BuyHouse_VALUE = 1;
      public static final int Bussiness_CoinChangeType_UpgradeHouse_VALUE = 2;
      public static final int Bussiness_CoinChangeType_PayHouseRent_VALUE = 3;
      public static final int Bussiness_CoinChangeType_RecveHouseRent_VALUE = 4;
      public static final int Bussiness_CoinChangeType_PayJail_VALUE = 5;
      public static final int Bussiness_CoinChangeType_Chest_VALUE = 6;
      public static final int Bussiness_CoinChangeType_Chance_VALUE = 7;
      public static final int Bussiness_CoinChangeType_Restart_VALUE = 8;
      public static final int Bussiness_CoinChangeType_SystemRecover_VALUE = 9;
      public static final int Bussiness_CoinChangeType_SystemHouse_VALUE = 10;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Bussiness_CoinChangeType valueOf(int value) {
        return forNumber(value);
      }

      public static Bussiness_CoinChangeType forNumber(int value) {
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
          // Any number outside 1..10, such as 0 or 11, ends here as null, so code turning a raw
          // reason number into a constant must check the result before using it.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Bussiness_CoinChangeType>
          internalGetValueMap() {
        // Returns the shared map rather than a new one, so every caller gets the same instance.
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Bussiness_CoinChangeType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Bussiness_CoinChangeType>() {
              public Bussiness_CoinChangeType findValueByNumber(int number) {
                return Bussiness_CoinChangeType.forNumber(number);
              }
            };

      /**
       * Set once by the constructor and never changed; it is the only per-constant state.
       */
      private final int value;

      private Bussiness_CoinChangeType(int value) {
        this.value = value;
      }
    }
}
