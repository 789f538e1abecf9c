/*
 * Result codes as a protobuf lite enum, numbered 0..10 with no gaps, so ordinal() and getNumber()
 * agree. Every lookup from a raw number ends in one switch, whether it goes through forNumber, the
 * deprecated valueOf or the value map used by protobuf parsing.
 */
package Game;

public final class Common {
    private Common() {}

    public enum StatusCode
        implements com.google.protobuf.Internal.EnumLite {
      ok(0),
      invalid_param(1),
      not_exist_user(2),
      expired_index(3),
      mh_game_over(4),
      mh_cannot_cancel_regist(5),
      not_enough_silver(6),
      mh_alreay_regist(7),
      not_enough_gold(8),
      table_is_full(9),
      SC_SYN_TIME(10),
      ;

      /**
       * Each int copy must match its constant's constructor argument. A code added to the enum
       * needs a matching copy and a case in forNumber, or lookups of the new number return null.
       */
      public static final int ok_VALUE = 0;
      public static final int invalid_param_VALUE = 1;
      public static final int not_exist_user_VALUE = 2;
      public static final int expired_index_VALUE = 3;
      public static final int mh_game_over_VALUE = 4;
      public static final int mh_cannot_cancel_regist_VALUE = 5;
      public static final int not_enough_silver_VALUE = 6;
      public static final int mh_alreay_regist_VALUE = 7;
      public static final int not_enough_gold_VALUE = 8;
      public static final int table_is_full_VALUE = 9;
      public static final int SC_SYN_TIME_VALUE = 10;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static StatusCode valueOf(int value) {
        return forNumber(value);
      }

      public static StatusCode forNumber(int value) {
        switch (value) {
          case 0: return ok;
          case 1: return invalid_param;
          case 2: return not_exist_user;
          case 3: return expired_index;
          case 4: return mh_game_over;
          case 5: return mh_cannot_cancel_regist;
          case 6: return not_enough_silver;
          case 7: return mh_alreay_regist;
          case 8: return not_enough_gold;
          case 9: return table_is_full;
          case 10: return SC_SYN_TIME;
          // A code outside 0..10, such as 11, returns null rather than ok or an exception, so
          // result handling needs its own branch for null.
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<StatusCode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          StatusCode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<StatusCode>() {
              public StatusCode findValueByNumber(int number) {
                return StatusCode.forNumber(number);
              }
            };

      private final int value;

      private StatusCode(int value) {
        this.value = value;
      }
    }
}
