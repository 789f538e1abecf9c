package Game;

public enum Ludo$PlayerStateType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * PLAYER_STATE_NULL is a real constant with number 0, separate from Java null. forNumber returns
   * Java null only for numbers outside 0..3.
   */
  PLAYER_STATE_NULL(0),
  PLAYER_STATE_PLAYING(1),
  PLAYER_STATE_OFFLINE(2),
  PLAYER_STATE_EXIT(3),
  ;

  public static final int PLAYER_STATE_NULL_VALUE = 0;
  public static final int PLAYER_STATE_PLAYING_VALUE = 1;
  public static final int PLAYER_STATE_OFFLINE_VALUE = 2;
  public static final int PLAYER_STATE_EXIT_VALUE = 3;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Ludo$PlayerStateType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Numbers 0..3 map in declaration order, and anything else gives null.
   */
  public static Ludo$PlayerStateType forNumber(int value) {
    switch (value) {
      case 0: return PLAYER_STATE_NULL;
      case 1: return PLAYER_STATE_PLAYING;
      case 2: return PLAYER_STATE_OFFLINE;
      case 3: return PLAYER_STATE_EXIT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Ludo$PlayerStateType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Ludo$PlayerStateType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Ludo$PlayerStateType>() {
          public Ludo$PlayerStateType findValueByNumber(int number) {
            return Ludo$PlayerStateType.forNumber(number);
          }
        };

  private final int value;

  private Ludo$PlayerStateType(int value) {
    this.value = value;
  }
}
