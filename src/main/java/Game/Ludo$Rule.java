package Game;

public enum Ludo$Rule
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * LD_NULL is number 0, so forNumber(0) returns it. Only numbers outside 0..2 give null.
   */
  LD_NULL(0),
  LD_CLASSIC(1),
  LD_FAST(2),
  ;

  public static final int LD_NULL_VALUE = 0;
  public static final int LD_CLASSIC_VALUE = 1;
  public static final int LD_FAST_VALUE = 2;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Ludo$Rule valueOf(int value) {
    return forNumber(value);
  }

  public static Ludo$Rule forNumber(int value) {
    switch (value) {
      case 0: return LD_NULL;
      case 1: return LD_CLASSIC;
      case 2: return LD_FAST;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Ludo$Rule>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Ludo$Rule> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Ludo$Rule>() {
          public Ludo$Rule findValueByNumber(int number) {
            return Ludo$Rule.forNumber(number);
          }
        };

  private final int value;

  private Ludo$Rule(int value) {
    this.value = value;
  }
}
