/*
 * Three protobuf lite enums for the Baloot game: game types with their choice rounds and special
 * card kinds. Each maps a constant to a fixed wire number through getNumber, and back through
 * forNumber, which returns null for any number it doesn't list. internalGetValueMap hands protobuf
 * parsing code the same lookup, and the deprecated valueOf(int) only forwards to forNumber.
 */
package Game;

public final class Baloot {
    private Baloot() {}

    /**
     * Numbered -1..4, so ordinal() is one above getNumber(): Baloot_None has ordinal 0 but number
     * -1. Code that stores ordinal() instead of getNumber() would shift every value. Protobuf
     * writes a negative enum number such as -1 as a ten-byte varint.
     */
    public enum Baloot_GameType
        implements com.google.protobuf.Internal.EnumLite {
      Baloot_None(-1),
      Baloot_Pass(0),
      Baloot_SUN(1),
      Baloot_HOKOM(2),
      Baloot_ASHKAL(3),
      Baloot_Confirm_HOKOM(4),
      ;

      /**
       * The int copies let callers switch on a raw number. Each must equal the number passed to
       * its constant's constructor, or forNumber and these constants would disagree.
       */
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
      public static Baloot_GameType valueOf(int value) {
        return forNumber(value);
      }

      public static Baloot_GameType forNumber(int value) {
        switch (value) {
          case -1: return Baloot_None;
          case 0: return Baloot_Pass;
          case 1: return Baloot_SUN;
          case 2: return Baloot_HOKOM;
          case 3: return Baloot_ASHKAL;
          case 4: return Baloot_Confirm_HOKOM;
          // Unlisted numbers, such as 5 or -2, yield null rather than an exception, so a caller
          // reading a raw number must check the result before use.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Baloot_GameType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Built once per enum class and shared. Its only job is to route protobuf's number lookup to
       * forNumber, so unknown numbers come back as null here too.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Baloot_GameType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Baloot_GameType>() {
              public Baloot_GameType findValueByNumber(int number) {
                return Baloot_GameType.forNumber(number);
              }
            };

      private final int value;

      private Baloot_GameType(int value) {
        this.value = value;
      }
    }

    /**
     * Starts at 1 with no constant for 0, so forNumber(0) returns null. Here ordinal() is one
     * below the number: ChoiceType_Second_Choice is ordinal 2 and number 3.
     */
    public enum Baloot_GameType_ChoiceType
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


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Baloot_GameType_ChoiceType valueOf(int value) {
        return forNumber(value);
      }

      public static Baloot_GameType_ChoiceType forNumber(int value) {
        switch (value) {
          case 1: return ChoiceType_First_Choice;
          case 2: return ChoiceType_First_Confirm;
          case 3: return ChoiceType_Second_Choice;
          case 4: return ChoiceType_Second_Confirm;
          // A zero or any number above 4 lands here and gives null.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Baloot_GameType_ChoiceType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Baloot_GameType_ChoiceType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Baloot_GameType_ChoiceType>() {
              public Baloot_GameType_ChoiceType findValueByNumber(int number) {
                return Baloot_GameType_ChoiceType.forNumber(number);
              }
            };

      private final int value;

      private Baloot_GameType_ChoiceType(int value) {
        this.value = value;
      }
    }

    /**
     * Here ordinal() equals the number, but the digit in a constant's name is not its number.
     * CardType_3 is 1, CardType_4 is 2 and CardType_5 is 4, while 3 belongs to CardType_bomb.
     */
    public enum Baloot_Special_CardType
        implements com.google.protobuf.Internal.EnumLite {
      CardType_None(0),
      CardType_3(1),
      CardType_4(2),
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
      public static Baloot_Special_CardType valueOf(int value) {
        return forNumber(value);
      }

      public static Baloot_Special_CardType forNumber(int value) {
        switch (value) {
          case 0: return CardType_None;
          case 1: return CardType_3;
          case 2: return CardType_4;
          case 3: return CardType_bomb;
          case 4: return CardType_5;
          case 5: return CardType_baloot;
          // So forNumber(3) gives CardType_bomb, and anything past 5 or below 0 gives null.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Baloot_Special_CardType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Baloot_Special_CardType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Baloot_Special_CardType>() {
              public Baloot_Special_CardType findValueByNumber(int number) {
                return Baloot_Special_CardType.forNumber(number);
              }
            };

      private final int value;

      private Baloot_Special_CardType(int value) {
        this.value = value;
      }
    }
}
