package cn.pelrafen.app;

/**
 * A utility class that can be used to access {@link androidx.databinding.Bindable} generated
 * constants
 */
public class BR {
  /**
   * The unique ID.
   */
  public static final int _all = 0;

  /**
   * The unique ID.
   */
  public static final int presenter = 1;
}
